package com.jalvito.choice.gostop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

/**
 * Static drawing helpers and shared screen state. Every field is static, so all callers share one
 * copy.
 */
public class GS_Main {
	static Bitmap[] m_FCard = new Bitmap[53]; // Draw_BCard에서 그리는 카드 그림
	static Bitmap[] m_ECard = new Bitmap[53]; // Draw_SCard에서 그리는 카드 그림

	public static int m_GSNG_State; // 현재 스테이트

	static Bitmap[] m_Nomoney = new Bitmap[8]; // 파산 연출 이미지
	static Bitmap[] m_Event = new Bitmap[7]; // 파산 연출 이벤트 이미지

	public static int m_Ecard_Tick = 0;
	public static int m_Ecard_X = 0;
	public static int m_Ecard_alp;
	public static int m_Ecard_Player = 0;

	public static int[][] m_FCardPos;

	public static int Key;

	static boolean m_HelpChk = false;
	
	public static int nomoney_frame = 0;

	public static int m_WinCount = 0;
	public static int[] m_AI_Index;
	public static int[] m_AI_Plue;
		
	static boolean Item_chk = false, Nomoney_Load = false;

	/**
	 * Draws one player's small card row. j must be 7 to 10, since j - 7 picks the column of Dx and
	 * Dy. Row 0 is for WhoTurn[0], row 1 for WhoTurn[2] turned 90 degrees, and row 2 for any other
	 * player turned 270 degrees.
	 */
	public static void Draw_Small_Card(int who, int type, int line_flag, int j) {
		int i;
		int cardnum; // 카드 type
		int Uy;
		int D_x;
		int Dx[][] = { { 15, 95, 220, 345 }, { 15, 15, 15, 15 }, { 424, 424, 424, 424 } }; // {Draw
																							// Start
																							// X}
		int Dy[][] = { { 548, 548, 548, 548 }, { 24, 106, 231, 356 }, { 436, 355, 230, 105 } }; // {Draw
																									// Start
																									// Y}

		if (GS_Modul.GetGSNG_GameType() == 1) {
			for (i = 0; i <= CARDIMGINFO.Cnt - 1; i++) {
				cardnum = GSNG_DrawCardType(CARDIMGINFO.CardType[i]);
				// Only the first 10 cards are drawn, 9 pixels apart; the badge below still shows
				// the full count.
				if (i < 10) {

					if (who == CARD_DATA.WhoTurn[0]) {
						// 카드의 예외처리
						if (cardnum < m_ECard.length)
							Draw_SCard(Dx[0][j - 7] + i * 9, Dy[0][j - 7], cardnum);
					} else {
						if (who == CARD_DATA.WhoTurn[2]) {
							// 카드의 예외처리
							if (cardnum < m_ECard.length)
								gameGraphics.drawRotateImage(m_ECard[cardnum], Dx[1][j - 7], Dy[1][j - 7] + i * 9, 90);
						} else {
							// 카드의 예외처리
							if (cardnum < m_ECard.length)
								gameGraphics.drawRotateImage(m_ECard[cardnum], Dx[2][j - 7], Dy[2][j - 7] - i * 9, 270);
						}
					}
				}
			}
			if (CARDIMGINFO.Cnt > 0) { // 카드가 없을 때는 주인을 표시하지 않는다.
				// Type 3 shows R_PyEA[who] in the badge instead of the card count.
				if (type == 3) {
					// The badge sits just after the last visible card, so its offset is capped at
					// 10 cards like the row itself.
					D_x = CARDIMGINFO.Cnt;
					if (D_x > 10)
						D_x = 10;

					gameGraphics.setColor(255, 150, 0);
					if (who == CARD_DATA.WhoTurn[0]) {
						gameGraphics.fillRect(Dx[0][j - 7] + D_x * 9 + 10, Dy[0][j - 7] + 34, 20, 25);
						gameGraphics.drawStrokeText(20, "" + CARD_DATA.R_PyEA[who], Dx[0][j - 7] + D_x * 9 + 20,
								Dy[0][j - 7] + 34, Color.BLACK, Color.WHITE, 1);
					} else {
						if (who == CARD_DATA.WhoTurn[2]) {
							gameGraphics.fillRect(Dx[1][j - 7] + 29, Dy[1][j - 7] + D_x * 9 + 16, 20, 25);
							gameGraphics.drawStrokeText(20, "" + CARD_DATA.R_PyEA[who], Dx[1][j - 7] + 39, Dy[1][j - 7]
									+ D_x * 9 + 16, Color.BLACK, Color.WHITE, 1);
						} else {
							gameGraphics.fillRect(Dx[2][j - 7] + 29, Dy[2][j - 7] - D_x * 9 + 33, 20, 25);
							gameGraphics.drawStrokeText(20, "" + CARD_DATA.R_PyEA[who], Dx[2][j - 7] + 39, Dy[2][j - 7]
									- D_x * 9 + 33, Color.BLACK, Color.WHITE, 1);
						}
					}
				} else {
					D_x = CARDIMGINFO.Cnt;
					if (D_x > 10)
						D_x = 10;

					gameGraphics.setColor(255, 150, 0);
					if (who == CARD_DATA.WhoTurn[0]) {
						gameGraphics.fillRect(Dx[0][j - 7] + D_x * 9 + 10, Dy[0][j - 7] + 34, 20, 25);
						gameGraphics.drawStrokeText(20, "" + CARDIMGINFO.Cnt, Dx[0][j - 7] + D_x * 9 + 20,
								Dy[0][j - 7] + 34, Color.BLACK, Color.WHITE, 1);
					} else {
						if (who == CARD_DATA.WhoTurn[2]) {
							gameGraphics.fillRect(Dx[1][j - 7] + 29, Dy[1][j - 7] + D_x * 9 + 16, 20, 25);
							gameGraphics
									.drawStrokeText(20, "" + CARDIMGINFO.Cnt, Dx[1][j - 7] + 39,
											Dy[1][j - 7] + D_x * 9 + 16, Color.BLACK, Color.WHITE, 1);
						} else {
							gameGraphics.fillRect(Dx[2][j - 7] + 29, Dy[2][j - 7] - D_x * 9 + 33, 20, 25);
							gameGraphics.drawStrokeText(20, "" + CARDIMGINFO.Cnt, Dx[2][j - 7] + 39, Dy[2][j - 7]
									- D_x * 9 + 33, Color.BLACK, Color.WHITE, 1);
						}
					}
				}
				gameGraphics.setColor(255, 255, 255);
			}
		} else {
			// Drawn from the last card back, so lower indexes end up on top.
			for (i = CARDIMGINFO.Cnt - 1; i >= 0; i--) {

				cardnum = GSNG_DrawCardType(CARDIMGINFO.CardType[i]);

				if (who == 0) {
					Uy = 200;
				} else {
					Uy = 24;
				}

				// 카드의 예외처리
				if (cardnum < 99 && i < 10)
					Draw_SCard(CARDIMGINFO.CH * i, Uy, cardnum);
			}
		}
	}

