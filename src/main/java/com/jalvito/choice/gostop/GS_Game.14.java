package com.jalvito.choice.gostop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

public class GS_Game {
	static Context mContext;
	
	static int game_mode = 1;
	boolean game_menu;
	int game_status;
	Bitmap game_back;
	int game_first_frame;
	int gametip_page;
	int game_menu_page;
	Bitmap[] game_menu_img;
	GoStopButton[] game_menu_buttons;
	static Bitmap[] gametip_ui = null;
	Bitmap[] popup_img = null;
	Bitmap[] arrow = null;
	int[] tmp_index = new int[100];
	int tmp_count = 0;
	static int tmp_start_page = 0;
	static int tmp_end_page = 0;
	static int bluetooth_my_index;
	static int bluetooth_room_player_count;
	static int[] bluetooth_player_connect_id = null;
	
	static boolean option_deal;
	static boolean option_notice;
	static boolean option_se;
	static boolean option_bgm;
	static boolean option_vibe;
	int netWorkState;
	
	Bitmap[] setting_ui = null;
	Bitmap[] dealer_ui = null;
	int setting_state = 0;
	GoStopButton[] updown_button = null;
	boolean play_all_go;
	int play_all_go_timer;
	static int dealer;
	static int shop_item;
	Bitmap[] game_card = null;
	static boolean firsr_key = false;
	static int PLAYER_ME = 0;
	
