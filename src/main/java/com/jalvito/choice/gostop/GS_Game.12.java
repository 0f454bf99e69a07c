package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

public class GS_Game{
	/**
	 * Button position plus an animation index, which is reset to -1 whenever the button is placed
	 * or reset.
	 */
	class GoStopButton{
		int x, y;	//Button location
		int ani;

		boolean enable = false;
		
		
		public GoStopButton(int nx, int ny){
			x = nx;
			y = ny;
			ani = -1;
		}
		
		public void set(int nx, int ny, boolean flag){
			x = nx;
			y = ny;
			enable = flag;
			
			ani = -1;
		}
		
		public void init(){
			ani = -1;
		}
	}
	
	static boolean touchScreen_press = false;
	
	static int indexTouch;
	
	static Context mContext;
	
	Bitmap main_back;	//background image
	Bitmap[] setup_ui = null;
	int setup_target_money, setup_user_money;
	boolean money_check_setup, setup_waiting;
	Bitmap game_back;
	static long user_money;
	static int user_gamenumber;
	static boolean full_mode;
	int game_status, game_first_frame;
	int game_first_card[], game_first_sel[], game_die[], game_minuse_money[];
	static boolean firsr_key;
	static long game_rand_seed = 0;
	static int PLAYER_ME = 0;
	static int PLAYER_ME1 = 0;
	static long game_user_money[] = new long[3];
	static int game_cpu_name[] = new int[2];
	
	boolean bluetooth_server;
	
	static int bluetooth_my_index;
	static int bluetooth_room_player_count;
	static int bluetooth_my_type;
	
	int game_first_get;
	long get_real_money[];
	static int game_mode = 1;
	boolean bluetooth_moeny_check;
	static String bluetooth_player_id[] = null;
	static int bluetooth_player_type[] = null;
	static boolean bluetooth_player_check[] = null;
	static int bluetooth_player_connect_id[] = null;
	Bitmap[] game_card = null;
	Bitmap[][] game_buttons = null;
	GoStopButton[] game_bet_buttons;
	
	//게임 메뉴 팝업
	Bitmap[] game_menu_img;
	GoStopButton[] game_menu_buttons;
	boolean game_menu, game_item, game_item_process, game_item_use;
	int room_msg_idx;
	
	//bluetooth
	
	void bluetooth_room_pointer_press(int x, int y){
		if((room_msg_idx < 3) || (room_msg_idx == 12)){
			//확인 버튼
			if((room_msg_idx == 1) || (room_msg_idx == 2) || (room_msg_idx == 12)){
				if((new Rect(180,440,309,504)).contains(x, y)){
					playSE(0);
					touchScreen_press = true;
					indexTouch = 0;
				}
			}else{
				//게임시작
				if(bluetooth_my_type == 0){
					// The host cannot start a room it occupies alone.
					if(bluetooth_room_player_count > 1){
						if((new Rect(142,631,338,684)).contains(x, y)){
							playSE(0);
							bluetooth_moeny_check = false;
							money_check_setup = true;
							
							GoStop.bluetoothserverStop();
							change_phase(4);
						}
					}
				}
			}
		}
	}
	
	void bluetooth_room_pointer_move(int x, int y){
	}
	
	void bluetooth_room_pointer_release(int x, int y){
		if((room_msg_idx == 1) || (room_msg_idx == 2) || (room_msg_idx == 12)){
			//확인 버튼
			if((new Rect(180,440,309,504)).contains(x, y) && touchScreen_press && indexTouch == 0){
				room_msg_idx = 0;
				change_phase(3);
				GoStop.stopBluetooth();
			}
		}
		
		touchScreen_press = false;
	}
	
	//setup
	
