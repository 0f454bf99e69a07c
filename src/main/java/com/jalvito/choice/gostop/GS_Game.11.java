package com.jalvito.choice.gostop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

public class GS_Game
{
	String Phone_Model;

	/* Top Level */
	static int game_mode = 1;


	/***********************/
	/* Bluetooth Game Data */
	/***********************/
	static String bluetooth_player_id[] = null;
	static int bluetooth_player_type[] = null;
	static int bluetooth_player_connect_id[] = null;
	static long game_user_money[] = new long[3];
	static int bluetooth_room_player_count;
	static int bluetooth_my_type;
	static int bluetooth_my_index;
	static int bluetooth_cpu_number;
	static boolean bluetooth_player_check[] = null;
	boolean bluetooth_moeny_check;
	boolean bluetooth_server;
	int bluetooth_roommax;

	static long user_money;

	int[] game_first_sel;
	int[] game_die;
	int[] game_minuse_money;
	int game_result_type;

	Bitmap main_back;

	Bitmap[] popup_img = null;
	Bitmap[] bluetooth_ui = null;
	GoStopButton[] bluetooth_buttons = null;
	int room_msg_idx;
	boolean bluetooth_owner = false;
	static boolean touchScreen_press = false;
	static int indexTouch;

	int tap_message_timer = -1;
	int room_message_timer = -1;

	class GoStopButton
	{
		int x, y;
		int ani;
		boolean enable = false;
		public GoStopButton(int x, int y){ this.x = x; this.y = y; ani = -1; }
		public void set(int x, int y, boolean enable){ this.x = x; this.y = y; this.enable = enable; ani = -1; }
		public void init(){ ani = -1; }
	}

	void bluetooth_init()
	{
		if(!GoStop.startBluetooth())
		{
			GoStop.showMessage("블루투스를 사용할 수 없습니다!");
			change_phase(2);
		}

		if(main_back == null)
			main_back = gameRes.loadImage(R.drawable.main_back);

		if(bluetooth_ui == null)
		{
			bluetooth_ui = new Bitmap[14];
			for(int i=0; i<5; i++)
				bluetooth_ui[i] =gameRes.loadImage(2130837537+i);

			bluetooth_ui[5]	= gameRes.loadImage(R.drawable.bluetooth7);
			bluetooth_ui[6]	= gameRes.loadImage(R.drawable.bluetooth8);

			for(int i=7; i<9; i++)
				bluetooth_ui[i] = gameRes.loadImage(2130837537+i);

			for(int i=0; i<3; i++)
				bluetooth_ui[9+i]	= gameRes.loadImage(2130837879+i);
			bluetooth_ui[12] = gameRes.loadImage(R.drawable.textbox);
			bluetooth_ui[13]	= gameRes.loadImage(R.drawable.bluetooth9);
		}
		if(popup_img == null)
		{
			popup_img = new Bitmap[3];
			for(int i=0; i<3; i++)
				popup_img[i] = gameRes.loadImage(2130837920+i);
		}

		bluetooth_buttons = new GoStopButton[3];
		bluetooth_buttons[0] = new GoStopButton(167, 385);//create room
		bluetooth_buttons[1] = new GoStopButton(167, 449);//join room
		bluetooth_buttons[2] = new GoStopButton(350, 344);//close

		bluetooth_room_player_count = 0;
		bluetooth_my_type = -1;
		bluetooth_my_index = -1;
		bluetooth_moeny_check = false;
		// This picks the CPU name index. It stays in range of CPU_name as long as get_rand returns
		// a non-negative value.
		bluetooth_cpu_number = GS_Modul.get_rand() % GoStop.CPU_name.length;

		for(int i=0; i<4; i++)
		{
			bluetooth_player_id[i] = "Empty";
			bluetooth_player_type[i] = -1;
			bluetooth_player_check[i] = false;
			bluetooth_player_connect_id[i] = -1;
		}

		// room size depends on the device model
		if(Phone_Model.equals("SHW-M100S")){
			bluetooth_roommax = 2;
		}
		else if(Phone_Model.equals("IM-A690S") || Phone_Model.equals("Nexus S") || Phone_Model.equals("IM-A730S") || Phone_Model.equals("SHW-M200S") || Phone_Model.equals("SK-S100") || Phone_Model.equals("SK-S150") || Phone_Model.equals("XT800W")){
			bluetooth_roommax = 4;
		}else{
			bluetooth_roommax = 3;
		}
		// Slot 0 always maps to connection 0; guests address the room owner through this entry.
		bluetooth_player_connect_id[0] = 0;
	}