	int[] game_first_sel;
	static int main_phase;
	
	
	public void game_pointer_press(int x, int y) {
		if (game_menu) {
			if (game_menu_page == 0) {// 게임 메뉴 버튼
				for (int i = 0; i < game_menu_buttons.length; i++) {
					// The hit area takes its size from the odd-indexed image of each button pair;
					// ani below 0 means idle, and setting 0 starts its animation.
					Rect touch_rect = new Rect(game_menu_buttons[i].x, game_menu_buttons[i].y,
							game_menu_buttons[i].x + game_menu_img[(i * 2) + 1].getWidth(),
							game_menu_buttons[i].y + game_menu_img[(i * 2) + 1].getHeight());

					if (touch_rect.contains(x, y)) {
						if (game_menu_buttons[i].ani < 0) {// 버튼 액션이 없는 상태에서만
							game_menu_buttons[i].ani = 0;
						}
						break;
					}
				}
			} else if (game_menu_page == 1) {// 게임 가이드
				// 버튼이 있는 상태에서만
				if (gametip_page < 4) {
					// 상하 화살표 버튼
					for (int i = 0; i < 2; i++) {
						// Arrow i uses image 2 for i = 0 and image 4 for i = 1; only the first
						// arrow is handled once gametip_page reaches 4.
						Rect touch_rect = new Rect(updown_button[i].x, updown_button[i].y,
								updown_button[i].x + gametip_ui[(i * 2) + 2].getWidth(),
								updown_button[i].y + gametip_ui[(i * 2) + 2].getHeight());
						if (touch_rect.contains(x, y)) {
							if (updown_button[i].ani < 0) {// 버튼 액션이 없는 상태에서만
								updown_button[i].ani = 0;
							}
							break;// 2중클리내지 않도록
						}

					}
				} else {
					// 첫번째 버튼만 처리
					int i = 0;
					Rect touch_rect = new Rect(updown_button[i].x, updown_button[i].y,
							updown_button[i].x + gametip_ui[(i * 2) + 2].getWidth(),
							updown_button[i].y + gametip_ui[(i * 2) + 2].getHeight());
					if (touch_rect.contains(x, y)) {

						if (updown_button[i].ani < 0) {// 버튼 액션이 없는 상태에서만
							updown_button[i].ani = 0;
						}
					}
				}
				// 텍스트 버튼
				Rect touch_rect = new Rect(169, 574, 169 + 138, 574 + 53);
				if (touch_rect.contains(x, y)) {
					playSE(0);
					game_menu_page = 0;
					// Leaving the guide drops its images, so they must be loaded again on the next
					// visit.
					gametip_ui = null;
					popup_img = null;
				}
			} else if (game_menu_page == 2) {
				if (setting_state == 0) {
					// 버튼
					Rect touch_rect = new Rect(99, 88, 99 + 266, 88 + 58);
					// A press only arms deal and notice; game_pointer_release acts only if the
					// release lands on the same rectangle, so dragging off cancels.
					if (touch_rect.contains(x, y)) {
						option_deal = true;
					}
					touch_rect = new Rect(99, 158, 99 + 266, 158 + 58);
					if (touch_rect.contains(x, y)) {
						option_notice = true;
					}
					touch_rect = new Rect(101, 278, 101 + 118, 278 + 53);
					if (touch_rect.contains(x, y)) {
						// Sound is switched on before playSE so the confirming click can be heard;
						// the on and off buttons change state only on a real change.
						if (!option_se) {
							option_se = true;
							playSE(0);
						}
					}

					touch_rect = new Rect(244, 278, 244 + 118, 278 + 53);
					if (touch_rect.contains(x, y)) {
						option_se = false;

					}
					touch_rect = new Rect(101, 378, 101 + 118, 378 + 53);
					if (touch_rect.contains(x, y)) {
						if (!option_bgm) {
							option_bgm = true;
							playBGM(R.raw.title, true);
						}
					}

					touch_rect = new Rect(244, 378, 244 + 118, 378 + 53);
					if (touch_rect.contains(x, y)) {
						if (option_bgm) {
							option_bgm = false;
							Sound.stopBGM();
						}
					}
					touch_rect = new Rect(101, 478, 101 + 118, 478 + 53);
					if (touch_rect.contains(x, y)) {
						if (!option_vibe) {
							option_vibe = true;
							playVib(100);
						}
					}

					touch_rect = new Rect(244, 478, 244 + 118, 478 + 53);
					if (touch_rect.contains(x, y)) {
						if (option_vibe) {
							option_vibe = false;
						}
					}
					
					
					touch_rect = new Rect(169, 579, 169 + 138, 579 + 53);// 확인
					if (touch_rect.contains(x, y)) {
						playSE(0);
						setting_ui = null;
						popup_img = null;
						dealer_ui = null;
						arrow = null;
						game_menu_page = 0;
					}

				} else if (setting_state == 1) {
					for (int i = 0; i < 3; i++) {
						for (int j = 0; j < 3; j++) {
							// Cells are numbered page*9 + column + row*3, so on page 1, column 2,
							// row 1 is item 14; cells at or past tmp_count take no touch.
							if ((tmp_start_page * 9) + i + (j * 3) < tmp_count) {
								Rect touch_rect = new Rect((i * 134) + 58, (j * 121) + 236, (i * 134) + 58 + 99,
										(j * 106) + 236 + 95);							
								if (touch_rect.contains(x, y)) {
									shop_item = (tmp_start_page * 9) + i + (j * 3);
									setting_state = 2;
									playSE(0);

									break;
								}
							}
						}
					}
					Rect touch_rect = new Rect(384, 132, 384 + 50, 132 + 51);
					if (touch_rect.contains(x, y)) {
						setting_state = 0;
						playSE(0);
					}
					
					// Arrows work only with more than one page and wrap around: with 3 pages, next
					// from page 2 gives 0 and previous from 0 gives 2. The return stops this touch
					// from reaching anything else.
					if(tmp_end_page>1) {
						touch_rect = new Rect(295, 559, 295 + 35, 559 + 40);
						if (touch_rect.contains(x, y)) {							
							tmp_start_page++;
							if (tmp_start_page >= tmp_end_page) {
								tmp_start_page = 0;
							}
							return;
						}
						touch_rect = new Rect(155, 559, 155 + 35, 559 + 40);
						if (touch_rect.contains(x, y)) {
							tmp_start_page--;
							if (tmp_start_page < 0) {
								tmp_start_page = tmp_end_page - 1;
							}
							return;
						}
					}

				} else if (setting_state == 2) {
					Rect touch_rect = new Rect(103, 440, 103 + 115, 440 + 51);
					if (touch_rect.contains(x, y)) {
						// The chosen cell maps back through tmp_index to the stored dealer value,
						// which is saved before returning to the grid.
						dealer = tmp_index[shop_item];

						savedata(mContext);
						
						
						playSE(0);
						setting_state = 1;
					}

					touch_rect = new Rect(263, 440, 263 + 115, 440 + 51);
					if (touch_rect.contains(x, y)) {
						setting_state = 1;
						playSE(0);
					}
				}
			}
			else if (game_menu_page == 3) {
				// 상하 화살표 버튼
				for (int i = 0; i < 2; i++) {
					Rect touch_rect = new Rect(updown_button[i].x, updown_button[i].y,
							updown_button[i].x + gametip_ui[(i * 2) + 2].getWidth(),
							updown_button[i].y + gametip_ui[(i * 2) + 2].getHeight());
					if (touch_rect.contains(x, y)) {
						if (updown_button[i].ani < 0) {// 버튼 액션이 없는 상태에서만
							updown_button[i].ani = 0;
						}
						break;// 2중클리내지 않도록
					}
				}
				// 확인버튼
				Rect touch_rect = new Rect(169, 594, 169 + 138, 594 + 53);
				if (touch_rect.contains(x, y)) {
					playSE(0);
					gametip_ui = null;
					game_menu_page = 0;
				}
			}
		} else if (new Rect(430, 0, 430 + 50, 50).contains(x, y)) {
			// 메뉴 버튼
			GS_Modul.m_StartTimeTM = 0;
			game_menu_popup();
			playSE(5);
		} else if (game_status == 9)// 선 정하기 상태임
		{
			System.out.println("windbear "+game_first_sel[PLAYER_ME]);
			//player 에 따라서 누를수 있는게 다름
			// 처음 선은 따로 좌표처리		
			if(game_mode==0) {
				if (game_first_sel[bluetooth_my_index] < 0) {
					for (int i = 0; i < 8; i++) {
						
						boolean check_same_Card=false;
						for(int j=0;j<3;j++) {						
							if(game_first_sel[j]==i) {
								// Cards already picked by other players are skipped; a negative
								// entry means no pick yet.
								if(bluetooth_my_index!=j) {
									check_same_Card=true;
									break;
								}
							}
						}
						
						
						if(!check_same_Card){
							// Cards are laid out four per row, 97 px apart, rows 148 px apart:
							// card 5 sits at (140, 351).
							int l = (i % 4) * 97 + 43;
							int t = (i / 4) * 148 + 203;
							Rect touch_rect = new Rect(l, t, l + game_card[20].getWidth(), t + game_card[20].getHeight());
							if (touch_rect.contains(x, y)) {
								
								// An early touch is still consumed by the break below, so nothing
								// is picked before the delay passes.
								if (game_first_frame > 10 && firsr_key) {// 일정시간 넘어야 click가능하게
									playSE(0);
									
									// Player 0 applies the pick locally; others send
									// "0,myIndex,card" as message type 4 to player 0's connection.
									if(bluetooth_my_index==0) {
										game_receive_first(bluetooth_room_player_count,0,i);
									}
									else {
										String str = 0+","+bluetooth_my_index+"," + i;
										send(bluetooth_player_connect_id[0], 4, str);
									}
								}
								
								break;
							}
						}
					}
				}
			}				
			else {					
				if (game_first_sel[PLAYER_ME] < 0)//인덱스
				{
					for (int i = 0; i < 8; i++) {
						// Against the computer, player 0 may take any card not held by slot 1 or
						// 2.
						if (game_first_sel[1] != i)//컴퓨터의 선택한것
						{
							if (game_first_sel[2] != i)//컴퓨터의 선택한것
							{
								int l = (i % 4) * 97 + 43;
								int t = (i / 4) * 148 + 203;
								Rect touch_rect = new Rect(l, t, l + game_card[20].getWidth(),
										t + game_card[20].getHeight());
								if (touch_rect.contains(x, y)) {
									game_first_sel[PLAYER_ME] = i;
									playSE(0);
									break;
								}
							}
						}
					}
				}
			}
		} else if (!game_menu) {

			GS_Modul.Gostop_Control(x, y);
		}
	}