	public static void Draw_Eat_Card(int who, int type) {
		int i;
		int cardnum; // 카드 number
		int GodoriCnt = 0;
		int ShipCnt = 0;
		
		for (i = 0; i < CARDIMGINFO.Cnt; i++) {
			cardnum = GSNG_DrawCardType(CARDIMGINFO.CardType[i]);
			if (type == 1) {
				if (cardnum != 4 && cardnum != 12 && cardnum != 29) {
					ShipCnt++;
				} else {
					GodoriCnt++;
				}
			}
		}
	}

	public static void DrawNumber(int number, int x, int y, int z, int size_w, int type) {
		int ScoreTemp = number;
		int ScorePos_Flag = 0;
		// ScorePos_Flag is the digit count minus one, capped at 8, so 12345 gives 4. Division
		// truncates toward zero, so -123 also gives 2.
		if (ScoreTemp / 100000000 != 0)
			ScorePos_Flag = 8;
		else if (ScoreTemp / 10000000 != 0)
			ScorePos_Flag = 7;
		else if (ScoreTemp / 1000000 != 0)
			ScorePos_Flag = 6;
		else if (ScoreTemp / 100000 != 0)
			ScorePos_Flag = 5;
		else if (ScoreTemp / 10000 != 0)
			ScorePos_Flag = 4;
		else if (ScoreTemp / 1000 != 0)
			ScorePos_Flag = 3;
		else if (ScoreTemp / 100 != 0)
			ScorePos_Flag = 2;
		else if (ScoreTemp / 10 != 0)
			ScorePos_Flag = 1;
		else
			ScorePos_Flag = 0;

		int tmp10 = 1;
		float f;
		for (int i = 0; i < ScorePos_Flag + 1; i++) {
			f = i * size_w;
			if (i == 0) {
				switch (type) {
				default:
					break;
				}
			} else {
				tmp10 *= 10;
				if (ScorePos_Flag >= i) {
					switch (type) {
					default:
						break;
					}
				}
			}
		}
	}