	void bluetooth_exit()
	{
		bluetooth_ui = null;
		popup_img = null;
	}

	void bluetooth_cancel()
	{
		GoStop.showMessage("블루투스를 켜신 후 다시 시도해 주십시오!");
		change_phase(2);
	}

	void bluetooth_guest_in(int idx)
	{
		final int input = 2;
		System.out.println("#B-send-GAME_MSG_ROOM_IN_PLAYER_INFO = " + idx);
		send(idx, 9, idx+","+input);
	}

	void bluethoth_guest_send_inf(String bName, int connect_id, int user_game_id)
	{
		final int input = 2;
		System.out.println("#B-send-GAME_MSG_ROOM_IN_PLAYER_INFO_SEND = " + user_game_id);
		if(input != user_game_id)
		{
			System.out.println("#B-s-0");
			bluetooth_room_msg(12);
			System.out.println("#B-s-1");
		}
		else
		{
			System.out.println("#B-s-");
			// Payload order is name, type, connect id, money, game identity. The receiver checks
			// the last field against 2.
			send(bluetooth_player_connect_id[0], 10, bName+","+bluetooth_my_type+","+connect_id+","+ GS_Game.user_money+","+input);
		}
	}

	void bluetooth_connected(boolean owner, String bName, int type, int connect_id, int money, int user_game_id)
	{
		final int input = 2;
		// The value 2 is the game identity both sides must share; a peer sending anything else
		// gets message 99 and is never placed in a slot.
		if(input != user_game_id)
		{
			send(connect_id, 99, "");
		}
		else if(owner)
		{
			bluetooth_player_id[0] = bName;
			bluetooth_player_type[0] = 0;
			bluetooth_room_player_count ++;
		}
		else
		{
			// Type 1 peers take the next player slot (1 or 2, since slot 0 is the owner). Any
			// other type claims the single board slot 3, stored as type 4.
			if(type == 1)
			{

				int bluetooth_chack=0;
				if(bluetooth_player_type[3] != -1)
					bluetooth_chack = 1;

				// The board slot (index 3) counts toward the room size once filled, so with a room
				// size of 3, two players plus a board already reject a third player with message
				// 22.
				if(bluetooth_room_player_count + bluetooth_chack >= bluetooth_roommax)
				{
					System.out.println("GAME_MSG_ROOMINFO_PLAYER_FULL");
					send(connect_id, 22, "");
				}
				else if(bluetooth_room_player_count < 3)
				{
					// The joining peer is told its slot index before the slot is filled, so the
					// value sent equals the index written below.
					send(connect_id, 20, bluetooth_room_player_count+"");
					bluetooth_player_id[bluetooth_room_player_count] = bName;
					bluetooth_player_type[bluetooth_room_player_count] = type;
					bluetooth_player_connect_id[bluetooth_room_player_count] = connect_id;
					game_user_money[bluetooth_room_player_count] = money;
					bluetooth_room_player_count++;
					playSE(4);
				}
				else
				{
					send(connect_id, 22, "");
				}
			}
			else
			{
				if(bluetooth_player_type[3] == -1)
				{
					send(connect_id, 20, "3");
					bluetooth_player_id[3] = bName;
					bluetooth_player_type[3] = 4;
					bluetooth_player_connect_id[3] = connect_id;
				}
				else
					send(connect_id, 23, "");
			}
		}
	}