	void setup_init(){
		if(main_back == null){
			System.out.println("1-0");
			main_back = gameRes.loadImage(R.drawable.main_back);
		}
		
		if(setup_ui == null){
			
			// Slots 0 to 4 rely on betting_ui1 and the next four resource ids being consecutive.
			setup_ui = new Bitmap[7];
			for(int i = 0; i < 5; i++)
				setup_ui[i] = gameRes.loadImage(R.drawable.betting_ui1+i);
			setup_ui[5] = gameRes.loadImage(R.drawable.textbox);
			setup_ui[6] = gameRes.loadImage(R.drawable.setup_ui5);
		}
		
		if(game_mode == 0){
			if(bluetooth_my_index == 3)
				PLAYER_ME = 0;
			else
				PLAYER_ME = bluetooth_my_index;
			PLAYER_ME1 = PLAYER_ME;
			GoStop.m_Pandon_num = 0;
			Log.d("gs_debug", "PLAYER_ME1 = " + PLAYER_ME1);
		}
		else
			PLAYER_ME = 0;
		// Index 3 is mapped to slot 0 above, which keeps it inside the three-entry money array.
		game_user_money[PLAYER_ME] = user_money;
		setup_user_money = 0;
		setup_target_money = -1;
		bluetooth_moeny_check = false;
		
		game_menu = false;
		game_item = false;
		game_item_process = false;
		game_item_use = false;
		
		if(game_mode == 0){
			int cnt = 1;
			// Only slot 2 is examined; an empty slot becomes a CPU, typed 9 on the host and 2 on a
			// client.
			for(int i = 2; i < 3; i++){
				if(bluetooth_player_type[i] == -1){
					bluetooth_player_id[i] = GoStop.CPU_name[3];
					if(bluetooth_my_type == 0)
						bluetooth_player_type[i] = 9;
					else
						bluetooth_player_type[i] = 2;
					cnt++;
				}
			}
			
			// Host only: clears the ready flags with itself marked, then sends "start" (type 7) to
			// each peer in state 3.
			if(bluetooth_my_type == 0){
				for(int i = 0; i < 4; i++)
					bluetooth_player_check[i] = false;
				bluetooth_player_check[0] = true;
								
				for(int i = 1; i < 4; i++){
					if((GoStop.getState(bluetooth_player_connect_id[i]) == 3)){
						if(i < 3){
							System.out.println("$$$$$$$$$  = " + get_real_money[i] + ", money_check_setup = " + money_check_setup);
							
							
							// Slots 1 and 2 are started only if they still have real money or the
							// money check was requested; slot 3 always is.
							if(get_real_money[i] > 0 || money_check_setup){
								send(bluetooth_player_connect_id[i], 7, "start");										
							}
							
						}else{
							send(bluetooth_player_connect_id[i], 7, "start");
		
						}
					}

				}
				// Cleared so that a later setup sends "start" only to players with money left.
				money_check_setup = false;
			}
		}
		else
			setup_waiting = false;
	}
	
	void setup_exit(){
		//setup에서 사용하는 이미지 메모리에서 제거
		setup_ui = null;
		
		// Makes the next Bluetooth setup wait again; setup_init clears it in single-player mode.
		setup_waiting = true;
	}
	
	void setup_receive_base_fail(int index){
		Log.d("BTM", "receive setup_base_fail:" + Integer.toString(index));
		if(index < 0 || index >= GoStop.m_CpuRemoney.length)
			return;
		GoStop.m_Pandon_num = index;
		
		// Keeps the stake from exceeding the money actually owned after the host reverts the base.
		if(game_user_money[PLAYER_ME] > user_money)
			game_user_money[PLAYER_ME] = user_money;
	}
	
	void setup_receive_start(){
		setup_waiting = false;
		game_mode = 0;

		System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!  222222222");
		
		change_phase(4);
		
		bluetooth_moeny_check = false;
		String msg = "" + bluetooth_my_index;
		// Reports this device's index to the host as message type 11.
		send(bluetooth_player_connect_id[0], 11, msg);
		
		System.out.println("setup_receive_start--------bluetooth_my_index" + bluetooth_my_index);
	}
	