	/**
	 * Maps a card value to an image index. Negative becomes 99, which the drawing checks skip. 52
	 * becomes 50, 48 to 51 become 48 or 49 by GSNG_Joker, and any other value is returned
	 * unchanged.
	 */
	static int GSNG_DrawCardType(int val) {
		int card_no = val;

		if (card_no < 0) {
			card_no = 99;
		} else {
			if (card_no == 52) {
				// 조커카드
				card_no = 50;
			} else {
				if (card_no <= 51 && card_no >= 48) {
					// 조커카드
					if (GS_Modul.GSNG_Joker(card_no) == 2) {
						card_no = 48;
					} else {
						card_no = 49;
					}
				}
			}
		}

		return card_no;
	}

	public static void GSNG_Relese() {
	}

	public static void GSNG_PopUpInit() {
	}

	public static void GSNG_PopUpMain() {
		// 상점 아이템생성
		if(Item_chk == false ) {
			// Images load once on the first call, which draws nothing; later calls draw the shop.
			// The loops rely on the gametip01 and shop01 resource IDs being consecutive.
			if(GS_Game.gametip_ui==null){
				GS_Game.gametip_ui = new Bitmap[31];
				for (int i = 0; i < GS_Game.gametip_ui.length; i++) {
					GS_Game.gametip_ui[i] = gameRes.loadImage((R.drawable.gametip01+i));
				}
			}
			if (GS_Game.shop_ui == null) {
				GS_Game.shop_ui = new Bitmap[37];
				for (int i = 0; i < 24; i++) {
					GS_Game.shop_ui[i] = gameRes.loadImage((R.drawable.shop01 + i));
				}
				GS_Game.shop_ui[24] = gameRes.loadImage(R.drawable.shop14);
				GS_Game.shop_ui[25] = gameRes.loadImage(R.drawable.shop23);
				GS_Game.shop_ui[26] = gameRes.loadImage(R.drawable.shop24);

				GS_Game.shop_ui[27] = gameRes.loadImage(R.drawable.dealicon_00);
				GS_Game.shop_ui[28] = gameRes.loadImage(R.drawable.dealicon_01);

				GS_Game.shop_ui[33] = gameRes.loadImage(R.drawable.game_shop31);
				GS_Game.shop_ui[34] = gameRes.loadImage(R.drawable.game_shop32);

				GS_Game.shop_ui[35] = gameRes.loadImage(R.drawable.arrow_left);
				GS_Game.shop_ui[36] = gameRes.loadImage(R.drawable.arrow_right);
			}
			GS_Game.shop_item = 0;
			Item_chk = true;
		}else{
			GS_Game.shop_ui(90);
		} 
	}

