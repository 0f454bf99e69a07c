package com.jalvito.choice.gostop;

import android.graphics.Rect;
import android.util.Log;

public class GS_Modul {
	static int m_GS_Modul_state=0;

	private static int m_Card_select_idx=-1,m_input_CardPos[] = new int[2],m_event_timer=-1,m_input_index=-1,m_input_who=-1;
	static int[][] g_TCard = null;
	private static int[][] m_setPCard_Type;
	private static int[][] m_setPCard_Pos;
	static boolean[][] m_setPCard_Triple;
	private static int[] m_SetPCard_count;
	private static int[][] m_setFCard_s = null;
	private static int[] m_Gostop_event_Chk = new int[2],m_Gostop_evnet_data = new int[4];
	static boolean[] m_Get_type_putCard = new boolean[2]; 
	static int[][] m_TwoPointCheck = new int[3][1];
	static  boolean m_NetType=false;
	static boolean Finish_Card=false;
	static  int m_Relese_key=0,m_Net_CPU=0; 
	static  int m_BoomSwing[] = new int[3];
	static int [] Lose1  = new int[3];
	static int [] Lose2  = new int[3];
	static  int m_TimeTM=0;
	static  long m_StartTimeTM=0;
	/**
	 *   플레이어 카드 셋
	 * 
	 * paramer  who 	: 넣을 유저
		      card_idx  : 넣을카드의 인덱스
	 * 
	 * return void
	 */
	static void Put_Card_Set(int who, int card_idx) { 
		m_input_index=card_idx;
		m_input_who=who;
		// 99 is the "no card" value, both for card_idx and for m_setPCard_Pos (no matching floor
		// slot).
		if(card_idx!=99){
			// This is true only when every hand holds at most one card, i.e. this is the last
			// round of plays.
			if(m_SetPCard_count[0]<=1&&m_SetPCard_count[1]<=1&&m_SetPCard_count[2]<=1){
				Finish_Card  = true;
			}
			Log.d("Log","Put_Card_Set   who  =  "+ who + "    card_idx    "+card_idx);

			if(m_setPCard_Pos[who][card_idx] == 99){ 
				// Types 49..52 leave for state 15 before Init_TurnData and before any event code
				// is set.
				if(m_setPCard_Type[who][card_idx]>48&&m_setPCard_Type[who][card_idx]<53) { 
					SetGS_Modul_state(15); 
					return;
				}else{
					m_input_CardPos[0]=NoMatch_FCard_Pos(m_setPCard_Type[who][card_idx]);				
					CARD_DATA.R_PCard_Select_idx=m_input_CardPos[0];
					m_Gostop_event_Chk[0] = 1; 		
					m_Get_type_putCard[0]=false;		
					if(m_setPCard_Triple[who][card_idx]){		
						int count = 0;		
						for(int i=0;i<10;i++){			
							// (type-1)/4 puts types into blocks of four consecutive values, e.g.
							// types 1..4 give 0 and 5..8 give 1. Only hand slots 0..9 are scanned,
							// and this loop also counts the played card itself.
							if((m_setPCard_Type[who][card_idx]-1)/4==(m_setPCard_Type[who][i]-1)/4){				
								m_Gostop_evnet_data[count] = m_setPCard_Type[who][i];				
								m_setPCard_Triple[who][i]=false;				
								count++;			
							}		
						}			
						// Three of a block gives event 4 and a m_TwoPointCheck count; four goes to
						// the shake check; fewer leaves event 1.
						if(count == 3){				
							m_Gostop_event_Chk[0] = 4;		
							m_TwoPointCheck[m_input_who][0]++;			
						}else if(count==4){
							PCard_Shake_Chk(who,false,m_SetPCard_count[who]);				
						}		
					}	
				}			
			}else{	
				m_input_CardPos[0] = m_setPCard_Pos[who][card_idx]; 
				CARD_DATA.R_PCard_Select_idx=m_input_CardPos[0];
				m_Get_type_putCard[0]=true;		
				// A floor slot already holding three or more cards takes precedence over the
				// triple check below.
				if(m_setFCard_s[m_input_CardPos[0]][0]>=3){			
					m_Gostop_event_Chk[0] = 5;		
				}else if(m_setPCard_Triple[who][card_idx]){		
					int count = 0;		
					for(int i=0;i<10;i++){		
						if((m_setPCard_Type[who][card_idx]-1)/4==(m_setPCard_Type[who][i]-1)/4){				
							if(m_input_index!=i){					
								// This loop stores hand slot indices, not types, and skips the
								// played slot. Slot [3] is then zeroed, so at most three indices
								// are meaningful.
								m_Gostop_evnet_data[count] = i;				
								count++;			
							}		
						}	
					}			
					m_Gostop_evnet_data[3] = 0; 		
					m_Gostop_event_Chk[0] = 6; 		
					m_TwoPointCheck[m_input_who][0]++;			
					m_BoomSwing[m_input_who]++;		
				}else if(m_setFCard_s[m_input_CardPos[0]][0] == 2){			
					m_Gostop_event_Chk[0] = 3;			
					// The two floor card types are stored in reverse order, [2] then [1]; the
					// selection index later refers to this order.
					m_Gostop_evnet_data[0] = m_setFCard_s[m_input_CardPos[0]][2];			
					m_Gostop_evnet_data[1] = m_setFCard_s[m_input_CardPos[0]][1];
				}else {
					m_Gostop_event_Chk[0] = 2;		
				}
			}	

			// This runs only after the event code is fixed, since the dispatch below reads
			// m_Gostop_event_Chk[0].
			Init_TurnData(); 
			if(m_Gostop_event_Chk[0] == 3){
				int card_number=99;
				Log.d("Log","2장짜리먹기?  ");

				// Offline, WhoTurn[1] and WhoTurn[2] choose automatically; only WhoTurn[0] is
				// shown the box.
				if(NetWork_Data.Type==false){	
					if(m_input_who == CARD_DATA.WhoTurn[1]||m_input_who == CARD_DATA.WhoTurn[2]){
						for(int i=0;i<2;i++){
							if(m_Gostop_evnet_data[i]==1||	
									m_Gostop_evnet_data[i]==9||	
									m_Gostop_evnet_data[i]==29||	
									m_Gostop_evnet_data[i]==33){			
								card_number=i;
							}else{
								card_number=0;
							}
						}
						FCard_Select_Card(card_number);
					}else{

						// g_TCard is indexed by type-1, so types are 1-based. When both floor
						// cards share [1]==3 and the same [2], choice 0 is taken without asking;
						// otherwise the selection box opens with cursor and timer reset.
						if(g_TCard[m_Gostop_evnet_data[0]-1][1] ==3 && g_TCard[m_Gostop_evnet_data[1]-1][1] ==3
								&&g_TCard[m_Gostop_evnet_data[0]-1][2] ==g_TCard[m_Gostop_evnet_data[1]-1][2]
						){

							FCard_Select_Card(0); 

						}else{

							SetGS_Modul_state(1); 
							CARD_DATA.R_SelectMBox_State=0; 
							CARD_DATA.R_SelectMBox_Cursor =0;
							m_event_timer=0;
							m_Card_select_idx=0; 

						}

					}
				}else{
					if(m_Net_CPU==m_input_who){     
						for(int i=0;i<2;i++){
							if(m_Gostop_evnet_data[i]==1||
									m_Gostop_evnet_data[i]==9||
									m_Gostop_evnet_data[i]==29||
									m_Gostop_evnet_data[i]==33){
								card_number=i;
							}else{
								card_number=0;
							}
						}
						FCard_Select_Card(card_number);  
					}else if(m_input_who == CARD_DATA.WhoTurn[0]){

						if(g_TCard[m_Gostop_evnet_data[0]-1][1] ==3 && g_TCard[m_Gostop_evnet_data[1]-1][1] ==3
								&&g_TCard[m_Gostop_evnet_data[0]-1][2] ==g_TCard[m_Gostop_evnet_data[1]-1][2]
						){
							Log.d("gsdev", "FCard_Select_Card 666666666666666666666666666666 = " );
							FCard_Select_Card(0); 

						}else{

							Log.d("gsdev", "FCard_Select_Card 44444444444444444444444444444 = " );
							SetGS_Modul_state(1); 
							CARD_DATA.R_SelectMBox_State=0; 
							CARD_DATA.R_SelectMBox_Cursor =0;
							m_event_timer=0;
							m_Card_select_idx=0; 
						}
					}else{   
						Log.d("gsdev", "FCard_Select_Card 5555555555555555555555555 = " );

						if(g_TCard[m_Gostop_evnet_data[0]-1][1] ==3 && g_TCard[m_Gostop_evnet_data[1]-1][1] ==3
								&&g_TCard[m_Gostop_evnet_data[0]-1][2] ==g_TCard[m_Gostop_evnet_data[1]-1][2]
						){
							Log.d("gsdev", "FCard_Select_Card 666666666666666666666666666666 = " );
							FCard_Select_Card(NetWork_Data.Player_Sel); 
						}

					}
				}
			}else if(m_Gostop_event_Chk[0] == 4){
				Log.d("Log","흔들기?  ");

				CARD_DATA.R_Event_Chk = m_Gostop_event_Chk[0];
				SetEvent_Time(4);
				// PKM_Chk, raised by the touch handlers, is cleared once the play is dispatched.
				if(NetWork_Data.PKM_Chk){
					NetWork_Data.PKM_Chk = false;
				}
			}else{   
				Log.d("Log","한장?  ");

				SetGS_Modul_state(2); 
				if(NetWork_Data.PKM_Chk){
					NetWork_Data.PKM_Chk = false;
				}
			}
		} 
	}

