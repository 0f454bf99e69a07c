package com.jalvito.choice.gostop;

import android.graphics.Bitmap;

/**
 * Static screen state for the go-stop table. Every field is shared by all instances, so a second
 * game view sees and overwrites the same values.
 */
public class GS_Main {
	private static GS_Game game;

	static boolean Image_Load = false;

	/**
	 * Holds 53 entries, but GSNG_Init fills only indexes 0 to 51 here. The face-down deck keeps
	 * its extra image in m_ECard[52].
	 */
	static Bitmap[] m_FCard = new Bitmap[53];
	static Bitmap[] m_ECard = new Bitmap[53];
	static Bitmap[] m_Me = new Bitmap[3];
	static Bitmap[] m_Nomoney = new Bitmap[8];
	static Bitmap[] m_GS_EventSpr = new Bitmap[15];
	static Bitmap[] m_GS_Select = new Bitmap[2];
	static Bitmap m_Card_Die;
	static Bitmap m_Card_Live;
	static Bitmap m_First;
	static Bitmap m_Item;
	static Bitmap m_Menu;

	static CARD_DATA m_CDT;
	static CARDIMGINFO[][] m_CII = new CARDIMGINFO[3][4];
	public static int m_GSNG_State;
	public static int m_GS_Main_State;
	public static int m_GSNG_GameTimer;
	public static int m_GSNG_PopUpState;
	public static int m_GS_RuleViewState;
	public static boolean m_GameResultDelay;
	static char m_FCard_EditX, m_FCard_EditY;
	public static int m_BCard_W = 60;
	public static int m_BCard_H = 90;
	public static int m_SCard_W = 40;
	public static int m_SCard_H = 60;
	public static int[] m_frameset = new int[3];
	public static int m_UpperOBJ_Offset = 0;
	public static int m_UpperPAL_Offset = 0;
	public static int m_TouchOBJ_Offset = 0;
	public static int m_TouchPAL_Offset = 0;
	public static int m_AniOBJ_Offset = 0;
	public static int m_AniPAL_Offset = 0;
	public static long[] m_Fund = new long[3];
	public static int m_Order;
	public static boolean nomoney_check = false;
	public static int nomoney_frame=0;
	public static int m_AniTick = 0;
	public static int m_AniTick_Buff;
	public static int m_Pop_Num;
	private static boolean m_Shake;
	private static boolean m_Sibbac;
	public static int[] m_OutCardData = new int[8];
	public static int[] m_OutCardPos = new int[8];
	public static int m_1OutCardCnt;
	public static int m_2OutCardCnt;
	public static int m_BgAni_Frame = 0;
	public static int m_BGAni_Chk = 0;
	public static int m_FirstGo;
	public static int m_Game_Frame = 0;
	public static int[] m_Pandon = { 1, 5, 10, 50, 100, 500, 1000 };
	public static int m_AniType = 0;
	public static int[] m_TurnChk = { 5, 5, 5 };

	public static int m_Milglal = -1;
	public static int m_tick = 0;

	static Bitmap[] m_TimeNum = new Bitmap[6];

	public static int MoneyY = 1;
	/**
	 * Indexed as [slot][0] for x and [slot][1] for y. GSNG_Init fills all 13 slots and then passes
	 * each one to GS_Modul.SetFCard.
	 */
	public static int[][] m_FCardPos = new int[13][2];
	public static int[] m_PigNum = new int[3];
	public static int Key = 2;
	static boolean m_HelpChk = false;
	public static int m_HelpFlag = 0;
	public static boolean m_newFace = false;
	public static int[] m_User_Color = { 0, 1, 2 };
	public static int[] m_CPU = new int[2];
	public static int[] m_AI_Index = { 0, 5, 10, 15, 20, 25, 30, 35, 40 };
	public static int[] m_AI_Plue = { 0, 1, 2, 0, 3, 4, 0, 5, 6, 0 };
	public static int m_Ecard_Tick = 0;
	public static int m_Ecard_X = 0;
	public static int m_Ecard_alp = -1;
	public static int m_Ecard_Player = 0;
	public static int m_Relese_FadeOut_Frm = 0;
	public static String[] m_name = new String[3];
	public static int m_GoStopMode = 0;
	public static int m_Winner = 0;
	public static int[] m_Score = new int[3];
	public static int[] m_baesu = new int[3];
	public static int m_ShakeNum = 0;
	public static boolean[] m_SKILL = new boolean[2];
	private static boolean m_Nagari = false;
	private static boolean m_Mission = false;
	public static String m_WINname;
	public static String[] m_LOSTname = new String[2];