	public static void GSNG_NoMoney() {
		// The first call only loads images 1 to 7 and draws nothing; index 0 is never filled here.
		if (Nomoney_Load == false) {
			for (int i = 1; i < 8; i++)
				m_Nomoney[i] = gameRes.loadImage(R.drawable.game_nomoney01 + i);
			Nomoney_Load = true;
			return;
		}
		int frame;
		gameGraphics.setColor(0,0,0);
		gameGraphics.fillRectAlpha(0, 0, GS_Game.nwScreen, GS_Game.nhScreen, 128);
		gameGraphics.drawImage(m_Nomoney[4],88,0);

		// Each frame lasts two ticks. Frame 1 covers counter values 2 and 3, so playBGM is called
		// on both.
		frame = (nomoney_frame/2);
		if(frame == 1)
			GS_Game.playBGM(23);
		if(frame == 0){
			gameGraphics.drawImage(m_Nomoney[3],135,50);
		} else {
			gameGraphics.drawImage(m_Nomoney[3],135,338);
		}
		if(frame == 1){
			gameGraphics.drawImage(m_Nomoney[7],39,348);
		}else if(frame == 2){
			gameGraphics.drawImage(m_Nomoney[6],18,345);
			gameGraphics.drawImage(m_Nomoney[5],366,328);
		}
		if(nomoney_frame >= 10 && nomoney_frame <= 19 ){
			gameGraphics.drawImage(m_Event[0],26,163);
			gameGraphics.drawImage(m_Event[6],0,299);
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(20, "파산하셨습니다. 충전후 다시 도전", GS_Game.nwScreen/2, 219, 1);
		}
		if(frame > 3 && frame < 10 ){
			gameGraphics.drawImage(m_Nomoney[2],105,571);
		}
		if (frame > 10) {
			gameGraphics.drawImage(m_Nomoney[1], 46, 244);
			gameGraphics.setColor(255, 255, 255);
			gameGraphics.drawText(30, "파산지원금으로 백만원이", 240, 352, 1);
			gameGraphics.drawText(30, "충전 되었습니다.", 240, 392, 1);
		}
		System.out.println("tracer!!!!!!!!!@@@@@@@@@@@@@@@ = "+nomoney_frame);
		// The counter runs 0 to 19 once, then loops 11 to 19, so the overlay drawn for 10 to 19
		// stays up while looping.
		if(nomoney_frame == 19)
			nomoney_frame = 10;
		
		nomoney_frame++;
	}

	public static void GSNG_Standby() {
	}

	public static void GSNG_HelpInit() {
		m_HelpChk = false;
		Key = 2;

	}

	public static void GSNG_HelpMain() {
	}

	public static void GSNG_HelpRelese() {
		m_GSNG_State = 11;

	}

	public static void Draw_GiriHand() {
		if (CARD_DATA.R_Event_Tm < 2)
			return; // 낸거 있을때만 draw

		if (CARD_DATA.R_InPutWho == 0) {
			int cardIdx;
			if (CARD_DATA.R_PCardType != 53) {
				if (CARD_DATA.R_PCardType > 48 && CARD_DATA.R_PCardType < 53) {
					if (GS_Modul.GSNG_Joker(CARD_DATA.R_PCardType - 1) == 2) {
					}
				} else {
					cardIdx = CARD_DATA.R_PCardType - 1;
				}
			}
			int eventTm = CARD_DATA.R_Event_Tm;
		}
	}

	static int AI_Level(int num) {
		// m_WinCount wraps to 0 above 9, so m_AI_Plue is read only at 0 to 9 and needs ten
		// entries, and m_AI_Index needs num + 2 entries. A win count of 3 adds 3 * m_AI_Plue[3] to
		// m_AI_Index[num + 1].
		if (m_WinCount > 9)
			m_WinCount = 0;

		return m_AI_Index[num + 1] + (m_WinCount * m_AI_Plue[m_WinCount]);
	}

