package com.jalvito.choice.gostop;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.melrivio.ui.uiManager;

public class GS_Game {
	static int bluetooth_my_type;
	static int bluetooth_room_player_count;
	static int nwScreen, nhScreen;
	static int main_phase = 0;
	static int main_phase_next = 0;
	public static int main_status = 0;
	static long rand_seed;
	static long rand_seed2;
	static int shop_item;
	static int shop_money;
	static int shop_page;
	static int shop_type;
	static long game_rand_seed = 0L;
	static int PLAYER_ME1 = 0;
	boolean bluetooth_server;
	boolean game_menu;
	int game_menu_page;
	int game_result_type;
	int game_status;
	int ranking_state;
	boolean bluetooth_result_out = false;

	public static int get_rand() {
		if(game_mode == 1){
			// The value comes from a multiply-and-add step plus the current time, so it never
			// repeats between devices or runs. Outside mode 1 it is built from rand_seed2 but
			// stored in rand_seed, so rand_seed2 does not advance here.
			rand_seed = rand_seed * 6364136223846793005L + System.currentTimeMillis();
		}else{
			rand_seed = rand_seed2 * 6364136223846793005L + System.currentTimeMillis();
		}
		// Keeps the high 32 bits of the 64-bit state; these vary more than the low bits.
		return Math.abs((int)(rand_seed >> 32));
	}

	/**
	 * Replaces the state behind get_rand2, so the next get_rand2 calls start over from this seed.
	 */
	public static void set_rand_seed(long seed) {
		Log.d("gsdebug", "game_rand_seed  2222222 = " + game_rand_seed);
		rand_seed2 = seed;
	}

	// deterministic generator shared by all players of a bluetooth game
	public static int get_rand2() {
		// No time input here: every device given the same seed through set_rand_seed gets the same
		// sequence, as long as each makes the same number of calls.
		rand_seed2 = rand_seed2 * 6364136223846793005L + 1L;
		return Math.abs((int)(rand_seed2 >> 32));
	}

	public void setScreenSize(int width,int height) {
		nwScreen=width;
		nhScreen=height;
	}

	public long getFrameTime() {
		// 33 ms per frame, about 30 frames per second.
		return 33;
	}
	
	/**
	 * Only records the target phase. update() runs the old phase's exit, then the new phase's
	 * init, on its next call.
	 */
	public static void change_phase( int phase ) {
		main_phase_next = phase;
	}
	
	public static void exitGame() {
		change_phase(2);		//goto main
	}
	
	static int game_mode = 1;
	static String[] bluetooth_player_id = null;
	static int[] bluetooth_player_type = null;
	static boolean[] bluetooth_player_check = null;
	static int[] bluetooth_player_connect_id = null;
	public boolean getMainPhase() {
		return bluetooth_server;
	}
	
	int setting_state = 0;
	
