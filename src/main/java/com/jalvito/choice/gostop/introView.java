/*
 * Plays a timed logo intro on a SurfaceView: a drawing thread advances a frame counter about every
 * 33 ms and sets the logo's alpha from it. The thread starts in surfaceCreated and is stopped and
 * joined in surfaceDestroyed; a terminated thread is replaced because a Java Thread cannot be
 * started twice. frame lives in the view, not the thread, so a recreated surface carries on where
 * the intro left off. Both the last frame and a tap go through the synchronized endIntro, whose
 * ended flag lets the end happen once.
 */
package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The intro of GS_Intro (R.layout.intro, id intro): the melrivio logo fades in, stays and fades
 * out, drawn by a thread as in gameView. A tap skips it. At the end it calls GS_Intro.endIntro().
 */
public class introView extends SurfaceView implements SurfaceHolder.Callback
{
	// 20 frames fade-in, 40 shown, 20 fade-out, 33 ms a frame (as the logo phase of GS_Game)
	static final int FRAME_TIME = 33;
	static final int INTRO_FRAMES = 80;
	
	private introViewThread thread;
	private Bitmap logo;
	private int frame = 0;
	private boolean ended = false;
	boolean isPause = false;

	public introView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		getHolder().addCallback(this);
		logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.melrivio);
		thread = new introViewThread(getHolder());
		setFocusable(true);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		if(thread.getState() == Thread.State.TERMINATED)
			thread = new introViewThread(getHolder());
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Joins until the thread has really ended, retrying on interrupts, so no draw touches the
		// surface after this returns.
		boolean retry = true;
		thread.setRunning(false);
		while(retry)
		{
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP)
			endIntro();
		// Every touch is consumed; only the lift of a finger ends the intro.
		return true;
	}
	
	public void onPause(){
		isPause = true;
	}
	
	public void onResume(){
		isPause = false;
	}
	
	// GS_Intro.endIntro() finishes the Activity, so it runs once and on the UI thread.
	private synchronized void endIntro()
	{
		if(ended)
			return;
		ended = true;
		post(new Runnable() {
			public void run() {
				GS_Intro.endIntro();
			}
		});
	}
	
	void draw_frame(Canvas c)
	{
		c.drawColor(Color.WHITE);
		if(logo == null)
			return;
		
		int alpha = 255;
		// Frame 10 gives 127, frame 70 gives 255 - 127 = 128 and frame 79 gives 255 - 242 = 13;
		// frames 20..59 stay at 255.
		if(frame < 20)
			alpha = 255 * frame / 20;
		else if(frame >= 60)
			alpha = 255 - 255 * (frame - 60) / 20;
		
		Paint paint = new Paint();
		paint.setAlpha(alpha);
		// Centred with integer division; a logo larger than the canvas gets a negative offset and
		// is cut off evenly on both sides.
		c.drawBitmap(logo, (c.getWidth() - logo.getWidth()) / 2, (c.getHeight() - logo.getHeight()) / 2, paint);
	}
	
	class introViewThread extends Thread
	{
		SurfaceHolder mHolder;
		private boolean isRun = false;

		public introViewThread(SurfaceHolder holder)
		{
			mHolder = holder;
		}

		public void setRunning(boolean running) {
			isRun = running;
		}

		@Override
		public void run()
		{
			long oldTime = System.currentTimeMillis();

			while(isRun && frame < INTRO_FRAMES)
			{
				long newTime = System.currentTimeMillis();
				
				if(isPause){
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
					}
					// oldTime follows the clock while paused, so resuming does not count the pause
					// as elapsed frame time.
					oldTime = newTime;
					continue;
				}
				
				// Frames are counted rather than timed, so a slow device stretches the intro
				// instead of skipping frames.
				if(newTime > oldTime + FRAME_TIME)
				{
					Canvas c = null;
					try
					{
						c = mHolder.lockCanvas(null);
						// lockCanvas gives null when the surface is not ready; the frame still
						// counts.
						if(c != null)
							draw_frame(c);
					}
					finally
					{
						if(c != null)
							mHolder.unlockCanvasAndPost(c);
					}
					frame++;
					oldTime = newTime;
				}
				else
				{
					try{
						Thread.sleep(10);
					} catch(InterruptedException e){}
				}
			}
			
			// The loop also stops when isRun went false, but only a completed run ends the intro;
			// a destroyed surface does not.
			if(frame >= INTRO_FRAMES)
				endIntro();
		}
	}
}