	public static void ECard_Draw() {
		int ECardNum = 0;

		// The owner is latched on the first tick, so the cards keep one side for the whole
		// animation even if R_InPutWho changes.
		if (m_Ecard_Tick == 0)
			m_Ecard_Player = CARD_DATA.R_InPutWho;

		if (GS_Modul.GetGSNG_GameType() == 0) {

			for (int i = 0; i < 10; i++) {

				// Slot values are one-based and 99 means empty. 53 maps to image 50, 49 to 52 go
				// through GSNG_Joker with the value minus one, and the rest just drop by one.
				if ((GS_Modul.Get_Ecard_idx(i)) != 99) {
					if ((GS_Modul.Get_Ecard_idx(i)) == 53) // 조커카드
					{
						ECardNum = 50;
					} else {
						if ((GS_Modul.Get_Ecard_idx(i)) > 48 && (GS_Modul.Get_Ecard_idx(i)) < 53) {
							if (GS_Modul.GSNG_Joker((GS_Modul.Get_Ecard_idx(i)) - 1) == 2) {
								ECardNum = 48;
							} else {
								ECardNum = 49;
							}
						} else {
							ECardNum = (GS_Modul.Get_Ecard_idx(i)) - 1;
						}
					}

					if (m_Ecard_Player == CARD_DATA.WhoTurn[0]) {
						Draw_SCard((30 + (i * (10))) + m_Ecard_X, (20), ECardNum);
					} else {
						Draw_SCard((105 + 53) + (i * (10)), 136 - m_Ecard_X, ECardNum);
					}
				}
			}
		} else {
			if (GS_Modul.GetGSNG_GameType() == 0) {

				int Card_Tem = 0;

				for (int i = 0; i < 20; i++) {
					if ((GS_Modul.Get_Ecard_idx(i)) != 99)
						Card_Tem += 1;
				}

				for (int i = 0; i < Card_Tem / 2; i++) {

					if ((GS_Modul.Get_Ecard_idx(i)) != 99) {
						if ((GS_Modul.Get_Ecard_idx(i)) == 53) // 조커카드
						{
							ECardNum = 50;
						} else {
							if ((GS_Modul.Get_Ecard_idx(i)) > 48 && (GS_Modul.Get_Ecard_idx(i)) < 53) {
								if (GS_Modul.GSNG_Joker((GS_Modul.Get_Ecard_idx(i)) - 1) == 2) {
									ECardNum = 48;
								} else {
									ECardNum = 49;
								}
							} else {
								ECardNum = (GS_Modul.Get_Ecard_idx(i)) - 1;
							}
						}

						if (m_Ecard_Player == CARD_DATA.WhoTurn[0]) {
							Draw_SCard((30) + m_Ecard_X, (20), ECardNum);
						} else if (m_Ecard_Player == CARD_DATA.WhoTurn[1]) {
							Draw_SCard((158 - m_Ecard_X), (20), ECardNum);
						} else {
							Draw_SCard((105 + 53), 136 - m_Ecard_X, ECardNum);
						}
					}
				}
				for (int i = Card_Tem / 2; i < Card_Tem; i++) {

					if ((GS_Modul.Get_Ecard_idx(i)) != 99) {
						if ((GS_Modul.Get_Ecard_idx(i)) == 53) // 조커카드
						{
							ECardNum = 50;
						} else {
							if ((GS_Modul.Get_Ecard_idx(i)) > 48 && (GS_Modul.Get_Ecard_idx(i)) < 53) {
								if (GS_Modul.GSNG_Joker((GS_Modul.Get_Ecard_idx(i)) - 1) == 2) {
									ECardNum = 48;
								} else {
									ECardNum = 49;
								}
							} else {
								ECardNum = (GS_Modul.Get_Ecard_idx(i)) - 1;
							}
						}

						if (m_Ecard_Player == CARD_DATA.WhoTurn[0]) {
							Draw_SCard((105 + 53) + m_Ecard_X, (20), ECardNum);
						} else if (m_Ecard_Player == CARD_DATA.WhoTurn[1]) {
							Draw_SCard((158), 136 - m_Ecard_X, ECardNum);
						} else {
							Draw_SCard((28 + 2) + m_Ecard_X, (20), ECardNum);
						}
					}
				}
			}
		}
		// Ticks are counted only while slot 0 holds a card, so an empty list never starts the
		// slide.
		if ((GS_Modul.Get_Ecard_idx(0)) != 99)
			m_Ecard_Tick += 1;

		// The slide starts after 50 counted ticks. X grows by 2 per tick while alpha falls from
		// 31, so tick 51 gives X 2 and alpha 30. At tick 81 X reaches 62, everything resets and
		// the slots are cleared.
		if (m_Ecard_Tick > 50) {

			m_Ecard_X = (m_Ecard_Tick - 50) * 2;
			m_Ecard_alp = 31 - (m_Ecard_Tick - 50);
			if (m_Ecard_X > 60) {
				m_Ecard_X = 0;
				m_Ecard_Tick = 0;
				m_Ecard_alp = -1;
				GS_Modul.Get_Ecard_Reset();
			}

		}

	}