	void receive_player_ok_check(int src_index){
		if(src_index < 0 || src_index >= bluetooth_player_check.length)
			return;
		
		bluetooth_player_check[src_index] = true;
		int count = 0;
		for(int i = 0; i < 4; i++){
			if(bluetooth_player_check[i])
				count++;
		}
		
		System.out.println("receive player ok check idx = "+ src_index);
		System.out.println("receive player ok check bluetooth_room_player_count = "+ bluetooth_room_player_count);
		System.out.println("receive player ok check comp_count = "+ count);
		
		// The wait ends only when enough players are marked and slot 3 is either empty (-1) or
		// marked too; the flags are then reset with only the host marked.
		if(bluetooth_room_player_count <= count){
			if(bluetooth_player_type[3] == -1){

				setup_waiting = false;
				
				for(int i = 0; i < 4; i++)
					bluetooth_player_check[i] = false;
				bluetooth_player_check[0] = true;
			}
			else{
				if(bluetooth_player_check[3] == true){
					setup_waiting = false;
					
					for(int i = 0; i < 4; i++)
						bluetooth_player_check[i] = false;
					bluetooth_player_check[0] = true;
				}
			}
		}
	}
	
	
	void setup_receive_base(int index){
		Log.d("BTM", "receive setup_base:" + Integer.toString(index));
		if(index < 0 || index >= GoStop.m_CpuRemoney.length)
			return;
		// A base that would cost more than ten times its amount is refused, and the current base
		// is sent back so the host can revert.
		if(GoStop.m_CpuRemoney[index] * 10 > user_money){
			String msg = Integer.toString(GoStop.m_Pandon_num);
			
			Log.d("BTM", "send setup_base_fail");
			
			send(bluetooth_player_connect_id[0], 1, msg);
		}
		else{
			GoStop.m_Pandon_num = index;
			game_user_money[PLAYER_ME] = user_money;
			setup_target_money = -1;
		}
	}
	
	void setup_receive_money(int money, int index, int origin_money){
		System.out.println("game_user_money[0]" + game_user_money[0] + "money="+money + ",pidx=" + index + "," + PLAYER_ME);
		if(index < 0 || index >= game_user_money.length || index >= get_real_money.length
				|| index >= bluetooth_player_check.length)
			return;
		
		game_user_money[index] = money;
		get_real_money[index] = origin_money;
		bluetooth_player_check[index] = true;
		
		
		int count = 0;
		for(int i = 0; i < 4; i++){
			if(bluetooth_player_check[i])
				count++;
		}
		// Once every present player has reported, CPU slots get the table base and human slots
		// keep only the remainder, e.g. 500 held with 200 staked leaves 300.
		if(bluetooth_room_player_count <= count){
			bluetooth_moeny_check = true;
			
			// Slot 0 is the host, whose own money never arrives by message, so it is filled in
			// here before the subtraction.
			get_real_money[0] = user_money;
			for(int i = 0; i < 3; i++){
				if(bluetooth_player_type[i] == 9 || bluetooth_player_type[i] == 2)		//9: CPU
					game_user_money[i] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
				else{
					get_real_money[i] = get_real_money[i] - game_user_money[i];
				}
			}
		}
	}
	