	public static int m_GO = 0;
	private static boolean[] m_Gwang = new boolean[3];
	private static boolean[] m_Gobac = new boolean[3];
	private static boolean[] m_Pibac = new boolean[3];
	public static long m_User_Money = 0L;
	public static long m_Com_Money1 = 0L;
	public static long m_Com_Money = 0L;
	static Bitmap[] m_Relese_Popup = new Bitmap[11];
	static Bitmap[] m_Relese_Icon = new Bitmap[13];
	public static int m_ResizeDspEff_Frm;
	public static int m_WinCount = 0;
	public static int[][] m_m_set_Score = new int[3][4];
	public static int m_GS_GameMode;
	static Bitmap[] m_Event = new Bitmap[7];
	static int m_Event_Frame;
	public static int m_Game_Rule = 0;
	public static int m_HelpNum;
	private static boolean m_Item_Reload = false;
	public static int Winer = 0;
	static boolean Item_chk = false;
	static int Result_Item = 0;
	static int m_Item_tick;
	static boolean Nomoney_Load = false;
	// 아이템
	static boolean	Result_button = false;
	static int[] Result = new int[3];
	static  int	Result_num=0;
	static boolean	Result_item_chk = false;
	static boolean Result_View = true;
	/**
	 * Itme_name and Itme_text are parallel arrays, so entry i of one describes entry i of the
	 * other. Keep their lengths and order matched.
	 */
	static String[] Itme_name = {"나가리","패 미리보기","패 교환","두배 게임"};
	static String[] Itme_text = {"현재 진행중인 게임을 중지시키고 새로운 게임을 다시 시작한다.","아이템을 사용한 유저의 턴에 기리 시 등장하는 패를 미리 보여준다." ,"현재 들고 있는 패를 기리패로 모두 교체한다." ,"현재 경기를 X2 한다."};

	boolean m_1OutCardChk;
	boolean m_2OutCardChk;
	int vvv;
	boolean m_Helpdraw = false;
	boolean m_HelpEnd = false;

	public static void SetGSNG_State(int SetState) {
		m_GSNG_State = SetState;
	}
	public static void SetGSNG_PopUpState(int SetState) {
		m_GSNG_PopUpState = SetState;
	}
	static int GetGSNG_State() {
		return m_GSNG_State;
	}

	public static void SetRuleViewState(int SetState) {
		m_GS_RuleViewState = SetState;
	}

	public static void SetGS_Main_State(int SetState) {
		m_GS_Main_State = SetState;
	}

	int GetGS_Main_State() {
		return m_GS_Main_State;
	}

	public static void SetGS_Fund(int f1P, int f2P, int f3P) {
		m_Fund[0] = f1P;
		m_Fund[1] = f2P;
		m_Fund[2] = f3P;
	}



	int GetFCardPos(int Num, int Axis) {
		return m_FCardPos[Num][Axis];
	}

	/**
	 * Runs one step of the state machine per call. Nothing here runs while Save_Data.Game_Mode is
	 * 3.
	 */
	public static void GSNG_Main() {
		if(Save_Data.Game_Mode != 3) {
		switch (m_GSNG_State) {
		case 0:
			// GSNG_Init moves the state to 1, so this setup runs only once per game.
			GSNG_Init(GS_Game.game_mode, GS_Game.PLAYER_ME1, 1, 0, 4, 0, 0, 0,
					0, 100);
			break;

		case 1:
			Game_Gostop();
			break;
		case 2:
			FadeIn_BW(0);
			Game_Gostop();
			break;
		case 3:
			GSNG_PopUpMain();
			break;
		case 4:
			GSNG_HelpMain();
			break;
		case 6:
			GSNG_NoMoney();
			break;
		case 10:
			GSNG_NoMoney();
			break;
		case 11:
			String msg = "다른플레이어를 기다리고 있습니다.";
			gameGraphics.drawStrokeText(25, msg, 240, 360, 0xFF000000, 0xFFFFFFFF, 1);
			break;
		// Help setup runs once and then hands over to state 4, which draws help on later calls.
		case 12:
			GSNG_HelpInit();
			SetGSNG_State(4);
			break;
		case 13:
			GSNG_HelpRelese();
			break;
		default:
			break;
		}
		}
	}