	static void Draw_BCard(int x, int y, int num) // 뒷면 카드그림
	{
		// Only indexes above 52 are filtered; they are logged and nothing is drawn.
		if (num > 52) {
			Log.d("Log", "Draw_BCard   num  =  " + num);
			return;
		}
		gameGraphics.drawImage(m_FCard[num], x, y);
	}

	static void Draw_BCardAlpha(int x, int y, int num, int alpha) {
		gameGraphics.drawImageAlpha(m_FCard[num], x, y, alpha);
	}

	static void Draw_SCard(int x, int y, int num) // 앞면 카드그림
	{
		if (num > 52) {
			Log.d("Log", "Draw_SCard   num  =  " + num);
			return;
		}
		gameGraphics.drawImage(m_ECard[num], x, y);

	}

	static void DrawDealCardCom(int Frame)
	{
		if (Frame == 1) {
			Draw_SCard(m_FCardPos[2][0], m_FCardPos[2][1], 51);
		}

	}

	static int FadeIn_BW(int Frm) {
		int result;

		result = 0;

		return result;
	}

	// 숫자로 표시된 금액을 단위가 붙은 String 로 변환
	static String money2str(long money) {
		long mny = 0; // 임시
		String str = "";

		// money is counted in 만원 units: 100000000 of them make 1조 and 10000 make 1억. Each group
		// gets a thousands comma and a zero-padded tail. For example, 123456789 gives
		// "1조2,345억6,789만원" and 1005 gives "1,005만원".
		if (money >= 100000000)
		{
			mny = (long) (money / 100000000);
			if (mny > 999999)
			{
				str += Long.toString(mny / 1000000) + ",";
				mny = mny % 1000000;
				str += Long.toString(mny / 1000) + ",";
				mny = mny % 1000;

				if (mny < 10)
					str += "00" + Long.toString(mny) + "조";
				else if (mny < 100)
					str += "0" + Long.toString(mny) + "조";
				else
					str += Long.toString(mny) + "조";
			} else if (mny > 999)
			{
				str += Long.toString(mny / 1000) + ",";
				mny = mny % 1000;

				if (mny < 10)
					str += "00" + Long.toString(mny) + "조";
				else if (mny < 100)
					str += "0" + Long.toString(mny) + "조";
				else
					str += Long.toString(mny) + "조";
			} else
				str += Long.toString(mny) + "조";

			// Only the remainder below 1억 units is left for the 억 and 만 groups.
			money = money % 100000000;
		}
		if (money >= 10000)
		{
			mny = (long) (money / 10000);
			if (mny > 999)
			{
				str += Long.toString(mny / 1000) + ",";
				mny = mny % 1000;

				if (mny < 10)
					str += "00" + Long.toString(mny) + "억";
				else if (mny < 100)
					str += "0" + Long.toString(mny) + "억";
				else
					str += Long.toString(mny) + "억";
			} else
				str += Long.toString((long) (money / 10000)) + "억";

			money = money % 10000;
		}
		if (money > 0)
		{
			mny = money;
			if (mny > 999)
			{
				str += Long.toString(mny / 1000) + ",";
				mny = mny % 1000;

				if (mny < 10)
					str += "00" + Long.toString(mny) + "만";
				else if (mny < 100)
					str += "0" + Long.toString(mny) + "만";
				else
					str += Long.toString(mny) + "만";
			} else
				str += Long.toString(mny) + "만";
		}
		// Zero and negative amounts add no group, so they come out as "0원".
		if (str.length() == 0)
			str = "0";

		str += "원";

		return str;
	}
}
