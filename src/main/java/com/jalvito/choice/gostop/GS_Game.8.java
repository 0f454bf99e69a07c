package com.jalvito.choice.gostop;

import android.graphics.Bitmap;
import android.graphics.Rect;

// Shop screens: loading and releasing their images, drawing them, and handling
// touch input for pages, items and purchases.
public class GS_Game {

	//- ---------------------------------------------------------------------------------
	//- 터치모드 관련 
	static boolean touchScreen_press = false;
	static int indexTouch;
	//- ---------------------------------------------------------------------------------
	
	static boolean full_mode;
	
	static int shop_page;
	static int shop_item;
	static int buy_item_type;
	static int shop_money;
	static int shop_type;
	
	//= 관리중인 딜러 정보 
	static int[] user_dealer_list_state = new int[100];
	static String[] user_dealer_chargecode = new String[100];
	static int user_dealer_count;
	
	//-- 스토어 페이지 변수 
	static int tmp_start_page = 0;
	static int tmp_end_page = 0;
	
	static int shop_ani_frame = -1;
	
	static String[] PID_NUM = {"0900313996", "0900313997", "0900314005", "0900314006",
		"0900314007", "0900314008", "0900314009", "0900314010", "0900314011", "0900314012", "0900314013",
		"0900314014", "0900315221", "0900315222", "0900314453"};
	
	static Bitmap shop_ui[] = null;
	
	   Bitmap main_back;

	static Bitmap gametip_ui[] = null;	
    
    static int data_downloading = 0;
    
    Bitmap popup_img[] = null; 
    
    void shop_init()
	{
    	if( main_back == null )
    		main_back = gameRes.loadImage(R.drawable.main_back);
    	    	
    	if( gametip_ui == null )
    	{
    		gametip_ui = new Bitmap[31];
	        for(int i=0; i<gametip_ui.length; i++)
	        	gametip_ui[i] = gameRes.loadImage(R.drawable.gametip1+i);
    	}
    	    	
        if( shop_ui == null )
        {
            shop_ui = new Bitmap[37];

            // Relies on shop01 to shop24 having consecutive resource ids. Slots 29 to 32 stay null
            // here.
            for(int i=0; i<24; i++)
            	shop_ui[i] = gameRes.loadImage(R.drawable.shop01+i);
            
            shop_ui[24] = gameRes.loadImage(R.drawable.shop14);
            
            shop_ui[25] = gameRes.loadImage(R.drawable.shop23);
            shop_ui[26] = gameRes.loadImage(R.drawable.shop24);
                      
            shop_ui[27] = gameRes.loadImage(R.drawable.dealicon_00);
            shop_ui[28] = gameRes.loadImage(R.drawable.dealicon_01);
            
            shop_ui[33] = gameRes.loadImage(R.drawable.game_shop31);
            shop_ui[34] = gameRes.loadImage(R.drawable.game_shop32);
            
            shop_ui[35] = gameRes.loadImage(R.drawable.arrow_left);
            shop_ui[36] = gameRes.loadImage(R.drawable.arrow_right);
        }
                
        // Resets the page and item on every entry, but shop_type is left unchanged.
        shop_page = 0;
        shop_item = 0;
	}

    /**
     * Dropping the arrays makes the next shop_init reload them. main_back is kept.
     */
    void shop_exit()
	{
    	gametip_ui = null;  
    	popup_img = null;
    	shop_ui = null;
	}
    
    void shop_draw()
	{
		gameGraphics.drawImage(main_back, 0, 0);
		shop_ui(60);
	}

    void shop_pointer_press(int x, int y)
	{
		shop_touch(x, y, 60);
	}


