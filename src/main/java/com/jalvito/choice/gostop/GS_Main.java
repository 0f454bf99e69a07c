/*
 * Drives the play screen of a three-seat card game from a per-frame loop: GSNG_Main picks a
 * handler from m_GSNG_State, GSNG_Init prepares layout, funds, names and bitmaps for a round, and
 * Game_Gostop advances its own state (shuffle, deal, play) before drawing the board, captured
 * piles, seat panels, hand, timer and any pending event, choice box or result screen. Rules and
 * card state live in GS_Modul and CARD_DATA; this class mostly reads them and reports choices back
 * through GS_Modul calls. Event animations share the m_GS_EventSpr slots and the m_AniTick
 * counter: R_EventLoad starts one, R_EventING marks it running and GS_Modul.EventAni_Relese closes
 * it. Bitmaps load once per Image_Load cycle and are freed by Image_Relese, which makes the next
 * GSNG_Init load them again.
 */
package com.jalvito.choice.gostop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.graphics.Color;

/**
 * Every member the game loop touches is static, so all methods share one set of fields with
 * GS_Modul, CARD_DATA and GS_Game rather than working on an object's own state.
 */
public class GS_Main {
	private static GS_Game game;

	/**
	 * True once GSNG_Init has loaded the shared card and interface bitmaps; Image_Relese clears
	 * it, so the next GSNG_Init loads them again. Inside the guarded block each slot is also
	 * null-checked, so a partly filled array is only topped up.
	 */
	static boolean Image_Load = false;

	/**
	 * Large card images drawn by Draw_BCard and Draw_BCardAlpha, indexed by the image number that
	 * GSNG_DrawCardType returns. GSNG_Init fills indexes 0 to 51 from a base drawable id plus the
	 * index.
	 */
	static Bitmap[] m_FCard = new Bitmap[53];
	/**
	 * Small card images used by Draw_SCard and by the rotated piles in Draw_Small_Card. Indexes 0
	 * to 51 load like m_FCard and index 52 is loaded on its own; Game_Gostop draws image 52 at the
	 * deck position every frame.
	 */
	static Bitmap[] m_ECard = new Bitmap[53];
	/**
	 * Turn markers: slot 0 marks the seat WhoTurn[0] at the bottom, and slot 1 is reused for both
	 * other seats at the top. Only slots 0 and 1 are loaded.
	 */
	static Bitmap[] m_Me = new Bitmap[3];
	/**
	 * Images of the GSNG_NoMoney screen. It loads slots 1 to 7 on its first call; GSNG_Init
	 * recycles the same slots so that screen reloads and restarts the next time it runs.
	 */
	static Bitmap[] m_Nomoney = new Bitmap[8];
	/**
	 * Scratch sprite slots shared by every event animation and choice box. Each user loads the
	 * slots it needs when it starts and recycles them when it ends, so only one of them can hold
	 * the slots at a time. The widest users, Event_Godori and Event_Pig, take ten slots.
	 */
	static Bitmap[] m_GS_EventSpr = new Bitmap[15];
	/**
	 * Slot 0 frames a board card that can pair with the selected hand card in Draw_Bottom_Card;
	 * slot 1 is loaded alongside it.
	 */
	static Bitmap[] m_GS_Select = new Bitmap[2];
	/**
	 * Overlays drawn 44 pixels right of each hand card whose group (type / 4) is below 12:
	 * m_Card_Die where CARD_DATA.hard_Card is set for that group, m_Card_Live otherwise.
	 */
	static Bitmap m_Card_Die;
	static Bitmap m_Card_Live;
	static Bitmap m_First;
	static Bitmap m_Item;
	static Bitmap m_Menu;

	/**
	 * Card data object taken from GS_Modul.GetCardData during GSNG_Init.
	 */
	static CARD_DATA m_CDT;
	/**
	 * Image info per seat (first index, 0 to 2) and pile category (second index, 0 to 3 as
	 * Gwang_Chk, Ten_Chk, Line_Chk, Py_Chk), refreshed at the top of every Game_Gostop call.
	 */
	static CARDIMGINFO[][] m_CII = new CARDIMGINFO[3][4];
	/**
	 * Outer screen state read by GSNG_Main: 0 starts a round through GSNG_Init, 1 plays, 2 plays
	 * after FadeIn_BW, 3 runs the shop popup, 4 help, 6 and 10 the GSNG_NoMoney screen, 11 a
	 * waiting message, 12 help setup and 13 help release; any other value draws nothing.
	 */
	public static int m_GSNG_State;
	/**
	 * Inner state of Game_Gostop: 0 resets and shuffles, 2 runs the dealing frames and 5 hands
	 * each turn to GS_Modul.Gostop_Process. GSNG_Init sets it back to 0.
	 */
	public static int m_GS_Main_State;
	public static int m_GSNG_GameTimer;
	public static int m_GSNG_PopUpState;
	public static int m_GS_RuleViewState;
	/**
	 * True while the end-of-round result is still to be computed. GSNG_Init sets it, the first
	 * frame with R_Modul_state 22 computes payments and clears it, and later frames only draw the
	 * result; a drawn round returns before clearing it.
	 */
	public static boolean m_GameResultDelay;
	/**
	 * Offsets added to every board card position in Draw_Bottom_Card; GSNG_Init resets both to 0.
	 */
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
	/**
	 * Money per seat shown in each panel, copied from GS_Game.game_user_money in GSNG_Init;
	 * Event_Triple changes both arrays by the same amounts.
	 */
	public static long[] m_Fund = new long[3];
	/**
	 * Seat order given to GS_Modul.SetGameRule and used as an index into m_TurnChk, so it must
	 * stay within 0 to 2. The result screen sets it to the winner's seat.
	 */
	public static int m_Order;
	public static boolean nomoney_check = false;
	public static int nomoney_frame=0;
	/**
	 * Tick counter for the running event animation or choice box. Each event sets it to 0 when it
	 * loads its sprites and Game_Gostop adds one after each event frame, so thresholds such as
	 * "above 20" count frames since the event started.
	 */
	public static int m_AniTick = 0;
	public static int m_AniTick_Buff;
	public static int m_Pop_Num;
	private static boolean m_Shake;
	private static boolean m_Sibbac;
	/**
	 * Eight slots for cards played out; GSNG_Init marks them empty with 99, the same empty marker
	 * used in the card tables, and zeroes their positions.
	 */
	public static int[] m_OutCardData = new int[8];
	public static int[] m_OutCardPos = new int[8];
	public static int m_1OutCardCnt;
	public static int m_2OutCardCnt;
	public static int m_BgAni_Frame = 0;
	public static int m_BGAni_Chk = 0;
	public static int m_FirstGo;
	public static int m_Game_Frame = 0;
	/**
	 * Stake table indexed by GoStop.m_Pandon_num. Payments are score points times this value, and
	 * the result screen shows it with the 만원 unit, so index 2 makes each point worth 10.
	 */
	public static int[] m_Pandon = { 1, 5, 10, 50, 100, 500, 1000 };
	public static int m_AniType = 0;
	/**
	 * GSNG_Init writes 1 into the entry for m_Order.
	 */
	public static int[] m_TurnChk = { 5, 5, 5 };

	public static int m_Milglal = -1;
	public static int m_tick = 0;

	static Bitmap[] m_TimeNum = new Bitmap[6];

	public static int MoneyY = 1;
	/**
	 * Screen positions as {x, y}: slot 0 is the deck and slots 1 to 12 are board positions,
	 * addressed as R_PCard_Select_idx + 1 when a played card is drawn over its target.
	 */
	public static int[][] m_FCardPos = new int[13][2];
	public static int[] m_PigNum = new int[3];
	/**
	 * Set to 2 by GSNG_Init and by GSNG_HelpInit.
	 */
	public static int Key = 2;
	static boolean m_HelpChk = false;
	public static int m_HelpFlag = 0;
	/**
	 * Set when GSNG_Init refills a computer seat that had no money with a new amount and a new
	 * name; it switches the dealing banner text, and dealing frame 35 clears it.
	 */
	public static boolean m_newFace = false;
	public static int[] m_User_Color = { 0, 1, 2 };
	public static int[] m_CPU = new int[2];
	/**
	 * Base level per character, read by AI_Level at num + 1, so num may run from -1 to 7.
	 */
	public static int[] m_AI_Index = { 0, 5, 10, 15, 20, 25, 30, 35, 40 };
	/**
	 * Per-win step for AI_Level, indexed by m_WinCount, which AI_Level keeps within 0 to 9 to
	 * match these ten entries.
	 */
	public static int[] m_AI_Plue = { 0, 1, 2, 0, 3, 4, 0, 5, 6, 0 };
	/**
	 * State of ECard_Draw: m_Ecard_Tick counts frames while a captured set is shown, m_Ecard_X is
	 * the slide offset, m_Ecard_alp a falling fade value and m_Ecard_Player the seat latched when
	 * the tick is 0.
	 */
	public static int m_Ecard_Tick = 0;
	public static int m_Ecard_X = 0;
	public static int m_Ecard_alp = -1;
	public static int m_Ecard_Player = 0;
	public static int m_Relese_FadeOut_Frm = 0;
	/**
	 * Display name per seat, filled by GSNG_Init from GS_Game's device ids when game_mode is 0, or
	 * from GoStop.UserNickName and GoStop.CPU_name otherwise.
	 */
	public static String[] m_name = new String[3];
	public static int m_GoStopMode = 0;
	/**
	 * Copy of CARD_DATA.R_ResultType taken on the first result frame: 0 means the seat WhoTurn[0]
	 * won, 1 or 2 the seat WhoTurn[1] or WhoTurn[2], and 3 a drawn round.
	 */
	public static int m_Winner = 0;
	/**
	 * For the two losing seats: m_Score takes their R_GScore entries and m_baesu their R_Double
	 * multipliers, in the same loser order as m_LOSTname.
	 */
	public static int[] m_Score = new int[3];
	public static int[] m_baesu = new int[3];
	public static int m_ShakeNum = 0;
	/**
	 * One flag per loser; when set, that loser's payment in Result is forced to 0.
	 */
	public static boolean[] m_SKILL = new boolean[2];
	private static boolean m_Nagari = false;
	private static boolean m_Mission = false;
	public static String m_WINname;
	public static String[] m_LOSTname = new String[2];

	public static int m_GO = 0;
	/**
	 * Per-loser penalty flags from GS_Modul.Lose1 and Lose2 (entries 0, 1 and 2 set m_Gwang,
	 * m_Pibac and m_Gobac); each result computation clears all three arrays before setting them.
	 */
	private static boolean[] m_Gwang = new boolean[3];
	private static boolean[] m_Gobac = new boolean[3];
	private static boolean[] m_Pibac = new boolean[3];
	/**
	 * Money of the seats WhoTurn[0], WhoTurn[1] and WhoTurn[2], captured when the result is
	 * computed and compared with each loser's payment times the stake on the result caption.
	 */
	public static long m_User_Money = 0L;
	public static long m_Com_Money1 = 0L;
	public static long m_Com_Money = 0L;
	/**
	 * Result popup and icon images. m_Relese_Popup slots 0 to 10 and m_Relese_Icon slots 0 to 7
	 * load only when null; icon slots 8 to 12 are loaded on every result.
	 */
	static Bitmap[] m_Relese_Popup = new Bitmap[11];
	static Bitmap[] m_Relese_Icon = new Bitmap[13];
	public static int m_ResizeDspEff_Frm;
	/**
	 * Feeds AI_Level; values above 9 are reset to 0 there.
	 */
	public static int m_WinCount = 0;
	public static int[][] m_m_set_Score = new int[3][4];
	public static int m_GS_GameMode;
	/**
	 * Caption images: slot 0 is the box at (26,163) and slots 1 to 6 are the strips drawn under it
	 * at (0,299) by the various banners.
	 */
	static Bitmap[] m_Event = new Bitmap[7];
	static int m_Event_Frame;
	public static int m_Game_Rule = 0;
	public static int m_HelpNum;
	private static boolean m_Item_Reload = false;
	/**
	 * Popup slot for the result heading: 9 when WhoTurn[0] wins, 10 otherwise.
	 */
	public static int Result_Banner = 0;
	/**
	 * True while the shop and tip bitmaps built by GSNG_PopUpMain are held; the next Game_Gostop
	 * call frees them and clears this flag.
	 */
	static boolean Item_chk = false;
	/**
	 * Selects an extra panel on the result popup: 1 and 2 each draw a message panel with buttons,
	 * 0 draws none; GSNG_Init resets it.
	 */
	static int Result_Item = 0;
	/**
	 * Frame counter for the blinking item icon; Game_Gostop wraps it to 0 past 1000.
	 */
	static int m_Item_tick;
	/**
	 * False until GSNG_NoMoney has loaded its images; its first call only loads and returns.
	 */
	static boolean Nomoney_Load = false;
	// 아이템
	static boolean	Result_button = false;
	/**
	 * Points per party: [0] what the winner collects, [1] and [2] what each loser pays, before the
	 * stake is applied.
	 */
	static int[] Result = new int[3];
	/**
	 * Winner's score multiplier, computed from the mission, shake and go counts; 1 means no bonus.
	 */
	static  int	Result_num=0;
	static boolean	Result_item_chk = false;
	static boolean Result_View = true;
	/**
	 * Item display names, matched by index with the descriptions in Itme_text.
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

	/**
	 * Writes the three int amounts into the long fund slots in seat order 0, 1, 2.
	 */
	public static void SetGS_Fund(int f1P, int f2P, int f3P) {
		m_Fund[0] = f1P;
		m_Fund[1] = f2P;
		m_Fund[2] = f3P;
	}



	/**
	 * Axis 0 returns x and 1 returns y from m_FCardPos.
	 */
	int GetFCardPos(int Num, int Axis) {
		return m_FCardPos[Num][Axis];
	}