	/**
	 *  Handles a touch release
	 * 
	 * paramer  x,y
	 * 
	 * return void
	 */ 
	static void Gostop_Control_Up(int x,int y) {

		if(m_GS_Modul_state==1){

			if(new Rect( 150,250,230,380).contains(x,y))
			{
				CARD_DATA.R_SelectMBox_State=2; 
				NetWork_Data.PKM_Chk = true;
			}else if(new Rect( 270,250,350,380).contains(x,y))
			{ 
				CARD_DATA.R_SelectMBox_State=3; 
				NetWork_Data.PKM_Chk = true; 
			}

		}else if(m_GS_Modul_state==23){

			if(new Rect( 150,250,230,380).contains(x,y))
			{
				CARD_DATA.R_SelectMBox_State=2; 
				NetWork_Data.PKM_Chk = true; 
				// In network play the choice is also sent, tagged with the state number and 0 for
				// left or 1 for right.
				if(m_NetType){    	
						GS_Game.game_key_select(23, 0);    	
				} 
			}else if(new Rect( 270,250,350,380).contains(x,y))
			{ 
				CARD_DATA.R_SelectMBox_State=3; 
				NetWork_Data.PKM_Chk = true; 
				if(m_NetType){     	
						GS_Game.game_key_select(23,1);     
				}  
			}


		}else if(m_GS_Modul_state==21){

			if(new Rect( 94,241,239,360).contains(x,y))
			{ 
				CARD_DATA.R_SelectMBox_State=2; 
				NetWork_Data.PKM_Chk = true; 
				if(m_NetType){     	
						GS_Game.game_key_select(21, 0);     
				}	
			}else if(new Rect( 241,241,386,360).contains(x,y))
			{ 
				CARD_DATA.R_SelectMBox_State=3; 
				NetWork_Data.PKM_Chk = true; 
				if(m_NetType){      	
						GS_Game.game_key_select(21, 1);      
				} 
			}


		}else if(m_GS_Modul_state==28){

			int s_y = 90; 
			if (GS_Game.shop_page!=2) {
				GS_Game.shop_touch(x, y, s_y);
			}else {
				if(new Rect( 47,148,175,197).contains(x,y)){ 	
					GS_Game.shop_page=0; 		
				}else if(new Rect( 178,148,306,197).contains(x,y)){ 
					GS_Game.shop_page=1;			 
				} 		 
				for(int i=0;i<5;i++){  	
					// The grid has 3 columns at 134 px pitch and rows 120 px apart; each cell is
					// 99x95, shifted up by s_y. For example, i=4 gives x 192..291 and y 356..451.
					if(new Rect( (i%3)*134+58,(i/3)*120+326-s_y, (i%3)*134+58+99, (i/3)*120+326+95-s_y ).contains(x,y) ) {
						if (GS_Game.user_item[i]>0) {

							switch (i) {
							case 0:

								if(!GS_Main.Result_item_chk){
									Skill_Play(24);
									if (m_NetType) {   			
											GS_Game.game_key_select(24,0);   		
									} 	
								}
								break;
							case 1:

								if(!GS_Main.Result_item_chk)
									Skill_Play(25);
								break;
							case 2:

								if(!GS_Main.Result_item_chk) {
									Skill_Play(26);
									if (m_NetType) {    		
											GS_Game.game_key_select(26,0);    		
									} 	
								} 				 					
								break;
							case 3:

								if(!GS_Main.Result_item_chk) {
									Skill_Play(27);
									if (m_NetType) {    		
											GS_Game.game_key_select(27,0);    		
									} 	
								} 				 					
								break;
							case 4: 			 					
								if(!GS_Main.Result_item_chk) {
									Skill_Play(28);
									if (m_NetType) {    		
											GS_Game.game_key_select(28,0);    		
									} 	
								} 	 			 				
								break;
							default:
								break;
							}


							// The count drops and is saved after every tap on an owned item.
							GS_Game.user_item[i]--;
							GS_Game.savedata(GS_Game.mContext);
						} 
					}  
				}

			}

		}else if(m_GS_Modul_state==29){

			if(new Rect( 0,0,480,720).contains(x,y)) 
			{	 
				m_GS_Modul_state=28; 	
			}

		} else if(m_GS_Modul_state==22){

			// Result input is accepted only in full mode or before 50 games, and only once the
			// fade-out passes frame 20.
			if(GS_Game.full_mode || GS_Game.user_gamenumber<50){
				if(GS_Main.m_Relese_FadeOut_Frm>20){
					if(GS_Main.GetGSNG_State()==6)  {

						if(new Rect( 180,460,300,515).contains(x,y)) 
						{          	
							GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] =100;	
							GS_Game.user_money=GS_Game.game_user_money[CARD_DATA.WhoTurn[0]];	
							GS_Game.savedata(GS_Game.mContext);  
							GS_Main.nomoney_check=true;
							GS_Main.nomoney_frame=0;	    	   
							if(m_NetType){  	     	 
								GS_Main.SetGSNG_State(11); 
								GS_Game.game_result_ok();	   		     	 
							}else {	  
								GS_Main.SetGSNG_State(0); 
							}  
						}  	

					}else if(GS_Main.GetGSNG_State()!=11) {

						if(GS_Main.GetGSNG_State()==10){
							if(new Rect( 105,571,371,624).contains(x,y)) 
							{
								GoStop.connect(GS_Game.Make_send_phoneinfo("REQUEST_ADS_INFORM_REG"));
								GoStop.startNomoney();
							}

						}else{


							if(GS_Main.Result_View) { 
								if(new Rect( 45,514,232,598).contains(x,y)) 
								{ 
									// Each result button acts only when m_Relese_key names it: 1
									// continues, 2 exits, 3 uses an item.
									if(m_Relese_key==1){

										Gostop_ReleseMoney();		
										// Zero or negative money moves to state 10 instead of
										// continuing.
										if(GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]<=0){  
											GS_Main.nomoney_frame=0;
											GS_Main.SetGSNG_State(10);	 
											GS_Game.user_nomoney++;
										}else {  
											if(m_NetType){   

												GS_Game.game_result_ok();     	
											}else {	    		
												GS_Main.SetGSNG_State(0);  	
											} 
										}		  		
										// The game count grows only outside full mode; it feeds
										// the 50-game limit above.
										if(!GS_Game.full_mode)GS_Game.user_gamenumber++;
										GS_Game.savedata(GS_Game.mContext);

									}
								}else if(new Rect( 238,514,425,598).contains(x,y))
								{    
									if(m_Relese_key==2){   
										Gostop_ReleseMoney();	   
										GS_Main.SetGSNG_State(0);  
										if(!GS_Game.full_mode)GS_Game.user_gamenumber++;
										GS_Game.savedata(GS_Game.mContext);  	   
										if(GS_Game.game_mode == 0 ) GoStop.stopBluetooth(); 	  
										GS_Game.exitGame();  
									}  	 
								}else if(new Rect( 85,610,394,677).contains(x,y))
								{	    		
									if(m_Relese_key==3){ 
										if(GS_Main.Result_button){     
											if(GS_Game.user_item[5]>0){    			
												GS_Main.Result_Item=1;		    			
												GS_Game.user_item[5]--;	
												GS_Game.savedata(GS_Game.mContext); 
											}else {  		    			
												GS_Main.Result_Item=2;  			
											} 	    		
										}else {   		    		
											GS_Main.Result_View=false; 			    		
										}	    		
									}    	 
								}else if(new Rect( 181,440,299,493).contains(x,y))  
								{   		    	 
									if(GS_Main.Result_Item==1){      		
										GS_Main.Result_Item=0; 	
										GS_Main.Result_button=false;
										// When Lose1[2] is set, the multiplier also adds
										// WhoTurn[2]'s double. For example, score 10, doubles 2
										// and 1, and pandon 100 give 10*(2+1)*100=3000 instead of
										// 2000.
										if(Lose1[2]==0&&Lose2[2]==0){
											if(CARD_DATA.R_ResultType==1){         	
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=(long)
												(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) );  	
											}else if(CARD_DATA.R_ResultType==2){  	    	  
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=(long)(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) );  	      
											}  	    			
										}else {     		  
											if(Lose1[2]!=0){  		  
												if(CARD_DATA.R_ResultType==1){      	
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=(long)
												(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]]+CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) ); 
												}else if(CARD_DATA.R_ResultType==2){  		    	  	
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=(long)
												(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]]+CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) );  		      
												}   		  	  				
											}    		  		   	  		   				
										}   		    	 
									}  	
								}
								else if(new Rect( 103,440,218,491).contains(x,y))  
								{ 
									if(GS_Main.Result_Item==2){     		
										// Result_item_chk set here stops the shop items at 275
										// from playing skills.
										m_GS_Modul_state=28; 			
										GS_Main.SetGSNG_State(3);	 		
										GS_Game.shop_page=0; 
										m_StartTimeTM=0;
										m_TimeTM=0;
										GS_Main.Result_item_chk=true;

									} 
								}
								else if(new Rect( 263,440,378,491).contains(x,y))  
								{	 
									if(GS_Main.Result_Item==2){     		
										GS_Main.Result_Item=0; 	
									} 
								}else if(new Rect( 0,  0,480,59).contains(x,y))  
								{  
									if(GS_Main.Result_Item==0){  
										GS_Main.Result_View=false; 
									}
								}
								else if(new Rect( 0,  0,28,720).contains(x,y))  
								{  
									if(GS_Main.Result_Item==0){  
										GS_Main.Result_View=false; 
									}
								}
								else if(new Rect( 448,  0,480,720).contains(x,y))  
								{  
									if(GS_Main.Result_Item==0){  
										GS_Main.Result_View=false; 
									}
								}else if(new Rect( 0,600,480,720).contains(x,y))  
								{  	    	 
									if(GS_Main.Result_Item==0){  
										GS_Main.Result_View=false;    	 
									}		

								}


							}else {   


								if(new Rect( 0,  0,480,720).contains(x,y))
								{  	    		
									GS_Main.Result_View=true;   	    
								}


							} 


						}  

					}

				}   
			} 

		}
		else if(m_GS_Modul_state==14)
		{
			// Only touches below y 593 with a selected index inside the hand count play a card.
			if(y > 593 && m_Card_select_idx < m_SetPCard_count[m_input_who])
			{ 
				// Offline the card is played at once unless R_ECardViewChk is 1; in network play
				// only the key is sent.
				if(!m_NetType){ 
					if(CARD_DATA.R_ECardViewChk!=1){

						CARD_DATA.R_PCard_Select_idx=m_input_CardPos[0];
						CARD_DATA.R_Touch_CardEff_Frm=2;
						CARD_DATA.R_Touch_CardEff_Dir=1; 
						m_StartTimeTM=0;
						m_TimeTM=0;
						NetWork_Data.PKM_Chk=true;	
						System.out.println("---------------Put_Card_Set = 111111111111"); 
						Put_Card_Set(CARD_DATA.WhoTurn[0],m_Card_select_idx); 
					}
					CARD_DATA.R_Touch_Card_EffectChk=0;
				}else {  
					CARD_DATA.R_PCard_Select_idx=m_input_CardPos[0];
					GS_Game.game_key_ok(m_Card_select_idx);   
					m_StartTimeTM=0;
					m_TimeTM=0;
					System.out.println("---------------Put_Card_Set = 22222222"); 
					GS_Game.playSE(5);				
				}
			}
			// This rect lies above the hand area, so one touch cannot both play a card and open
			// the shop.
			if(new Rect( 317,471,378,504).contains(x,y))
			{

				m_GS_Modul_state=28;
				GS_Main.SetGSNG_State(3); 
				// Page 2 is the item grid handled in state 28 above.
				GS_Game.shop_page=2;
				m_StartTimeTM=0;
				m_TimeTM=0;

			}

		}

	}  
}