	public static void GSNG_Init(int net, int PlayerIdx, int GameType,
			int GameRule, int BonusP, int AI_LV_A, int AI_LV_B, int Order,
			int rec_push, int money_level) {
		// This is set before the mode check, so it changes even when Game_Mode is 3 and the rest
		// of setup is skipped.
		m_GameResultDelay=true;
		System.out.println("tracer!!!!!!!!! *******START******* !!!!!!!@@@@@@@@@@@@ = "+GS_Game.bluetooth_room_player_count);
	if(Save_Data.Game_Mode != 3) {
		System.out.println("tracer!!!!!!!!! *******START******* 1111!!!!!!!@@@@@@@@@@@@ = "+Save_Data.Game_Mode);
		
		GS_Modul.SetGSNG_NetType(net);
		GS_Modul.SetGSNG_GameType(GameType);
		if(Save_Data.Game_Mode != 2) {
			// Both AI levels get the same value. Mode 2 reads the character from the second seat
			// in turn order instead of the saved CPU choice.
			GS_Modul.SetGameRule(1, 4, AI_Level(Save_Data.S_CPU2P_Char), AI_Level(Save_Data.S_CPU2P_Char),m_Order, 0);
		}else{
			GS_Modul.SetGameRule(1, 4, AI_Level(CARD_DATA.WhoTurn[1]), AI_Level(CARD_DATA.WhoTurn[1]),m_Order, 0);	
		}
		

		System.out.println("tracer!!!!!!!!! *******START******* 22222222222!!!!!!!@@@@@@@@@@@@ = "+Save_Data.Game_Mode);
		// Fetch the card data only after the rule is set, so it matches the new game.
		m_CDT = GS_Modul.GetCardData();
		m_GS_GameMode = PlayerIdx;
		m_FCardPos[0][0] = 223;
		m_FCardPos[0][1] = 256;
		m_FCardPos[1][0] = 150;
		m_FCardPos[1][1] = 207;
		m_FCardPos[2][0] = 280;
		m_FCardPos[2][1] = 207;
		m_FCardPos[3][0] = 150;
		m_FCardPos[3][1] = 318;
		m_FCardPos[4][0] = 280;
		m_FCardPos[4][1] = 318;
		m_FCardPos[5][0] = 214;
		m_FCardPos[5][1] = 134;
		m_FCardPos[6][0] = 214;
		m_FCardPos[6][1] = 396;
		m_FCardPos[7][0] = 84;
		m_FCardPos[7][1] = 262;
		m_FCardPos[8][0] = 341;
		m_FCardPos[8][1] = 262;
		m_FCardPos[9][0] = 84;
		m_FCardPos[9][1] = 132;
		m_FCardPos[10][0] = 341;
		m_FCardPos[10][1] = 132;
		m_FCardPos[11][0] = 84;
		m_FCardPos[11][1] = 397;
		m_FCardPos[12][0] = 341;
		m_FCardPos[12][1] = 397;
		
		// The floor table above must be complete before this point, because the loop below sends
		// every slot to GS_Modul.
		GS_Modul.SetPCard(12, GS_Game.nwScreen, 630, 60, 10);
		for (int i = 0; i < 13; i++) {
			GS_Modul.SetFCard(i, m_FCardPos[i][0], m_FCardPos[i][1]);
		}

		// Type 0 lays out two hands (turn seats 0 and 1). Type 1 lays out three. In type 0 the
		// four slots step 0x30 apart, so x is 0, 48, 96 and 144.
		if (GameType == 0) {
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 0, 0, 223, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 1, 0x30, 223, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 2, 0x60, 223, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 3, 0x90, 223, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 0, 0, 29, 7, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 1, 0x30, 29, 7, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 2, 0x60, 29, 7, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 3, 0x90, 29, 7, 0, 0);
		} else if (GameType == 1) {
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 0, 0xF, 522, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 1, 0x5F, 522, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 2, 0xDC, 522, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[0], 3, 0x159, 522, 9, 0, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 0, 0xA, 44, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 1, 0xA, 126, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 2, 0xA, 251, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[1], 3, 0xA, 376, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[2], 0, 0x199, 456, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[2], 1, 0x199, 375, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[2], 2, 0x199, 250, 0, 9, 0);
			GS_Modul.SetECard(CARD_DATA.WhoTurn[2], 3, 0x199, 125, 0, 9, 0);
		}
        System.out.println("tracer!!!!!!!!! *******START******* 33333333333!!!!!!!@@@@@@@@@@@@ = "+Save_Data.Game_Mode);
		m_1OutCardCnt = m_2OutCardCnt = 0;
		for (int i = 0; i < 8; i++) {
			// 99 marks an empty out-card slot. Both counters start at zero.
			m_OutCardData[i] = 99;
			m_OutCardPos[i] = 0;
		}

