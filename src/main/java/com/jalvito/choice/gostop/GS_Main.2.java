package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

public class GS_Main {

	static Bitmap[] m_GS_EventSpr = new Bitmap[15];
	static Bitmap[] m_GS_Select = new Bitmap[2];
	static int m_Event_Frame;
	public static int m_AniTick;
	public static int[][] m_FCardPos;

	public static void Draw_Bottom_Card() {	// 바닥 카드 그려주기
		int i, cardnum;
		// Row 0 is a header: [0][0] holds the slot count, so rows run 1..count inclusive. A card
		// id of 99 marks an empty slot.
		for(i = 1; i <= CARD_DATA.FCardInfo[0][0]; i++) {
			if(CARD_DATA.FCardInfo[i][0] != 99) {
				cardnum = GSNG_DrawCardType(CARD_DATA.FCardInfo[i][0]);
				// A draw type of 98 means there is nothing to draw; the slot is still checked for
				// the highlight below.
				if(cardnum != 98)
				    Draw_BCard(CARD_DATA.FCardInfo[i][1] + m_FCard_EditX, CARD_DATA.FCardInfo[i][2] + m_FCard_EditY, cardnum);	// normal
				// In state 14, a floor card is outlined when it is in the same month as the
				// selected hand card (draw type / 4, e.g. 17/4 == 19/4 == 4). The outline sits 6
				// px up and left of the card.
				if(cardnum/4 == GSNG_DrawCardType(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][0])/4 &&
						CARD_DATA.R_Modul_state == 14) {
					gameGraphics.drawImage(m_GS_Select[0], CARD_DATA.FCardInfo[i][1] - 6, CARD_DATA.FCardInfo[i][2] - 6);
				}
			}
		}

		if(CARD_DATA.Effect_Info[0] > 0) {
			cardnum = GSNG_DrawCardType(CARD_DATA.R_PCardType - 1);
			int editX = 0, editY = 0;
			if(CARD_DATA.R_Touch_CardEff_Frm > 0) { 
				// Load is set only while no effect is running, so the sound plays once on the
				// first frame of the countdown, not every frame.
				if(!CARD_DATA.R_CardEffING) CARD_DATA.R_CardEffLoad = true;
				if(CARD_DATA.R_CardEffLoad) {
					if(CARD_DATA.R_CardEff_Type == 1 || CARD_DATA.R_CardEff_Type == 2) {
						GS_Game.playSE(11);	// 따닥,쪽 합치기
					} else {
						GS_Game.playSE(12);
					} CARD_DATA.R_CardEffLoad = false;
					CARD_DATA.R_CardEffING = true;
				}
				for(i = 1; i <= CARD_DATA.FCardInfo[0][0]; i++) {
					if(CARD_DATA.FCardInfo[i][3] == CARD_DATA.R_PCard_Select_idx && CARD_DATA.FCardInfo[i+1][0] != 99) {
						editX += 5;
						editY += 5;	
					}
				}

				if(CARD_DATA.R_CardEffING) {
					// On the last frame (1) the effect flags are cleared before the decrement
					// takes the counter to 0. A nonzero effect type then hands over to the second
					// input effect.
					if(CARD_DATA.R_Touch_CardEff_Frm == 1) {
						CARD_DATA.R_CardEffLoad = false;
						CARD_DATA.R_CardEffING = false;
						if(CARD_DATA.R_CardEff_Type != 0)
							CARD_DATA.R_Move_INPUT_EFF2 = true;
					}
				}
				CARD_DATA.R_Touch_CardEff_Frm--;
			}
		}