	public void backKey() {	
		if (main_phase == 1) {
			if(game_menu){
				if(game_menu_page==0){		//menu -> game
					game_menu = false;
				}else if(game_menu_page==1){
					game_menu = false;
					game_menu_page = 0;
				}else if(game_menu_page==2){	//setting
					if(setting_state==1){
						setting_state = 0;
					}else if(setting_state==2){
						setting_state = 1;
					}else if(setting_state==3){
						setting_state = 0;
					}
				}else if(game_menu_page==3){
					game_menu_page = 0;
				}
			}else if(game_mode == 0){
				// Back is ignored in this case.
				if(PLAYER_ME1 == 3){
					return;
				}
				if(GS_Modul.m_GS_Modul_state == 14){
					game_menu_popup();
				}else if(GS_Modul.m_GS_Modul_state == 28){
					if(shop_type == 0){
						if(GS_Main.Result_Item != 0){
							GS_Main.Result_Item = 0;
							GS_Modul.m_GS_Modul_state = 22; 
							GS_Main.SetGSNG_State(1);
						}else{
							GS_Modul.m_GS_Modul_state = 14;
							GS_Main.SetGSNG_State(1);
						}
					}else if(shop_type==1){
						// Back only closes a shop sub-view from its first page; on other pages
						// nothing changes.
						if(shop_page == 0){
							shop_item = 0;
							shop_type = 0;
						}
					}else if(shop_type==2){
						
					}else if(shop_type>=3 && shop_type<=6){
						if(shop_page == 0){
							shop_type = 0;
							shop_money = 0;
							shop_item = 0;
						}
					}
				}
			}else{
				if(GS_Modul.m_GS_Modul_state == 28){
					if(shop_type == 0){
						if(GS_Main.Result_Item != 0){
							GS_Main.Result_Item = 0;
							GS_Modul.m_GS_Modul_state = 22;
							GS_Main.SetGSNG_State(1);
						}else{
							GS_Modul.m_GS_Modul_state = 14;
							GS_Main.SetGSNG_State(1);
						}
					
					}else if(shop_type==1){
						if(shop_page == 0){
							shop_item = 0;
							shop_type = 0;
						}
					}else if(shop_type==2){
						
					}else if(shop_type>=3 && shop_type<=6){
						if(shop_page == 0){
							shop_type = 0;
							shop_money = 0;
							shop_item = 0;
						}
					}
				}else{
					game_menu_popup();
				}
			}
		}else if(main_phase == 2){
			// On the main screen, back exits the app when no popup is open; otherwise it only
			// closes the popup.
			if(main_status==0){		// exit popup
				GoStop.exitApp();
			}else{
				main_status = 0;
			}
		}else if(main_phase == 4){
			change_phase(2);		//goto main
		}else if(main_phase == 3){
			// Return to main only when states 0, 1 and 2 all report 0; otherwise the link is
			// stopped first and back must be pressed again.
			if(GoStop.getState( 0 ) == 0
					&& GoStop.getState( 1 ) == 0
					&& GoStop.getState( 2 ) == 0 )
			{
				change_phase(2);	//goto main
			}
			else{
				GoStop.stopBluetooth();
			}
		}else if(main_phase == 5 || main_phase == 6){	// quit
			GoStop.exitApp();
		}else if(main_phase == 7 || main_phase == 10 || main_phase == 15){
			change_phase(2);	//goto main
		}else if(main_phase == 11){
			if(ranking_state == 0){
				change_phase(2);	//goto main
			}else{
				ranking_state = 0;
			}
		}else if(main_phase == 9){
			if(shop_type == 0){
				change_phase(2);	//goto main
			}else if(shop_type==1){
				if(shop_page == 0){
					shop_item = 0;
					shop_type = 0;
				}
			}else if(shop_type==2){
				
			}else if(shop_type>=3 && shop_type<=6){
				if(shop_page == 0){
					shop_type = 0;
					shop_money = 0;
					shop_item = 0;
				}
			}
		}else if(main_phase == 8){
			// Setting levels: 2 goes back to 1, while 1 and 3 go back to 0.
			if(setting_state==0){
				change_phase(2);	//goto main
			}else if(setting_state==1){
				setting_state = 0;
			}else if(setting_state==2){
				setting_state = 1;
			}else if(setting_state==3){
				setting_state = 0;
			}
		}else if(main_phase == 14){			// 블루투스 롬 
			GoStop.stopBluetooth();
			change_phase(3);
		}
	}
	