	public void game_pointer_move(int x, int y) {
		switch (main_phase) {
		case 1: //게임중
			if (!game_menu){
				// Index 3 never reaches Gostop_Control, neither here nor on release.
				if (bluetooth_my_index != 3)
					GS_Modul.Gostop_Control(x, y);
			}
			break;
		}
	}

	public void game_pointer_release(int x, int y) {
		switch (main_phase) {
		case 1: //게임중
			if (game_menu) {
				// Both flags are cleared on every release, so an action needs its own press each
				// time.
				if (game_menu_page == 2) {
					Rect touch_rect = new Rect(99, 88, 99 + 266, 88 + 58);
					if (touch_rect.contains(x, y)) {
						if (option_deal) {
							setting_state = 1;
							get_gallery_info(0);
						}
					}
					touch_rect = new Rect(99, 158, 99 + 266, 158 + 58);
					if (touch_rect.contains(x, y)) {
						if (option_notice) {
							netWorkState = 0;
							setting_state = 3;
							GoStop.startNotice();
						}
					}

					option_deal = false;
					option_notice = false;

				}
			} else {
				if (bluetooth_my_index != 3)
					GS_Modul.Gostop_Control_Up(x, y);
			}
			break;
		}
	}

	public void game_draw_background() {
		//게임 배경 그림
		gameGraphics.drawImage(game_back, 0, 0);
	}

	public void bet_reay_go() {

		play_all_go = true;
		play_all_go_timer = 0;

	}

	/**
	 * Takes the text between the first "(" and the first ")"; with no "(" it keeps what comes
	 * before ")", otherwise the whole string. Names longer than wordCount are cut and get "..":
	 * "Phone(Galaxy)" with 3 gives "Gal..".
	 */
	public static String bluetooth_id_String(String bids, int wordCount) {
		String getName;
		int si = bids.indexOf("(");
		int ei = bids.indexOf(")");

		if (si < ei)
			getName = bids.substring(si + 1, ei);
		else
			getName = bids;

		if (getName.length() > wordCount) {
			getName = getName.substring(0, wordCount) + "..";
		}

		return getName;

	}

}