	void setup_draw(){
		//draw background
		gameGraphics.drawImage(main_back, 0, 0);
		
		gameGraphics.drawImage(setup_ui[0], 13, 234);	//draw tool bar
		
		//draw base money
		switch(GoStop.m_Pandon_num){
		// Only bases 0 to 2 have a highlight; any other base draws none.
		case 0:
			gameGraphics.drawImage(setup_ui[1], 69, 329);
			break;
		case 1:
			gameGraphics.drawImage(setup_ui[2], 187, 329);
			break;
		case 2:
			gameGraphics.drawImage(setup_ui[3], 306, 329);
			break;
		}
		
		//draw my money
		gameGraphics.setColor(255, 229, 7);
		gameGraphics.drawText(money2str(user_money), 380, 432, 2);	//draw my money
		
		if(game_mode == 0){		//bluetooth
			if(bluetooth_my_type == 0){
				//waiting for opponent
				if(setup_waiting){
					gameGraphics.drawImage(setup_ui[5], 73, 606);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("상대방을 기다리는 중..", 88, 618, 0);
				}else if(bluetooth_moeny_check){
					//start button
					gameGraphics.drawImage(setup_ui[4], 140, 606);	//draw start button
				}else{
					//draw start button
					gameGraphics.drawImage(setup_ui[6], 140, 606);
					
					//draw text box
					gameGraphics.drawImage(setup_ui[5], 73, 666);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("참가자가 시작을 눌러야 합니다..", 88, 678, 0);
				}
			}else{	//waiting for server
				if(bluetooth_my_index == 3){

					//draw text box
					gameGraphics.drawImage(setup_ui[5], 73, 606);
					gameGraphics.setColor(255, 255, 255);
					gameGraphics.drawText("방장이 시작하기를 기다립니다..", 88, 618, 0);
				}
				else{
					if(bluetooth_moeny_check){
						//draw text box
						gameGraphics.drawImage(setup_ui[5], 73, 606);
						gameGraphics.setColor(255, 255, 255);
						gameGraphics.drawText("방장이 시작하기를 기다립니다..", 88, 618, 0);
					}
					else{
						//start button
						gameGraphics.drawImage(setup_ui[4], 140, 606);	//draw start button
					}
				}
			}
		}
		else{
			gameGraphics.drawImage(setup_ui[4], 140, 606);	//draw start button
		}
	}
	
	void setup_receive_money_info(long seed, int[] money){
		set_rand_seed(seed);
		// money must have at least three entries.
		for(int i = 0; i < 3; i++)
			game_user_money[i] = money[i];
		
		change_phase(1);
	}
	
