package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

/**
 * Owns the per-frame drawing and timing of the first-card draw that decides who plays first, and
 * of the in-game menu with its tip, option and dealer pages.
 */
public class GS_Game {
  	static int							game_mode			= 1;		// 0 : 로컬 멀티 1 : 싱글
  	int									game_status;                        // 게임 상태 
  	int									game_first_frame;
  	int									game_first_card[];						// 최초 모인 카드
  	int									game_player_first;
  	
  	boolean							game_menu;						// 게임 메뉴 상태
  	int									game_menu_page;
  	Bitmap							game_menu_img[];				// 게임 메뉴 이미지들	
  	GoStopButton					game_menu_buttons[];			// 게임 메뉴 버튼들
  	Bitmap							popup_img[]						= null;
  	
  	static Bitmap					gametip_ui[]					= null;
  	int									gametip_page = 0;
  	static int							tmp_start_page					= 0;
    static int							tmp_end_page					= 0;
	Bitmap							arrow[]							= null;
    int[]								tmp_id							= new int[100];
	int[]								tmp_state						= new int[100];
	int[]								tmp_index						= new int[100];
	int									tmp_count = 0;
	
	static int							dealer;		//선택된 플레이어 딜러 아이디

	static int							indexTouch;
  	Bitmap							setting_ui[]					= null;
  	Bitmap							dealer_ui[]						= null;
  	int									setting_state	=0;
 
  	GoStopButton					updown_button[]					= null;
  	Bitmap							game_card[]						= null;
  	Bitmap							game_first[]					= null;
  	int								game_first_sel[];				//플레이어 첫카드 선택 상황	
  	
  	static boolean					option_notice; // 공지
  	static boolean					option_deal;
  	static boolean					option_bgm; // 배경음
  	static boolean					option_se; // 효과음
  	static boolean					option_vibe; // 진동
  	
  	static String[]					bluetooth_player_id				= null;
  	static int	[]					bluetooth_player_type			= null;
  	static boolean[]					bluetooth_player_check			= null;
  	static boolean[]					bluetooth_relese_check			= null;
  	static boolean[]					bluetooth_start_check			= null;
  	static boolean					firsr_key						= false;  //키가 눌러져있는 상태면 처리 안해줌
  	int								bluetooth_first_card_state;               //0: 준비중, 1 게임중, 2 결과

	static int						PLAYER_ME	= 0;
	
	static int game_cpu_name[] = new int[2];
	
	/**
	 * ani is -1 while idle. Once a press sets it to 0 or more, the menu code below advances it
	 * each frame and fires the action when it reaches the end value.
	 */
	class GoStopButton {
  		int		x;
  		int		y;
  		int 	ani;
  		boolean	enable;
  		
  		public GoStopButton(int x, int y) {
  			this.x	= x;
  			this.y	= y;
  			ani		= -1;
  			enable	= false;
  		}
  		
  		public void set(int x, int y, boolean enable) {
  			this.x		= x;
  			this.y		= y;
  			this.enable	= enable;
  			ani		= -1;
  		}
  		
  		public void init() {
  			ani 	= -1;
  		}
  	}
  	
