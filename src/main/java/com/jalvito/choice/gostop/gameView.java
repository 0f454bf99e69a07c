/*
 * SurfaceView hosting the game. The constructor builds the render thread and the GS_Game, the
 * surface callbacks start and stop that thread, and the thread calls game.update at a paced frame
 * rate. Touch input is forwarded through the thread under the same holder lock as update, so input
 * handling and drawing do not interleave. onReceive parses text messages of the form code:fields
 * into game calls. The other on* methods forward activity events to the game when it exists.
 * tmp_onwer and tmp_bname carry room state between the Bluetooth callbacks.
 */
package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class gameView extends SurfaceView implements SurfaceHolder.Callback
{
	private GS_Game game;
	private Context mContext;
	
	private gameViewThread thread;
	
	int nwScreen;
	int nhScreen;
	
	/**
	 * Name sent with GAME_MSG_ROOM_IN_PLAYER_INFO. It is set by onBluetoothReset,
	 * onBluetoothConnected and onBluetoothCreateRoom.
	 */
	String tmp_bname ;
	int tmp_pindex;
	/**
	 * Stays false until a connection callback records owner true, which then switches
	 * onBluetoothConnected into guest-join handling.
	 */
	boolean tmp_onwer = false;
	/**
	 * Written by onPause and onResume on the caller's thread, and read by the render loop.
	 */
	boolean isPause = false;

	public gameView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		mContext = context;
		
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// initialize creates the game from mContext, so it must run after mContext is assigned.
		// Running it here means game already exists before any surface or touch callback.
		thread =  new gameViewThread(holder, context, new Handler());
		thread.initialize();
		setFocusable(true);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		if(game!=null)
			game.setScreenSize(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// A Thread can be started only once. After surfaceDestroyed has joined it, the thread is
		// TERMINATED, so a new one is made. The new one is not initialized, so the existing game
		// object is kept.
		if(thread.getState() == Thread.State.TERMINATED)
		{
			thread = new gameViewThread(getHolder(), getContext(), getHandler());
			thread.setRunning(true);
			thread.start();
		}
		else
		{
			thread.setRunning(true);
			thread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		boolean retry = true;
		thread.setRunning(false);
		// Keeps joining until it completes without interruption, so the thread has stopped drawing
		// to the surface before this returns.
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
		if(game != null)
			thread.touchEvent(event);

		// Every touch is consumed, even when there is no game.
		return true;
	}
	
	public long getUserMoney()
	{
		if(game==null)
			return 0;
		
		return game.getUserMoney();
	}
	
	
	
	// returns the idx-th field of src split by c; the last field if idx is past the end
	String getSubString(String src, char c, int idx)
	{
		// Walks field by field: i counts separators passed, and startIndex jumps past each
		// separator. For example, "5:1,2" with ':' gives "5" for idx 0 and "1,2" for idx 1. The
		// result is null for an empty src, or when src ends with the separator and idx asks beyond
		// it.
		for(int i=0, startIndex=0; startIndex<src.length(); i++, startIndex++)
		{
			int index = src.indexOf(c, startIndex);
			if(index<0)
				return src.substring(startIndex);
			else if(i==idx)
				return src.substring(startIndex, index);
			
			startIndex = index;
		}
		
		return null;
	}
	
	public void onReceive(String str)
	{
		if(game != null && str != null && str.length() > 0)
		{
			try
			{
			// A missing field comes back as null, and parseInt then throws NumberFormatException,
			// which the catch below turns into ignoring the whole message. extra is the text
			// between the first ':' and the next one, or the end.
			int msg = Integer.parseInt(getSubString(str, ':', 0));
			String extra = getSubString(str, ':', 1);
			
			System.out.println("##RECEIVE msg="+msg+", extra="+extra);

			// Codes not listed here fall through and are ignored.
			switch (msg)
			{
				case GS_Game.GAME_MSG_SETUP_BASE_FAIL:
				{
					game.setup_receive_base_fail(Integer.parseInt(extra));
					break;
				}
				case GS_Game.GAME_MSG_SETUP_BASE:
				{
					game.setup_receive_base(Integer.parseInt(extra));
					break;
				}
				case GS_Game.GAME_MSG_SETUP_MONEY:
				{
					game.setup_receive_money(Integer.parseInt(getSubString(extra, ',', 0)),
							Integer.parseInt(getSubString(extra, ',', 1)),
							Integer.parseInt(getSubString(extra, ',', 2)));
					break;
				}

				case GS_Game.GAME_MSG_SET_FIRST:
				{
					game.game_receive_first(Integer.parseInt(getSubString(extra, ',', 0)),
											Integer.parseInt(getSubString(extra, ',', 1)),
											Integer.parseInt(getSubString(extra, ',', 2)));

					break;
				}
				case GS_Game.GAME_MSG_GAME_BET: {

					GS_Game.game_key_ok_check(Integer.parseInt(getSubString(extra, ',', 0)),
										   Integer.parseInt(getSubString(extra, ',', 1)));
					break;
				}
				case GS_Game.GAME_MSG_START:
				{
					game.game_receive_start(Integer.parseInt(getSubString(extra, ',', 0)));
					break;
				}
				case GS_Game.GAME_MSG_SETUP_START:
				{
					game.setup_receive_start();
					break;
				}
				case GS_Game.GAME_MSG_ROOMINFO:
				{
					int[] tmp_type = new int[4];
					String[] tmp_name = new String[4];
					
					// Four slots stored as type,name pairs, so slot i reads fields 2i and 2i+1. A
					// type of -1 marks an empty slot, which gets the name "Empty" without reading
					// its name field.
					for(int i=0; i<4; i++)
					{
						tmp_type[i] = Integer.parseInt(getSubString(extra, ',', i*2));
						
						if(tmp_type[i] != -1)
							tmp_name[i] = getSubString(extra, ',', 1+i*2);
						else
							tmp_name[i] = "Empty";
					}
					
					game.bluetooth_receive_roominfo(tmp_type, tmp_name);
					break;
				}
				case GS_Game.GAME_MSG_ROOM_IN_PLAYER_INFO:
				{
					// The name comes from the earlier Bluetooth callbacks, not from the message.
					game.bluethoth_guest_send_inf(tmp_bname, Integer.parseInt(getSubString(extra,',', 0)),
						Integer.parseInt(getSubString(extra,',', 1)));
					break;
				}
				case GS_Game.GAME_MSG_ROOM_IN_PLAYER_INFO_SEND:
				{
					game.bluetooth_connected(false, getSubString(extra, ',', 0),
											Integer.parseInt(getSubString(extra,',', 1)),
											Integer.parseInt(getSubString(extra,',', 2)),
											Integer.parseInt(getSubString(extra,',', 3)),
											Integer.parseInt(getSubString(extra,',', 4)));
					
					break;
				}

				case GS_Game.GAME_MSG_SETUP_IN_COMP: {
					game.receive_player_ok_check(Integer.parseInt(getSubString(extra, ',', 0)));
					
					break;				
				}

				case GS_Game.GAME_MSG_SETUP_MONEY_ALLCOMP: {
					
					int[] tmp_money = new int[4];
					
					// Field 0 is parsed as a long, and fields 1 to 3 fill the first three entries.
					// Entry 3 keeps Java's default of 0.
					for(int i=0; i<3; i++)
						tmp_money[i] = Integer.parseInt(getSubString(extra, ',', i+1));
					
					game.setup_receive_money_info(Long.parseLong(getSubString(extra,',',0)), tmp_money);
				
					break;				
				}
				
				case GS_Game.GAME_MSG_FIRST_SELECT_INFO: {
					
					int[] tmp_first = new int[4];
					
					// Only fields 0 to 2 are read, and entry 3 stays 0.
					for(int i=0; i<3; i++)
						tmp_first[i] = Integer.parseInt(getSubString(extra, ',', i));
						
					game.game_receive_first_all_info(tmp_first);
				
					break;				
				}

				case GS_Game.GAME_MSG_ALL_START: {

					game.game_receive_allstart(Long.parseLong(getSubString(extra,',',0)));
					break;				
				}
				case GS_Game.GAME_MSG_BET_GO: {					
					game.bet_reay_go();	
					break;				
				}
				case GS_Game.GAME_MSG_MY_INDEX: {
					
					tmp_pindex = Integer.parseInt(getSubString(extra, ',', 0));
					game.bluetooth_receive_my_index(tmp_pindex);
				
					break;				
				}
				
				case GS_Game.GAME_MSG_ROOMINFO_REQUEST: {
					game.bluetooth_room_info_request();	
					break;				
				}
				case GS_Game.GAME_MSG_ROOMINFO_PLAYER_FULL: {					
					game.bluetooth_room_msg(1);		
					break;				
				}
				case GS_Game.GAME_MSG_ROOMINFO_BOARD_FULL: {					
					game.bluetooth_room_msg(2);		
					break;				
				}
				case GS_Game.GAME_MSG_GAME_RESULT_MY_MONEY: {					
					GS_Game.game_result_ok_check(Integer.parseInt(getSubString(extra,',', 0)),
											  Integer.parseInt(getSubString(extra,',', 1)));		
					break;				
				}
				case GS_Game.GAME_MSG_GAME_RESULT_MONEY_INFO:{
					int[] tmp_moneys = new int[4];
					
					// Here the amounts are fields 2 to 4 and the long is field 1. Field 0 is not
					// read by this case.
					for(int i=0; i<3; i++){
						tmp_moneys[i] = Integer.parseInt(getSubString(extra,',', i+2));
					}
					
					GS_Game.game_result_ok_all(Long.parseLong(getSubString(extra,',', 1)), tmp_moneys);
					break;
				}
				case GS_Game.GAME_MSG_START_REGMAE:{
					game.game_receive_start_regame(Integer.parseInt(getSubString(extra,',', 0)));
					break;
				}
				case GS_Game.GAME_MSG_ALL_START_REGMAE:{
					game.game_receive_allstart_regame(Long.parseLong(getSubString(extra,',', 0)));
					break;
				}
				
				case GS_Game.GAME_MSG_CONNECT_LOST:
					
					int lid = Integer.parseInt(getSubString(extra,',', 0));		
					
					// A bluetooth_my_type of 0 is passed to connectionLostReceive as true, and any
					// other value as false.
					if(GS_Game.bluetooth_my_type == 0)
						game.connectionLostReceive(lid, true);
					else
						game.connectionLostReceive(lid, false);
					
					break;			
				case GS_Game.GAME_MSG_GIRI_READY: {					
					game.game_ready_check(Integer.parseInt(getSubString(extra,',', 0)));
					break;
				}
				case GS_Game.GAME_MSG_GIRI_READY_GO:
					game.game_ready_all();
					break;			
				
				case GS_Game.GAME_MSG_KEY_CALL:
					GS_Game.game_key_ok_check(Integer.parseInt(getSubString(extra,',', 0)), 
									   Integer.parseInt(getSubString(extra,',', 1)));		
					
					break;
					
				case GS_Game.GAME_MSG_KEY_CALL_ALL:
					GS_Game.game_key_ok_all(Integer.parseInt(getSubString(extra,',', 0)));		
					
					break;
					
				case GS_Game.GAME_MSG_KEY_SELECT:
					GS_Game.game_key_select_check(Integer.parseInt(getSubString(extra,',', 0)), 
											Integer.parseInt(getSubString(extra,',', 1)), 
											Integer.parseInt(getSubString(extra,',', 2)));		
					
					break;
					
				case GS_Game.GAME_MSG_KEY_SELECT_ALL:
						GS_Game.game_key_select_all(Integer.parseInt(getSubString(extra,',', 0)), 
											  Integer.parseInt(getSubString(extra,',', 1)),
											  Integer.parseInt(getSubString(extra,',', 2)));		
									
					break;
				case GS_Game.GAME_MSG_TURN_OK:
					GS_Game.game_turn_ok_check(Integer.parseInt(getSubString(extra,',', 0)));
					
					break;
				case GS_Game.GAME_MSG_TURN_ALL:
					GS_Game.game_turn_all();
					break;
				case GS_Game.GAME_MSG_GAME_START_MY_MONEY:
					GS_Game.game_start_ok_check(Integer.parseInt(getSubString(extra,',', 0)));
					
					break;
				case GS_Game.GAME_MSG_GAME_START_MONEY_INFO:
					GS_Game.game_start_ok_all();
					break;
				
				case GS_Game.GAME_MSG_FIRST_CHECK:
					GS_Game.game_first_ok_check(Integer.parseInt(getSubString(extra,',', 0)));
					
					break;
					
				case GS_Game.GAME_MSG_FIRST_CHECK_ALL:
					GS_Game.game_first_ok_all(Integer.parseInt(getSubString(extra,',', 0)));	
					break;
					
				case GS_Game.GAME_MSG_GAMEID_FAIL :
					game.bluetooth_room_msg(12);	
					break;
			}
			}
			catch (NumberFormatException e)
			{
				System.out.println("##RECEIVE ignored, bad number in: " + str);
			}
		}
	}
	
	public void exitGame()
	{
		if(game != null)
			GS_Game.exitGame();
	}

	public void onBackKey()
	{
		if(game != null)
			game.backKey();
	}

	public void onConnectionLost(int cid)
	{
		if(game != null)
			game.connectionLost(cid);
	}
	
	public void onAgree(int type)
	{
		if(game != null)
			game.onAgree(type);
	}

	/**
	 * Saves data only when a game was created.
	 */
	public void onDestroy()
	{
		if(game != null)
		    GS_Game.savedata(mContext);
	}

	public void onRankingClosed()
	{
		if(game != null)
			game.ranking_close();
	}

	public void onNameClosed(){
		
		if(game != null){
			
		}
	}
	
	public void onNoticeClosed()
	{
		if(game != null)
			game.Notice_close();
	}
	
	public void onNomoneyClosed()
	{
		if(game != null)
			game.Nomoney_close();
	}
	
	public void onInformationClosed()
	{
		if(game != null)
			game.Information_close();
	}
	
	public void onTStoreClosed()
	{
		if(game != null)
			game.tstore_close();
	}
	
	public void tstore_cancle()
	{
		if(game != null)
			game.tstore_cancle();
	}
	
	public void onIntroClosed()
	{
		if(game != null)
			game.intro_close();
	}
	public void onOkayPopup()
	{
		if(game != null)
			game.okay_popup();
	}
	
	public void onBluetoothCancel()
	{
		if(game != null) 
			game.bluetooth_cancel();
	}
	
	public void onBluetoothReset()
	{
		// Clears the owner flag and goes back to the user's own nickname for outgoing room info.
		tmp_onwer = false;
		tmp_bname = GoStop.UserNickName;
	}
	
	public void onBluetoothConnected(boolean owner, String bname, int p_idx)
	{
		// While the flag is false, the call only records owner and name. If owner arrives as
		// false, the flag stays false and the next call records again. Once the flag is true, each
		// call is treated as a guest joining at p_idx, and the server is restarted.
		if(tmp_onwer == false)
		{
			tmp_onwer = owner;
			tmp_bname = bname;
		}
		else
		{
			if(game != null) 
				game.bluetooth_guest_in(p_idx);

			GoStop.serverRestart();
		}
	}
	
	public void onBluetoothCreateRoom(boolean owner, String bname)
	{
		int player_game_id = 2;
		
		tmp_onwer = owner;
		tmp_bname = bname;
		
		// Registers this side as owner with zero values and a fixed id of 2.
		if(game != null) game.bluetooth_connected(true, bname, 0, 0, 0, player_game_id);
	}
	
	public boolean getMainRoomIn()
	{
		return game.getMainPhase();
	}
	
	public void onPause(){
		Sound.pauseBGM();
		// The render loop sleeps 50 ms per pass instead of drawing while this is set.
		isPause = true;
	}
	
	public void onResume(){
		Sound.resumeBGM();
		isPause = false;
	}
	
	class gameViewThread extends Thread
	{
		SurfaceHolder mHolder;
		private volatile boolean isRun = false;

		public gameViewThread(SurfaceHolder holder, Context context, Handler handler)
		{
			mHolder = holder;

			gameRes.setRes(context.getResources());
		}

		public void touchEvent(MotionEvent event)
		{
			// Same lock as the one run holds around game.update, so a touch never changes game
			// state in the middle of a frame. Only down, up and move actions are forwarded.
			synchronized(mHolder)
			{
				switch(event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						game.pointer_press((int)event.getX(), (int)event.getY());
						break;
					}
					case MotionEvent.ACTION_UP:
					{
						game.pointer_release((int)event.getX(), (int)event.getY());
						break;
					}
					case MotionEvent.ACTION_MOVE:
					{
						game.pointer_move((int)event.getX(), (int)event.getY());
						break;
					}
				}
			}
		}

		public void setRunning(boolean running) {
			isRun = running;
		}

		public void initialize() {
			game = new GS_Game(gameView.this.mContext);
		}

		@Override
		public void run()
		{
			long newTime = System.currentTimeMillis();
			long oldTime = System.currentTimeMillis();

			// isRun is volatile, so setRunning(false) from surfaceDestroyed is seen here and ends
			// the loop.
			while(isRun)
			{
				Canvas c = null;
				
				newTime = System.currentTimeMillis();
				
				if(isPause){
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Resetting oldTime while paused makes the first frame after resume wait a
					// full frame interval.
					oldTime = newTime;
					continue;
				}
				
				// Draws only after more than getFrameTime milliseconds have passed since the last
				// frame, and otherwise sleeps 10 ms. For example, with a frame time of 50 and the
				// last draw at 1000, the next draw happens at 1051 or later.
				if(newTime > oldTime + game.getFrameTime())
				{
					try
					{	    	
						c = mHolder.lockCanvas(null);
						synchronized(mHolder)
						{
							game.update(c);
						}
					}		    		
					finally
					{
						// The finally block posts the canvas even if update throws, and only when
						// lockCanvas actually returned one.
						if(c != null)
							mHolder.unlockCanvasAndPost(c);
					}

					oldTime = newTime;
				}
				else
				{
					try{
						Thread.sleep(10);
					} catch(InterruptedException e){}
				}
			}
		}
	}
}