		m_Event_Frame++;
		// Wraps so the frame counter stays within 0..1000.
		if(m_Event_Frame > 1000) m_Event_Frame = 0;
	} 

	public static void Draw_Hand() {
		int cardnum;
		// R_PCardType is 1-based. 53 maps to sprite 50, 49..52 map to sprite 48 or 49 by
		// GSNG_Joker, and every other type maps to type - 1.
		if(CARD_DATA.R_PCardType == 53) {
			cardnum = 50;
		} else if(CARD_DATA.R_PCardType > 48 && CARD_DATA.R_PCardType < 53){
			if(GS_Modul.GSNG_Joker(CARD_DATA.R_PCardType-1) == 2)
				cardnum = 48;
			else cardnum = 49;
		} else cardnum = CARD_DATA.R_PCardType - 1;
		if(CARD_DATA.R_Event_Tm == 0) 
			System.out.println("@@@cardnum = " + cardnum);
		if(CARD_DATA.R_Event_Tm >= 0) {
			if(CARD_DATA.R_InPutWho == 0) {
				int EditPos;
				// On event ticks 1 and 2 the card is lifted 3 px more, on top of the 30 px lift
				// above its floor slot.
				if(CARD_DATA.R_Event_Tm >= 1 && CARD_DATA.R_Event_Tm <= 2) EditPos = 3;
				else EditPos = 0;
				if(cardnum < 98) {
					if(CARD_DATA.R_Modul_state == 3) {
						Draw_BCard(m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0], 
								m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 30 - EditPos, cardnum);	// normal
					} else {
						Draw_BCard(m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0], 
								m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 30 - EditPos, cardnum);	// normal
					}
				}
			} else {
				int EditPos;
				if(CARD_DATA.R_Event_Tm >= 1 && CARD_DATA.R_Event_Tm <= 2) EditPos = 3;
				else EditPos = 0;
				if(CARD_DATA.R_Event_Tm >= 2) {
					Draw_BCard(m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0], 
							m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 30 - EditPos, cardnum);	// normal
				} else {
					Draw_BCard(m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0], 
							m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 30 - EditPos, cardnum);	// normal
				}
			}
		}
	}		
  
	public static void Draw_Havecard() {	// 손에 들고있는 카드 그려주기

		int i, cardnum;
		
		for(i = 1; i <= CARD_DATA.PCardInfo[0][0]; i++) {
			if(CARD_DATA.PCardInfo[i][0] != 99) { 
				cardnum = GSNG_DrawCardType(CARD_DATA.PCardInfo[i][0]);

				// During state 14 the selected card is skipped here; Draw_Handcard draws it
				// separately.
				if(CARD_DATA.PCardInfo[0][1] != i || CARD_DATA.R_Modul_state != 14) {	// 선택된 카드를 제외하고 나머지 카드 뿌려주기.
					int dy = 0;
					// Cards flagged with [3] == 1 are raised 20 px while choosing in state 14.
					if(CARD_DATA.PCardInfo[i][3] == 1 && CARD_DATA.R_Modul_state == 14)
						dy = 20;
					Draw_BCard(CARD_DATA.PCardInfo[i][1]-1, CARD_DATA.PCardInfo[i][2]-dy, cardnum);	// normal
					
					// The die/live badge is drawn only for months 0..11, 45 px right of the card.
					// hard_Card is indexed by month.
					if(CARD_DATA.PCardInfo[i][0]/4 < 12) {
						if(CARD_DATA.hard_Card[CARD_DATA.PCardInfo[i][0]/4])
							gameGraphics.drawImage(m_Card_Die, CARD_DATA.PCardInfo[i][1]-1+45, 
									CARD_DATA.PCardInfo[i][2]-dy);
						else gameGraphics.drawImage(m_Card_Live, CARD_DATA.PCardInfo[i][1]-1+45, 
								CARD_DATA.PCardInfo[i][2]-dy);
					}
				}
			}
		}
	}


	/**
	 * char is unsigned 16-bit, so these floor offsets can never be negative.
	 */
	static char m_FCard_EditX, m_FCard_EditY;
	static Bitmap m_Card_Die, m_Card_Live;
	
	public static void Draw_Handcard() {	// 손에 들고있는 카드 그려주기
		// PCardInfo[0][1] is the selected hand row and must point at a filled row.
		int cardnum = GSNG_DrawCardType(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][0]);

		int dy = 0;
		if(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][3] == 1 && CARD_DATA.R_Modul_state == 14) {
			dy = 20;
		}
		Draw_BCard(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][1]-1, 
				CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][2]-dy, cardnum);	// normal
		// These run on every frame this card is drawn, after the card itself is drawn.
		GS_Modul.PCard_Match_Chk(CARD_DATA.R_InPutWho);
		GS_Modul.GetFCard_ImgInfo();
		if(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][0]/4 < 12) { 
			if(CARD_DATA.hard_Card[CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][0]/4])
				gameGraphics.drawImage(m_Card_Die, CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][1]-1+45, 
						CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][2]-dy);
			else gameGraphics.drawImage(m_Card_Live, CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][1]-1+45, 
					CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][2]-dy);
		} 
	}

	public static void Draw_EatCard_Main(int who) {

		if(who == 1) {	// main player

			// Game mode 2 draws no captured cards for any player. who 1..3 maps to player index
			// 0..2, and each of groups 0..3 fetches its info right before it is drawn.
			if(Save_Data.Game_Mode != 2) {
			GS_Modul.GetECard_ImgInfo(0, 0);
			Draw_Eat_Card(0, 0);
			GS_Modul.GetECard_ImgInfo(0, 1);
			Draw_Eat_Card(0, 1);
			GS_Modul.GetECard_ImgInfo(0, 2);
			Draw_Eat_Card(0, 2);
			GS_Modul.GetECard_ImgInfo(0, 3);
			Draw_Eat_Card(0, 3);
			}
	} else if(who == 2) {	// 상대방1. (오른쪽)

		if(Save_Data.Game_Mode != 2) {
		GS_Modul.GetECard_ImgInfo(1, 0);
		Draw_Eat_Card(1, 0);
		GS_Modul.GetECard_ImgInfo(1, 1);
		Draw_Eat_Card(1, 1);
		GS_Modul.GetECard_ImgInfo(1, 2);
		Draw_Eat_Card(1, 2);
		GS_Modul.GetECard_ImgInfo(1, 3);
		Draw_Eat_Card(1, 3);
		}

	} else if(who == 3 && Save_Data.Game_Mode != 2) {	// 상대방2. (왼쪽)

		GS_Modul.GetECard_ImgInfo(2, 0);
		Draw_Eat_Card(2, 0);
		GS_Modul.GetECard_ImgInfo(2, 1);
		Draw_Eat_Card(2, 1);
		GS_Modul.GetECard_ImgInfo(2, 2);
		Draw_Eat_Card(2, 2);
		GS_Modul.GetECard_ImgInfo(2, 3);
		Draw_Eat_Card(2, 3);
		}
	}
	

	public static void Draw_Selectmbox(int index) {
		int[] SortIdx = new int[2];
		int[] SortCard = new int[3];
		
		// Each index is a small state machine. State 0 loads sprites on one call and moves to
		// state 1 on the next. State 1 draws. States 2/3 confirm the left/right choice, free the
		// sprites and reset to 0.
		if(index == 0) {
			switch(CARD_DATA.R_SelectMBox_State) {
			case 0:
				if(!CARD_DATA.R_EventING) CARD_DATA.R_EventLoad = true;
				if(CARD_DATA.R_EventLoad == true) {
					// Index 0 loads 3 sprites, index 1 loads 5 and index 2 loads 4. Each cleanup
					// loop frees exactly as many as were loaded.
					for(int i = 0; i < 3; i++)
						m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.gosotp_0000 + i) ;

					CARD_DATA.R_EventLoad = false;
					CARD_DATA.R_EventING = true;
				} else if(CARD_DATA.R_EventING) {
					// rank each of the two event cards to decide their display order
					for(int i = 0; i < 2; i++) {
						if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][1] == 0) {
							SortIdx[i] = 0;
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 3) {
							SortIdx[i] = 1;	
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 2) {
							SortIdx[i] = 2;
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 8) {
							SortIdx[i] = 3;
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 4) {
							SortIdx[i] = 4;
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 5) {
							SortIdx[i] = 5;
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 6) {
							SortIdx[i] = 6;	
						} else if(GS_Modul.g_TCard[CARD_DATA.R_EventCard[i]][2] == 1) {
							SortIdx[i] = 7;	
						} else {
							SortIdx[i] = 8;
						}
					}
					CARD_DATA.R_SelectMBox_State = 1;
					CARD_DATA.R_EventING = false;
				}
			break;

			case 1: {
				final int[] offsetsA = {0, -96, -5};
				final int[] offsetsB = {0, -66, -66};
				if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0] || CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]
						|| CARD_DATA.R_InPutWho != CARD_DATA.WhoTurn[2]) {
				}

				if(SortIdx[0] < SortIdx[1])
				{
					SortCard[0] = CARD_DATA.R_EventCard[0];
					SortCard[1] = CARD_DATA.R_EventCard[1];
				} else
				{
					SortCard[0] = CARD_DATA.R_EventCard[1];
					SortCard[1] = CARD_DATA.R_EventCard[0];
				}

	  		  	gameGraphics.drawImage(m_GS_EventSpr[1], 112, 229);
	  		  	gameGraphics.drawImage(m_GS_EventSpr[0], 145, 237);	

					Draw_BCard(162, 282, SortCard[0]);	// normal
					Draw_BCard(272, 282, SortCard[1]);	// normal

				// The cursor frame is drawn 7 px up and left of the card it marks (162,282 ->
				// 155,275).
				if(CARD_DATA.R_SelectMBox_Cursor == 0)
		    			    gameGraphics.drawImage(m_GS_EventSpr[2], 155, 275);
				else gameGraphics.drawImage(m_GS_EventSpr[2], 265, 275);
			break;
			}

			case 2:
			case 3:

				CARD_DATA.R_EventLoad = false;
				CARD_DATA.R_EventING = false;

				for(int i = 0; i < 3; i++) {
					// Sprites are freed and nulled so the next event reloads them in state 0.
					if(m_GS_EventSpr[i] != null) m_GS_EventSpr[i].recycle();
						m_GS_EventSpr[i] = null;
				}

				if(SortIdx[0] < SortIdx[1]) {
					if(CARD_DATA.R_SelectMBox_State == 2) {
						GS_Modul.FCard_Select_Card(0);
						// In network play the chosen side is also sent on.
						if(GS_Modul.m_NetType) GS_Game.game_key_select(1, 0);
					} else {
						GS_Modul.FCard_Select_Card(1);
						if(GS_Modul.m_NetType) GS_Game.game_key_select(1, 1);
					}
				} else {
					if(CARD_DATA.R_SelectMBox_State == 3) {
						GS_Modul.FCard_Select_Card(0);
						if(GS_Modul.m_NetType) GS_Game.game_key_select(1, 0);
					} else {
						GS_Modul.FCard_Select_Card(1);
						if(GS_Modul.m_NetType) GS_Game.game_key_select(1, 1);
					} 
				}
			CARD_DATA.R_SelectMBox_State = 0;
			break;
			}
		} else if(index == 1) {
			switch(CARD_DATA.R_SelectMBox_State) {
			case 0:
				if(!CARD_DATA.R_EventING) CARD_DATA.R_EventLoad = true;
				if(CARD_DATA.R_EventLoad == true) {
				for(int i = 0; i < 5; i++) m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.gosotp_0000 + i) ;
					CARD_DATA.R_EventLoad = false;
					CARD_DATA.R_EventING = true;
				} else if(CARD_DATA.R_EventING) {
					CARD_DATA.R_SelectMBox_State = 1;
					CARD_DATA.R_EventING = false;
				}
			break;

			case 1: {
				final int[] offsetsA = {0, -97, -5};
				final int[] offsetsB = {0, -66, -66};
				if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0] || CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]
						|| CARD_DATA.R_InPutWho != CARD_DATA.WhoTurn[2]) {
				}

				gameGraphics.drawImage(m_GS_EventSpr[1], 112, 229);
				gameGraphics.drawImage(m_GS_EventSpr[0], 145, 237); 

				gameGraphics.drawImage(m_GS_EventSpr[4], 162, 282);
				gameGraphics.drawImage(m_GS_EventSpr[3], 272, 282); 
			
				if(CARD_DATA.R_SelectMBox_Cursor == 0)
					gameGraphics.drawImage(m_GS_EventSpr[2], 155, 275);
				else gameGraphics.drawImage(m_GS_EventSpr[2], 265, 275);
			break;
			}

			case 2:
			case 3:

				CARD_DATA.R_EventLoad = false;
				CARD_DATA.R_EventING = false;

				for(int i = 0; i < 5; i++) {
					if(m_GS_EventSpr[i] != null) m_GS_EventSpr[i].recycle();
					m_GS_EventSpr[i] = null;
				}
	  		  	if(CARD_DATA.R_SelectMBox_State == 2)
	  		  		GS_Modul.Py9Select(true);
	  		  	else GS_Modul.Py9Select(false);
			CARD_DATA.R_SelectMBox_State = 0;
			break;
			}
		} else if(index == 2) {
			switch(CARD_DATA.R_SelectMBox_State) {
			case 0:
					if(!CARD_DATA.R_EventING) CARD_DATA.R_EventLoad = true;
					if(CARD_DATA.R_EventLoad == true) {
						for(int i = 0; i < 4; i++) m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.die_00 + i) ;
							m_AniTick = 0;
							CARD_DATA.R_EventLoad = false;
							CARD_DATA.R_EventING = true;
					} else if(CARD_DATA.R_EventING) {
						CARD_DATA.R_SelectMBox_State = 1;
                        CARD_DATA.R_GoStopPopUpCursor = 0;
						CARD_DATA.R_EventING = false;
					}
			break;

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:

				if(CARD_DATA.R_SelectMBox_Cursor == 0) {
					// Cursor 0 and 1 swap where sprites 0 and 1 are drawn, e.g. sprite 0 at x
					// 508-414 = 94 versus 666-425 = 241.
					gameGraphics.drawImage(m_GS_EventSpr[0], 508 - 414, 242 - 1);
					gameGraphics.drawImage(m_GS_EventSpr[1], 666 - 425, 245 - 1);
					gameGraphics.drawImage(m_GS_EventSpr[2], 555 - 415, 276 - 1);
					gameGraphics.drawImage(m_GS_EventSpr[3], 671 - 415, 262 - 1);
				} else {
					gameGraphics.drawImage(m_GS_EventSpr[1], 508 - 414, 245 - 1);
					gameGraphics.drawImage(m_GS_EventSpr[0], 666 - 425, 242 - 1);
					gameGraphics.drawImage(m_GS_EventSpr[2], 555 - 415, 279 - 1);
					gameGraphics.drawImage(m_GS_EventSpr[3], 671 - 415, 259 - 1);
				}

			// State 2 picks cursor 0 and state 3 picks cursor 1. Both become state 6 and are
			// finished within this same call. States 1, 4 and 5 only draw.
			if(CARD_DATA.R_SelectMBox_State == 2) {
                CARD_DATA.R_SelectMBox_State = 6;
                CARD_DATA.R_GoStopPopUpCursor = 0;
            }
            if(CARD_DATA.R_SelectMBox_State == 3) {
                CARD_DATA.R_SelectMBox_State = 6;
                CARD_DATA.R_GoStopPopUpCursor = 1;
            }

            if(CARD_DATA.R_SelectMBox_State == 6) {
                for(int i = 0; i < 4; i++) { 
                    if(m_GS_EventSpr[i] != null) m_GS_EventSpr[i].recycle();
                    m_GS_EventSpr[i] = null;
                }   
                CARD_DATA.R_EventLoad = false;
                CARD_DATA.R_EventING = false;
                if(CARD_DATA.R_GoStopPopUpCursor == 0)
                    GS_Modul.GoStop_Next(true);

                else
                    GS_Modul.GoStop_Next(false);

            // Back to 0 so the next popup starts with a fresh load.
            CARD_DATA.R_SelectMBox_State = 0;
            }
			break;
			}		
		} 
	}
}