    /**
     * Called once per frame. All timing below counts these calls through game_first_frame, so each
     * number compared against it is a frame count.
     */
    public void game_draw() {  
		this.game_draw_background();
	
	// Status 9 is the opening draw. Three players each pick one of eight face-down cards, and the
	// highest card/2 goes first.
	if (this.game_status == 9) 
	{				//게임 최초 실행
		
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.fillRectAlpha(0, 164, 480, 369, 128);
			
			if(game_first == null) 
			{
				game_first = new Bitmap[10];
				for(int i=0; i<game_first.length; i++)
					game_first[i] = gameRes.loadImage(R.drawable.first_board+i);
			}		
			
			gameGraphics.drawImage(game_first[0], 164, 66);
            
            // Cards sit in a 4x2 grid. For slot 5 the card is drawn at x=(5%4)*97+43=140,
            // y=(5/4)*148+203=351.
            for(int i=0; i<8; i++)
            {               
                if(game_first_sel[0] == i || game_first_sel[1] == i || game_first_sel[2] == i)
                {
                    // Frames 100 to 103 (frame/2 of 50 or 51) and 104 onward show the picked
                    // faces. Below 100, a picked slot shows a marker with a highlight that swaps
                    // every two frames.
                    if(this.game_first_frame/2 == 50) 
                    {
                        gameGraphics.drawImage(game_card[this.game_first_card[i]], (i%4)*97 + 43, (i/4)*148 + 203);                   
                    } 
                    else if(this.game_first_frame/2 == 51) 
                    {
                        gameGraphics.drawImage(game_card[this.game_first_card[i]], (i%4)*97 + 43, (i/4)*148 + 203);
                    } 
                    else if(this.game_first_frame < 100) 
                    {
                        if(game_first_sel[GS_Game.PLAYER_ME] == i || game_first_sel[(GS_Game.PLAYER_ME+1)%3] == i || game_first_sel[(GS_Game.PLAYER_ME+2)%3] == i)
                            gameGraphics.drawImage(game_first[8], (i%4)*97 + 43, (i/4)*148 + 203);
                        else
                            gameGraphics.drawImage(game_card[20], (i%4)*97 + 43, (i/4)*148 + 203);
                        
                        gameGraphics.drawImage(game_first[(this.game_first_frame/2)%2 + 6], (i%4)*97 + 42, (i/4)*148 + 201);
                    
                    }else{
                    	gameGraphics.drawImage(game_card[this.game_first_card[i]], (i%4)*97 + 43, (i/4)*148 + 203);                   
                    }
                            
                }
                else
                {
                    gameGraphics.drawImage(game_card[20], (i%4)*97 + 43, (i/4)*148 + 203);
                }
            }
            
            for(int i=0; i<3; i++)
            {
            	// Slots not yet picked hold -1.
            	if(game_first_sel[i] < 0)
            		continue;
            	
                if(i == GS_Game.PLAYER_ME)
                {                   
                    gameGraphics.drawImage(game_first[2], (game_first_sel[i]%4)*97 + 36, (game_first_sel[i]/4)*148 + 163 + 5);
                }
                else
                {                   
                    if(game_mode == 0)
                    {
                        gameGraphics.drawImage(game_first[9], (game_first_sel[i]%4)*97 + 36, (game_first_sel[i]/4)*148 + 163 + 5);
                        gameGraphics.setColor(0, 0, 0);
                        gameGraphics.drawText(16, bluetooth_id_String(bluetooth_player_id[i], 3), (game_first_sel[i]%4)*97 + 36 + 30, (game_first_sel[i]/4)*148 + 163 + 10, 1);
                    }
                    else
                    {
                        gameGraphics.drawImage(game_first[9], (game_first_sel[i]%4)*97 + 36, (game_first_sel[i]/4)*148 + 163 + 5);
                        gameGraphics.setColor(0, 0, 0);
                        // With PLAYER_ME at 0, i here is 1 or 2, which reads game_cpu_name[0] or
                        // [1].
                        gameGraphics.drawText(16, bluetooth_id_String(GoStop.CPU_name[game_cpu_name[(i-1) + 0]], 3), (game_first_sel[i]%4)*97 + 36 + 30, (game_first_sel[i]/4)*148 + 163 + 10, 1);
                    }
                }
            }
            
			// From frame 200 to 299 the winner mark is drawn, using the same unique-highest test
			// as frame 130.
			if((this.game_first_frame)/100 == 2 && game_first_sel[0] >= 0 && game_first_sel[1] >= 0 && game_first_sel[2] >= 0) {
				int max = game_first_sel[0];
				int same = 0;
				for(int i=1; i<3; i++) {
					if(game_first_card[game_first_sel[i]]/2 > game_first_card[max]/2)
						max = game_first_sel[i];
				}
				
				for(int i=0; i<3; i++) {
					if(game_first_card[max]/2 == game_first_card[game_first_sel[i]]/2)
						same++;
				}
				
				if(same < 2)
					gameGraphics.drawImage(game_first[1], (max%4)*97 + 45, (max/4)*148 + 196);
			}
			
			// Once all three have picked, the frame jumps to 99. The increment below turns it into
			// 100, so the reveal starts on the next drawn frame.
			if(this.game_first_frame < 99) 
			{
				if(game_first_sel[0] >= 0 && game_first_sel[1] >= 0 && game_first_sel[2] >= 0)
				{
					GS_Game.playSE(1);
					game_first_frame = 99;
				}
			}
			 
			game_first_frame++;
			
			if(this.game_mode == 0)
			{ 
				// Frames 5, 15, 25 and so on, up to 199.
				if(!firsr_key && game_first_frame % 10 == 5 && game_first_frame < 200)
					game_first_ok();
				
			    if(bluetooth_first_card_state == 1) 
			    {
				    if(game_first_frame%30 == 0)
					{
			    		for(int i=1; i<3; i++)
						{
							if(game_first_sel[i] >= 0)
								continue;
							
							// Player types 9 and 2 get an automatic pick every 30 frames while the
							// state is 1.
							if((bluetooth_player_type[i] == 9) || (bluetooth_player_type[i] == 2)) 
							{
								while(true) 
								{
									// For a non-negative random value this yields 1..7: rand%7
									// gives 0..6, +9 gives 9..15, and %8 gives 1..7. Slot 0 is
									// never chosen here. The loop ends once a slot not held by
									// another player comes up.
									int tmprnds = (get_rand2() % 7 + 9) % 8;    
		    						
									boolean check_same_Card = false;
									for(int j=0; j<3; j++) 
									{	
										if(game_first_sel[j] == tmprnds && i != j)
						    			{
						    				check_same_Card = true;
						    				break;
						    			}
						    		}
		    						
						    		if(!check_same_Card)
						    		{
						    			game_first_sel[i] = tmprnds;
						    			break;
						    		}
								}
							}
			    		}
			    	}
					else if(game_first_frame == 99)
					{
						// Reaching 99 by the increment means picks are still missing. Rewinding
						// keeps the highlight loop running until everyone has picked.
						game_first_frame = 28;
					}
			    }
			    else if(game_first_frame == 99)
			    {
					game_first_frame = 28;
			    }
			}
			else
			{	
				// In single play the two CPU picks land on frames 25 and 27. They use the same
				// 1..7 range and avoid the slots already taken.
				if(game_first_frame == 25) 
				{
					while(true) 
					{
						int tmprnds = (get_rand() % 7 + 9) % 8;
						if(game_first_sel[0] != tmprnds)
						{
							game_first_sel[1] = tmprnds;
							break;
						}
					}
				} 
				else if(game_first_frame == 27) 
				{
					while(true) 
					{
						int tmprnds = (get_rand() % 7 + 9) % 8;
						if(game_first_sel[0] != tmprnds && game_first_sel[1] != tmprnds)
						{
							game_first_sel[2] = tmprnds;
							break;
						}
					}
				}
				else if(game_first_frame == 99)
				{
					// Rewinds to 30, past frames 25 and 27, so the CPU picks are not redone while
					// the player is still choosing.
					game_first_frame = 30;	
				}
			}			
			// Thirty frames after the reveal, the cards are compared by card/2, so cards 6 and 7
			// count as equal. The count includes the highest card itself, so same<2 means no one
			// tied it. A tie goes to 300, and frame 330 redeals.
			if(game_first_frame == 130) 
			{
				int max = game_first_sel[0];
				int same = 0;
				for(int i=1; i<3; i++) 
				{
					if(game_first_card[game_first_sel[i]] / 2 > game_first_card[max] / 2)
						max = game_first_sel[i];
				}
                
				for(int i=0; i<3; i++) 
				{
					if(game_first_card[max]/2 == game_first_card[game_first_sel[i]]/2)
						same++;
				}
				
				if(same < 2)
				{
					GS_Game.playSE(2);
					game_first_frame = 200;
				}
				else 
				{
					game_first_frame = 300;
				}
			} 
			else if(game_first_frame == (200 + 30)) 
			{				
				// Only reached without a tie, so the strict > yields one player index. That index
				// becomes the first player before the game starts.
				int max = game_first_sel[0];
				int order = 0;
				for(int i=1; i<3; i++) 
				{
					if(game_first_card[game_first_sel[i]]/2 > game_first_card[max]/2)
					{
						max = game_first_sel[i];
						order = i;
					}
				}

                GS_Main.m_Order = order;
				game_player_first = order;
				GS_Main.SetGSNG_State(0);
				game_new();
			}
			else if(game_first_frame == (300 + 30)) 
			{
				// Swaps each position with a random one, so the array stays a permutation of
				// 0..19. Only the first eight are shown.
				for(int i=0; i<20; i++)
					game_first_card[i] = i;
				
				for(int i=0; i<20; i++) 
				{
					int rnd = get_rand2() % 20;
					int tmp = game_first_card[rnd];
					game_first_card[rnd] = game_first_card[i];
					game_first_card[i] = tmp;
				}
				
				this.game_first_frame = 0;
				for(int i = 0; i < 3; i++)
					game_first_sel[i] = -1;
				
				 // The Bluetooth arrays are reset for four entries, so they must hold at least
				 // four.
				 if(game_mode == 0)
				 {
				     this.bluetooth_first_card_state = 0;
					 firsr_key = false;
					 for(int i = 0; i < 4; i++)
					 {
					     bluetooth_player_check[i] = false;
					     bluetooth_relese_check[i] = false;
					     bluetooth_start_check[i] = false;
					 }
				 }
			}
		} 
		else 
		{
			if (!this.game_menu) 
			{ 
				// The game loop runs only while the menu is closed. An open menu pauses play.
				GS_Main.GSNG_Main();
			}
		}
		
		if (this.game_menu && game_menu_img != null) 
		{
			gameGraphics.drawImage(this.game_menu_img[0], 53, 182);
			
			if (this.game_menu_page == 0) {
				for (int i = 0; i < this.game_menu_buttons.length; i++) {
					if (this.game_menu_buttons[i].ani < 0)
						gameGraphics.drawImage(this.game_menu_img[i * 2 + 1], game_menu_buttons[i].x, game_menu_buttons[i].y);
					else {
						gameGraphics.drawImage(this.game_menu_img[i * 2 + 2], game_menu_buttons[i].x, game_menu_buttons[i].y);
						this.game_menu_buttons[i].ani++;
						if (this.game_menu_buttons[i].ani == 7) {	
							this.game_menu_buttons[i].init();
							// Case 0 closes the menu and returns at once, so nothing else is drawn
							// this frame.
							switch (i)
                            {
							case 0:
								this.game_menu = false;

								return;
							case 1:
								this.game_menu_page = 2;
								
								this.setting_state	= 0;
								if(this.setting_ui == null) 
								{
								
									this.setting_ui = new Bitmap[14];
									for(i=0; i<this.setting_ui.length; i++)
										this.setting_ui[i] = gameRes.loadImage(R.drawable.setting_fontbig+i);										
								}
								// Whichever menu page opens first fixes the length of popup_img: 5
								// from options, 3 from tips. Both pages read only indexes 1 and 2.
								if(this.popup_img == null) 
								{
									this.popup_img = new Bitmap[5];
									for(i=0; i<this.popup_img.length; i++)
										this.popup_img[i] = gameRes.loadImage(R.drawable.popu_back01+i);
								}

								if(this.arrow == null) 
								{
									this.arrow = new Bitmap[2];
									this.arrow[0] = gameRes.loadImage(R.drawable.arrow_left);
									this.arrow[1] = gameRes.loadImage(R.drawable.arrow_right);
								}
								
								
								if(this.dealer_ui == null) 
								{
									this.dealer_ui = new Bitmap[16];
									for(i=0; i<2; i++)
										this.dealer_ui[i] = gameRes.loadImage(R.drawable.bg_default+i);												
									this.dealer_ui[2] = gameRes.loadImage(R.drawable.popup0);		
									this.dealer_ui[3] = gameRes.loadImage(R.drawable.game_shop02);		
									this.dealer_ui[4] = gameRes.loadImage(R.drawable.game_shop10);		
				                    this.dealer_ui[5] = gameRes.loadImage(R.drawable.game_shop07);
				                    this.dealer_ui[6] = gameRes.loadImage(R.drawable.ranking03);
				                    this.dealer_ui[7] = gameRes.loadImage(R.drawable.game_shop01);
				                    this.dealer_ui[8] = gameRes.loadImage(R.drawable.game_shop03);
				                    this.dealer_ui[9] = gameRes.loadImage(R.drawable.game_shop11);
				                    this.dealer_ui[10] = gameRes.loadImage(R.drawable.game_shop26);
				                    this.dealer_ui[11] = gameRes.loadImage(R.drawable.game_shop29);
				                    this.dealer_ui[12] = gameRes.loadImage(R.drawable.game_shop30);
				                    this.dealer_ui[13] = gameRes.loadImage(R.drawable.star);
				                    this.dealer_ui[14] = gameRes.loadImage(R.drawable.notice);
				                    this.dealer_ui[15] = gameRes.loadImage(R.drawable.notice1);      
								}

								break;
							case 2:
								this.game_menu_page 	= 1;
								this.gametip_page	= 0;
								if(this.gametip_ui == null) 
								{
									this.gametip_ui = new Bitmap[8];
									for(i=0; i<this.gametip_ui.length; i++)
										this.gametip_ui[i] = gameRes.loadImage(R.drawable.tip_akoak_oak+i);
								}
								if(this.popup_img == null) 
								{
									this.popup_img = new Bitmap[3];
									for(i=0; i<this.popup_img.length; i++)
										this.popup_img[i] = gameRes.loadImage(R.drawable.popu_back01+i);
								}
								// Remade on each visit so both arrows start idle.
								this.updown_button = new GoStopButton[2];
								this.updown_button[0] = new GoStopButton(403, 233);
								this.updown_button[0].init();	// updown buttons (up)
								
								this.updown_button[1] = new GoStopButton(403, 506);
								this.updown_button[1].init();	// (down)
								break;
							case 3:
								exitGame();
                                GS_Main.Image_Relese();
								break;
							}
						}
					}
				}				

				if (this.game_menu_buttons != null) {
					for (int i = 0; i < this.game_menu_buttons.length; i++) {
						// While ani is 0..5, frames 11..13 of the press effect are centred on the
						// button. For a 100-wide button and a 60-wide effect, tx = x + (100-60)/2
						// = x + 20.
						if (i < 5 && this.game_menu_buttons[i].ani != -1 && this.game_menu_buttons[i].ani / 2 < 3) {
							int tx = this.game_menu_buttons[i].x + (this.game_menu_img[i * 2 + 1].getWidth() - this.game_menu_img[(this.game_menu_buttons[i].ani / 2) + 11].getWidth()) / 2;
							int ty = this.game_menu_buttons[i].y + (this.game_menu_img[i * 2 + 1].getHeight() - this.game_menu_img[(this.game_menu_buttons[i].ani / 2) + 11].getHeight()) / 2;
							gameGraphics.drawImage(this.game_menu_img[(this.game_menu_buttons[i].ani / 2)+11], tx, ty);
						}
					}
				}
			} 
			else if (this.game_menu_page == 1) 
			{
				// Shifts the tip text up by 70 pixels.
				int dy = 70;
				gameGraphics.drawImage(this.popup_img[1], 29, 165);
	            gameGraphics.drawImage(this.gametip_ui[6], 51, 232);
				 
				gameGraphics.drawImage(this.gametip_ui[0], 147, 153);
				gameGraphics.setColor(0, 0, 0);

				// Pages 0..3 are text and page 4 is a single image. The down arrow is hidden on
				// page 4, so gametip_page stays within 0..4.
				if(this.gametip_page < 4) 
				{
					for(int i=0; i<10; i++) 
					{
						if(this.gametip_page * 8 + i < gametip_str.length)
							gameGraphics.drawText(23, gametip_str[this.gametip_page * 10 + i], 55, 312 + 30 * i - dy, 0);
					}
				} 
				else
				{
					gameGraphics.drawImage(this.gametip_ui[7], 53, 265);
				}
				
				if(this.gametip_page < 4) 
				{
					for(int i=0; i<this.updown_button.length; i++) 
					{
						if(this.updown_button[i].ani < 0) {
							gameGraphics.drawImage(this.gametip_ui[i*2+2], updown_button[i].x, updown_button[i].y);
						} else {
							gameGraphics.drawImage(this.gametip_ui[i*2+3], updown_button[i].x-10, updown_button[i].y-5-i*3);
							this.updown_button[i].ani++;
							// The tip arrows act after five frames of animation, against seven for
							// the main menu buttons.
							if(this.updown_button[i].ani == 5) {
								this.updown_button[i].init();
					
								if(i == 0) 
								{
									if(this.gametip_page > 0)
										this.gametip_page--;
								}
								else
								{
									if(this.gametip_page < 4)
										this.gametip_page++;
								}	
							}
						}
					}
				} 
				else 
				{
					if(this.updown_button[0].ani < 0) {
						gameGraphics.drawImage(this.gametip_ui[2], updown_button[0].x, updown_button[0].y);
					} else {
						gameGraphics.drawImage(this.gametip_ui[3], updown_button[0].x-10, updown_button[0].y-5-0*3);
						this.updown_button[0].ani++;
						if(this.updown_button[0].ani == 5) {
							this.updown_button[0].init();
				
							{
								if(this.gametip_page > 0)
									this.gametip_page--;
							}
						}
					}
				}
				
                gameGraphics.drawImage(this.popup_img[2], 179, 584);									
			} 
			else if(this.game_menu_page == 2) 
			{
				// Option state 0 shows the toggles, 1 shows the dealer grid, and 2 shows the grid
				// with a confirm popup over it.
				if(this.setting_state==0) 
				{	
					gameGraphics.drawImage(this.game_menu_img[15], 24, 40);
					gameGraphics.drawImage(setting_ui[0] ,164, 21);
					gameGraphics.drawImage(this.setting_ui[1], 39, 65);
					
					gameGraphics.drawImage(this.setting_ui[2], 39, 273);
					gameGraphics.drawImage(this.setting_ui[2], 39, 371);
					gameGraphics.drawImage(this.setting_ui[2], 39, 471);
				                               
					if(this.option_deal) {
						gameGraphics.drawImage(this.setting_ui[3], 99, 88);
					} else {
						gameGraphics.drawImage(this.setting_ui[5], 99, 88);
					}
										
					if(this.option_notice) {
						gameGraphics.drawImage(this.setting_ui[4], 99, 158);
					} else {
						gameGraphics.drawImage(this.setting_ui[6], 99, 158);
					}
					
					gameGraphics.drawImage(this.setting_ui[11], 70, 243);
					if(GS_Game.option_se) {
						gameGraphics.drawImage(this.setting_ui[9], 101, 278);
						gameGraphics.drawImage(this.setting_ui[8], 244, 278);
					} else {
						gameGraphics.drawImage(this.setting_ui[7], 101, 278);
						gameGraphics.drawImage(this.setting_ui[10], 244, 278);						
					}
					
					gameGraphics.drawImage(this.setting_ui[12], 70, 342);
					if(GS_Game.option_bgm) {
						gameGraphics.drawImage(this.setting_ui[9], 101, 378);
						gameGraphics.drawImage(this.setting_ui[8], 244, 378);
					} else {
						gameGraphics.drawImage(this.setting_ui[7], 101, 378);
						gameGraphics.drawImage(this.setting_ui[10], 244, 378);						
					}
					
					gameGraphics.drawImage(this.setting_ui[13], 70, 442);
					if(GS_Game.option_vibe) {
						gameGraphics.drawImage(this.setting_ui[9], 101, 478);
						gameGraphics.drawImage(this.setting_ui[8], 244, 478);
					} else {
						gameGraphics.drawImage(this.setting_ui[7], 101, 478);
						gameGraphics.drawImage(this.setting_ui[10], 244, 478);						
					}
					
					gameGraphics.drawImage(this.popup_img[2], 179, 589);		
				}	
				else if(this.setting_state<=2) 
				{
				    gameGraphics.drawImage(this.dealer_ui[7], 23,100 );
				    gameGraphics.drawImage(dealer_ui[3] , 38, 117);
				    
				    gameGraphics.drawImage(dealer_ui[8] , 38, 205);
				    gameGraphics.drawImage(dealer_ui[6] , 384,132);
					
					gameGraphics.setColor(255, 255, 0);	
					gameGraphics.drawText(30, "딜러 변경 하기", 240, 132, 1);
					
					
					// Nine dealers per page in a 3x3 grid, at list index tmp_start_page*9 + i +
					// j*3. Page 1, row 2, column 1 gives 9+1+6=16. Cells past tmp_count are drawn
					// empty.
					for(int j=0; j<3; j++) 
					{
						for(int i=0; i<3; i++) 
						{
							if(this.tmp_start_page*9 + i+j*3 < tmp_count)
							{
								// indexTouch counts from 1 within the visible page, and 0 marks no
								// cell.
								if(GS_Game.indexTouch-1 ==  i+j*3) //선택된 플레이어
									gameGraphics.drawImage(dealer_ui[4] , 58+i*134, 236+j*106);
							    else
									gameGraphics.drawImage(dealer_ui[9] , 58+i*134, 236+j*106);
							    
								// An id of 999 draws the default portrait.
								if(this.tmp_id[this.tmp_start_page*9 + i+j*3] == 999)
								{
									gameGraphics.drawImage(dealer_ui[0] , 58+i*134, 236+j*106);
								} 
								else
								{
									if(this.tmp_state[this.tmp_start_page*9 + i+j*3 ] == 2)
									{
										Bitmap tmps_img = gameRes.loadImage("deal_sum_on.jpg", this.tmp_id[this.tmp_start_page*9 + i+j*3]);
										gameGraphics.drawImage(tmps_img, 58+i*134, 236+j*106);
									}
									else
									{
										gameGraphics.drawImage(dealer_ui[1] , 58+i*134, 236+j*106);
									}
								}
								
								// The star marks the current dealer, which is matched against
								// tmp_index rather than the grid position.
								if(GS_Game.dealer == this.tmp_index[this.tmp_start_page*9 + i+j*3]) //선택된 플레이어
								{
									gameGraphics.drawImage(dealer_ui[13] , 58+i*134+5, 236+j*106+5);
								}
							}
							else
							{
								gameGraphics.drawImage(dealer_ui[4] , 58+i*134, 236+j*106);
							}
						}
					}
					//화살표 그리기
					
					if(tmp_end_page > 1)
					{
						gameGraphics.setColor(255, 255, 0);
						gameGraphics.drawText(20, (this.tmp_start_page+1) +"/"+ tmp_end_page, 240, 559, 1);
						
						gameGraphics.drawImage(this.arrow[0] , 160,559);
						gameGraphics.drawImage(this.arrow[1] , 300,559);
					}
			
					   if(this.setting_state==2) 
						{
				                gameGraphics.drawImage(this.dealer_ui[10] , 64, 200);
								gameGraphics.setColor(255, 255, 0);
								gameGraphics.drawText(30, "딜러 교체", 240, 230, 1);
								
								gameGraphics.setColor(255, 255, 255);
								gameGraphics.drawText(26, "선택된 딜러로",240, 320, 1);
								gameGraphics.drawText(26, "교체하시겠습니까?", 240, 350, 1);
									gameGraphics.drawImage(this.dealer_ui[11] ,103,440);
								    gameGraphics.drawImage(this.dealer_ui[12] , 263,440);
			                }
					
			    
				}
			}
		}
	
	};
	
}