	/**
	 * Per-frame entry; it does nothing while Save_Data.Game_Mode is 3. Otherwise it dispatches on
	 * m_GSNG_State: state 0 runs GSNG_Init, which sets the state to 1 so the next frame plays, and
	 * state 12 runs help setup and moves to 4.
	 */
	public static void GSNG_Main() {
		if(Save_Data.Game_Mode != 3) {
		switch (m_GSNG_State) {
		case 0:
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
			// Shown while m_GSNG_State is 11, for example after a drawn round has sent its result;
			// alignment 1 centers the text on x 240.
			String msg = "다른플레이어를 기다리고 있습니다.";
			gameGraphics.drawStrokeText(25, msg, 240, 360, Color.BLACK, Color.WHITE, 1);
			break;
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

	/**
	 * Prepares one round: configures GS_Modul, stores the board and pile positions, clears event
	 * flags, tops up empty funds, chooses names and loads bitmaps once. With Save_Data.Game_Mode 3
	 * only m_GameResultDelay is set. The round itself starts on the next Game_Gostop call, which
	 * sees m_GS_Main_State 0 and shuffles.
	 */
	public static void GSNG_Init(int net, int PlayerIdx, int GameType,
			int GameRule, int BonusP, int AI_LV_A, int AI_LV_B, int Order,
			int rec_push, int money_level) {
		m_GameResultDelay=true;
		System.out.println("tracer!!!!!!!!! *******START******* !!!!!!!@@@@@@@@@@@@ = "+GS_Game.bluetooth_room_player_count);
	if(Save_Data.Game_Mode != 3) {
		System.out.println("tracer!!!!!!!!! *******START******* 1111!!!!!!!@@@@@@@@@@@@ = "+Save_Data.Game_Mode);
		
		GS_Modul.SetGSNG_NetType(net);
		GS_Modul.SetGSNG_GameType(GameType);
		// Both computer levels come from AI_Level of one character: Save_Data.S_CPU2P_Char
		// normally, the seat in CARD_DATA.WhoTurn[1] when Game_Mode is 2. Each AI_Level call can
		// also reset m_WinCount past 9. The order passed is the static m_Order, which a previous
		// result set to the winner's seat.
		if(Save_Data.Game_Mode != 2) {
			GS_Modul.SetGameRule(1, 4, AI_Level(Save_Data.S_CPU2P_Char), AI_Level(Save_Data.S_CPU2P_Char),m_Order, 0);
		}else{
			GS_Modul.SetGameRule(1, 4, AI_Level(CARD_DATA.WhoTurn[1]), AI_Level(CARD_DATA.WhoTurn[1]),m_Order, 0);	
		}
		

		System.out.println("tracer!!!!!!!!! *******START******* 22222222222!!!!!!!@@@@@@@@@@@@ = "+Save_Data.Game_Mode);
		m_CDT = GS_Modul.GetCardData();
		m_GS_GameMode = PlayerIdx;
		// Slot 0 at (223,256) is the deck; slots 1 to 4 sit at x 150 or 280 and y 207 or 318
		// around it, slots 5 and 6 above and below at x 214, and slots 7 to 12 form two columns at
		// x 84 and 341.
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
		
		GS_Modul.SetPCard(12, GS_Game.nwScreen, 630, 60, 10);
		// Each of the 13 positions is handed to GS_Modul.SetFCard with its slot index.
		for (int i = 0; i < 13; i++) {
			GS_Modul.SetFCard(i, m_FCardPos[i][0], m_FCardPos[i][1]);
		}

		// Places each seat's four captured-pile rows. Game type 0 sets two seats with x offsets 0,
		// 0x30, 0x60 and 0x90 (0, 48, 96, 144) at y 223 and 29. Game type 1 sets three seats:
		// WhoTurn[0] along y 522 at x 15, 95, 220 and 345, the same x values as the first row of
		// Dx in Draw_Small_Card, WhoTurn[1] down x 10 and WhoTurn[2] up x 409 (0x199). Other game
		// types set no positions.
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
		// Both out-card counters start at 0 and every slot is emptied.
		m_1OutCardCnt = m_2OutCardCnt = 0;
		for (int i = 0; i < 8; i++) {
			m_OutCardData[i] = 99;
			m_OutCardPos[i] = 0;
		}

		// Clears all event and card-effect handshake flags so a half-run animation from the last
		// round does not carry over into this one.
		CARD_DATA.R_EventLoad = false;
		CARD_DATA.R_EventING = false;
		CARD_DATA.R_CardEffLoad = false;
		CARD_DATA.R_CardEffING = false;
		// State 1 makes GSNG_Main call Game_Gostop from the next frame, and inner state 0 makes
		// that first call reset and shuffle.
		m_GSNG_State = 1;
		m_GS_Main_State = 0;
		m_FirstGo = 0;
		m_FCard_EditX = m_FCard_EditY = 0;
		m_TurnChk[m_Order] = 1;
		m_Milglal = -1;
		m_tick = 0;
		m_AniTick = 0;
		Key = 2;
		m_Game_Frame = 0;
		// A seat WhoTurn[0] with no money is topped up to 100 before funds are copied; the other
		// seats are handled per branch below.
		if (GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] <= 0) GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] = 100;
		// With GS_Game.game_mode 0, funds and names come from GS_Game's per-seat arrays, names
		// through bluetooth_id_String with 5, four release checks are cleared and each net money
		// entry is set to -1.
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

			// A computer seat with no money gets the refill amount for the current stake level and
			// a new name index. The loop draws until the value differs from both current entries,
			// so CPU_name needs at least three names for it to finish; with entries {2, 5}, any
			// draw other than 2 or 5 ends it. WhoTurn[1] writes entry 0 and WhoTurn[2] entry 1.
			if (GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] <= 0) {
				GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] = GoStop.m_CpuRemoney[GoStop.m_Pandon_num];
				m_newFace = true;
				int cpu;
				do {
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
			// Name entry 0 belongs to WhoTurn[1] and entry 1 to WhoTurn[2], matching the refill
			// order above.
			m_name[CARD_DATA.WhoTurn[1]] = GoStop.CPU_name[GS_Game.game_cpu_name[0]];
			m_name[CARD_DATA.WhoTurn[2]] = GoStop.CPU_name[GS_Game.game_cpu_name[1]];
		}
		// Loads each image only where its slot is null, using a base drawable id plus the index
		// for the card, digit and banner arrays; Image_Load then skips the whole block until
		// Image_Relese clears it.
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
			// Frees the GSNG_NoMoney images 1 to 7 and rewinds its frame, and Nomoney_Load is
			// cleared below, so that screen reloads and replays from the start next time.
			nomoney_frame = 0;
			for (int i = 1; i < 8; i++) {
				if (m_Nomoney[i] != null) {
					m_Nomoney[i].recycle();
					m_Nomoney[i] = null;
				}
			}
			Image_Load = true;
		}
		System.out.println("tracer!!!!!!!!! *******START******* 44444444444!!!!!!!@@@@@@@@@@@@ = "+m_GS_Main_State);
		// Resets result and item state for the new round; Result_num starts at 1, the neutral
		// multiplier.
		m_AniTick_Buff = 0;
		// 아이템
		Result_Item = 0;
		Result_button = false;
		Result_item_chk =false;
		m_Item_tick = 0;
		Nomoney_Load = false;
		Result_num=1;
	}
	}



	/**
	 * Draws board cards from CARD_DATA.FCardInfo, whose row 0 column 0 holds the row count; each
	 * row holds type, x and y, and 99 marks an empty row. It then runs one frame of the capture
	 * effect and advances m_Event_Frame.
	 */
	public static void Draw_Bottom_Card() {	// 바닥 카드 그려주기
		int i, cardnum;
		for(i = 1; i <= CARD_DATA.FCardInfo[0][0]; i++) {
			if(CARD_DATA.FCardInfo[i][0] != 99) {
				cardnum = GSNG_DrawCardType(CARD_DATA.FCardInfo[i][0]);
				if(cardnum != 98)
				    Draw_BCard(CARD_DATA.FCardInfo[i][1] + m_FCard_EditX, CARD_DATA.FCardInfo[i][2] + m_FCard_EditY, cardnum);	// normal
				// During state 14 a board card is framed when its group (image / 4) equals the
				// group of the selected hand card, PCardInfo[PCardInfo[0][1]]. For example images
				// 13 and 14 are both group 3, so a selected 13 frames a board 14, drawn 6 pixels
				// up and left of it.
				if(cardnum/4 == GSNG_DrawCardType(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][0])/4 &&
						CARD_DATA.R_Modul_state == 14) {
					gameGraphics.drawImage(m_GS_Select[0], CARD_DATA.FCardInfo[i][1] - 6, CARD_DATA.FCardInfo[i][2] - 6);
				}
			}
		}

		// Capture effect: R_Touch_CardEff_Frm counts down once per call, so the effect lasts that
		// many frames. The first frame plays a sound through the R_CardEffLoad / R_CardEffING pair
		// (11 for effect types 1 and 2, 12 otherwise), and the frame where the counter is 1 clears
		// the pair and, for a nonzero type, sets R_Move_INPUT_EFF2.
		if(CARD_DATA.Effect_Info[0] > 0) {
			cardnum = GSNG_DrawCardType(CARD_DATA.R_PCardType - 1);
			int editX = 0, editY = 0;
			if(CARD_DATA.R_Touch_CardEff_Frm > 0) { 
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

		// Wraps past 1000 so the counter stays small.
		m_Event_Frame++;
		if(m_Event_Frame > 1000) m_Event_Frame = 0;
	} 

	/**
	 * Draws the played card above its target board slot. R_PCardType is one higher than the image
	 * index: 53 becomes image 50, 49 to 52 become 48 or 49 by GS_Modul.GSNG_Joker of type - 1, and
	 * others become type - 1. For example type 10 with R_PCard_Select_idx 2 draws image 9 at slot
	 * 3, (150, 318 - 30) = (150, 288). Event ticks 1 and 2 lift it 3 pixels more; a negative
	 * R_Event_Tm draws nothing.
	 */
	public static void Draw_Hand() {
		int cardnum;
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
				if(CARD_DATA.R_Event_Tm >= 1 && CARD_DATA.R_Event_Tm <= 2) EditPos = 3;
				else EditPos = 0;
				// For seat 0 an image of 98 or more is skipped; an empty type 99 maps to 98.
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
  
	/**
	 * Draws each hand card from CARD_DATA.PCardInfo (row 0 holds the count and the selected index;
	 * each row holds type, x, y and a flag), skipping empty rows of 99. In state 14 the selected
	 * card is left out so Draw_Handcard can draw it last, on top, and cards whose flag is 1 are
	 * raised 20 pixels.
	 */
	public static void Draw_Havecard() {	// 손에 들고있는 카드 그려주기

		int i, cardnum;
		
		for(i = 1; i <= CARD_DATA.PCardInfo[0][0]; i++) {
			if(CARD_DATA.PCardInfo[i][0] != 99) { 
				cardnum = GSNG_DrawCardType(CARD_DATA.PCardInfo[i][0]);

				if(CARD_DATA.PCardInfo[0][1] != i || CARD_DATA.R_Modul_state != 14) {	// 선택된 카드를 제외하고 나머지 카드 뿌려주기.
					int dy = 0;
					if(CARD_DATA.PCardInfo[i][3] == 1 && CARD_DATA.R_Modul_state == 14)
						dy = 20;
					Draw_BCard(CARD_DATA.PCardInfo[i][1]-1, CARD_DATA.PCardInfo[i][2]-dy, cardnum);	// normal
					
					// Only types 0 to 47 (groups 0 to 11) get a marker, so types 48 and above have
					// none.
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
	 * Draws the selected hand card on top of the rest, then calls GS_Modul.PCard_Match_Chk for the
	 * current seat and GetFCard_ImgInfo, so match data is refreshed every frame that state 14
	 * lasts.
	 */
	public static void Draw_Handcard() {	// 손에 들고있는 카드 그려주기
		int cardnum = GSNG_DrawCardType(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][0]);

		int dy = 0;
		if(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][3] == 1 && CARD_DATA.R_Modul_state == 14) {
			dy = 20;
		}
		Draw_BCard(CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][1]-1, 
				CARD_DATA.PCardInfo[CARD_DATA.PCardInfo[0][1]][2]-dy, cardnum);	// normal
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

	/**
	 * who 1, 2 and 3 select seat indexes 0, 1 and 2; for each of the four pile categories the
	 * image info is fetched into CARDIMGINFO and then read by Draw_Eat_Card, so each pair must
	 * stay in that order. With Save_Data.Game_Mode 2 nothing is processed.
	 */
	public static void Draw_EatCard_Main(int who) {

		if(who == 1) {	// main player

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
	

	// Ranks of the two event cards: state 0 sets them and states 1 to 3 read them on later calls.
	static int[] SortIdx = new int[2];

	/**
	 * Runs a choice box over several frames, driven by CARD_DATA.R_SelectMBox_State: 0 loads
	 * sprites on one call and moves to 1 on the next, 1 draws the box with the cursor from
	 * R_SelectMBox_Cursor, and 2 or 3 free the sprites, report the choice to GS_Modul and go back
	 * to 0. index 0 chooses between two board cards, 1 reports a yes or no through Py9Select, and
	 * 2 is the box that calls GoStop_Next.
	 */
	public static void Draw_Selectmbox(int index) {
		int[] SortCard = new int[3];
		
		if(index == 0) {
			switch(CARD_DATA.R_SelectMBox_State) {
			case 0:
				if(!CARD_DATA.R_EventING) CARD_DATA.R_EventLoad = true;
				if(CARD_DATA.R_EventLoad == true) {
					for(int i = 0; i < 3; i++)
						m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.gosotp_0000 + i) ;

					CARD_DATA.R_EventLoad = false;
					CARD_DATA.R_EventING = true;
				} else if(CARD_DATA.R_EventING) {
					// rank each of the two event cards to decide their display order
					for(int i = 0; i < 2; i++) {
						// Ranks from GS_Modul.g_TCard: column 1 equal to 0 ranks first, then
						// column 2 values 3, 2, 8, 4, 5, 6 and 1 rank 1 to 7, and anything else
						// ranks 8.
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
				if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0] || CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]
						|| CARD_DATA.R_InPutWho != CARD_DATA.WhoTurn[2]) {
				}

				// The lower rank is drawn on the left at x 162 and the other at x 272; on a tie
				// R_EventCard[1] goes left. Cursor 0 frames the left card and 1 the right one.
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
					if(m_GS_EventSpr[i] != null) m_GS_EventSpr[i].recycle();
						m_GS_EventSpr[i] = null;
				}

				// Turns the screen side back into the card index: state 2 means the left card and
				// 3 the right one in both branches. If card 0 ranked lower it is on the left, so
				// state 2 selects 0; otherwise card 1 is on the left and state 2 selects 1.
				// Example: ranks {4, 2} put card 1 left, so state 3 selects card 0. With
				// GS_Modul.m_NetType set, the same index is sent through game_key_select.
				if(SortIdx[0] < SortIdx[1]) {
					if(CARD_DATA.R_SelectMBox_State == 2) {
						GS_Modul.FCard_Select_Card(0);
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
			// Same load step as box 0 but with five sprites; slots 3 and 4 are the two option
			// images.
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
	  		  	// State 2 reports true and state 3 false.
	  		  	if(CARD_DATA.R_SelectMBox_State == 2)
	  		  		GS_Modul.Py9Select(true);
	  		  	else GS_Modul.Py9Select(false);
			CARD_DATA.R_SelectMBox_State = 0;
			break;
			}
		} else if(index == 2) {
			// Loading resets m_AniTick and the answer cursor. States 1 to 6 draw two buttons whose
			// sprites swap places when R_SelectMBox_Cursor is not 0. States 2 and 3 become 6 with
			// answer 0 or 1, and state 6 frees the sprites in the same call, calls GoStop_Next
			// with true for answer 0, and returns to 0.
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

				// Coordinates are written as differences, for example 508 - 414 puts the first
				// button at x 94.
				if(CARD_DATA.R_SelectMBox_Cursor == 0) {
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

            CARD_DATA.R_SelectMBox_State = 0;
            }
			break;
			}		
		} 
	}
	
	
    /**
     * The sprite rises from y 304 to 224 in steps over 16 ticks, half transparent at both ends,
     * with sound 13 on tick 1. When R_TripleFirst is 1 for the seat in R_InPutWho, a caption with
     * the amount appears after tick 20 and payment runs once after tick 40; otherwise the event
     * ends after tick 18.
     */
    public static void Event_Triple() {		
				
		int Money_Triple = 3;
		if (CARD_DATA.R_EventLoad) {			
			m_GS_EventSpr[0]=gameRes.loadImage(R.drawable.triple);			
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;		
			
		}
		if(m_AniTick==1)GS_Game.playSE(13);               
		
		if(m_AniTick<3){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,304,128);						
		}else if(m_AniTick<6){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,284,200);						
			
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[0],206,264);						
			
		}else if(m_AniTick<13){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,244,200);						
		}else if(m_AniTick<16){			
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0],206,224,128);						
		}
		// 첫뻑: 낸 사람이 나머지 두 사람에게서 판돈을 받는다
		if(CARD_DATA.R_TripleFirst[CARD_DATA.R_InPutWho]==1){
			if (m_AniTick > 20) {
				gameGraphics.drawImage(m_Event[0], 26, 163);
				gameGraphics.drawImage(m_Event[1], 0, 299);

				gameGraphics.setColor(0, 0, 0);
				gameGraphics.drawText(25,
						"\uccab\ubed1~! " + m_Pandon[GoStop.m_Pandon_num] * Money_Triple + "\ub9cc\uc6d0\uc529~!",
						GS_Game.nwScreen / 2, 219, 1);
			}
			// Payment runs once because R_EventING is cleared in the same block. The seat gains
			// twice the amount and each other seat loses it once, in both m_Fund and
			// game_user_money. Example: stake index 2 gives 10 * 3 = 30, so that seat gains 60 and
			// each other seat loses 30. The last branch covers the seat WhoTurn[2].
			if(m_AniTick>40&&CARD_DATA.R_EventING){
				m_GS_EventSpr[0].recycle();
				m_GS_EventSpr[0] = null;
				
				if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0]){
					m_Fund[CARD_DATA.WhoTurn[0]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					
					m_Fund[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					m_Fund[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
				}else if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]){
					m_Fund[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					
					m_Fund[CARD_DATA.WhoTurn[1]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[1]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					
					m_Fund[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[2]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
				}else{
					m_Fund[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					
					m_Fund[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[1]]-=m_Pandon[GoStop.m_Pandon_num]*Money_Triple;
					
					m_Fund[CARD_DATA.WhoTurn[2]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
					GS_Game.game_user_money[CARD_DATA.WhoTurn[2]]+=m_Pandon[GoStop.m_Pandon_num]*Money_Triple*2;
				}
				CARD_DATA.R_EventLoad = false;
				CARD_DATA.R_EventING = false;
				GS_Modul.EventAni_Relese();
			}
		}else{
			if(m_AniTick>18&&CARD_DATA.R_EventING){
				m_GS_EventSpr[0].recycle();
				m_GS_EventSpr[0] = null;
				
				CARD_DATA.R_EventLoad = false;
				CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
			}
		}
	}
	/**
	 * Blinks the sprite over the target slot: m_AniTick % 6 below 3 draws at x - 41 and the rest
	 * at x - 31, both 44 pixels above, so ticks 0 to 2 and 6 to 8 use x - 41. It ends after tick
	 * 18.
	 */
	public static void Event_Triple_Get(){
		if(CARD_DATA.R_EventLoad){
			m_GS_EventSpr[0]=gameRes.loadImage(R.drawable.triple_get);		
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if((m_AniTick%6)<3){
			gameGraphics.drawImage(m_GS_EventSpr[0], m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0]-41, m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 44);
		}else{
			gameGraphics.drawImage(m_GS_EventSpr[0], m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][0]-31, m_FCardPos[CARD_DATA.R_PCard_Select_idx+1][1] - 44);
		}
		if(m_AniTick>18&&CARD_DATA.R_EventING){
			m_GS_EventSpr[0].recycle();
			m_GS_EventSpr[0] = null;
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Tick 1 plays sound 16 with a 100 vibration, three bursts of sprites 0 to 2 follow at three
	 * screen spots every two ticks, then sprites 5 and 6 shake until tick 20, after which all
	 * seven slots are freed.
	 */
	public static void Event_Boom(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<7;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(R.drawable.boom0+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		
		if(m_AniTick==1){
			GS_Game.playSE(16);
			GS_Game.playVib(100);
		}
		
		
		if(m_AniTick<2){
			gameGraphics.drawImage(m_GS_EventSpr[0], 145, 155);			
		}else if(m_AniTick<4){
			gameGraphics.drawImage(m_GS_EventSpr[1], 146, 156);			
		}else if(m_AniTick<6){
			gameGraphics.drawImage(m_GS_EventSpr[2], 142, 164);			
			gameGraphics.drawImage(m_GS_EventSpr[0], 272, 245);			
		}else if(m_AniTick<8){
			gameGraphics.drawImage(m_GS_EventSpr[1], 273, 245);			
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[2], 269, 252);			
			gameGraphics.drawImage(m_GS_EventSpr[0], 114, 316);			
		}else if(m_AniTick<12){
			gameGraphics.drawImage(m_GS_EventSpr[1], 115, 315);			
		}else if(m_AniTick<14){
			gameGraphics.drawImage(m_GS_EventSpr[2], 111, 325);
			gameGraphics.drawImage(m_GS_EventSpr[3], 160, 230);
			
		}else if(m_AniTick<14){			
			gameGraphics.drawImage(m_GS_EventSpr[5], 176, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 235, 261);
			
		}else if(m_AniTick<16){
			gameGraphics.drawImage(m_GS_EventSpr[5], 186, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 245, 261);
		}else if(m_AniTick<18){			
			gameGraphics.drawImage(m_GS_EventSpr[5], 176, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 275, 261);
		}else if(m_AniTick<20){
			gameGraphics.drawImage(m_GS_EventSpr[5], 186, 258);
			gameGraphics.drawImage(m_GS_EventSpr[6], 245, 261);
		}
		
		if(m_AniTick>20&&CARD_DATA.R_EventING){
			for(i=0;i<7;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * The three cards of R_EventCard appear one by one, each first faded at alpha 128 eleven
	 * pixels low, then solid at y 438 with 70 pixel spacing from x 141. From tick 6 two sprites
	 * alternate every two ticks until tick 17; sound 17 plays on tick 1 and the event ends after
	 * tick 20.
	 */
	public static void Event_Swing(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<2;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(R.drawable.swing0+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if(m_AniTick==1)GS_Game.playSE(17);
		if(m_AniTick<2){
			Draw_BCardAlpha(141, 449, CARD_DATA.R_EventCard[0],128);
		}else if(m_AniTick<4){
			Draw_BCard(141, 438, CARD_DATA.R_EventCard[0]);
			Draw_BCardAlpha(211, 449, CARD_DATA.R_EventCard[1],128);
		}else if(m_AniTick<6){
			Draw_BCard(141, 438, CARD_DATA.R_EventCard[0]);
			Draw_BCard(211, 438, CARD_DATA.R_EventCard[1]);
			Draw_BCardAlpha(281, 449, CARD_DATA.R_EventCard[2],128);
		}else{
			for(i=0;i<3;i++){
				Draw_BCard(141+i*70, 438, CARD_DATA.R_EventCard[i]);
			}
		}
		
		switch(m_AniTick){
			case 6:case 7:case 10:case 11:
			case 14:case 15: gameGraphics.drawImage(m_GS_EventSpr[0], 218, 347);break;
			case 8:case 9:case 12:case 13:
			case 16:case 17:gameGraphics.drawImage(m_GS_EventSpr[1], 195, 346);break;
		}
		
		if(m_AniTick>20&&CARD_DATA.R_EventING){
			for(i=0;i<2;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Sprite 1 is the backdrop strip drawn every tick; sprite 0 moves 10 pixels right and up per
	 * step from (226, 382) to (276, 332), faded at the first and last steps. Sound 15 plays on
	 * tick 1 and the event ends after tick 20.
	 */
	public static void Event_Kiss(){		
		
		if(CARD_DATA.R_EventLoad){
			m_GS_EventSpr[0]=gameRes.loadImage(R.drawable.kiss0);
			m_GS_EventSpr[1]=gameRes.loadImage(R.drawable.kiss_a);
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		
		if(m_AniTick==1) GS_Game.playSE(15);
		gameGraphics.drawImage(m_GS_EventSpr[1],0,299);
		if(m_AniTick<3){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0], 226, 382, 128);			
		}else if(m_AniTick<6){
			gameGraphics.drawImage(m_GS_EventSpr[0], 236, 372);			
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[0], 246, 362);			
		}else if(m_AniTick<13){
			gameGraphics.drawImage(m_GS_EventSpr[0], 256, 352);			
		}else if(m_AniTick<16){
			gameGraphics.drawImage(m_GS_EventSpr[0], 266, 342);			
		}else if(m_AniTick<19){
			gameGraphics.drawImageAlpha(m_GS_EventSpr[0], 276, 332, 128);			
		}
		
		if(m_AniTick>20&&CARD_DATA.R_EventING){
			if(m_GS_EventSpr[0]!=null)m_GS_EventSpr[0].recycle();
			m_GS_EventSpr[0] = null;
			
			if(m_GS_EventSpr[1]!=null)m_GS_EventSpr[1].recycle();
			m_GS_EventSpr[1] = null;
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Finishes in the call that starts it: loading marks it running and the next check releases it
	 * at once, so nothing is drawn and EventAni_Relese runs on the first frame. Event_FourLight,
	 * Event_6dori, Event_Bidori, Event_Mission_Success and the four _Emgc events follow the same
	 * pattern.
	 */
	public static void Event_Double(){
		
		if(CARD_DATA.R_EventLoad){			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		
		if(CARD_DATA.R_EventING){			
					
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Shows images R_CardOverType to R_CardOverType + 3, revealed one by one with 64 pixel spacing
	 * from x 115, so R_CardOverType + 3 must stay within the 53 m_FCard slots. Music 10 starts on
	 * tick 1, two sprite sets alternate from tick 8 to 19, a caption appears after tick 20 and the
	 * event ends after tick 40.
	 */
	public static void Event_CardOver(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<3;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(R.drawable.cardover0+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if(m_AniTick==1)GS_Game.playBGM(10);
		if(m_AniTick<2){
			Draw_BCardAlpha(115, 324, CARD_DATA.R_CardOverType,128);	
		}else if(m_AniTick<4){
			Draw_BCard(115, 314, CARD_DATA.R_CardOverType);
			Draw_BCardAlpha(179, 324, CARD_DATA.R_CardOverType+1,128);
		}else if(m_AniTick<6){
			Draw_BCard(115, 314, CARD_DATA.R_CardOverType);
			Draw_BCard(179, 314, CARD_DATA.R_CardOverType+1);
			Draw_BCardAlpha(243, 324, CARD_DATA.R_CardOverType+2,128);
		}else if(m_AniTick<8){
			Draw_BCard(115, 314, CARD_DATA.R_CardOverType);
			Draw_BCard(179, 314, CARD_DATA.R_CardOverType+1);
			Draw_BCard(243, 314, CARD_DATA.R_CardOverType+2);
			Draw_BCardAlpha(307, 324, CARD_DATA.R_CardOverType+3,128);
		}else{
			for(i=0;i<4;i++){
				Draw_BCard(115+i*64, 314, CARD_DATA.R_CardOverType+i);
			}
		}
		switch(m_AniTick){
			case 8:case 9:case 12:case 13:
			case 16:case 17:gameGraphics.drawImage(m_GS_EventSpr[1], 60, 112);
							gameGraphics.drawImage(m_GS_EventSpr[0], 175, 235);break;
			case 10:case 11:case 14:case 15:
			case 18:case 19:gameGraphics.drawImage(m_GS_EventSpr[2], 60, 114);
							gameGraphics.drawImage(m_GS_EventSpr[0], 185, 235);break;
		}
				
		
		if(m_AniTick>20){			
			gameGraphics.drawImage(m_Event[0], 26, 163);
			gameGraphics.drawImage(m_Event[1],0, 299);
			
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(25,"\uc544\uc2f8~ \ucd1d\ud1b5!!!",GS_Game.nwScreen/2, 219,1);

		}
		if(m_AniTick>40&&CARD_DATA.R_EventING){
			for(i=0;i<3;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * The six frames each show for two ticks and the cycle plays twice over ticks 0 to 23, so tick
	 * 14 shows frame 1; sound 14 plays on tick 1 and the event ends after tick 23.
	 */
	public static void Event_CardClear(){
		int i;
		if(CARD_DATA.R_EventLoad){
			for(i=0;i<6;i++){
				m_GS_EventSpr[i]=gameRes.loadImage(R.drawable.cardclear0+i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
			
		}
		if(m_AniTick==1)GS_Game.playSE(14);
		switch(m_AniTick){
		case 0:case 1:case 12:case 13:gameGraphics.drawImage(m_GS_EventSpr[0],231,228);break;
		case 2:case 3:case 14:case 15:gameGraphics.drawImage(m_GS_EventSpr[1],211,225);break;
		case 4:case 5:case 16:case 17:gameGraphics.drawImage(m_GS_EventSpr[2],171,229);break;
		case 6:case 7:case 18:case 19:gameGraphics.drawImage(m_GS_EventSpr[3],134,230);break;
		case 8:case 9:case 20:case 21:gameGraphics.drawImage(m_GS_EventSpr[4],112,228);break;
		case 10:case 11:case 22:case 23:gameGraphics.drawImage(m_GS_EventSpr[5],193,235);break;
		}
		if(m_AniTick>23&&CARD_DATA.R_EventING){
			for(i=0;i<6;i++){
				if(m_GS_EventSpr[i]!=null)m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}
	/**
	 * Has no load step: it releases the event on its first call.
	 */
	public static void Event_Seventen(){
		
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
			
		
	}
	
	/**
	 * Sprite 0 slides left from x 464 to 145 over six ticks, then sprite 1 bounces between y 163
	 * and 272 or 274. Music 17 starts on tick 1, a caption over strip 5 shows after tick 20 and
	 * the event ends after tick 40.
	 */
	public static void Event_Narari() {
		int i;
		if (CARD_DATA.R_EventLoad) {
			for (i = 0; i < 2; i++) {
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.nagari0 + i);
			}
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;

		}
		if (m_AniTick == 1) {
			GS_Game.playBGM(17);
		}
									
		if(m_AniTick<2){
			gameGraphics.drawImage(m_GS_EventSpr[0],464,272);
		}else if(m_AniTick<4){
			
			gameGraphics.drawImage(m_GS_EventSpr[0],303,272);
		}else if(m_AniTick<6){
			gameGraphics.drawImage(m_GS_EventSpr[0],145,272);
		}else if(m_AniTick<8){
			gameGraphics.drawImage(m_GS_EventSpr[1],136,272);
		}else if(m_AniTick<10){
			gameGraphics.drawImage(m_GS_EventSpr[1],136,163);
		}else if(m_AniTick<12){
			
			gameGraphics.drawImage(m_GS_EventSpr[1],136,274);
		}else if(m_AniTick<14){
			gameGraphics.drawImage(m_GS_EventSpr[1],136,163);
		}else{
			
			gameGraphics.drawImage(m_GS_EventSpr[1],136,274);
		}
		
		if (m_AniTick > 20) {
			gameGraphics.drawImage(m_Event[0], 26, 163);
			gameGraphics.drawImage(m_Event[5], 0, 299);
			
			gameGraphics.setColor(0, 0, 0);
			gameGraphics.drawText(20,"\ub098\uac00\ub9ac \uac8c\uc784\uc744 \ub2e4\uc2dc \uc9c4\ud589 \ud558\uaca0\uc2b5\ub2c8\ub2e4.",
							GS_Game.nwScreen / 2, 219, 1);

		}

		if (m_AniTick > 40 && CARD_DATA.R_EventING) {
			for (i = 0; i < 2; i++) {
				if (m_GS_EventSpr[i] != null)
					m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}

			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}

	}
	
///////////////////////////////////////////////////////////////////////////////////////////////////////
// Event Animation Draw Area
    
    public static void Event_ThreeLight(){
        // Sprite 2 stays at (163, 280); sprite 1 climbs from y 329 to 265 between ticks 2 and 13,
        // and sprite 0 joins at tick 12, shifting between x 186 and 197 every two ticks. Music 15
        // starts on tick 1 and the three slots are freed after tick 20.
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<3; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.light3_1 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(15);
        }
        if(m_AniTick<2) { gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280); }// 3광
        else if(m_AniTick<4) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 329); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);} // 3광 카드 가져가기
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 313); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 313); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 297); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 196, 282); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[0], 186, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);} // 3광 카드 가져가기
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[0], 197, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[0], 186, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[0], 197, 184); gameGraphics.drawImage(m_GS_EventSpr[1], 196, 265); gameGraphics.drawImage(m_GS_EventSpr[2], 163, 280);}
        if(m_AniTick>20 && CARD_DATA.R_EventING){
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_FourLight(){
        if(CARD_DATA.R_EventLoad){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(CARD_DATA.R_EventING){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_FiveLight(){
        // Sprite 2 fades in while rising from y 272 to 251 over six ticks, then sprite 1 holds at
        // (120, 251) and sprite 0 shifts between x 188 and 198 every two ticks. Music 16 starts on
        // tick 1 and the event ends after tick 20.
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<3; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.light5_0 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(16);
        }
        if(m_AniTick<2) { gameGraphics.drawImageAlpha(m_GS_EventSpr[2], 208, 272, 128); }
        else if(m_AniTick<4) { gameGraphics.drawImageAlpha(m_GS_EventSpr[2], 208, 261, 180); }
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[2], 208, 251);}
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 198, 185);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 198, 185);}
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 198, 185);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[1], 120, 251); gameGraphics.drawImage(m_GS_EventSpr[0], 188, 185);}
        if(m_AniTick>20 && CARD_DATA.R_EventING){
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Godori(){
        // Ten slots: 0 to 8 are frames and 9 the backdrop. The frame shown is m_AniTick, or
        // m_AniTick % 9 from tick 9, so tick 13 shows frame 4. The position follows the seat in
        // R_InPutWho: WhoTurn[0] at (123, 475), WhoTurn[2] at (34, 149), WhoTurn[1] at (352, 327);
        // any other seat leaves (0, 0). Music 11 starts on tick 1.
        int i, drawX=0, drawY=0;
        if(CARD_DATA.R_EventLoad){
            for(i=0; i<9; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.bird_01 + i);
            }
            m_GS_EventSpr[9] = gameRes.loadImage(R.drawable.bird_a);
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        // position depends on which player made the combination
        if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[0]) {
            drawX = 123; drawY =475;
        }
        else if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[2]){
            drawX = 34; drawY = 149;
        }
        else if(CARD_DATA.R_InPutWho == CARD_DATA.WhoTurn[1]){
            drawX = 352; drawY =327;
        }
        gameGraphics.drawImage(m_GS_EventSpr[9], 0, 299);
        if(m_AniTick==1) {
            GS_Game.playBGM(11);
        }
        if(m_AniTick < 9) { gameGraphics.drawImage(m_GS_EventSpr[m_AniTick], drawX, drawY); }
        else { gameGraphics.drawImage(m_GS_EventSpr[m_AniTick%9], drawX, drawY); }
        if(m_AniTick>20 && CARD_DATA.R_EventING){
            for(i=0; i<10; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_6dori(){
        if(CARD_DATA.R_EventLoad){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(CARD_DATA.R_EventING){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Bidori(){
        if(CARD_DATA.R_EventLoad){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(CARD_DATA.R_EventING){
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Blueline(){
        // Slots 0 to 3 hold the line sprites and 4 to 6 the three captions. Sprite 1 shows
        // throughout, sprites 2 and 3 join at ticks 6 and 12, each caption flashes for two ticks
        // (from ticks 2, 8 and 14), and from tick 18 sprite 0 shifts between x 163 and 173.
        // Event_Redline and Event_Greenline run the same timeline with their own images and music.
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<4; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.blueline0 + i);
            }
            for(int i=0; i<3; i++){
                m_GS_EventSpr[i+4] = gameRes.loadImage(R.drawable.line0 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(14);
        }
        if(m_AniTick<2) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<4) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[4], 121, 372);}
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[5], 190, 367);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[6], 237, 371);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<22) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        else if(m_AniTick<24) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<26) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        // This event runs six ticks longer than the others, so cleanup waits until the tick
        // passes 26.
        if((m_AniTick>26) && (CARD_DATA.R_EventING)){
            for(int i=0; i<4; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i+4] != null)
                    m_GS_EventSpr[i+4].recycle();
                m_GS_EventSpr[i+4] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }

    public static void Event_Redline(){
        // Same timeline as Event_Blueline with its own images and music 12; all seven slots are
        // freed after tick 26.
        if(CARD_DATA.R_EventLoad){
            for(int i=0; i<4; i++){
                m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.redline0 + i);
            }
            for(int i=0; i<3; i++){
                m_GS_EventSpr[i+4] = gameRes.loadImage(R.drawable.line0 + i);
            }
            m_AniTick = 0;
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = true;
        }
        if(m_AniTick==1) {
            GS_Game.playBGM(12);
        }
        if(m_AniTick<2) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<4) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[4], 121, 372);}
        else if(m_AniTick<6) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); }
        else if(m_AniTick<8) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<10) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[5], 190, 367);}
        else if(m_AniTick<12) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381);}
        else if(m_AniTick<14) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<16) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[6], 237, 371);}
        else if(m_AniTick<18) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383);}
        else if(m_AniTick<20) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<22) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        else if(m_AniTick<24) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 163, 290);}
        else if(m_AniTick<26) { gameGraphics.drawImage(m_GS_EventSpr[1], 136, 383); gameGraphics.drawImage(m_GS_EventSpr[2], 207, 381); gameGraphics.drawImage(m_GS_EventSpr[3], 256, 383); gameGraphics.drawImage(m_GS_EventSpr[0], 173, 290);}
        if((m_AniTick>26) && (CARD_DATA.R_EventING)){
            for(int i=0; i<4; i++){
                if(m_GS_EventSpr[i] != null)
                    m_GS_EventSpr[i].recycle();
                m_GS_EventSpr[i] = null;
            }
            for(int i=0; i<3; i++){
                if(m_GS_EventSpr[i+4] != null)
                    m_GS_EventSpr[i+4].recycle();
                m_GS_EventSpr[i+4] = null;
            }
            CARD_DATA.R_EventLoad = false;
            CARD_DATA.R_EventING = false;
            GS_Modul.EventAni_Relese();
        }
    }
	
	/**
	 * Green-line event: sprite 1 plus blinking captions, then sprites 2 and 3 are added step by
	 * step, then sprite 0 wobbles between x 163 and 173. It ends after tick 26.
	 */
	public static void Event_Greenline()
	{

		// Card sprites go to slots 0 to 3 and the three caption images to slots 4 to 6, the layout
		// the timeline below relies on.
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 4; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.hakgreen0 + i);
			for( int i=0; i < 3; i++ )
				m_GS_EventSpr[4 + i] = gameRes.loadImage(R.drawable.greentxt + i);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if(m_AniTick == 1) GS_Game.playBGM(13);

		if( m_AniTick < 2 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );

		}
		else if( m_AniTick < 4 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[4],	121,	372 );
		}
		else if( m_AniTick < 6 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
		}
		else if( m_AniTick < 8 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
		}
		else if( m_AniTick < 10 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[5],	190,	367 );
		}
		else if( m_AniTick < 12 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
		}
		else if( m_AniTick < 14 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
		}
		else if( m_AniTick < 16 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[6],237,	371 );
		}
		else if( m_AniTick < 18 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
		}
		else if( m_AniTick < 20)
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 163,		290 );
		}
		else if( m_AniTick < 22 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 173,		290 );
		}
		else if( m_AniTick < 24 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 163,		290 );
		}
		else if( m_AniTick < 26 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	136,		383 );
			gameGraphics.drawImage(m_GS_EventSpr[2],	207,	381 );
			gameGraphics.drawImage(m_GS_EventSpr[3],	256,	383 );
			gameGraphics.drawImage(m_GS_EventSpr[0], 173,		290 );
		}

		// animation finished: free the sprites and end the event
		if( m_AniTick > 26 && CARD_DATA.R_EventING )
		{
			// The R_EventING guard makes this block run once: it recycles the sprites and calls
			// EventAni_Relese a single time even if the tick stays above 26.
			for( int i=0; i < 4;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			for( int i=0; i < 3;i++  )
			{
				if( m_GS_EventSpr[i + 4]!=null ) m_GS_EventSpr[i + 4].recycle();
				m_GS_EventSpr[i+4] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Godori_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Blueline_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Redline_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	public static void Event_Greenline_Emgc()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( CARD_DATA.R_EventING )
		{
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	
	public static void Event_Go()
	{				
		// The seat's go count minus one picks the number and caption images and the music: a third
		// go gives 2 and music 5. Values outside 0 to 8 fall back to 0, which keeps the image
		// offsets within 0 to 8.
		int GoCnt = GS_Modul.GetGo_Count(CARD_DATA.R_InPutWho) - 1;

		if( GoCnt < 0 || GoCnt > 8 )
			GoCnt = 0;

		if( CARD_DATA.R_EventLoad ) {
			m_GS_EventSpr[0] = gameRes.loadImage(R.drawable.cardover1);
			m_GS_EventSpr[1] = gameRes.loadImage(R.drawable.cardover2);
			m_GS_EventSpr[2] = gameRes.loadImage(R.drawable.go_s0);
			m_GS_EventSpr[3] = gameRes.loadImage(R.drawable.go_b0);
			m_GS_EventSpr[4] = gameRes.loadImage(R.drawable.go_num0 + GoCnt);
			m_GS_EventSpr[5] = gameRes.loadImage(R.drawable.go_stxt0 + GoCnt);
			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if(m_AniTick == 1) GS_Game.playBGM(GoCnt +3);

		// alternate between the two frames every two ticks
		if( m_AniTick % 4 < 2 ) {
			gameGraphics.drawImage(m_GS_EventSpr[2], 227, 309);
			// The number and caption are centered on (198, 342) and (195, 341) by subtracting half
			// of each image's size.
			gameGraphics.drawImage(m_GS_EventSpr[4], 198 - m_GS_EventSpr[4].getWidth() / 2, 342 - m_GS_EventSpr[4].getHeight() / 2);
			gameGraphics.drawImage(m_GS_EventSpr[0], 61, 115);
		}
		else {
			gameGraphics.drawImage(m_GS_EventSpr[3], 228,305 );
			gameGraphics.drawImage(m_GS_EventSpr[5], 195 - m_GS_EventSpr[5].getWidth() / 2, 341 - m_GS_EventSpr[5].getHeight() / 2);
			gameGraphics.drawImage(m_GS_EventSpr[1], 61, 115);
		}

		if( m_AniTick > 20 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 6;i++  )
			{
				if( m_GS_EventSpr [i] != null ) m_GS_EventSpr [i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	/**
	 * Sprite 0 drops from y -95 to 59 and then 213, settling at 210 with sprite 1 under it; the
	 * pairs 2 and 3, 4 and 5, 6 and 7 show for two ticks each from tick 8 to 13. Music 9 starts on
	 * tick 1 and the eight slots are freed after tick 18.
	 */
	public static void Event_Stop()
	{	
 
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 8; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.ev_stop1 + i);
 
  			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if(m_AniTick == 1) GS_Game.playBGM(9);

		if( m_AniTick < 2 )
			gameGraphics.drawImage(m_GS_EventSpr[0],158, -95); 
		else if(m_AniTick < 4)
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 59);
		else if(m_AniTick < 8)
			{
			gameGraphics.drawImage(m_GS_EventSpr[1], 141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 213);
			}

		else if( m_AniTick < 10 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 210);
			gameGraphics.drawImage(m_GS_EventSpr[2],	140, 278);
			gameGraphics.drawImage(m_GS_EventSpr[3],	298, 304);
		}
		else if( m_AniTick < 12 )
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 210);
			gameGraphics.drawImage(m_GS_EventSpr[4],	140, 282);
			gameGraphics.drawImage(m_GS_EventSpr[5],	305, 306);
		}
		else if( m_AniTick < 14)
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0], 158,	210);
			gameGraphics.drawImage(m_GS_EventSpr[6], 137,	275);
			gameGraphics.drawImage(m_GS_EventSpr[7], 316,	304);
		}
		else
		{
			gameGraphics.drawImage(m_GS_EventSpr[1],	141, 289);
			gameGraphics.drawImage(m_GS_EventSpr[0],	158, 210);

		}

		if( m_AniTick > 18 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();
		}
	}

	/**
	 * Slots 0 to 6 are card frames drawn at m_AniTick / 2 for ticks 0 to 13, so index 6 is the
	 * last used; slot 7 is the backdrop and slots 8 and 9 slide and bounce from tick 14. Sound 8
	 * plays on tick 1 and music 17 on tick 15, a caption shows after tick 30 and all ten slots are
	 * freed after tick 50.
	 */
	public static void Event_Pig()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);
			for( int i=0; i < 2; i++ )
				m_GS_EventSpr[i + 8] = gameRes.loadImage(R.drawable.chatbox0 + i);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);
		if( m_AniTick == 15 )	GS_Game.playBGM(17); 

		if( m_AniTick < 14 )
		{     
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 198);
		} 
		else if( m_AniTick < 16 )
			gameGraphics.drawImage(m_GS_EventSpr[8],464,			272 );		
		else if( m_AniTick < 18 )
			gameGraphics.drawImage(m_GS_EventSpr[8],303,			272 );
		else if( m_AniTick < 20 )
			gameGraphics.drawImage(m_GS_EventSpr[8],145,			272 );
		else if( m_AniTick < 22 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			272 );
		else if( m_AniTick < 24 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			163 );
		else if( m_AniTick < 26 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			274 );
		else if( m_AniTick < 28 )
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			163 );
		else
			gameGraphics.drawImage(m_GS_EventSpr[9],136,			274 );

		if( m_AniTick > 30 )
		{
			gameGraphics.drawImage(m_Event[0], 26,	163);
			gameGraphics.drawImage(m_Event[5], 0, 299);	
			gameGraphics.setColor(0,0,0);
 			gameGraphics.drawText(20,"나가리 게임을 다시 진행 하겠습니다.",GS_Game.nwScreen/2,219, 1);
		}

		if( m_AniTick > 50 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 10;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese();		
		}
	}
	/**
	 * Same card-frame opening as Event_Pig but at y 287; from tick 14 the card from
	 * GS_Modul.GetBCard_Type is drawn small at the deck position until the event ends after tick
	 * 25.
	 */
	public static void Event_Saudi()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
		else
		{
			System.out.println("GSNG_DrawCardType(GS_Modul.GetBCard_Type()) = "+GSNG_DrawCardType(GS_Modul.GetBCard_Type()));
			Draw_SCard( m_FCardPos[0][0],		m_FCardPos[0][1],GSNG_DrawCardType(GS_Modul.GetBCard_Type()));
		}
		if( m_AniTick > 25 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}


	/**
	 * Only the card-frame opening of Event_Pig at y 287, with sound 8 on tick 1; ticks 14 and 15
	 * draw nothing and the eight slots are freed after tick 15. Event_Duck, Event_BonusC and
	 * Event_StealCard run the same steps.
	 */
	public static void Event_NTW()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}
	public static void Event_Duck()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	public static void Event_BonusC()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	public static void Event_StealCard()
	{
		if( CARD_DATA.R_EventLoad )
		{
			for( int i=0; i < 7; i++ )
				m_GS_EventSpr[i] = gameRes.loadImage(R.drawable.cardani0 + i);
			m_GS_EventSpr[7] = gameRes.loadImage(R.drawable.item_a);

			m_AniTick = 0;
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = true;
		}

		if( m_AniTick == 1 )		GS_Game.playSE(8);

		if( m_AniTick < 14 )
		{ 
			gameGraphics.drawImage(m_GS_EventSpr[7],0, 299);
			gameGraphics.drawImage(m_GS_EventSpr[m_AniTick / 2],102, 287);
		} 
	 

		if( m_AniTick > 15 && CARD_DATA.R_EventING )
		{
			for( int i=0; i < 8;i++  )
			{
				if( m_GS_EventSpr[i] != null ) m_GS_EventSpr[i].recycle();
				m_GS_EventSpr[i] = null;
			}
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	public static void Event_Mission_Success()
	{
		if( CARD_DATA.R_EventLoad )
		{
			CARD_DATA.R_EventING = true;
			CARD_DATA.R_EventLoad = false;
		}

		if( CARD_DATA.R_EventING )
		{ 
			CARD_DATA.R_EventLoad = false;
			CARD_DATA.R_EventING = false;
			GS_Modul.EventAni_Relese(); 
		}
	}

	/**
	 * Pile categories passed to GetECard_ImgInfo and Draw_Small_Card; Game_Gostop pairs them with
	 * column values 7 to 10, which Draw_Small_Card turns into indexes 0 to 3.
	 */
	static final int Gwang_Chk=0;
	static final int Ten_Chk=1;
	static final int Line_Chk=2;
	static final int Py_Chk=3;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	

	
	/**
	 * One frame of play: frees shop bitmaps if the popup left them, refreshes m_CII, advances
	 * m_GS_Main_State, then draws back to front: turn marker, deck, board, piles, seat panels,
	 * hand, timer, menu and item icon, then the event, choice box or result screen chosen by
	 * CARD_DATA.R_Modul_state, and last the dealing banner. Later draws cover earlier ones, so
	 * moving a block changes what appears on top.
	 */
	public static void Game_Gostop()
	{	

		
		// Shop and tip bitmaps loaded by GSNG_PopUpMain are recycled and the arrays set to null,
		// which makes the popup load them again when it next opens.
		if(Item_chk==true){

			for ( int i=0; i<GS_Game.gametip_ui.length ; i++){
				if(GS_Game.gametip_ui[i]!=null) {
					GS_Game.gametip_ui[i].recycle();
				}
			}
			GS_Game.gametip_ui=null;
			
			for ( int i=0; i<GS_Game.shop_ui.length ; i++){
				if(GS_Game.shop_ui[i]!=null) {
					GS_Game.shop_ui[i].recycle();
				}
			}
			GS_Game.shop_ui=null;
			Item_chk=false;
			System.gc();
		}
		for(int i=0;i<3;i++)
		{
			for(int j=0;j<4;j++)
			{
				m_CII[i][j]=GS_Modul.GetCardImgInfo(i,j);
			}
		}
		switch(m_GS_Main_State)
		{
		// The reset must come before the shuffle; the state then moves to dealing, and
		// GSNG_Start_Chk runs after that change.
		case 0:	//***************************************** 선정한후 맨처음 셋팅 단계
			System.out.println("gsdev!!!!!!!!! *******START******* 999999999999!!!!!!!@@@@@@@@@@@@ = " + m_GS_Main_State);
			GS_Modul.All_Reset_Card();
			GS_Modul.Mix_Card();
			m_GS_Main_State=2;
			GS_Modul.GSNG_Start_Chk();
			break;
			
		// Dealing runs on m_Game_Frame: music 18 on frame 1 and the start banner on frames 0 to
		// 34. At frame 35, with GS_Modul.m_NetType false, play moves to state 5; otherwise the
		// frame jumps to 40 and loops 40 to 49, calling game_startt_ok whenever frame 41 comes
		// round, once every ten frames. A frame above 50 also moves to state 5 and clears three
		// release checks.
		case 2:	//***************************************** 화투 나눠주기 단계
			if(m_Game_Frame==1){GS_Game.playBGM(18);}
			if(m_Game_Frame==35)
			{
				if(GS_Modul.m_NetType == false )
				{
					m_GS_Main_State=5;
				}
				else
				{
					m_Game_Frame = 40;
				}
				m_BGAni_Chk =0;
				m_newFace = false;
			}
			else if( m_Game_Frame<35)
			{
				
				m_Game_Frame++;
				m_BGAni_Chk =1;
				
			}else if(m_Game_Frame<=50)
			{
				if(m_Game_Frame==41)
					GS_Game.game_startt_ok();
				m_BGAni_Chk =0;
				m_Game_Frame++;
				if(m_Game_Frame==50)
				{
					m_Game_Frame = 40;
				}
				
			}
			else
			{
				m_BGAni_Chk =0;
				Log.d("gsdev" , "여긴 어떻게 들어오냐? = " + m_Game_Frame);
				m_GS_Main_State=5;
				for(int i=0;i<3;i++){
					GS_Game.bluetooth_relese_check[i]=false;
				}
				
			}
			break;

		case 5:	// 일반 게임하는 부분
			
			GS_Modul.Gostop_Process();
			break;
		}
				
		
			// Marks the seat in R_InPutWho: m_Me[0] at the bottom for WhoTurn[0], m_Me[1] at x 81
			// for WhoTurn[2] and at x 251 for WhoTurn[1].
			if(CARD_DATA.R_InPutWho ==CARD_DATA.WhoTurn[0])
				gameGraphics.drawImage(m_Me[0], 1 , 506);
			else if(CARD_DATA.R_InPutWho ==CARD_DATA.WhoTurn[2])
				gameGraphics.drawImage(m_Me[1], 81 , 0);
			else if(CARD_DATA.R_InPutWho ==CARD_DATA.WhoTurn[1])
				gameGraphics.drawImage(m_Me[1], 251 , 0);
			
			// Image 52 of m_ECard is drawn on the deck slot after GetBCard_ImgInfo.
			GS_Modul.GetBCard_ImgInfo();
			
			Draw_SCard(
					m_FCardPos[0][0] , 
					m_FCardPos[0][1] , 
					52);
			
			
			
			// Board info and the capture-effect check are updated before Draw_Bottom_Card reads
			// them.
			GS_Modul.GetFCard_ImgInfo();
			GS_Modul.Card_Get_EffectCheck();
			
			Draw_Bottom_Card();
			
			if(CARD_DATA.R_Modul_state ==7)
			{
				Draw_GiriHand();
			}

			// Twelve info-and-draw pairs, four per seat; each Draw_Small_Card reads the
			// CARDIMGINFO that the call just before it filled.
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Gwang_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] , Gwang_Chk , 0 , 7);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Ten_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] ,Ten_Chk , 0 , 8);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Line_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] ,Line_Chk , 0 , 9);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[0],  Py_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[0] ,Py_Chk , 0 , 10);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Gwang_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Gwang_Chk , 0 , 7);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Ten_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Ten_Chk , 0 , 8);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Line_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Line_Chk , 0 , 9);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[1] , Py_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[1] ,Py_Chk , 0 , 10);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Gwang_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Gwang_Chk , 0 , 7);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Ten_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Ten_Chk , 0 , 8);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Line_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Line_Chk , 0 , 9);
			
			GS_Modul.GetECard_ImgInfo(CARD_DATA.WhoTurn[2] , Py_Chk);
			Draw_Small_Card(CARD_DATA.WhoTurn[2] ,Py_Chk , 0 , 10);
			
			
			// Seat panels: name, money from money2str, score, go count, triple count and
			// R_BoomSwing count. WhoTurn[0] sits at y 512, WhoTurn[2] at the top left from x 92
			// and WhoTurn[1] at the top right from x 262.
			gameGraphics.drawStrokeText(20, m_name[CARD_DATA.WhoTurn[0]], 10, 512 , Color.BLACK, Color.WHITE , 0);
			gameGraphics.drawStrokeText(15, money2str(m_Fund[CARD_DATA.WhoTurn[0]]), 260, 514 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_PScore[CARD_DATA.WhoTurn[0]]+"점", 350, 512 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, GS_Modul.GetGo_Count(CARD_DATA.WhoTurn[0])+"고", 385, 512 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_TripleCnt[CARD_DATA.WhoTurn[0]]+"뻑", 420, 512 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_BoomSwing[CARD_DATA.WhoTurn[0]]+"흔", 455, 512 , Color.BLACK, Color.WHITE , 2);
			
			gameGraphics.drawStrokeText(20, m_name[CARD_DATA.WhoTurn[2]], 92, 7 , Color.BLACK, Color.WHITE , 0);
			gameGraphics.drawStrokeText(15, money2str(m_Fund[CARD_DATA.WhoTurn[2]]), 212, 35 , Color.BLACK, Color.WHITE, 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_PScore[CARD_DATA.WhoTurn[2]]+"점", 123, 65 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, GS_Modul.GetGo_Count(CARD_DATA.WhoTurn[2])+"고", 157, 65 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_TripleCnt[CARD_DATA.WhoTurn[2]]+"뻑", 189, 65 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_BoomSwing[CARD_DATA.WhoTurn[2]]+"흔", 222, 65 , Color.BLACK, Color.WHITE , 2);

			gameGraphics.drawStrokeText(20, m_name[CARD_DATA.WhoTurn[1]], 262, 7 , Color.BLACK, Color.WHITE , 0);
			gameGraphics.drawStrokeText(15, money2str(m_Fund[CARD_DATA.WhoTurn[1]]), 382, 35 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_PScore[CARD_DATA.WhoTurn[1]]+"점", 293, 65 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, GS_Modul.GetGo_Count(CARD_DATA.WhoTurn[1])+"고", 327, 65 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_TripleCnt[CARD_DATA.WhoTurn[1]]+"뻑", 359, 65 , Color.BLACK, Color.WHITE , 2);
			gameGraphics.drawStrokeText(20, CARD_DATA.R_BoomSwing[CARD_DATA.WhoTurn[1]]+"흔", 392, 65 , Color.BLACK, Color.WHITE , 2);
		

				
				// In states 3 and 8 the played card is drawn by Draw_Hand, unless
				// R_Touch_Card_EffectChk is 1, in which case R_Event_Tm is set to 10 instead. The
				// hand is drawn before the selected card so the selected one lands on top.
				if(m_Item_Reload==false)
				{
					if(CARD_DATA.R_Modul_state ==3||CARD_DATA.R_Modul_state==8)
					{
						if(CARD_DATA.R_Touch_Card_EffectChk ==1)
						{
							CARD_DATA.R_Event_Tm=10;
						}
						else
						{
							Draw_Hand();
						}
					}
						
					GS_Modul.PCard_Match_ImgInfo(true);
					Draw_Havecard();
					if(CARD_DATA.R_Modul_state ==14)
						Draw_Handcard();
				}

			
			GS_Modul.InputCard_ImgInfo();
			
			// Countdown shown only in state 14 when GS_Modul.m_TimeTM is 1 to 5: image 0 is the
			// frame and the digit image with the same index is centered on (243, 284), so a timer
			// of 3 draws m_TimeNum[3].
			if(GS_Modul.m_TimeTM!=0&&GS_Modul.m_TimeTM<=5)
				{	
				if(CARD_DATA.R_Modul_state ==14)
				{
					gameGraphics.drawImage(m_TimeNum[0] ,216,256);
					gameGraphics.drawImage(m_TimeNum[GS_Modul.m_TimeTM],243-m_TimeNum[GS_Modul.m_TimeTM].getWidth()/2,284-m_TimeNum[GS_Modul.m_TimeTM].getHeight()/2);
				}
				}
				// Right-aligned by subtracting the menu image width from the screen width.
				gameGraphics.drawImage(m_Menu,GS_Game.nwScreen-m_Menu.getWidth(),0);
				
				// In state 14 the item icon blinks, showing while m_Item_tick % 10 is below 5,
				// five frames on and five off; in other states it stays on.
				if(CARD_DATA.R_Modul_state ==14)
				{
					if(m_Item_tick%10<5)
						gameGraphics.drawImage(m_Item,317,473);
				}
				else
					gameGraphics.drawImage(m_Item,317,473);
			
			// Event frames: R_EventLoad is raised whenever no event is running, so the chosen
			// method loads its sprites on its first call. Codes 8 and 39 both run Event_Triple.
			// m_AniTick advances after each call, also for a code with no handler.
			if(CARD_DATA.R_Modul_state == 13)
			{
				if(CARD_DATA.R_EventING==false)
					CARD_DATA.R_EventLoad=true;
				if(CARD_DATA.R_Event_Chk==8)
					Event_Triple();
				else if(CARD_DATA.R_Event_Chk==5)
					Event_Triple_Get();
				else if(CARD_DATA.R_Event_Chk==6)
					Event_Boom();
				else if(CARD_DATA.R_Event_Chk==4)
					Event_Swing();
				else if(CARD_DATA.R_Event_Chk==7)
					Event_Kiss();
				else if(CARD_DATA.R_Event_Chk==9)
					Event_Double();
				else if(CARD_DATA.R_Event_Chk==33)
					Event_CardOver();
				else if(CARD_DATA.R_Event_Chk==15)
					Event_Seventen();
				else if(CARD_DATA.R_Event_Chk==31)
					Event_CardClear();
				else if(CARD_DATA.R_Event_Chk==16)
					Event_ThreeLight();
				else if(CARD_DATA.R_Event_Chk==21)
					Event_FourLight();
				else if(CARD_DATA.R_Event_Chk==10)
					Event_FiveLight();
				else if(CARD_DATA.R_Event_Chk==11)
					Event_Godori();
				else if(CARD_DATA.R_Event_Chk==22)
					Event_6dori();
				else if(CARD_DATA.R_Event_Chk==23)
					Event_Bidori();
				else if(CARD_DATA.R_Event_Chk==12)
					Event_Blueline();
				else if(CARD_DATA.R_Event_Chk==13)
					Event_Redline();
				else if(CARD_DATA.R_Event_Chk==14)
					Event_Greenline();
				else if(CARD_DATA.R_Event_Chk==17)
					Event_Godori_Emgc();
				else if(CARD_DATA.R_Event_Chk==18)
					Event_Blueline_Emgc();
				else if(CARD_DATA.R_Event_Chk==19)
					Event_Redline_Emgc();
				else if(CARD_DATA.R_Event_Chk==20)
					Event_Greenline_Emgc();
				else if(CARD_DATA.R_Event_Chk==39)
					Event_Triple();
				else if(CARD_DATA.R_Event_Chk==35)
					Event_Go();
				else if(CARD_DATA.R_Event_Chk==36)
					Event_Stop();
				else if(CARD_DATA.R_Event_Chk==30)
					Event_Mission_Success();
				else if(CARD_DATA.R_Event_Chk==24)
					Event_Pig();
				else if(CARD_DATA.R_Event_Chk==25)
					Event_Saudi();
				else if(CARD_DATA.R_Event_Chk==26)
					Event_NTW();
				else if(CARD_DATA.R_Event_Chk==27)
					Event_Duck();
				else if(CARD_DATA.R_Event_Chk==28)
					Event_BonusC();
				else if(CARD_DATA.R_Event_Chk==29)
					Event_StealCard();
				else if(CARD_DATA.R_Event_Chk==41)
					Event_Narari();
				m_AniTick++;
			}
			

			else if(CARD_DATA.R_Modul_state ==23){
				Draw_Selectmbox(1);
			}else if(CARD_DATA.R_Modul_state ==21){
				Draw_Selectmbox(2);
			}else if(CARD_DATA.R_Modul_state ==1){
				Draw_Selectmbox(0);
			}
			else if(CARD_DATA.R_Modul_state ==22)
			{	
				// The first result frame, with m_GameResultDelay true, loads images, clears flags,
				// totals scores, copies winner and losers, works out payments, possibly reports
				// them and clears the flag; later frames show a caption for 20 frames and then the
				// result popup.
				if(m_GameResultDelay==true){

					boolean bResultSend=false;
					String Me="NULL";
					for (int i=0;i<11 ;i++ )
					{
						if(m_Relese_Popup[i]==null)
							m_Relese_Popup[i]= gameRes.loadImage(R.drawable.ending1+ i);
					}
					
					for (int i=0;i<8 ;i++ )
					{
						if(m_Relese_Icon[i]==null)
							m_Relese_Icon[i]= gameRes.loadImage(R.drawable.ending_star_n+ i);
					}
					m_Relese_Icon[8]=gameRes.loadImage(R.drawable.main_ui34);
					m_Relese_Icon[9]=gameRes.loadImage(R.drawable.popup2);
					m_Relese_Icon[10]=gameRes.loadImage(R.drawable.game_shop26);
					m_Relese_Icon[11]=gameRes.loadImage(R.drawable.game_shop29);
					m_Relese_Icon[12]=gameRes.loadImage(R.drawable.game_shop30);
					
					
					for (int i=0;i<3 ;i++ )
					{
						m_Gwang[i] =false;
						m_Gobac[i] =false;
						m_Pibac[i] =false;
						Result[i] = 0;
					}

					
					GS_Modul.Add_Score(CARD_DATA.WhoTurn[0]);
					GS_Modul.Add_Score(CARD_DATA.WhoTurn[1]);
					GS_Modul.Add_Score(CARD_DATA.WhoTurn[2]);
					
					m_GoStopMode=GS_Modul.GetGSNG_GameType();
					m_Winner = CARD_DATA.R_ResultType;
					
					
					GS_Modul.ResultDatas();
					
					//결과 전송용 게임 모드
					String GAME_MODE;
					// One-letter mode sent with the result: "B" when GS_Modul.m_NetType is set,
					// "S" otherwise.
					if(GS_Modul.m_NetType == true) GAME_MODE="B";
					else GAME_MODE="S";
					
					// WhoTurn[0] wins: losers are WhoTurn[1] and WhoTurn[2], the heading is popup
					// 9, m_Order becomes the winner's seat and the result is reported under
					// GoStop.UserNickName.
					if(m_Winner ==0)
					{												
						m_Score[0]=CARD_DATA.R_GScore[1];
						m_Score[1]=CARD_DATA.R_GScore[2];
						m_baesu[0]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]];
						m_baesu[1]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]];
						m_SKILL[0]=GS_Modul.SKILL[CARD_DATA.WhoTurn[1]];
						m_SKILL[1]=GS_Modul.SKILL[CARD_DATA.WhoTurn[2]];
						m_ShakeNum=GS_Modul.Win[2];
						Result_Banner=9;
						m_Order =CARD_DATA.WhoTurn[0];
							
						m_WINname=m_name[CARD_DATA.WhoTurn[0]];
						m_LOSTname[0]=m_name[CARD_DATA.WhoTurn[1]];
						m_LOSTname[1]=m_name[CARD_DATA.WhoTurn[2]];
						GS_Game.user_win++;
						GS_Game.playBGM(19);
						
						bResultSend = true;
						Me = GoStop.UserNickName;
					}
					
					// WhoTurn[1] wins: heading 10 and the extra button is set. The result is
					// reported when m_NetType is false, or when it is set only if
					// bluetooth_my_type is 0 and the winning seat's player type is 9; in both
					// cases the name gets the "[AI]" prefix.
					if(m_Winner ==1)
					{											
						m_Score[0]=CARD_DATA.R_GScore[0];
						m_Score[1]=CARD_DATA.R_GScore[2];
						
						m_baesu[0]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]];
						m_baesu[1]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]];
						m_SKILL[0]=GS_Modul.SKILL[CARD_DATA.WhoTurn[0]];
						m_SKILL[1]=GS_Modul.SKILL[CARD_DATA.WhoTurn[2]];
						m_ShakeNum=GS_Modul.Win[2];
						Result_Banner=10;
						m_Order =CARD_DATA.WhoTurn[1];

						m_WINname=m_name[CARD_DATA.WhoTurn[1]];
						m_LOSTname[0]=m_name[CARD_DATA.WhoTurn[0]];
						m_LOSTname[1]=m_name[CARD_DATA.WhoTurn[2]];
						GS_Game.user_lose++;
						GS_Game.playBGM(21);
						Result_button=true;
						
						if(GS_Modul.m_NetType == false) 
						{
							Me = "[AI]"+m_name[CARD_DATA.WhoTurn[1]];
							bResultSend = true;
						}
						else
						{
							if(GS_Game.bluetooth_my_type ==0)
							{
								if(GS_Game.bluetooth_player_type[CARD_DATA.WhoTurn[1]] == 9)
								{
									Me = "[AI]"+m_name[CARD_DATA.WhoTurn[1]];
									bResultSend = true;
								}
							}
						}
					}
					
					if(m_Winner ==2)
					{		
						m_Score[0]=CARD_DATA.R_GScore[0];
						m_Score[1]=CARD_DATA.R_GScore[1];

						m_baesu[0]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]];
						m_baesu[1]=CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]];
						m_SKILL[0]=GS_Modul.SKILL[CARD_DATA.WhoTurn[0]];
						m_SKILL[1]=GS_Modul.SKILL[CARD_DATA.WhoTurn[1]];
						m_ShakeNum=GS_Modul.Win[2];
						Result_Banner=10;
						m_Order =CARD_DATA.WhoTurn[2];
						m_WINname=m_name[CARD_DATA.WhoTurn[2]];
						m_LOSTname[0]=m_name[CARD_DATA.WhoTurn[0]];
						m_LOSTname[1]=m_name[CARD_DATA.WhoTurn[1]];
						GS_Game.user_lose++;
						
						GS_Game.playBGM(21);
						Result_button=true;
						
						if(GS_Modul.m_NetType == false) 
						{
							Me = "[AI]"+m_name[CARD_DATA.WhoTurn[2]];
							bResultSend = true;
						}
						else
						{
							if(GS_Game.bluetooth_my_type ==0)
							{
								if(GS_Game.bluetooth_player_type[CARD_DATA.WhoTurn[2]] == 9)
								{
									Me = "[AI]"+m_name[CARD_DATA.WhoTurn[2]];
									bResultSend = true;
								}
							}
						}
					}
					
					// Drawn round: with game_mode 0 the screen waits in state 11 after
					// game_result_ok, otherwise it returns to state 0 so the next frame runs
					// GSNG_Init. The return skips the rest of this frame with m_GameResultDelay
					// still true.
					if(m_Winner ==3)
					{		
						if(GS_Game.game_mode==0)
						{
						m_GSNG_State =11;
						
						GS_Game.game_result_ok();
						
						}else{
							
						m_GSNG_State =0;
						}
						GS_Game.user_draw++;
						return;
					}
					
					// Win entries 0, 1 and 2 set m_Mission, m_Sibbac and m_Shake, and entry 3 is
					// the go count; Lose1 and Lose2 entries 0, 1 and 2 set m_Gwang, m_Pibac and
					// m_Gobac for the first and second loser.
					if(GS_Modul.Win[0]>0)
					m_Mission=true;
					if(GS_Modul.Win[1]>0)
					m_Sibbac =true;
					if(GS_Modul.Win[2]>0)
					m_Shake =true;
					m_GO=GS_Modul.Win[3];
					
					if(GS_Modul.Lose1[0]>0)
						m_Gwang[0]=true;
					if(GS_Modul.Lose1[1]>0)
						m_Pibac[0]=true;	
					if(GS_Modul.Lose1[2]>0)
						m_Gobac[0]=true;	
					if(GS_Modul.Lose2[0]>0)
						m_Gwang[1]=true;
					if(GS_Modul.Lose2[1]>0)								
						m_Pibac[1]=true;	
					if(GS_Modul.Lose2[2]>0)								
						m_Gobac[1]=true;	
					
					
					m_User_Money = m_Fund[CARD_DATA.WhoTurn[0]];
					
					m_Com_Money = m_Fund[CARD_DATA.WhoTurn[1]];
					m_Com_Money1 = m_Fund[CARD_DATA.WhoTurn[2]];

					// Winner multiplier: twice the sum of Win[0] and Win[2], raised to 1 when that
					// is 0, then doubled once for each go above 2. Example: Win[0] 0, Win[2] 1 and
					// four goes give 2, then two doublings, 8; a score of 7 then makes Result[0]
					// 56.
					Result_num =(GS_Modul.Win[0]+GS_Modul.Win[2])*2;
					if(Result_num ==0)
					Result_num =1;
					
					if(GS_Modul.Win[3]>=3){
						for(int i=0;i<GS_Modul.Win[3]-2;i++){
							Result_num =Result_num *2;
						}
					}
					
					Result[0] =CARD_DATA.R_GScore[m_Winner]*Result_num;
					
					// Loser payments are score times multiplier. A first loser with m_Gobac pays
					// both multipliers and the second pays nothing; otherwise a second loser with
					// m_Gobac does the same and the extra button is hidden. Without either, each
					// pays their own. Example: score 7 with multipliers 2 and 1 gives 14 and 7, or
					// 21 and 0 when the first loser has m_Gobac. A loser's m_SKILL then sets their
					// share to 0.
					if(m_Gobac[0]==true||m_Gobac[1]==true){
						if(m_Gobac[0]==true){
							Result[1] =CARD_DATA.R_GScore[m_Winner]*(m_baesu[0]+m_baesu[1]);
							Result[2] =0;
						}
						else if(m_Gobac[1]==true){
							Result[1] =0;
							Result[2] =CARD_DATA.R_GScore[m_Winner]*(m_baesu[0]+m_baesu[1]);
							Result_button=false;
						}
							
					}else{
						Result[1] =CARD_DATA.R_GScore[m_Winner]*m_baesu[0];
						Result[2] =CARD_DATA.R_GScore[m_Winner]*m_baesu[1];
					}
					
					if(m_SKILL[0]==true)
						Result[1]=0;
					if(m_SKILL[1]==true)
						Result[2]=0;
					
					// Clearing the flag keeps the computation to this one frame; the caption
					// counter restarts at 0.
					m_GameResultDelay=false;
					m_Relese_FadeOut_Frm =0;
					
					// Reports the result: score is the larger loser payment, and amount is both
					// payments times the stake with "0000" appended to its digits. Example: 21 and
					// 0 at stake 10 give 210, sent as 2100000. The request also carries
					// GoStop.gameidx, the mode letter, the URI-encoded name and GoStop.udid;
					// GoStop.connect's int return is only printed.
					if(bResultSend == true)
					{
						String score ;
						long winAmount;
						String rs ;
						if(Result[1] > Result[2])
							score = Result[1] +"";
						else
							score = Result[2] +"";
						
						winAmount = (Result[1] + Result[2])*m_Pandon[GoStop.m_Pandon_num];
						rs = "http://api.gostop.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_EVENT_INFORM_REG&gameidx=" + GoStop.gameidx + "&gmode="+GAME_MODE+"&nickname="+Uri.encode(Me)+"&udid="+GoStop.udid +"&score="+score+"&amount="+(winAmount+"")+"0000";
						int result = GoStop.connect(rs);
						System.out.println("gsdev!!!!!!!!!@@@@@@@@@@@@@@@ = " +result);
					}
				}else{
					// For 20 frames a caption shows. When WhoTurn[0] won, a second line is added
					// if a loser's money minus their payment times the stake is 0 or less, the
					// first loser checked before the second; otherwise each branch checks the
					// money and payment it names.
					if(m_Relese_FadeOut_Frm<20){
						
						if(m_Winner ==0){
							gameGraphics.drawImage(m_Event[0],26,163);
							gameGraphics.drawImage(m_Event[2],0,299);
							gameGraphics.setColor(0,0,0);
							
							if((m_Com_Money - Result[1]*m_Pandon[GoStop.m_Pandon_num])<=0){
								gameGraphics.drawText(30, "축하해요~", GS_Game.nwScreen/2, 188, 0x01);
								gameGraphics.drawText(30, m_LOSTname[0]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
							}else if((m_Com_Money1 - Result[2]*m_Pandon[GoStop.m_Pandon_num])<=0){
								gameGraphics.drawText(30, "축하해요~", GS_Game.nwScreen/2, 188, 0x01);
								gameGraphics.drawText(30, m_LOSTname[1]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
							}else{
								gameGraphics.drawText(30, "축하해요~", GS_Game.nwScreen/2, 219, 0x01);	
							}
						}else{
							gameGraphics.drawImage(m_Event[0],26,163);
							gameGraphics.drawImage(m_Event[4],0,299);
							gameGraphics.setColor(0,0,0);
							
							if(m_Winner ==2){
								if((m_Com_Money - Result[2]*m_Pandon[GoStop.m_Pandon_num])<=0){
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 188, 0x01);
									gameGraphics.drawText(30, m_LOSTname[1]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
								}else{
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 219, 0x01);	
								}
							}else if(m_Winner ==1){
								if((m_Com_Money1 - Result[2]*m_Pandon[GoStop.m_Pandon_num])<=0){
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 188, 0x01);
									gameGraphics.drawText(30, m_LOSTname[1]+"님이 파산하셨어요.", GS_Game.nwScreen/2, 228, 0x01);
								}else{
									gameGraphics.drawText(30, "조금만 더 분발해주세요.", GS_Game.nwScreen/2, 219, 0x01);	
								}
							}
							
						}
					}else{
						// Each icon row starts with images 3, 5, 7 and 1 and draws images 2, 4, 6
						// and 0 over them for the set flags; the first loser's row is at y 353 and
						// the second's at y 457, and m_Sibbac lights its icon in both rows. The
						// texts give the stake, the winner's score times multiplier, the total
						// taken and each loser's loss, money amounts being payments times the
						// stake.
						if(Result_View==true){
							
							gameGraphics.drawImage(m_Relese_Popup[4],28,59);
							gameGraphics.drawImage(m_Relese_Popup[5],185,33);
							gameGraphics.drawImage(m_Relese_Popup[Result_Banner],63,74);
							
							gameGraphics.drawImage(m_Relese_Popup[6],45,133);
							gameGraphics.drawImage(m_Relese_Popup[7],45,309);
							gameGraphics.drawImage(m_Relese_Popup[7],45,414);
							
							gameGraphics.drawImage(m_Relese_Icon[3],53,353);
							gameGraphics.drawImage(m_Relese_Icon[5],147,353);
							gameGraphics.drawImage(m_Relese_Icon[7],239,353);
							gameGraphics.drawImage(m_Relese_Icon[1],331,353);
							
							gameGraphics.drawImage(m_Relese_Icon[3],53,457);
							gameGraphics.drawImage(m_Relese_Icon[5],147,457);
							gameGraphics.drawImage(m_Relese_Icon[7],239,457);
							gameGraphics.drawImage(m_Relese_Icon[1],331,457);
							
							
							if(m_Gwang[0])
								gameGraphics.drawImage(m_Relese_Icon[2],53,353);
							if(m_Sibbac)
								gameGraphics.drawImage(m_Relese_Icon[4],147,353);
							if(m_Pibac[0])
								gameGraphics.drawImage(m_Relese_Icon[6],239,353);
							if(m_Gobac[0])
								gameGraphics.drawImage(m_Relese_Icon[0],331,353);
							
							
							if(m_Gwang[1])
								gameGraphics.drawImage(m_Relese_Icon[2],53,457);
							if(m_Sibbac)
								gameGraphics.drawImage(m_Relese_Icon[4],147,457);
							if(m_Pibac[1])
								gameGraphics.drawImage(m_Relese_Icon[6],239,457);
							if(m_Gobac[1])
								gameGraphics.drawImage(m_Relese_Icon[0],331,457);
							
							gameGraphics.drawImage(m_Relese_Popup[2],45,514);
							gameGraphics.drawImage(m_Relese_Popup[3],238,514);
							if(Result_button==true)
								gameGraphics.drawImage(m_Relese_Icon[8],85,610);
							
							gameGraphics.drawStrokeText(20,"판돈:"+m_Pandon[GoStop.m_Pandon_num]+"만원",400,150,Color.BLACK,Color.WHITE,2);
							
							gameGraphics.drawStrokeText(30,m_WINname,50,140,Color.BLACK,Color.WHITE,0);
							gameGraphics.drawStrokeText(30,CARD_DATA.R_GScore[m_Winner]+" * "+Result_num+" = "+Result[0],240,180,Color.BLUE,Color.WHITE,1);
							
							gameGraphics.drawStrokeText(30," + "+money2str((Result[1]+Result[2])*m_Pandon[GoStop.m_Pandon_num]),400,240,Color.BLUE,Color.WHITE,2);
							
							
							gameGraphics.drawStrokeText(30,m_LOSTname[0],50,315,Color.BLACK,Color.WHITE,0);
							gameGraphics.drawStrokeText(30," - "+money2str(Result[1]*m_Pandon[GoStop.m_Pandon_num]),400,315,Color.BLUE,Color.WHITE,2);
							
							gameGraphics.drawStrokeText(30,m_LOSTname[1],50,415,Color.BLACK,Color.WHITE,0);
							gameGraphics.drawStrokeText(30," - "+money2str(Result[2]*m_Pandon[GoStop.m_Pandon_num]),400,415,Color.BLUE,Color.WHITE,2);
							
							// Result_Item 1 and 2 add a panel over the popup; panel 1 shows the
							// first loser's payment times the stake through number2str.
							if(Result_Item==1)
							{
								gameGraphics.drawImage(m_Relese_Icon[10],64,200);
								gameGraphics.setColor(255,255,0);
								gameGraphics.drawText(30, "아이템 사용",240,230,0x01);
								gameGraphics.setColor(255,255,255);
								gameGraphics.drawText(26, "보험 아이템을 사용하여",240,310,0x01);
								gameGraphics.drawText(26, number2str(Result[1]*m_Pandon[GoStop.m_Pandon_num])+"원을",240,340,0x01);
								gameGraphics.drawText(26, "돌려 받았습니다.",240,370,0x01);
								gameGraphics.drawImage(m_Relese_Icon[9],181,440);
							}else if(Result_Item==2){
								gameGraphics.drawImage(m_Relese_Icon[10],64,200);
								gameGraphics.setColor(255,255,0);
								gameGraphics.drawText(30, "아이템 부족",240,230,0x01);
								gameGraphics.setColor(255,255,255);
								gameGraphics.drawText(26, "보험 아이템이 부족합니다.",240,310,0x01);
								gameGraphics.drawText(26, "아이템 상점으로",240,340,0x01);
								gameGraphics.drawText(26, "이동하시겠습니까?",240,370,0x01);
								gameGraphics.drawImage(m_Relese_Icon[11],103,440);
								gameGraphics.drawImage(m_Relese_Icon[12],263,440);
							}
				
							
				
						}
					}
					// Counts frames since the result was computed; the 20-frame caption above
					// reads it.
					m_Relese_FadeOut_Frm++;
						
						
						
				}
			}
			
			
			// Start banner during dealing frames 0 to 34; its text depends on m_newFace.
			if(m_BGAni_Chk ==1){
				
				gameGraphics.drawImage(m_Event[0],26,163);
				gameGraphics.drawImage(m_Event[3],0,299);
				gameGraphics.setColor(0,0,0);
				if(m_newFace) gameGraphics.drawText(25, "새로운 분이 오셨네요~!.", GS_Game.nwScreen/2, 219, 0x01);
				else gameGraphics.drawText(25, "게임을 시작 하겠습니다.", GS_Game.nwScreen/2, 219, 0x01);
			}

			m_Item_tick++;
			if(m_Item_tick>1000) m_Item_tick=0;
	}







	

		

	/**
	 * Draws one pile category for one seat from CARDIMGINFO. In game type 1, column j - 7 of Dx
	 * and Dy picks the category: WhoTurn[0] runs right along the first row, WhoTurn[2] down the
	 * left rotated 90 degrees and the remaining seat up the right rotated 270. At most ten cards
	 * are drawn, 9 pixels apart, followed by an orange count badge. Other game types draw the
	 * cards in reverse at x CH * i.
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
				// Only the first ten cards are drawn, and images of 53 or more are skipped.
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
			// The badge sits after the last drawn card. Category 3 shows CARD_DATA.R_PyEA for the
			// seat, the others the card count. Example: WhoTurn[0] with 12 category-3 cards caps
			// at 10, so the badge is at x 345 + 90 + 10 = 445 and y 548 + 34 = 582.
			if (CARDIMGINFO.Cnt > 0) { // 카드가 없을 때는 주인을 표시하지 않는다.
				if (type == 3) {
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
			// The y is 200 for seat 0 and 24 for other seats; images of 99 and positions from 10
			// on are skipped.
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

	/**
	 * For category 1, splits the cards into images 4, 12 and 29 and all others and counts each
	 * group.
	 */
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

	/**
	 * Finds how many digits follow the first one (4821 gives 3) and walks each digit with an x
	 * offset of i * size_w and a growing power of ten.
	 */
	public static void DrawNumber(int number, int x, int y, int z, int size_w, int type) {
		int ScoreTemp = number;
		int ScorePos_Flag = 0;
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
	 * Maps a card index to an image index: negative becomes 99, 52 becomes 50, 48 to 51 become 48
	 * when GS_Modul.GSNG_Joker returns 2 and 49 otherwise, and others stay. Unlike Draw_Hand and
	 * ECard_Draw it takes the index itself, not a type one higher.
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

	/**
	 * The first call after each close loads 31 tip bitmaps and the shop bitmaps into GS_Game
	 * arrays when they are null, resets shop_item and sets Item_chk; later calls run
	 * GS_Game.shop_ui(90). Shop slots 29 to 32 stay empty. Game_Gostop frees the arrays when play
	 * resumes.
	 */
	public static void GSNG_PopUpMain() {
		// 상점 아이템생성
		if(Item_chk == false ) {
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

	/**
	 * Its first call only loads images. Later calls dim the screen and step nomoney_frame, whose
	 * half gives the animation frame; music 23 plays while that half is 1. nomoney_frame runs 0 to
	 * 19 and then loops 11 to 19, because 19 is set back to 10 before the increment, so the
	 * caption shown for 10 to 19 stays up once reached.
	 */
	public static void GSNG_NoMoney() {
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
		if(nomoney_frame == 19)
			nomoney_frame = 10;
		
		nomoney_frame++;
	}

	public static void GSNG_Standby() {
	}

	/**
	 * Clears the help flag and sets Key to 2; GSNG_Main then moves to state 4.
	 */
	public static void GSNG_HelpInit() {
		m_HelpChk = false;
		Key = 2;

	}

	public static void GSNG_HelpMain() {
	}

	/**
	 * Moves the outer state to 11, the waiting message.
	 */
	public static void GSNG_HelpRelese() {
		m_GSNG_State = 11;

	}

	/**
	 * Returns before R_Event_Tm reaches 2; otherwise, for seat 0 only, works out the card index
	 * from R_PCardType.
	 */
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
		}
	}

	/**
	 * Keeps m_WinCount within 0 to 9, resetting the shared field when it is above 9, and returns
	 * the base level for num + 1 plus m_WinCount times its step. Example: num 1 with 4 wins gives
	 * 10 + 4 * 3 = 22.
	 */
	static int AI_Level(int num) {
		if (m_WinCount > 9)
			m_WinCount = 0;

		return m_AI_Index[num + 1] + (m_WinCount * m_AI_Plue[m_WinCount]);
	}

	/**
	 * Shows a captured set. The seat is latched when the tick is 0, and card types are one higher
	 * than image indexes, with 99 empty, mapped as in Draw_Hand. Game type 0 draws up to ten cards
	 * 10 pixels apart; type 1 counts the filled entries of the first 20 and draws the first and
	 * second halves at two spots that depend on the seat.
	 */
	public static void ECard_Draw() {
		int ECardNum = 0;

		if (m_Ecard_Tick == 0)
			m_Ecard_Player = CARD_DATA.R_InPutWho;

		if (GS_Modul.GetGSNG_GameType() == 0) {

			for (int i = 0; i < 10; i++) {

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
			if (GS_Modul.GetGSNG_GameType() == 1) {

				int Card_Cnt = 0;

				for (int i = 0; i < 20; i++) {
					if ((GS_Modul.Get_Ecard_idx(i)) != 99)
						Card_Cnt += 1;
				}

				for (int i = 0; i < Card_Cnt / 2; i++) {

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
				for (int i = Card_Cnt / 2; i < Card_Cnt; i++) {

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
		// The tick runs only while entry 0 is filled. After 50 the set slides 2 pixels per tick
		// and m_Ecard_alp falls by 1 per tick; at tick 60 the offset is 20 and the value 21. At
		// tick 81 the offset reaches 62, above 60, so everything resets and
		// GS_Modul.Get_Ecard_Reset runs.
		if ((GS_Modul.Get_Ecard_idx(0)) != 99)
			m_Ecard_Tick += 1;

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

	/**
	 * Image indexes above 52, such as the markers 98 and 99, are logged and not drawn.
	 */
	static void Draw_BCard(int x, int y, int num) // 뒷면 카드그림
	{
		if (num > 52) {
			Log.d("Log", "Draw_BCard   num  =  " + num);
			return;
		}
		gameGraphics.drawImage(m_FCard[num], x, y);
	}

	/**
	 * Has no range check, so num must be 0 to 52.
	 */
	static void Draw_BCardAlpha(int x, int y, int num, int alpha) {
		gameGraphics.drawImageAlpha(m_FCard[num], x, y, alpha);
	}

	/**
	 * Same range check as Draw_BCard, applied to the small images.
	 */
	static void Draw_SCard(int x, int y, int num) // 앞면 카드그림
	{
		if (num > 52) {
			Log.d("Log", "Draw_SCard   num  =  " + num);
			return;
		}
		gameGraphics.drawImage(m_ECard[num], x, y);

	}

	/**
	 * On frame 1 draws small image 51 at board slot 2.
	 */
	static void DrawDealCardCom(int Frame)
	{
		if (Frame == 1) {
			Draw_SCard(m_FCardPos[2][0], m_FCardPos[2][1], 51);
		}

	}

	/**
	 * Returns 0 and changes nothing; GSNG_Main calls it in state 2.
	 */
	static int FadeIn_BW(int Frm) {
		return 0;
	}

	// 숫자로 표시된 금액을 단위가 붙은 String 로 변환
	static String money2str(long money) {
		// Splits an amount counted in 만 units into 조, 억 and 만 groups, puts a comma between
		// thousands, zero-pads a group after a comma to three digits and appends 원; 0 gives "0원".
		// Example: 123456789 gives 1조, then 2345 as "2,345억", then 6789 as "6,789만", so
		// "1조2,345억6,789만원".
		long mny = 0; // 임시
		String str = "";

		if (money >= 100000000)
		{
			mny = money / 100000000;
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

			money = money % 100000000;
		}
		if (money >= 10000)
		{
			mny = money / 10000;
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
				str += Long.toString(money / 10000) + "억";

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
		if (str.length() == 0)
			str = "0";

		str += "원";

		return str;
	}









	// Formats an amount counted in 만 units as 조 / 억 / 만 groups.
	static String number2str(int money) {
		// Same grouping as money2str but on an int and without the final 원. Example: 25000 gives
		// "2억", then 5000 as "5," plus "000만", so "2억5,000만"; 0 gives "0".
		String pay_Num5 = "";

		int str_backup = 0;

		if (money >= 100000000) {
			str_backup = money / 100000000;

			if (str_backup > 999999) {

				pay_Num5 += Integer.toString(str_backup / 1000000);
				pay_Num5 += ",";

				str_backup %= 1000000;

				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";

				str_backup %= 1000;

				if (str_backup < 10) {
					pay_Num5 += "00";
					pay_Num5 += Integer.toString(str_backup);
					pay_Num5 += "조";
				}
				if (str_backup < 100) {
					pay_Num5 += "0";
					pay_Num5 += Integer.toString(str_backup);
					pay_Num5 += "조";
				} else {
					pay_Num5 += Integer.toString(str_backup);
					pay_Num5 += "조";
				}

			} else if (str_backup > 999) {

				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";

				str_backup %= 1000;

				if (str_backup < 10)
					pay_Num5 += "00";
				else if (str_backup < 100)
					pay_Num5 += "0";

				pay_Num5 += Integer.toString(str_backup);
				pay_Num5 += "조";
			} else {

				pay_Num5 += Integer.toString((money / 100000000));
				pay_Num5 += "조";
			}

			money %= 100000000;
		}

		if (money >= 10000) {
			str_backup = money / 10000;

			if (str_backup > 999) {
				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";
				str_backup %= 1000;

				if (str_backup < 10)
					pay_Num5 += "00";
				else if (str_backup < 100)
					pay_Num5 += "0";

				pay_Num5 += Integer.toString(str_backup);
				pay_Num5 += "억";
			} else {
				pay_Num5 += Integer.toString((money / 10000));
				pay_Num5 += "억";
			}

			money %= 10000;
		}

		if (money > 0) {

			str_backup = money;
			if (str_backup > 999) {
				pay_Num5 += Integer.toString(str_backup / 1000);
				pay_Num5 += ",";

				str_backup %= 1000;

				if (str_backup < 10)
					pay_Num5 += "00";
				else if (str_backup < 100)
					pay_Num5 += "0";

				pay_Num5 += Integer.toString(str_backup);

				pay_Num5 += "만";
			} else {
				pay_Num5 += Integer.toString(money);
				pay_Num5 += "만";
			}
		}

		if (pay_Num5.length() == 0)
			pay_Num5 = "0";

		return pay_Num5;
	}

	/**
	 * Multiplies by 1000 and left-pads with zeros to len characters: each count from the digit
	 * length up to len - 1 adds one zero. Example: 12 with len 7 gives "12000" plus two zeros,
	 * "0012000".
	 */
	String money2str(int money, int len) {
		String digits = Integer.toString(money * 1000);

		String padding = "";

		for (int check_count = 0; check_count < len; check_count++)
			if (check_count >= digits.length())
				padding += "0";

		padding += digits;

		return padding;

	}


	/**
	 * Frees the screen's bitmaps in one loop over 53 counts, each smaller array limited to its own
	 * length (15, 13, 11, 8, 7, 6, 3, 2), then the single images and GS_Game's shop and tip
	 * arrays. Clearing Image_Load makes the next GSNG_Init load the shared images again.
	 */
	static void Image_Relese() {

		for (int count = 0; count < 53; count++) {

			if( m_FCard[count] != null)
				m_FCard[count].recycle();
			m_FCard[count] = null;

			if( m_ECard[count] != null)
				m_ECard[count].recycle();
			m_ECard[count] = null;

			if(count < 15)
			{
				if(m_GS_EventSpr[count] != null)
					m_GS_EventSpr[count].recycle();
				m_GS_EventSpr[count] = null;
			}
			if(count < 13)
			{
				if(m_Relese_Icon[count] != null)
					m_Relese_Icon[count].recycle();
				m_Relese_Icon[count] = null;
			}
			if(count < 11)
			{
				if(m_Relese_Popup[count] != null)
					m_Relese_Popup[count].recycle();
				m_Relese_Popup[count] = null;
			}
			if(count < 8)
			{
				if(m_Nomoney[count] != null)
					m_Nomoney[count].recycle();
				m_Nomoney[count] = null;
			}
			if(count < 7)
			{
				if(m_Event[count] != null)
					m_Event[count].recycle();
				m_Event[count] = null;
			}
			if(count < 6)
			{
				if(m_TimeNum[count] != null)
					m_TimeNum[count].recycle();
				m_TimeNum[count] = null;
			}
			if(count < 3)
			{
				if(m_Me[count] != null)
					m_Me[count].recycle();
				m_Me[count] = null;
			}
			if(count < 2)
			{
				if(m_GS_Select[count] != null)
					m_GS_Select[count].recycle();
				m_GS_Select[count] = null;
			}
		}

		
		if(m_Card_Live != null)
		m_Card_Live.recycle();
		m_Card_Live = null;
		if(m_Card_Die != null)
		m_Card_Die.recycle();
		m_Card_Die = null;


		if(GS_Game.gametip_ui != null)
		{
		for (int count = 0; count < GS_Game.gametip_ui.length; count++) {

			if(GS_Game.gametip_ui[count] != null)
			GS_Game.gametip_ui[count].recycle();
		}
		GS_Game.gametip_ui = null;
		}
		if(GS_Game.shop_ui != null)
		{
			for (int count = 0; count < GS_Game.shop_ui.length; count++) {

				if( GS_Game.shop_ui[count] != null)
					GS_Game.shop_ui[count].recycle();
			}
			GS_Game.shop_ui = null;
		}
		if(m_Item != null)
			m_Item.recycle();
		m_Item = null;
		if(m_Menu != null)
			m_Menu.recycle();
		m_Menu = null;
		
		if(m_First != null)
			m_First.recycle();
		m_First = null;

		Image_Load = false;
	}


}
