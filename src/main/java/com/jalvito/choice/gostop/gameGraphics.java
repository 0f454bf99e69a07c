/*
 * Static drawing helpers that all paint onto one shared Canvas kept in a static field, so
 * setCanvas must be given a live canvas before any draw call. The fill color is also shared static
 * state: setColor, solidPopup and drawStrokeText write it, and the rect and text calls read it.
 * Images are drawn by mapping a source rectangle of the bitmap onto a destination rectangle. Text
 * calls turn the alignment flags into a Paint text alignment and a vertical shift worked out from
 * the text size.
 */
package com.jalvito.choice.gostop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class gameGraphics
{
	/**
	 * Bit flags for the text calls. LEFT and TOP are zero, so they are the default when no other
	 * bit is set. HCENTER wins over RIGHT and VCENTER wins over BOTTOM when both are given.
	 */
	public static final int LEFT = 0<<0;
	public static final int TOP = 0<<0;
	public static final int HCENTER = 1<<0;
	public static final int RIGHT = 1<<1;
	public static final int VCENTER = 1<<2;
	public static final int BOTTOM = 1<<3;
	
	static Canvas mCanvas = null;
	/**
	 * Returns the previous canvas so a caller can put it back after drawing somewhere else.
	 */
	public static Canvas setCanvas(Canvas canvas)
	{
		Canvas tmp =  mCanvas;
		mCanvas = canvas;

		return tmp;
	}
	
	static Bitmap rotateImg;
	
	/* 그림 그리기 */
	public static void drawScaledImage(Bitmap img, int x, int y, int w, int h)
	{
		// Stretches the whole bitmap into the w by h box at (x, y).
		mCanvas.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(x, y, x + w, y + h), null);
	}
	
	/**
	 * Copies a w by h region starting at (sx, sy) unscaled to (x, y).
	 */
	public static void drawImage(Bitmap img, int x, int y, int sx, int sy, int w, int h)
	{
		if(img != null)
			mCanvas.drawBitmap(img, new Rect(sx, sy, sx + w, sy + h), new Rect(x, y, x + w, y + h), null);
	}
	
	public static void drawImage(Bitmap img, int x, int y)
	{
		if(img != null)
			mCanvas.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(x, y, x + img.getWidth(), y + img.getHeight()), null);
	}

	public static void drawImageAlpha(Bitmap img, int x, int y, int alpha)
	{
		if(img != null)
		{
			Paint paint = new Paint();
			paint.setAlpha(alpha);
			mCanvas.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new Rect(x, y, x + img.getWidth(), y + img.getHeight()), paint);
		}
	}
	
	/* 텍스트 그리기 */
	
	// 테두리 있는 텍스트 출력
	public static void drawStrokeText(int size, String str, int x, int y, int scolor, int tcolor, int flag)
	{
		// OutLine
		int stroke = 1;
		
		// Text larger than 20 gets a 2-pixel outline, and smaller text a 1-pixel one.
		if(size > 20)
			stroke = 2;
		
		// The outline is the string drawn four times at diagonal offsets in scolor, with the text
		// then drawn on top in tcolor. This leaves foreground_color set to tcolor for later calls.
		foreground_color = scolor;
		drawText(size, str, x - stroke, y - stroke, flag);
		drawText(size, str, x - stroke, y + stroke, flag);
		drawText(size, str, x + stroke, y - stroke, flag);
		drawText(size, str, x + stroke, y + stroke, flag);
		
		// Text
		foreground_color = tcolor;
		drawText(size, str, x, y, flag);
	}
	static int foreground_color;

	public static void setColor(int r, int g, int b)
	{
		foreground_color = Color.rgb(r, g, b);
	}
	
	public static void fillRect(int x, int y, int w, int h)
	{
		Paint paint = new Paint();
		paint.setColor(foreground_color);
		mCanvas.drawRect(x, y, x + w, y + h, paint);
	}
	
	/**
	 * y is taken as the top of the text, because the baseline is drawn at y plus the text size.
	 * For example, with size 20, VCENTER and y 100, y becomes 90 and the baseline lands at 110.
	 */
	public static void drawText(int size, String str, int x, int y, int flag)
	{
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		
		paint.setTextSize(size);

		if(size > 20)
		{
			paint.setTypeface(Typeface.DEFAULT_BOLD);
		}
		
		paint.setColor(foreground_color);
			
		if((flag & HCENTER) == HCENTER)
			paint.setTextAlign(Paint.Align.CENTER);
		else if((flag & RIGHT) == RIGHT)
			paint.setTextAlign(Paint.Align.RIGHT);
		
		if((flag & VCENTER) == VCENTER)
			y = (int) (y - paint.getTextSize() / 2.0f);
		else if((flag & BOTTOM) == BOTTOM)
			y = (int)(y - paint.getTextSize());

		mCanvas.drawText(str, x, y + (paint.getTextSize()), paint);
	}
	
	/**
	 * Size 20 is not bold, because the bold threshold is strictly above 20.
	 */
	public static void drawText(String str, int x, int y, int flag)
	{
		drawText(20, str, x, y, flag);
	}
	/**
	 * Draws a black box with white text centred in it, and leaves the shared color set to white.
	 */
	public static void solidPopup(String string, int x, int y, int w, int h){
		setColor(0, 0, 0);
		fillRect(x, y, w, h);
		setColor(255, 255, 255);
		drawText(string, w/2+x, h/2+y, gameGraphics.VCENTER |gameGraphics.HCENTER);
	}
	
	public static void fillRectAlpha(int x, int y, int w, int h, int alpha) 
	{
		Paint paint = new Paint();
		paint.setColor(foreground_color);
		// Setting alpha after the color replaces whatever alpha the color carried.
		paint.setAlpha(alpha);
		mCanvas.drawRect(x, y, x + w, y + h, paint);
	}
	
	/**
	 * postRotate takes degrees. The rotated bitmap's bounding box can be larger than the source,
	 * so it is placed around the source's centre. For example, a 100x50 image at (0,0) turned 90
	 * degrees becomes 50x100, with centre (50,25), and is drawn at (25,-25).
	 */
	public static void drawRotateImage(Bitmap img, int x, int y, double viewrotate) {
		if(viewrotate == 0)
		{
			drawImage(img, x , y);
		}
		else{
			Matrix mats = new Matrix();
			mats.postRotate((float)viewrotate);
			Bitmap rotateImgs = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), mats, true);
			
			// keep the rotated image centred on the original image's centre
			int tx = (x + img.getWidth() / 2) ;
			int ty = (y + img.getHeight() / 2) ;
			
			drawImage(rotateImgs, tx - rotateImgs.getWidth() / 2, ty - rotateImgs.getHeight() / 2);
		}
	}
				
	/**
	 * Wraps text at max pixels wide and at "<br>" tags. Unlike drawText, y here is the baseline of
	 * the first line, and each later line is drawn (size + 10) pixels lower.
	 */
	public static void drawText_break(int size, String str, int x, int y, int max,	int flag) {
		
		int startIndex = 0;
		int endIndex = 0;
		int lcount = 0;
		
		String save;
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		
		paint.setTextSize(size);

		if(size > 20)
		{
			paint.setTypeface(Typeface.DEFAULT_BOLD);
		}
		
		paint.setColor(foreground_color);
			
		if((flag & HCENTER) == HCENTER)
			paint.setTextAlign(Paint.Align.CENTER);
		else if((flag & RIGHT) == RIGHT)
			paint.setTextAlign(Paint.Align.RIGHT);
		
		if((flag & VCENTER) == VCENTER)
			y = (int) (y - paint.getTextSize() / 2.0f);
		else if((flag & BOTTOM) == BOTTOM)
			y = (int)(y - paint.getTextSize());
		
		// break at the width limit or at a "<br>" tag, whichever comes first
		endIndex = paint.breakText(str, true, max, null);	
		int tmp_endIndex = str.substring(0, endIndex).indexOf("<br>");
		if (tmp_endIndex > 0)
		{
			endIndex = tmp_endIndex;
			save = str.substring(startIndex, endIndex);
			// Skips the four characters of "<br>" so the next line starts after the tag.
			endIndex = endIndex + 4;
		}
		else
			save = str.substring(startIndex, endIndex);

		mCanvas.drawText(save, x, y , paint);
		lcount++;
		startIndex = endIndex;
		
		while(true)
		{
			// Each pass works on the text that was not consumed yet, and stops when it is empty.
			str = str.substring(startIndex);
			if(str.length() == 0)
				break;
			
			endIndex = paint.breakText(str, true, max, null);
			tmp_endIndex = str.substring(0, endIndex).indexOf("<br>");
			if (tmp_endIndex == 0)
			{
				endIndex = tmp_endIndex;
				endIndex = endIndex + 4;
			}
			else if (tmp_endIndex > 0)
			{
				endIndex = tmp_endIndex;
				save = str.substring(0, endIndex);
				endIndex = endIndex + 4;
			}
			else
				save = str.substring(0, endIndex);
			
			if (tmp_endIndex != 0)
				mCanvas.drawText(save, x, (size + 10) * lcount + y, paint);
			
			lcount++;
			startIndex = endIndex;
		}
	}
}