	void bluetooth_room_info_request()
	{
		String send_room_info = "";
		int bluetooth_chack=0;
		if(bluetooth_player_type[3] != -1)
			bluetooth_chack = 1;

		// Only a full room gets a CPU filler, and only in slot 2. It is type 9 when this side owns
		// the room, otherwise type 2.
		if(bluetooth_room_player_count + bluetooth_chack >= bluetooth_roommax)
		{
			int pCount = 1;
			for(int i=2; i<3; i++)
			{
				if(bluetooth_player_type[i] == -1)
				{
					bluetooth_player_id[i] = GoStop.CPU_name[3];
					if(bluetooth_my_type==0){
						bluetooth_player_type[i] = 9;
					}else{
						bluetooth_player_type[i] = 2;
					}

					pCount++;
				}
			}
		}

		// Room info is sent as four "type,name," pairs in slot order, each with a trailing comma,
		// for example "0,A,1,B,-1,Empty,4,C,".
		for(int i=0; i<4; i++)
		{
			send_room_info += bluetooth_player_type[i];
			send_room_info += ",";
			send_room_info += bluetooth_player_id[i];
			send_room_info += ",";
		}

		System.out.println("#B-send-GAME_MSG_ROOMINFO == " + send_room_info);
		// Slot 0 is this device, so only slots 1 to 3 are sent to, and only those whose connection
		// state is 3.
		for(int i=1; i<4; i++)
		{
			if(GoStop.getState(bluetooth_player_connect_id[i]) == 3)
			{
				System.out.println("222bluetooth_player_connect_id[i] : "+bluetooth_player_connect_id[i]);
				send(bluetooth_player_connect_id[i], 8, send_room_info);
			}
		}

		game_mode = 0;
	}

	void bluetooth_receive_my_index(int p_idx)
	{
		bluetooth_my_index = p_idx;
		Log.d("gsdebug","==========> bluetooth_my_index = "+bluetooth_my_index);
		// Replying with the CPU number lets the owner learn which CPU name this guest picked.
		send(bluetooth_player_connect_id[0], 21, bluetooth_cpu_number+"");
	}

	void bluetooth_receive_roominfo(int[] tmp_type, String[] tmp_idx)
	{
		for(int i=0; i<4; i++)
		{
			bluetooth_player_id[i] = tmp_idx[i];
			bluetooth_player_type[i] = tmp_type[i];
		}
		change_phase(14);
		game_mode = 0;
	}

	void bluetooth_draw()
	{
		int i;
		gameGraphics.drawImage(main_back, 0, 0);

		if(GoStop.getState(0) == 0)
		{
			gameGraphics.drawImage(bluetooth_ui[13], 125, 331);
			gameGraphics.drawImage(bluetooth_ui[0], 185, 310);
		}else
		{
			gameGraphics.drawImage(popup_img[0],  30, 261);
			gameGraphics.drawImage(bluetooth_ui[0], 147, 236);
		}

		switch(GoStop.getState(0))
		{
		case 0:

			// Button i shows image 2*i+1 normally and 2*i+2 while pressed, so the three buttons
			// use images 1 to 6. That is why entries 5 and 6 are loaded separately in
			// bluetooth_init.
			for(i=0; i<bluetooth_buttons.length; i++)
			{
				if(bluetooth_buttons[i].ani < 0)
					gameGraphics.drawImage(bluetooth_ui[2*i + 1], bluetooth_buttons[i].x, bluetooth_buttons[i].y);
				else
					gameGraphics.drawImage(bluetooth_ui[2*i + 2], bluetooth_buttons[i].x, bluetooth_buttons[i].y);
			}

			break;

		case 1:
			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(25, "방에 참여 중입니다.", 240, 391, 1);
			break;

		case 2:
			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(25, "방에 연결 중입니다.", 240, 391, 1);
			break;

		case 3:
			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(25, "방 정보를 가져오는 중..", 240, 391, 1);
			break;
		}

		if(tap_message_timer >= 0)
		{
			tap_message_timer++;
			gameGraphics.drawImage(bluetooth_ui[12], 73, 606);
			gameGraphics.setColor(255, 255, 255);
			gameGraphics.drawText("갤럭시 탭에서만 지원됩니다.", 88, 618, 0);
			// The tablet-only notice stays up for 41 frames, counting from 0 up to 41.
			if(tap_message_timer > 40){
				tap_message_timer = -1;
			}
		}

		if(room_message_timer >= 0)
		{
			if(room_msg_idx==1){
				room_message_timer++;
				gameGraphics.drawImage(bluetooth_ui[12], 53, 606);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText("참가자가 모두 차서 참가할수없습니다.", 68, 618, 0);
			}else if(room_msg_idx==12){
				room_message_timer++;
				gameGraphics.drawImage(bluetooth_ui[12], 53, 606);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText("게임 또는 버전이 달라 참가할수없습니다.", 68, 618, 0);
			}else if(room_msg_idx==2){
				room_message_timer++;
				gameGraphics.drawImage(bluetooth_ui[12], 53, 606);
				gameGraphics.setColor(255, 255, 255);
				gameGraphics.drawText("게임판이 이미 있어 참가할수없습니다.", 68, 618, 0);
			}

			// When a room message times out after about 51 frames, Bluetooth is also stopped,
			// which returns the connection state to its idle screen.
			if(room_message_timer > 50){
				room_message_timer = -1;
				GoStop.stopBluetooth();
			}
		}
	}