	/**
	 * Every hit box is shifted up by dy; callers pass 60, the same offset used for drawing.
	 */
	static void shop_touch(int x, int y, int dy)
	{
		if (shop_page == 0) {
			if (shop_type == 0) {
				if (new Rect(178, 238 - dy, 306, 287 - dy).contains(x, y)) {
					shop_page = 1;
					// Starts a download only from state 0, so a later state is not reset.
					if (data_downloading == 0)
						data_downloading = 1;
				}
				else if (new Rect(309, 238 - dy, 437, 287 - dy).contains(x, y)) {
					shop_page = 2;
				}
				else if (new Rect(97, 710 - dy, 363, 768 - dy).contains(x, y)) {
					if (full_mode == false) {
						shop_ani_frame = 0;
						playSE(0);
					}
				}

				//- 아이템 목록 (3열)
				for (int i = 0; i < 7; i++) {

					// The grid has three columns 134 px apart and rows 120 px apart. For example,
					// i = 4 gives column 1, row 1, so the box starts at left 192 and top 446 - dy.
					// Seven items leave one box in the last row.
					if (new Rect(58 + (134 * (i % 3)), 326 - dy + ((i / 3) * 120),
							58 + (134 * (i % 3)) + 99, 326 - dy + ((i / 3) * 120) + 95).contains(x, y)) {
						shop_item = i;
						shop_type = 1;
						playSE(0);
					}
				}
			}
			else if (shop_type == 1) {
				if (new Rect(65, 415 - dy, 417, 515 - dy).contains(x, y)) {
					// shop_money must stay 5 or 50, because the confirm step uses it to choose the
					// product code.
					shop_money = 5;
					shop_type = 2;
				}
				else if (new Rect(65, 524 - dy, 417, 624 - dy).contains(x, y)) {
					shop_money = 50;
					shop_type = 2;
				}
			}
			else if (shop_type == 2) {
				//- 구매 창 (취소, 확인)
				//- 확인
				if (new Rect(96, 533 - dy, 96 + 115, 533 - dy + 51).contains(x, y)) {
					buy_item_type = 1;
					// The price picks the product code: each shop item owns two adjacent PID_NUM
					// entries, the 5 one at shop_item * 2 and the 50 one after it. For example,
					// item 3 at 50 uses PID_NUM[7]. Items 0 to 6 use entries 0 to 13.
					if(shop_money == 5)
						GoStop.startTStore(PID_NUM[shop_item * 2]);
			    	else
			    		GoStop.startTStore(PID_NUM[shop_item * 2 + 1]);
					playSE(0);
				}
				//- 취소
				else if (new Rect(260, 533 - dy, 260 + 115, 533 - dy + 51).contains(x, y)) {
					shop_type = 1;
					playSE(0);
				}
			}
			else if (shop_type == 5) {
				//- 확인
				if (new Rect(96, 533 - dy, 96 + 115, 584 - dy).contains(x, y)) {
					buy_item_type = 1;
					shop_money = 5;
					shop_item = 7;
					// This purchase uses entry 14, outside the item pairs, and records it as item
					// 7.
					GoStop.startTStore(PID_NUM[14]);	
					playSE(0);
				}
				//- 취소
				else if (new Rect(260, 533 - dy, 260 + 115, 584 - dy).contains(x, y)) {
					shop_type = 0;
					shop_money = 0;
					shop_item = 0;
				}
			}
			else if (shop_type == 3 || shop_type == 4 || shop_type == 6) {
				//- 닫기
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					shop_type = 0;
					shop_money = 0;
					shop_item = 0;
				}
			}
		}
		else if (shop_page == 1) {
			if (shop_type == 0) {
				if (new Rect(47, 238 - dy, 175, 287 - dy).contains(x, y)) {
					shop_page = 0;
				}
				else if (new Rect(309, 238 - dy, 437, 287 - dy).contains(x, y)) {
					shop_page = 2;
				}
				
				//- 딜러 목록 (한 페이지에 3x3)
				for (int i = 0; i < 3; i++)
				{
					for (int j = 0; j < 3; j++)
					{
						// A dealer slot is tmp_start_page * 9 + i + j * 3, with i as the column
						// and j as the row. For example, page 1, column 2, row 1 gives 9 + 2 + 3 =
						// 14. Slots at or past user_dealer_count are never hit-tested.
						if ((tmp_start_page * 9 + i + j * 3) < user_dealer_count) {
							if (new Rect(58 + (i * 134), 326 - dy + (j * 112),
									58 + (i * 134) + 99, 326 - dy + (j * 112) + 95).contains(x, y)) {
								if (user_dealer_list_state[tmp_start_page * 9 + i + j * 3] == 1) {
									shop_item = tmp_start_page * 9 + i + j * 3;
									shop_type = 1;
									playSE(0);
									// This break leaves only the row loop; the column loop keeps
									// running.
									break;
								}
							}
						}
					}
				}

				//- 페이지 넘김 화살표
				if (tmp_end_page > 1) {
					if (new Rect(295, 649 - dy, 330, 689 - dy).contains(x, y)) {			
						tmp_start_page++;

						// Paging wraps around both ways and only works when there is more than one
						// page.
						if (tmp_start_page >= tmp_end_page)
							tmp_start_page = 0;
					}
					else if (new Rect(155, 649 - dy, 190, 689 - dy).contains(x, y)) {
						tmp_start_page--;

						if (tmp_start_page < 0)
							tmp_start_page = tmp_end_page - 1;
					}
				}
			}
			else if (shop_type == 1) {
				//- 구매 창 (취소, 확인)
				//- 확인
				if (new Rect(96, 533 - dy, 96 + 115, 533 - dy + 51).contains(x, y)) {
					buy_item_type = 3;
					GoStop.startTStore(user_dealer_chargecode[shop_item]);
					playSE(0);
				}
				//- 취소
				else if (new Rect(260, 533 - dy, 260 + 115, 533 - dy + 51).contains(x, y)) {
					shop_type = 0;
					playSE(0);
				}
			}
			else if (shop_type == 4) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					indexTouch = 1;
					shop_type = 0;
					touchScreen_press = true;
				}
			}
			else if (shop_type == 7) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					indexTouch = 1;
					shop_type = 0;
					touchScreen_press = true;
				}
			}
			else if (shop_type == 13) {
				if (new Rect(103, 440 - dy, 103 + 115, 440 - dy + 51).contains(x, y)) {
					shop_type = 15;
				}
				else if (new Rect(263, 440 - dy, 263 + 115, 440 - dy + 51).contains(x, y)) {
					shop_type = 0;
					playSE(0);
				}
			}
			else if (shop_type == 14) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					shop_type = 0;
					indexTouch = 0;
					touchScreen_press = true;
				}
			}
			else if (shop_type == 16) {
				if (new Rect(180, 440 - dy, 180 + 120, 440 - dy + 50).contains(x, y)) {
					playSE(0);
					shop_type = 0;
					indexTouch = 0;
					touchScreen_press = true;
				}
			}
		}
		else if (shop_page == 2) {
			if (new Rect(47, 238 - dy, 175, 287 - dy).contains(x, y)) {
				shop_page = 0;
			}
			else if (new Rect(178, 238 - dy, 306, 287 - dy).contains(x, y)) {
				shop_page = 1;
				if (data_downloading == 0)
					data_downloading = 1;
			}
		}

		return;
	}

}