		CARD_DATA.R_EventLoad = false;
		CARD_DATA.R_EventING = false;
		CARD_DATA.R_CardEffLoad = false;
		CARD_DATA.R_CardEffING = false;
		m_GSNG_State = 1;
		m_GS_Main_State = 0;
		m_FirstGo = 0;
		m_FCard_EditX = m_FCard_EditY = 0;
		// m_TurnChk has three entries, so m_Order must be 0, 1 or 2.
		m_TurnChk[m_Order] = 1;
		m_Milglal = -1;
		m_tick = 0;
		m_AniTick = 0;
		Key = 2;
		m_Game_Frame = 0;
		// A player with zero or negative money is topped up to 100 before m_Fund is copied from
		// game_user_money.
		if (GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] <= 0) GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] = 100;
		if (GS_Game.game_mode == 0) {
			if (GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] <= 0) GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] = 100;
			m_Fund[CARD_DATA.WhoTurn[0]] = GS_Game.game_user_money[CARD_DATA.WhoTurn[0]];
			m_Fund[CARD_DATA.WhoTurn[1]] = GS_Game.game_user_money[CARD_DATA.WhoTurn[1]];
			m_Fund[CARD_DATA.WhoTurn[2]] = GS_Game.game_user_money[CARD_DATA.WhoTurn[2]];
			m_name[CARD_DATA.WhoTurn[0]] = GS_Game.bluetooth_id_String(GS_Game.bluetooth_player_id[CARD_DATA.WhoTurn[0]], 5);
			m_name[CARD_DATA.WhoTurn[1]] = GS_Game.bluetooth_id_String(GS_Game.bluetooth_player_id[CARD_DATA.WhoTurn[1]], 5);
			m_name[CARD_DATA.WhoTurn[2]] = GS_Game.bluetooth_id_String(GS_Game.bluetooth_player_id[CARD_DATA.WhoTurn[2]], 5);
			for (int i = 0; i < 4; i++) GS_Game.bluetooth_relese_check[i] = false;
			GS_Game.game_net_money[0] = GS_Game.game_net_money[1] = GS_Game.game_net_money[2] = -1;
		} else {

			// A broke CPU gets the refill for the current stake index and is shown as a new face.
			// It also gets a fresh name.
			if (GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] <= 0) {
				GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
				m_newFace = true;
				int cpu;
				do {
					// The new name index must differ from both names in use, so CPU_name needs at
					// least one more name. Without one, this loop never ends.
					cpu = GS_Modul.get_rand() % GoStop.CPU_name.length;
				} while (cpu == GS_Game.game_cpu_name[0]
						|| cpu == GS_Game.game_cpu_name[1]);
				GS_Game.game_cpu_name[0] = cpu;
			}
			if (GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] <= 0) {
				GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
				m_newFace = true;
				int cpu;
				do {
					cpu = GS_Modul.get_rand() % GoStop.CPU_name.length;
				} while (cpu == GS_Game.game_cpu_name[0]
						|| cpu == GS_Game.game_cpu_name[1]);
				GS_Game.game_cpu_name[1] = cpu;
			}
			m_Fund[CARD_DATA.WhoTurn[0]] = GS_Game.game_user_money[CARD_DATA.WhoTurn[0]];
			m_Fund[CARD_DATA.WhoTurn[1]] = GS_Game.game_user_money[CARD_DATA.WhoTurn[1]];
			m_Fund[CARD_DATA.WhoTurn[2]] = GS_Game.game_user_money[CARD_DATA.WhoTurn[2]];
			m_name[CARD_DATA.WhoTurn[0]] = GS_Game.bluetooth_id_String(GoStop.UserNickName, 5);
			m_name[CARD_DATA.WhoTurn[1]] = GoStop.CPU_name[GS_Game.game_cpu_name[0]];
			m_name[CARD_DATA.WhoTurn[2]] = GoStop.CPU_name[GS_Game.game_cpu_name[1]];
		}
		// The flag plus the per-slot null checks mean later games reuse the bitmaps already
		// loaded.
		if (!Image_Load) {
			for (int i = 0; i < 52; i++) {
				if (m_FCard[i] ==  null)
					m_FCard[i] = gameRes.loadImage(R.drawable.card_1_1 + i);
				if (m_ECard[i] ==  null)
					m_ECard[i] = gameRes.loadImage(R.drawable.card_1_0 + i);
			}
			
			for (int i = 0; i < 6; i++) {
				if (m_TimeNum[i] == null)
					m_TimeNum[i] = gameRes.loadImage(R.drawable.number0 + i);
			}
			if (m_ECard[52] == null)
				m_ECard[52] = gameRes.loadImage(R.drawable.card_1_53);
			if (m_Me[0] == null)
				m_Me[0] = gameRes.loadImage(R.drawable.ready0);
			if (m_Me[1] == null)
				m_Me[1] = gameRes.loadImage(R.drawable.ready1);
			if (m_GS_Select[0] == null)
				m_GS_Select[0] = gameRes.loadImage(R.drawable.select_card2);
			if (m_GS_Select[1] == null)
				m_GS_Select[1] = gameRes.loadImage(R.drawable.select_card6);
			if (m_Card_Live == null)
				m_Card_Live = gameRes.loadImage(R.drawable.card_live);
			if (m_Card_Die == null)
				m_Card_Die = gameRes.loadImage(R.drawable.card_die);
			if (m_Item == null)
				m_Item = gameRes.loadImage(R.drawable.item);
			if (m_Menu == null)
				m_Menu = gameRes.loadImage(R.drawable.menu);
			if (m_First == null)
				m_First = gameRes.loadImage(R.drawable.first);
			for (int i = 0; i < 7; i++) {
				if (m_Event[i] == null)
					m_Event[i] = gameRes.loadImage(R.drawable.event_01 + i);
			}
			nomoney_frame = 0;
			// Nomoney frames 1 to 7 are freed, while frame 0 is kept. A recycled bitmap cannot be
			// drawn, so each slot is nulled to force a reload.
			for (int i = 1; i < 8; i++) {
				if (m_Nomoney[i] != null) {
					m_Nomoney[i].recycle();
					m_Nomoney[i] = null;
				}
			}
			Image_Load = true;
		}
		System.out.println("tracer!!!!!!!!! *******START******* 44444444444!!!!!!!@@@@@@@@@@@@ = "+m_GS_Main_State);
		m_AniTick_Buff = 0;
		// 아이템
		Result_Item = 0;
		Result_button = false;
		Result_item_chk =false;
		m_Item_tick = 0;
		// Together with the recycling above, this makes the no-money screen reload its frames the
		// next time it is shown.
		Nomoney_Load = false;
		// The item result count restarts at 1, not 0.
		Result_num=1;
	}
	}

}