	void bluetooth_pointer_press(int x, int y)
	{
		switch(GoStop.getState(0))
		{
		case 0:

			for(int i=0; i<bluetooth_buttons.length; i++)
			{
				// Each button is hit-tested as a 187x50 box anchored at its top-left corner, the
				// same box used on release.
				Rect btn = new Rect(bluetooth_buttons[i].x, bluetooth_buttons[i].y, bluetooth_buttons[i].x+187, bluetooth_buttons[i].y+50);
				if(btn.contains(x, y))
					if(bluetooth_buttons[i].ani < 0 )
					{
						bluetooth_buttons[i].ani = 0;
						playSE(0);
					}
			}

			break;
		}
	}

	void bluetooth_pointer_move(int x, int y)
	{

	}

	void bluetooth_pointer_release(int x, int y)
	{
		switch(GoStop.getState(0))
		{
		case 0:
			for(int i=0; i<bluetooth_buttons.length; i++)
			{
				Rect btn = new Rect(bluetooth_buttons[i].x, bluetooth_buttons[i].y, bluetooth_buttons[i].x+187, bluetooth_buttons[i].y+50);
				if(btn.contains(x, y))
					if(bluetooth_buttons[i].ani == 0 )
					{

						// All slots and per-player results are cleared before any choice,
						// including close.
						for(int j=0; j<4; j++)
							bluetooth_player_type[j] = -1;

						GS_Game.bluetooth_my_type = 0;
						for(int j=0; j<3; j++)
						{
							game_first_sel[j] = -1;
							game_die[j] = 0;
							game_minuse_money[j] = 0;
						}

						game_result_type = 0;
						GS_Game.bluetooth_my_index = 0;

						if(i == 0)
						{
							bluetooth_server = true;
							bluetooth_owner = true;
							GS_Game.bluetooth_my_type = 0;
							GS_Game.bluetooth_my_index = 0;
							GoStop.listenBluetooth();
							change_phase(14);
						}

						else if(i == 1)
						{
							bluetooth_server = false;
							bluetooth_owner = false;
							GS_Game.bluetooth_my_type = 1;

							GoStop.showDeviceList_play();

						}

						else if(i == 2)
							change_phase(2);

						// Resetting ani lets the same button be pressed again.
						bluetooth_buttons[i].init();
					}

			}
			break;
		}
	}


	void bluetooth_room_init()
	{
		if(!GoStop.startBluetooth())
		{
			GoStop.showMessage("블루투스를 사용할 수 없습니다!");
			change_phase(2);
		}

		if(main_back == null)
			main_back = gameRes.loadImage(R.drawable.main_back);

		if(bluetooth_ui == null)
		{
			bluetooth_ui = new Bitmap[12];
			bluetooth_ui[0] = gameRes.loadImage(R.drawable.bluetooth0);
			for(int i=1; i<7; i++)
				bluetooth_ui[i] = gameRes.loadImage(2130837531+(i-1));
		}

		// Entries 7 to 9 are loaded on every call, even when the array already exists, replacing
		// whatever those slots held before.
		bluetooth_ui[7]	= gameRes.loadImage(R.drawable.shop14);
		bluetooth_ui[8] = gameRes.loadImage(R.drawable.shop23);
		bluetooth_ui[9] = gameRes.loadImage(R.drawable.shop24);

		if(popup_img == null)
		{
			popup_img = new Bitmap[3];
			for(int i=0; i<3; i++)
				popup_img[i] = gameRes.loadImage(2130837920+i);
		}
		room_msg_idx = 0;
	}