	public void connectionLost( int w_user ) {
		// Stays -1 when the host finds no matching slot. lost_user_idx_ch then stays 9, and 9 is
		// what peers receive.
		int lost_user_idx = -1;
		int lost_user_idx_ch = 9;
		// The host searches guest slots 1 to 3. A client only ever loses the host, which is slot
		// 0.
		if(bluetooth_my_type==0 ){
			for(int i=1;i<4;i++){
				if(bluetooth_player_connect_id[i] == w_user){
					lost_user_idx = i;
					lost_user_idx_ch = 9;
					System.out.println("==>lost_user_idx="+lost_user_idx);
					break;
				}
			}
		}else{
			lost_user_idx = 0;
		}
		// Skipped while a change to phase 12 is already pending.
		if(main_phase == 1 && main_phase_next != 12){
			if(game_status == 9){
				change_phase(3);
			}else if(game_status == 5){
				if(lost_user_idx != -1){
					lost_user_idx_ch = lost_user_idx;
				}
				if(bluetooth_my_type==0 )
				{
					for(int i=1;i<4;i++){
						// Message 28 is relayed only to peers whose state is 3.
						if(GoStop.getState( bluetooth_player_connect_id[i] ) == 3){
							send( bluetooth_player_connect_id[i], 28, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
						}
					}
				}else{
					send( bluetooth_player_connect_id[0], 28, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
				}
				// In result status 5 the others are told, but the game is not left.
				bluetooth_result_out = true;
			}else{
				if(lost_user_idx != -1){
					lost_user_idx_ch = lost_user_idx;
				}
				if(bluetooth_my_type==0 )
				{
					for(int i=1;i<4;i++){
						if(GoStop.getState( bluetooth_player_connect_id[i] ) == 3){
							send( bluetooth_player_connect_id[i], 28, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
						}
					}
				}else{
					send( bluetooth_player_connect_id[0], 28, lost_user_idx_ch+","); 	 /*IDX_CONNET_LOST_P*/
				}
				System.out.println("END!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!1");
				exitGame();
			}
		}else if(main_phase == 4){
			change_phase(3);
		}else if(main_phase == 14){					// bluetooth room
			if(bluetooth_my_type != 0 ){		//client
				change_phase(3);
			}else{								//server
				// An unknown connection leaves the room unchanged.
				if(lost_user_idx == -1){

				}else{
					bluetooth_player_id[lost_user_idx] = "Empty";
					
					bluetooth_player_type[lost_user_idx] = -1;
					bluetooth_player_check[lost_user_idx] = false;
					
					bluetooth_player_connect_id[lost_user_idx] = -1;
					// The slot is cleared before the count drops and the room info is sent again,
					// so guests see the free slot.
					bluetooth_room_player_count--;
					
					playSE(3);
					bluetooth_room_info_request();
				}
			}
		}else{
			change_phase(3);
		}
	}
	
	/**
	 * Same handling as connectionLost, for a loss that a peer reports. sendData decides whether
	 * this device relays the notice.
	 */
	public void connectionLostReceive(int lost_user_index, boolean sendData )
	{
		if(main_phase == 1 && main_phase_next != 12){
			if(game_status == 9){
				change_phase(3);
			}else if(game_status == 5){
				bluetooth_result_out = true;
			}else{
				if(sendData)
				{
					if(bluetooth_my_type==0 )
					{
						for(int i=1;i<4;i++){
							if(GoStop.getState( bluetooth_player_connect_id[i] ) == 3){
								send( bluetooth_player_connect_id[i], 28, lost_user_index+","); 	 /*IDX_CONNET_LOST_P*/
							}
						}
					}else{
						send( bluetooth_player_connect_id[0], 28, lost_user_index+","); 	 /*IDX_CONNET_LOST_P*/
					}
				}
				// Instead of leaving, the round ends with result type 4.
				game_result_type = 4;
				game_status = 5;
			}
		}else if(main_phase == 4){
			change_phase(3);
		}else if(main_phase == 14){					// bluetooth room
			if(bluetooth_my_type != 0 ){		//client
				change_phase(3);
			}else{								//server
				if(lost_user_index == -1){

				}else{
					bluetooth_player_id[lost_user_index] = "Empty";
					
					bluetooth_player_type[lost_user_index] = -1;
					bluetooth_player_check[lost_user_index] = false;
					
					bluetooth_player_connect_id[lost_user_index] = -1;
					bluetooth_room_player_count--;
					
					playSE(3);
					bluetooth_room_info_request();
				}
			}
		}else{
			change_phase(3);
		}
	}
	
	public void update(Canvas cas){
		gameGraphics.setCanvas(cas);
		
		// The exit step runs while main_phase still holds the old phase. Only after that does the
		// new phase's init see the new value.
		if( main_phase != main_phase_next ){
			switch( main_phase ){
			case 0:
				break;
			case 1: game_exit();			break;
			case 2: main_exit();			break;
			case 3: bluetooth_exit();		break;
			case 4: setup_exit();			break;
			case 5: logo_exit();			break;
			case 6: title_exit();			break;
			case 7: mystatus_exit();		break;
			case 8: setting_exit();			break;
			case 9: shop_exit();			break;
			case 10: gametip_exit();		break;
			case 11: ranking_exit();		break;
			case 12: nomoney_exit();		break;
			case 13: nomoney_main_exit();	break;
			case 14: bluetooth_room_exit();	break;
			case 15: gallery_exit();		break;
			case 16: net_exit();		break;
			}
			main_phase = main_phase_next;
			switch( main_phase ){
			case 0:
				break;
			case 1: game_init();			break;
			case 2: main_init();			break;
			case 3: bluetooth_init();		break;
			case 4: setup_init();			break;
			case 5: logo_init();			break;
			case 6: title_init();			break;
			case 7: mystatus_init();		break;
			case 8: setting_init();			break;
			case 9: shop_init();			break;
			case 10: gametip_init();		break;
			case 11: ranking_init();		break;
			case 12: nomoney_init();		break;
			case 13: nomoney_main_init();	break;
			case 14: bluetooth_room_init();	break;
			case 15: gallery_init();		break;
			case 16: net_init();		break;
			}
		}
		
		/**
		 *  draw
		 */
		
		cas.drawColor( Color.BLACK );
		
		switch( main_phase ){
		// Phase 0 draws nothing and moves on to phase 5.
		case 0: change_phase( 5);		break;
		case 1: game_draw();			break;
		case 2: main_draw();			break;
		case 3: bluetooth_draw();		break;
		case 4: setup_draw(); 			break;
		case 5: logo_draw();			break;
		case 6: title_draw();			break;
		case 7: mystatus_draw();		break;
		case 8: setting_draw();			break;
		case 9: shop_draw();			break;
		case 10: gametip_draw();		break;
		case 11: ranking_draw();		break;
		case 12: nomoney_draw();		break;
		case 13: nomoney_main_draw();	break;
		case 14: bluetooth_room_draw();	break;
		case 15: gallery_draw();		break;
		case 16: net_draw();		break;
		}
	}
	
	/**
	 *  input
	 */
	
	public void pointer_press(int x, int y) {
		// Phase handlers run only when uiManager.pointer_press returns true. Phases not listed
		// ignore the press.
		if( uiManager.pointer_press(x,y) ){
			switch( main_phase ){
			case 1: game_pointer_press(x,y);			break;
			case 2: main_pointer_press(x,y);			break;
			case 3: bluetooth_pointer_press(x,y);		break;
			case 4: setup_pointer_press(x,y);			break;
			case 5: net_pointer_press(x,y);				break;
			case 6: title_pointer_press(x,y);			break;
			case 7: mystatus_pointer_press(x,y);		break;
			case 8: setting_pointer_press(x,y);			break;
			case 9: shop_pointer_press(x,y);			break;
			case 10: gametip_pointer_press(x,y);		break;
			case 11: ranking_pointer_press(x,y);		break;
			case 12: nomoney_pointer_press(x,y);		break;
			case 13: nomoney_main_pointer_press(x,y);	break;
			case 14: bluetooth_room_pointer_press(x,y);	break;
			case 15: gallery_pointer_press(x,y);		break;
			}
		}
	}
	
	public void pointer_move(int x, int y) {
		if( uiManager.pointer_move(x,y) ){
			switch( main_phase ){
			case 1: game_pointer_move(x,y);			break;
			case 2: main_pointer_move(x,y);			break;
			case 3: bluetooth_pointer_move(x,y);	break;
			case 4: setup_pointer_move(x,y);		break;
			}
		}
	}

	public void pointer_release(int x, int y) {
		if( uiManager.pointer_release(x,y) ){
			switch( main_phase ){
			case 1: game_pointer_release(x,y);				break;
			case 2: main_pointer_release(x,y);				break;
			case 3: bluetooth_pointer_release(x,y);			break;
			case 4: setup_pointer_release(x,y);				break;
			case 8: setting_pointer_release(x,y);			break;
			case 11: ranking_pointer_release(x,y);			break;
			case 14: bluetooth_room_pointer_release(x,y);	break;
			case 15: gallery_pointer_release(x,y);			break;
			}
		}
	}

}