	void setup_pointer_press(int x, int y){
		//start_button
		if(setup_target_money == 0) return;
		// Index 3 never picks a base or starts a game.
		if(bluetooth_my_index == 3) return;
		if((setup_waiting == true) &&(game_mode == 0)) return;
		if((bluetooth_moeny_check == true) && (bluetooth_my_index != 0) &&(game_mode == 0)) return;
		if((new Rect(69, 329, 178, 383)).contains(x, y)){//base 0
			if((game_mode != 0) || (bluetooth_my_type == 0)){
				GoStop.m_Pandon_num = 0;
				
				if(game_mode == 0){
					for(int i = 1; i < 4; i++){
						if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
							String msg = Integer.toString(GoStop.m_Pandon_num);
							send(bluetooth_player_connect_id[i], 2, msg);
						}
					}
					setup_target_money = -1;
				}
				
				playSE(0);
			}
		}else if((new Rect(187, 329, 296, 383)).contains(x, y)){//base 1
			// Base 1 needs at least 50 and base 2 at least 100; in Bluetooth mode only the host
			// may change the base.
			if((user_money >= 50) && ((game_mode != 0) || (bluetooth_my_type == 0))){
				GoStop.m_Pandon_num = 1;
				if(game_user_money[PLAYER_ME] > user_money)
					game_user_money[PLAYER_ME] = user_money;
				
				if(game_mode == 0){
					for(int i = 1; i < 4; i++){
						if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
							String msg = Integer.toString(GoStop.m_Pandon_num);
							send(bluetooth_player_connect_id[i], 2, msg);
						}
					}
					setup_target_money = -1;
				}
				
				playSE(0);
			}
		}else if((new Rect(306, 329, 415, 383)).contains(x, y)){//base 2
			if((user_money >= 100) && ((game_mode != 0) || (bluetooth_my_type == 0))){
				GoStop.m_Pandon_num = 2;
				if(game_user_money[PLAYER_ME] > user_money)
					game_user_money[PLAYER_ME] = user_money;
				
				if(game_mode == 0){
					for(int i = 1; i < 4; i++){
						if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
							String msg = Integer.toString(GoStop.m_Pandon_num);
							send(bluetooth_player_connect_id[i], 2, msg);
						}
					}
					setup_target_money = -1;
				}
				
				playSE(0);
			}
		}else if((new Rect(140, 606, 336, 659)).contains(x, y)){//start button
			if(game_mode == 0){
				if(bluetooth_my_type == 0){
					// The host starts only with a positive stake and after every player's money
					// has arrived.
					if((game_user_money[PLAYER_ME] > 0) && (bluetooth_moeny_check == true)){
						game_rand_seed = System.currentTimeMillis();
						
						String allmoney = "";
						for(int i = 0; i < 3; i++){
							allmoney = allmoney + game_user_money[i] + ",";	
							System.out.println("@@@send money value="+game_user_money[i]);
						}
						
						for(int i = 1; i < 4; i++){
							if(GoStop.getState(bluetooth_player_connect_id[i]) == 3){
								// Sent as "seed,m0,m1,m2," with a trailing comma, so every device
								// seeds the same shuffle with the same amounts.
								String msg = game_rand_seed + "," + allmoney;
								send(bluetooth_player_connect_id[i], 12, msg);
							}

						}
						// The seed is applied locally only after it has been sent to every peer.
						set_rand_seed(game_rand_seed);
						bluetooth_server = false;
						
						change_phase(1);
					}
				}else if(bluetooth_my_type == 2){
					bluetooth_moeny_check = true;
				}else{
					if(game_user_money[PLAYER_ME] > 0){
						// Sent to the host as stake, own index and total money, in the order
						// setup_receive_money takes them.
						String msg = Long.toString(game_user_money[PLAYER_ME]) + "," + bluetooth_my_index + "," + user_money;
						send(bluetooth_player_connect_id[0], 3, msg);
						bluetooth_moeny_check = true;
					}
				}
			}else if(game_user_money[PLAYER_ME] > 0){
				set_rand_seed(System.currentTimeMillis());
				
				change_phase(1);
			}
			
			playSE(0);
		}
	}
	public void setup_pointer_move(int x, int y){
	
		// A positive value means the up button is held and a negative value the down button;
		// leaving that button's area cancels the hold.
		if(setup_user_money > 0){	//up
			if(!(new Rect(390, 462, 450, 522)).contains(x, y))
				setup_user_money = 0;
		}
		if(setup_user_money < 0){	//down
			if(!(new Rect(19, 462, 79, 522)).contains(x, y))
				setup_user_money = 0;
		}
		
	}
	public void setup_pointer_release(int x, int y){
		setup_user_money = 0;
	}
	
	public void okay_popup(){
		//okay passed
		if((!full_mode) && (user_gamenumber >= 50)){
			
			if(game_mode == 0)
				GoStop.stopBluetooth();
			else
				change_phase(9);
			
		}else{
			if(game_mode == 0){
				// If stake and remaining money together are zero or less, play cannot continue.
				if(user_money + game_user_money[PLAYER_ME] <= 0){
					GS_Main.SetGSNG_State(10);
				}
				else if(GoStop.getState(0) != 3 && GoStop.getState(1) != 3
						&& GoStop.getState(2) != 3 && GoStop.getState(3) != 3){
					change_phase(2);
				}else{
					GS_Main.SetGSNG_State(6);
				}
			}else{
				if(user_money + game_user_money[PLAYER_ME] <= 0){
					GS_Main.SetGSNG_State(10);
				}else{
					change_phase(2);
				}
			}
		}
	
	}
	public void game_exit(){
		//memory clear
		game_back				= null;
		game_card				= null;
		game_buttons			= null;
		
		game_menu_img 			= null;
		game_menu_buttons		= null;
		
		GS_Main.Image_Relese();
		GS_Main.SetGSNG_State(0);
		
		// The stake is written back to user_money before saving, so money won or lost in the game
		// persists.
		user_money = game_user_money[PLAYER_ME];
		savedata(mContext);
	}
	public void game_init(){

		int i;
		
		if(game_back == null){
			game_back = gameRes.loadImage(R.drawable.game_back);
		}
		
		//game main
		if(game_card == null){
			game_card = new Bitmap[21];
			for(i = 0; i < game_card.length; i++){
				// Assumes card0 and the following twenty resource ids are consecutive.
				game_card[i] = gameRes.loadImage(R.drawable.card0+i);
			}
		}
		
		game_bet_buttons = new GoStopButton[6];
		game_bet_buttons[0] = new GoStopButton(240, 548);
		game_bet_buttons[1] = new GoStopButton(358, 548);
		game_bet_buttons[2] = new GoStopButton(240, 603);
		game_bet_buttons[3] = new GoStopButton(358, 603);
		game_bet_buttons[4] = new GoStopButton(240, 657);
		game_bet_buttons[5] = new GoStopButton(358, 657);
		
		if(game_mode != 0){
			// Scans from index 6 down, so m_CpuRemoney needs at least 7 entries; it keeps the
			// highest index whose base is strictly below user_money, and if none is, m_Pandon_num
			// keeps its previous value.
			for(i = 6; i >= 0; i--){
				if(user_money > GoStop.m_CpuRemoney[i]){
					//pick the highest base money below my money
					GoStop.m_Pandon_num = i;
					break;
				}
			}
			
			game_user_money[0] = user_money;
			
			int t;
			game_user_money[1] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
			// Draws until the name differs from both current names; this never ends unless
			// CPU_name has at least three entries.
			while(true){
				t = GS_Modul.get_rand() % GoStop.CPU_name.length;
				if(t != game_cpu_name[0] && t != game_cpu_name[1])
					break;
			}
			// Slot 0 is replaced before the second draw, so the second name differs from the new
			// first name and from the previous second name.
			game_cpu_name[0] = t;
			
			game_user_money[2] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
			while(true){
				t = GS_Modul.get_rand() % GoStop.CPU_name.length;
				if(t != game_cpu_name[0] && t != game_cpu_name[1])
					break;
			}
			game_cpu_name[1] = t;
		}
		
		for(i = 0; i < 20; i++)
			game_first_card[i] = i;
		// Each position swaps with a random position in 0..19; game_first_card must hold at least
		// 20 entries.
		for(i = 0; i < 20; i++){
			int seed = get_rand2() % 20;
			int temp = game_first_card[seed];
			game_first_card[seed] = game_first_card[i];
			game_first_card[i] = temp;
		}
		
		savedata(mContext);
		
		Log.d("BTM", "before set game status");
		
		game_status = 9;
		
		Log.d("BTM", "after set game status");
		
		game_first_frame = 0;
		firsr_key = false;
		for(i = 0; i < 3; i++){
			game_first_sel[i] = -1;
			game_die[i] = 0;
			game_minuse_money[i] = 0;
		}
		
		Log.d("BTM", "game_first_sel[1] = -1");
		
		// A pick received ahead of time goes into slot 1 once, then the value is reset to -1 so
		// the next game ignores it.
		if(game_first_get != -1){
			game_first_sel[1] = game_first_get;
			game_first_get = -1;
		}
		
		Log.d("BTM", "initial done");
		
		game_menu = false;
		//game UI is loaded only first time
		if(game_menu_img == null){
			// rmax1 is 11, so the pt_book images fill slots 11 to 13; slots 9 and 10 stay null.
			int rmax = 16, rmax1 = rmax - 5;
			
			game_menu_img = new Bitmap[rmax];
			game_menu_img[0] = gameRes.loadImage(R.drawable.popup3);
			for(i = 0; i < 8; i++)
				game_menu_img[i+1] = gameRes.loadImage(R.drawable.btn_border+i);
			for(i = 0; i < 3; i++)
				game_menu_img[i+rmax1] = gameRes.loadImage(R.drawable.pt_book+i);
			
			game_menu_img[14] = gameRes.loadImage(R.drawable.popup2);
			game_menu_img[15] = gameRes.loadImage(R.drawable.popup4);
			
			game_menu_buttons = new GoStopButton[4];
			for(i = 0; i < game_menu_buttons.length; i++)
				game_menu_buttons[i] = new GoStopButton(90, 210+85*i);
		}
		
		Sound.stopBGM();
	}
}