	void bluetooth_room_exit()
	{
		bluetooth_ui = null;
		popup_img = null;
	}

	void bluetooth_room_msg(int idx)
	{
		room_msg_idx = idx;
		room_message_timer = 0;

	}

	void bluetooth_room_draw()
	{
		gameGraphics.drawImage(main_back, 0, 0);

		gameGraphics.drawImage(popup_img[1],  30, 211);
		gameGraphics.drawImage(bluetooth_ui[0], 147, 192);

		gameGraphics.drawImage(bluetooth_ui[2], 40, 277);
		gameGraphics.drawImage(bluetooth_ui[1], 60, 282);

		gameGraphics.setColor(255,255,255);
		gameGraphics.drawText(25, bluetooth_player_id[0], 150, 284, 0);
		gameGraphics.drawImage(bluetooth_ui[3], 190, 355);
		for(int i=0; i<2; i++)
		{
			gameGraphics.drawImage(bluetooth_ui[5], 75, 387+i*60);
			gameGraphics.drawText(25, bluetooth_player_id[i+1], 240, 387+5+i*60, 1);
		}

		gameGraphics.setColor(0,0,0);
		gameGraphics.drawText(25, "게임판", 240, 512, 1);
		gameGraphics.drawImage(bluetooth_ui[5], 75, 547);
		gameGraphics.setColor(255,255,255);
		gameGraphics.drawText(25, bluetooth_player_id[3], 240, 552, 1);

		// Only the room owner (type 0) sees the start button. It uses image 4 once a second player
		// is in the room, and image 6 otherwise.
		if(bluetooth_my_type==0){
			if(bluetooth_room_player_count>1){
				gameGraphics.drawImage(bluetooth_ui[4], 142, 631);
			}
			else{gameGraphics.drawImage(bluetooth_ui[6], 142, 631);}
		}

		if(room_msg_idx == 1)
		{
			gameGraphics.drawImage(bluetooth_ui[7], 90, 314);

			// The dialog's OK button shows image 9 while touch 0 is held down, and image 8
			// otherwise.
			if(touchScreen_press == true && indexTouch == 0){
				gameGraphics.drawImage(bluetooth_ui[9], 180, 440);
			}
			else{ gameGraphics.drawImage(bluetooth_ui[8], 180, 440); }

			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(26, "참가자 모두 차서 게", 240, 354, 1);
			gameGraphics.drawText(26, "참가할 수 없습니다.", 240, 384, 1);
		}
		else if(room_msg_idx == 12)
		{
			gameGraphics.drawImage(bluetooth_ui[7], 90, 274);
			if(touchScreen_press == true && indexTouch == 0){
				gameGraphics.drawImage(bluetooth_ui[9], 180, 400);
			}
			else{ gameGraphics.drawImage(bluetooth_ui[8], 180, 400); }

			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(26, "동일한 게임이아니거", 240, 309, 1);
			gameGraphics.drawText(26, "나 버전이 달라서 참", 240, 339, 1);
			gameGraphics.drawText(26, "가할 수 없습니다.", 240, 369, 1);
		}
		else if(room_msg_idx == 2)
		{
			gameGraphics.drawImage(bluetooth_ui[7], 90, 314);
			if(touchScreen_press == true && indexTouch == 0){
				gameGraphics.drawImage(bluetooth_ui[9], 180, 440);
			}
			else{ gameGraphics.drawImage(bluetooth_ui[8], 180, 440); }

			gameGraphics.setColor(0,0,0);
			gameGraphics.drawText(26, "이미 게임판이 지정", 240, 354, 1);
			gameGraphics.drawText(26, "되어있어 지정할 수", 240, 384, 1);
			gameGraphics.drawText(26, "없습니다.", 240, 414, 1);
		}

	}

}
