/*
 * Runs one hand of a Go-Stop card game for two or three seats, keeping all game state in static
 * fields and copying what must be drawn or sent into CARD_DATA and NetWork_Data. Cards are
 * numbered from 1 and use g_TCard row card-1: column 0 is compared as the month, column 1 picks
 * the capture list a card joins, and column 2 gives pi points or the event group; 99 marks an
 * empty slot in the card arrays. Mix_Card relies on m_Rule_Card_Max from SetGameRule and on the
 * board cleared by All_Reset_Card, and GSNG_Start_Chk sorts and checks the hands Mix_Card dealt.
 * After that, Gostop_Process runs once per frame and moves m_GS_Modul_state through playing a hand
 * card, flipping the stock top, capturing, scoring and the go/stop choice. Put_Card_Set, the touch
 * handlers and EventAni_Relese feed it input and resume it after event animations, and most state
 * changes pass through SetGS_Modul_state, which waits in PROCESS_INPUT_EFF1 until CARD_DATA
 * reports that effects have finished.
 */
package com.jalvito.choice.gostop;

import android.util.Log;
import android.graphics.Rect;

public class GS_Modul
{
	//----------------------------------------------//
	//		고스탑 상태
	//----------------------------------------------//
	static int m_GS_Modul_state;
	/**
	 * SetGS_Modul_state parks the requested state here and switches to PROCESS_INPUT_EFF1. That
	 * case copies it back into m_GS_Modul_state only once all four CARD_DATA effect and event
	 * flags are false, so a state change waits for running animations.
	 */
	private static int m_EffTmp_Modul_state;				//이펙트 상태 후 돌아갈 상태

	static int m_GameTimer				= 0;
	/**
	 * Counts Gostop_Process frames and is set back to 0 after 999999999 so it stays inside int
	 * range; SetGameRule also zeroes it.
	 */
	private static int m_GameDTimer;

	//----------------------------------------------//
	//		고스탑 게임 정보
	//----------------------------------------------//
	private static int m_GameType				= 0;		//게임 진행 종류
	static int m_MyNetnum				= 0;		//넷통신 시 자신의 번호
	static int m_FirstPlayer			= 0;		//선플레이어
	/**
	 * Stored AI levels. Only m_AI_Lv_B is read here: the offline CPU tries the stock-top check
	 * only when it is non-zero and get_rand()%m_RandMax does not exceed it.
	 */
	static int m_AI_Lv_A;
	static int m_AI_Lv_B;

	/**
	 * Set by GetBCard_ImgInfo to the card on top of the stock; GetBCard_Type returns it minus 1,
	 * the 0-based form used for card images.
	 */
	static int Card_num;
	/**
	 * Set by Put_Card_Set when each hand holds at most one card, counted before the played card
	 * leaves the hand. ProcessHiddenReadySub then treats a flip onto the hand card's stack
	 * differently, and EventAni_Relese skips taking pi from opponents.
	 */
	static boolean Finish_Card;

	//----------------------------------------------//
	//		카드 고스탑
	//----------------------------------------------//
	static int[][] g_TCard =
	{
		{1,0,0},{1,2,5},{1,3,1},{1,3,1},
		{2,1,8},{2,2,5},{2,3,1},{2,3,1},
		{3,0,0},{3,2,5},{3,3,1},{3,3,1},
        {4,1,8},{4,2,6},{4,3,1},{4,3,1},
        {5,1,9},{5,2,6},{5,3,1},{5,3,1},
        {6,1,9},{6,2,4},{6,3,1},{6,3,1},
		{7,1,9},{7,2,6},{7,3,1},{7,3,1},
		{8,0,0},{8,1,8},{8,3,1},{8,3,1},
		{9,4,2},{9,2,4},{9,3,1},{9,3,1},
		{10,1,9},{10,2,4},{10,3,1},{10,3,1},
        {11,0,0},{11,3,2},{11,3,1},{11,3,1},
		{12,0,0},{12,1,9},{12,2,7},{12,3,2},
		{13,3,2},
		{14,3,2},
		{15,3,3},
		{16,3,3},
	};
	//핵심 선언부
	static int m_PutCard_idx;
	/**
	 * Hand cards for each seat in up to 10 slots, as card numbers from 1, with 99 for an empty
	 * slot. PCard_Sort keeps them ascending so empty slots move last; the event-6 path in
	 * PROCESS_INPUT_GO writes 53 into played slots, and Rand_CardChange counts those slots apart.
	 */
	private static int m_setPCard_Type[][]		= new int[3][10];
	/**
	 * For each hand slot, the board stack (0 to 11) whose month it matches, or 99. Filled by
	 * PCard_Match_Chk and not moved by PCard_Sort, so it is only current after PCard_Match_Chk
	 * runs again.
	 */
	private static int m_setPCard_Pos[][]		= new int[3][10];			//상태 카드 좌표
	/**
	 * Set by PCard_Shake_Chk on every card of a run of three or four same-month cards;
	 * Put_Card_Set reads it to start events 4 or 6, and its no-match path clears it on the cards
	 * it gathers.
	 */
	static boolean m_setPCard_Triple[][]= new boolean[3][10];
	/**
	 * Screen x of each hand slot of the local seat, computed by SetPCard_Pos; m_setPCard_Y holds
	 * the matching y.
	 */
	private static int m_setPCard_X[]			= new int[10];
	private static int m_setPCard_Y[]			= new int[10];
	/**
	 * Layout stored by SetPCard: [0] left x, [1] available width, [2] y, [3] preferred card
	 * spacing, [4] as passed.
	 */
	private static int m_setPCard_Setting[]		= new int[5];
	private static int m_SetPCard_count[]		= new int[3];				//CPU/Player1/Player2 획득 카드 갯수
	/**
	 * Board: 12 stacks, each row holding the card count in column 0 and card numbers in columns 1
	 * to 6, with 99 for empty places. Stack i is drawn at m_setFCard_XY[i+1], because row 0 of
	 * that array is the stock pile.
	 */
	private static int m_setFCard_s[][]			= new int[12][7];			//바닥에 쌓여된 카드 분류
	/**
	 * Screen positions set by SetFCard: row 0 for the stock pile, rows 1 to 12 for board stacks 0
	 * to 11.
	 */
	private static int m_setFCard_XY[][]		= new int[13][3];
	/**
	 * Stock cards. The top card is at index m_setBCard_count-1 and is drawn by reading it and
	 * lowering m_setBCard_count, so low indices are the last to come out.
	 */
	private static int m_setBCard_Type[]		= new int[25];
	private static int m_setBCard_count;

	/**
	 * Captured cards per seat, one list per g_TCard column-1 type as HaveCard_Chk sorts them: 0
	 * into this list of 5, 1 into the list of 9, 2 into the list of 10, 3 into the list of 28.
	 * Cards are written at the list's count and 99 fills the rest.
	 */
	private static int m_haveCard_GType[][]		= new int[3][5];
	private static int m_haveCard_TType[][]		= new int[3][9];
	private static int m_haveCard_LType[][]		= new int[3][10];
	private static int m_haveCard_PType[][]		= new int[3][28];			//피

	/**
	 * Number of cards in each seat's type-0 capture list; the next card is written at this index.
	 */
	private static int m_haveGType_count[]		= new int[3];

	/**
	 * Counts for the type-1, type-2 and type-3 capture lists, used the same way as
	 * m_haveGType_count.
	 */
	private static int m_haveTType_count[]		= new int[3];
	private static int m_haveLType_count[]		= new int[3];
	private static int m_havePType_count[]		= new int[3];

	/**
	 * Event codes for the current turn: [0] for the card played from hand and [1] for the card
	 * flipped from the stock, 0 when none. m_Gostop_event_idx picks which one the event states and
	 * EventAni_Relese read.
	 */
	private static int m_Gostop_event_Chk[]		= new int[2];				//이벤트 고스탑 체크
	/**
	 * Event operands: board card numbers for a choice or display, or hand slot indices in event 6,
	 * where [3] counts how many gathered cards have been placed.
	 */
	private static int m_Gostop_evnet_data[]	= new int[4];

	/**
	 * Seat whose turn it is; most per-turn steps read and write this seat's rows.
	 */
	private static int m_input_who				= 0;
	private static int m_input_CardX			= 0;
	private static int m_input_CardY			= 0;
	/**
	 * Card number moving between hand, board and stock in the current step, 99 when none.
	 */
	private static int m_input_CardType			= 0;
	/**
	 * Hand slot of the card being played, set by Put_Card_Set.
	 */
	private static int m_input_index			= 0;
	/**
	 * Board stacks for this turn: [0] where the hand card goes and [1] where the flipped stock
	 * card goes; either may be 99 when no stack fits.
	 */
	private static int m_input_CardPos[]		= new int[2];
	//State
	static int m_TouchFlag				= 0;
	static boolean m_Rule_Chk			= false;					//룰 체크
	static boolean m_Rule_CardAni;
	/**
	 * Copied from m_Joker: the number of cards above 48 in the stock, and the number of bottom
	 * stock slots that Mix_Card keeps free of such cards.
	 */
	private static int m_Rule_Bonus_p;

	/**
	 * Board card picked in an event-3 choice, per event slot, stored 1-based by FCard_Select_Card
	 * so that 0 means no choice; PROCESS_GET_READY leaves that card on the stack.
	 */
	private static int m_TagetCard_idx[]		= new int[3];
	/**
	 * Number of extra cards above 48 used in a hand; SetGameRule sets it to 2 and rewrites g_TCard
	 * rows from 48 for them.
	 */
	static int m_Joker;
	/**
	 * Hand slot noted by the CPU's stock-top check; AI_Put_Card_Chk skips this slot.
	 */
	static int m_Output_Card;

	/**
	 * Per seat, (month-1)*4 for a month of which the seat holds four cards at the start, else 99;
	 * read when event 33 is shown.
	 */
	private static int m_CardOver_idx[]			= new int[3];
	private static int m_Gostop_event_idx;
	/**
	 * With m_Up_Card_Effect, reported through CARD_DATA.Effect_Info by Card_Get_EffectCheck; set
	 * when a card lands and cleared by the effect and event states.
	 */
	static boolean m_Card_EffectChk		= false;
	static int m_Up_Card_Effect;
	/**
	 * Board stack and its card count at the moment the last card landed on existing cards.
	 */
	private static int m_Card_Effect_Position;
	private static int m_Card_Effect_count;
	/**
	 * Set once PROCESS_GAMERESULT has run; All_Reset_Card clears it.
	 */
	static boolean m_State_Result		= false;


	/**
	 * Hand slot under the local player's finger: set from touch x in Gostop_Control and by
	 * InputCard_focus at turn start, and played by PROCESS_STAND on timeout.
	 */
	private static int m_Card_select_idx;					//선택된 카드 인덱스
	/**
	 * Whether the CPU has already chosen its card in the current PROCESS_CPU_INPUT_CARD frame, so
	 * later steps of its priority chain are skipped.
	 */
	static boolean m_Emgc_Card_check			= false;


	/**
	 * Board stacks holding extra cards that came up from the stock this turn, m_GetBonuse_count of
	 * them; PROCESS_GET_READY takes them for events 1 and 4.
	 */
	private static int m_GetBonuse_Pos[]		= new int[3];
	private static int m_GetBonuse_count		= 0;
	/**
	 * Buffer of cards taken in the current step, appended by PutCard_tmps and emptied by
	 * TmpCard_Init; it has 20 places and HaveCard_Chk scores each entry that is not 99.
	 */
	private static int m_GetCard_count;
	private static int[] m_GetCard_tmp			= new int[20];
	/**
	 * Frames PROCESS_INPUT_HAND waits before moving on; both branches that set it choose 0.
	 */
	static int m_HandFrame				= 0;						//터치 핸드
	/**
	 * Toggle that makes PROCESS_INPUT_GO and PROCESS_HIDDEN_GO first pass through their hand
	 * state: it is false on entry, the hand state sets it true, and the GO state clears it once it
	 * proceeds.
	 */
	static boolean m_hand_state;
	/**
	 * Multiplier input from SetGameRule; Add_Score multiplies each seat's double by m_PushD+1.
	 */
	static int m_PushD;

	/**
	 * Board stack plus one of the first lone extra card found in PROCESS_READY, or 0 when none.
	 */
	private static int m_Gostop_Bonus_idx		= 0;
	private static int m_Gostop_Bonus_Count		= 0;

	//결과
	private static int m_Rule_Card_Max			= 0;


	static NetWork_Data				m_NetData;
	static Save_Data				g_Save_Data;

	static TOUCH_PUT_CARD			m_TPC;


	//EFF
	static final int				INPUT_HAND_EFPS				= 0;		//손가락 나타나는
	static final int				INPUT_EFF_DELAY				= 1;
	static final int				INPUT_EFF_EFPS				= 2;		//이펙트 계속 반복되는
	static final int				INPUT_HAND_EFPS1			= 5;
	static final int				START_MISSION_VIEW_DELAY	= 3;

	//점수판
	private static int m_all_Score			= 0;				//서버 설정용 총 점

	static final int				GAME_POPUP_OUT_EFPS			= 30;

	/**
	 * Mission rule: with 0, PointEvent_Create raises the mission event when a seat's count reaches
	 * 4, otherwise when it reaches 3.
	 */
	static int						m_mission_Type				= 0;
	static boolean					m_mission_button			= false;
	/**
	 * m_nine_type picks what the pending type-4 card becomes for a CPU seat: false makes it type
	 * 3, true type 1. m_gu_type tracks that card: 0 not yet seen, 4 waiting for a choice, 3 or 1
	 * once decided; m_gu_type_num is its card number.
	 */
	static boolean					m_nine_type;
	static int						m_gu_type;
	static int						m_gu_type_num;

	/**
	 * Network game flag; SetGSNG_NetType(0) sets it together with NetWork_Data.Type.
	 */
	static boolean					m_NetType					= false;

	static int						m_Card_select_Chak			= 15;
	static boolean					m_Card_select_Flag			= false;

	/**
	 * Pi points still owed by each opponent in the current taking step, indexed by opponent order
	 * rather than by seat.
	 */
	private static int[] m_Get_putCard_count	= new int[2];
	/**
	 * Whether this turn's hand card [0] and flipped card [1] capture from the board;
	 * PROCESS_HIDDEN_GO moves to collection only when one is set or extra cards wait.
	 */
	static boolean[] m_Get_type_putCard	= new boolean[2];

	/**
	 * When set, event 41 leaves the game through GS_Game.exitGame instead of showing a draw
	 * result.
	 */
	static boolean					m_GameEnd					= false;
	/**
	 * Per seat, how many captured pi cards are worth 1, 2 and 3 points (g_TCard column 2).
	 */
	private static int[][] m_CardPointCount		= new int[3][3];

	/**
	 * Per seat, the slots in m_haveCard_PType of pi cards worth 1, 2 and 3 points, in capture
	 * order; HavePy_sort rewrites them when cards move.
	 */
	private static int[][] m_CardPoint_one_Index= new int[3][22];
	private static int[][] m_CardPoint_two_Index= new int[3][6];
	private static int[][] m_CardPoint_three_Index= new int[3][2];
	/**
	 * Per seat, counts of captured cards whose g_TCard column 2 is 4, 5 and 6 (indices 0 to 2) and
	 * 8 (index 3).
	 */
	private static int[][] m_CardPointEvent_count= new int[3][6];	//이벤트 카드 

	/**
	 * Points from card-group events; part of every total score sum.
	 */
	private static int[] m_event_Score			= new int[3];
	/**
	 * Pi points per seat: ones + 2 × twos + 3 × threes from m_CardPointCount.
	 */
	private static int[] m_py_allpoint			= new int[3];
	/**
	 * Score sections per seat: [0] type-0 cards, [1] type-1, [2] type-2, [3] pi. For example 12 pi
	 * points give [3] = 3.
	 */
	private static int[][] m_section_Score		= new int[3][4];
	static int[] m_Go_presentScore		= new int[3];			//고에 대한 마지막 score
	static int[] m_Go_Count				= new int[3];			//고 횟수 저장

	/**
	 * Doubling flags per seat. [0] counts events 4 and 6 started by Put_Card_Set; [1], [2] and [3]
	 * are set on opponents in PROCESS_TURN_COMPLETE. Add_Score counts [0] for the winner and [1]
	 * and [2] for each seat; ResultDatas copies [1] to [3] into Lose1 and Lose2.
	 */
	static int[][] m_TwoPointCheck		= new int[3][4];
	static int[][] m_Event_Sco			= new int[3][2];		//이벤트 스코어
	static boolean m_GetEvent[]			= new boolean[22];	//획득한 이벤트 저장
	static int[] m_EventAniTM			= new int[41];		//이벤트 애니 타임

	/**
	 * Frame counter for the current state's animation; states that need a fresh count set it to 0
	 * when they switch.
	 */
	private static int m_event_timer;
	private static int m_event_end_timer;

	/**
	 * Seat played by the CPU in a network game with fewer than three players, or 99 when no seat
	 * is.
	 */
	static int m_Net_CPU				= 99;
	static int m_TimeTM					= 0;					//프레임 타임
	static long m_StartTimeTM			= 0;					//총 체크 시간용

	//이벤트 진행
	static int[][] m_CardPoint_Event_St = new int[3][20];		//이벤트 진행 처리용

	/**
	 * Per seat, how often the flipped card landed on the stack where the seat's single-match hand
	 * card had just gone (event 8); three of these end the hand in ProcessHiddenReadySub.
	 */
	static int m_Triple_Number[]		= new int[3];
	/**
	 * Two records per seat, at seat*2 and seat*2+1: whether one is in use and the stack where that
	 * event 8 happened. EventAni_Relese frees a record when its stack is captured and doubles what
	 * opponents give.
	 */
	static boolean m_Triple_Card[]		= new boolean[6];
	static int m_Triple_Pos[]			= new int[6];
	/**
	 * Per seat, how many of its first turns in a row produced event 8, as counted in
	 * ProcessHiddenReadySub.
	 */
	static int m_Triple_First[]			= new int[3];

	/**
	 * CPU hints: [0] to [3] mean one seat holds two cards of a group, [4] means an opponent's hand
	 * matches a listed board card, [5] allows the stock-top check in PROCESS_CPU_INPUT_CARD.
	 */
	static boolean m_CardPoint_Event_Emgc[]= new boolean[6];
	/**
	 * Months of group cards still on the table (99 once captured), set by All_Reset_Card; [12]
	 * holds the month of the listed board card found by PCard_Match_Chk.
	 */
	static int m_Emgc_Card_num[]		= new int[13];

	/**
	 * Mission progress per seat in [0] to [2]; [3] is set to 99 once the mission event has fired.
	 */
	static int m_mission_count[]		= new int[4];

	/**
	 * Months the CPU aims at for each group hint; Best_PutCard_Cpu avoids playing cards of those
	 * months.
	 */
	static int m_Best_putCard_num[]		= new int[4];
	/**
	 * First opponent seat to give up cards in taking events; the loops start here and wrap to seat
	 * 0.
	 */
	private static int m_puts_who				= 0;
	/**
	 * Group cards flagged for a landing effect and the seat each hint belongs to; [4] and [5]
	 * carry a flag armed when a seat calls go.
	 */
	static int[] m_residue_emgcCard		= new int[6];
	static int[] m_who_emgc				= new int[6];


	/**
	 * Per seat count of event-4 and event-6 plays, mirrored into CARD_DATA.R_BoomSwing.
	 */
	static int[] m_BoomSwing			= new int[3];
	/**
	 * Set once a group of card events has been awarded, so HaveCard_Chk does not award another
	 * group from the same cards.
	 */
	static boolean[] m_Dori_Chk			= new boolean[3];
	/**
	 * Result values filled by ResultDatas; Gostop_ReleseMoney uses Lose1[2] and Lose2[2] to decide
	 * whether one loser pays for both.
	 */
	static int[] Win					= new int[4];
	static int[] Lose1					= new int[3];
	static int[] Lose2					= new int[3];
	/**
	 * Set for the current seat by Skill_Play(29); SetGameRule clears it.
	 */
	static boolean[] SKILL				= new boolean[3];
	static CARDIMGINFO[][] m_CardImgInfo= new CARDIMGINFO[3][4];

	static CARD_DATA m_CardData;

	/**
	 * Distinct hand slots chosen by NotOverlapRand for Rand_CardChange.
	 */
	static int[] ItemCardChangeType		= new int[12];
	static boolean m_GboxState			= false;
	static int Frame					= 0;

	static boolean m_PigChk				= false;

	static int m_Mission_cnt			= 0;

	/**
	 * Cards shown as just taken, copied from m_GetCard_tmp; 99 marks unused entries.
	 */
	static int[] m_GetCardIdx			= new int[20];

	/**
	 * Result-screen button pressed on touch-down, 0 when none: 1 settles and continues, 2 settles
	 * and exits, 3 is the item button. Gostop_Control_Up acts only when the release is on the same
	 * button.
	 */
	static int m_Relese_key				= 0;
	/**
	 * Card choice delivered from outside: when m_Key_Call is set, PROCESS_STAND or
	 * PROCESS_CPU_INPUT_CARD plays slot m_Key_Num for the current seat and clears the flag.
	 */
	static boolean m_Key_Call			= false;
	static int m_Key_type				= 0;
	static int m_Key_Num				= 99;


	/**
	 * Nine rows of three values read through GetGSNG_SetData; Set_Npc_Data rewrites column 0 only.
	 */
	static int[][] m_Npc_Data			=
		       {{1,1000,500000},{0,2000,1000000},{0,4000,2000000},{5,6000,16000000},{3,8000,64000000},{0,9000,128000000},{2,3000,4000000},{0,5000,8000000},{4,7000,32000000}};

	/**
	 * Range of the CPU's random roll that is compared with m_AI_Lv_B.
	 */
	static int	m_RandMax				= 500;

	/**
	 * m_bluetooth_frame paces game_turn_ok in PROCESS_BLUETOOTH; m_bluetooth_turn, set from
	 * outside, makes that state pass the turn once.
	 */
	static int m_bluetooth_frame = 0;
	static boolean m_bluetooth_turn = false;
	static boolean m_GSNG_Start = false;
	/**
	 * Makes PROCESS_STAND play its sound once per turn; the three-seat branch of Turn_NextChk sets
	 * it again.
	 */
	private static boolean m_sound = true;

	static void SetGSNG_Start(boolean flag){m_GSNG_Start = flag;}
	static boolean GetGSNG_Start(){return m_GSNG_Start;}


	/**
	 * 0-based image index of the stock top card recorded by GetBCard_ImgInfo.
	 */
	static int GetBCard_Type()
	{
		return Card_num-1;
	}

	//<---Get
	static CARD_DATA GetCardData()
	{
		return m_CardData;
	}


	static CARDIMGINFO GetCardImgInfo(int step,int k)
	{
		return m_CardImgInfo[step][k];
	}

	TOUCH_PUT_CARD GetTouchPutCard()
	{
		return m_TPC;
	}

	/**
	 * Puts every shared NetWork_Data field back to its idle value before a new network hand.
	 */
	static void Net_DataReset()
	{
		NetWork_Data.Type = false;
		NetWork_Data.Player_State = 0;
		NetWork_Data.Player_Color[0] = 0;
		NetWork_Data.Player_Color[1] = 0;
		NetWork_Data.Player_Color[2] = 0;
		NetWork_Data.Player_Turn = 0;
		NetWork_Data.EditPK = 0;
		NetWork_Data.PKM_Chk = false;
		NetWork_Data.PKM_9M = false;
		NetWork_Data.Player_Sel = 0;
		NetWork_Data.Player_CardIdx = 0;
		NetWork_Data.Net_num = 0;
		NetWork_Data.KeyLock = false;
		NetWork_Data.EventLock = false;
		NetWork_Data.PK_SelectCard = false;
		NetWork_Data.HiddenState = false;
		NetWork_Data.Mission_NextState = false;
		NetWork_Data.PK_GoStopBreak = false;
	}

	/**
	 * 0 switches network play on and sets Save_Data.Game_Mode to 2; any other value switches it
	 * off and leaves Game_Mode as it was.
	 */
	static void SetGSNG_NetType(int i){
		if(i == 0){
			m_NetType = true;
			NetWork_Data.Type = true;
			Save_Data.Game_Mode = 2;
		}
		else
		{
			m_NetType = false;
			NetWork_Data.Type = false;
		}
	}

	static void Get_Ecard_Reset(){
		for(int i=0;i<20;i++)m_GetCardIdx[i] = 99;
	}

	/**
	 * true puts column 0 back to the initializer's values, false sets column 0 of every row to 0;
	 * columns 1 and 2 stay as they are.
	 */
	static void Set_Npc_Data(boolean N){

		if(N)
		{
				m_Npc_Data[0][0] = 1;
				m_Npc_Data[1][0] = 0;
				m_Npc_Data[2][0] = 0;
				m_Npc_Data[3][0] = 5;
				m_Npc_Data[4][0] = 3;
				m_Npc_Data[5][0] = 0;
				m_Npc_Data[6][0] = 2;
				m_Npc_Data[7][0] = 0;
				m_Npc_Data[8][0] = 4;
		}
		else
		{
			for(int i=0;i<m_Npc_Data.length;i++)
				m_Npc_Data[i][0] = 0;
		}
	}

	//<---Set
	static void SetGS_Modul_state(int state)			//이펙트 상태로 전환, 이후 돌아갈 상태 저장
	{
		m_EffTmp_Modul_state = state;
		// The saved state takes effect only when PROCESS_INPUT_EFF1 sees no effect or event
		// running.
		m_GS_Modul_state = GS_Global.PROCESS_INPUT_EFF1;

		// Restarting the counter makes PROCESS_BLUETOOTH send game_turn_ok on its first frame
		// after any state change.
		m_bluetooth_frame = 0;
	}

	static void SetGS_Modul_stateDir(int state)			//상태 직접 변경
	{
		// Bypasses the effect wait in PROCESS_INPUT_EFF1.
		m_GS_Modul_state = state;
	}


	// 획득 카드 갯수
	int GetGSNG_CardCount(int who)
	{
		return m_SetPCard_count[who];
	}

	static void SetGSNG_GameType(int N)
	{
		m_GameType = N;
	}

	static void SetGSNG_GameMyNum(int N)
	{
		m_MyNetnum = N;
	}


	//<---Get
	int GetGS_Modul_state()
	{
		return m_GS_Modul_state;
	}

	static int Get_Ecard_idx(int who)
	{
		return m_GetCardIdx[who];
	}

	// 결과창에 들어가는 score용도
	static int GetGSNG_SetScore(int who,int Type)
	{
		return m_section_Score[who][Type];
	}

	static int GetGostop_event_idx()
	{
		return m_Gostop_event_idx;
	}

	static int GetGSNG_SetEventScore(int who)
	{
		return m_event_Score[who];
	}

	static int GetGSNG_GameType()
	{
		return m_GameType;
	}

	static int GetGSNG_SetData(int i,int b)
	{
		return m_Npc_Data[i][b];
	}


	static int GetPCard_Type(int a, int b)
	{
		return m_setPCard_Type[a][b];
	}

	static int GetGo_Count(int who)
	{
		// who must be 0 to 2, one slot per player in m_Go_Count.
		return m_Go_Count[who];
	}

	

	


	// ==== 고 - 스톱 Modul ==== // 
	//유저의 카드 순서와 위치를 저장.

	//바닥 패.
	//백댸기 카드.
	
	
	// 손안에 있는 카드의 타입순으로 저장.= 그냥 유저의 카드를 타입별로 저장한것......
	
	

	// 카드점수 쌓는 타입.
	
	
	
	// 고 - 의 점수.
	
	

	

	
	

	
	
	
	static void SetGameRule(int RuleType, int BonusP , int AI_LV_A, int AI_LV_B, int Turn, int rec_push)
	{
		int opt2Py = Save_Data.Option_2Py;
		
		// Game_Mode 3 sets the mission next-state flag; other modes clear it.
		if(Save_Data.Game_Mode == 3){
			NetWork_Data.Mission_NextState = true;
		}else{
			NetWork_Data.Mission_NextState = false;
		}
		
		// Result arrays from the previous hand are cleared; Win[3] is outside this loop because
		// Win has four entries.
		for(int i = 0; i < 3; i++) {
			Win [i] = 0;
			Lose1  [i] = 0;
			Lose2 [i] = 0;
		}
		Win [3] = 0;		// 0=player win, 1=com1 win, 2=com2 win, 3=무승부
		
		// PROCESS_NONE keeps Gostop_Process idle until All_Reset_Card sets PROCESS_READY.
		m_GS_Modul_state = GS_Global.PROCESS_NONE;
		CARD_DATA.R_GameResultDelayMax = 0;
		CARD_DATA.R_NextSndFlag = 0;
		CARD_DATA.R_BadEffSndFlag = 0;
		NetWork_Data.PKM_9M = false;		//뽀까침 유무.
		NetWork_Data.EventLock =false;		// 상대의 카드를 뺏어 오거나 할때 발생하는 Lock.
		
		CARD_DATA.R_Modul_state = 0;
		CARD_DATA.R_Event_Chk = 0;
		CARD_DATA.R_Event_Tm = 0;
		CARD_DATA.R_InPutWho = 0;
		CARD_DATA.R_PCardType = 0;
		CARD_DATA.R_HandPos = 0;
		CARD_DATA.R_GoCnt = 0;
		CARD_DATA.R_Touch_CardEff_Dir = 0;
		CARD_DATA.R_Touch_Card_EffectChk = 0;
		CARD_DATA.R_Touch_CardEff_Frm = 0;
		CARD_DATA.R_SelectMBox_State = 0;
		CARD_DATA.R_SelectMBox_Cursor = 0;
		CARD_DATA.R_CardEff_Type = 0;
		CARD_DATA.R_Move_INPUT_EFF2 = false;
		CARD_DATA.R_Card_MoveEffFrm = 0;
		CARD_DATA.R_ECardViewChk = 0;
		CARD_DATA.R_ECardViewWho = 0;
		m_Mission_cnt = 0;
		
		NetWork_Data.HiddenState = false;
		
		int t2Py;
		if(Save_Data.Game_Mode != 3 && Save_Data.Game_Mode != 2){
			m_Joker = 2;
			t2Py = 2;
		}else{
			m_Joker = 2;
			t2Py = 2;
		}
		
		// 조커
		for(int i = 0; i < m_Joker; i++){
			// Two extra cards worth 2 points are set up: rows 48 and 49 become cards 49 and 50
			// with column 0 values 13 and 14 and column 1 value 3.
			if(i < t2Py) {
				g_TCard[i+48][0] = i+13;
				g_TCard[i+48][1] = 3;
				g_TCard[i+48][2] = 2;
			}else{
				g_TCard[i+48][0] = i+13;
				g_TCard[i+48][1] = 3;
				g_TCard[i+48][2] = 3;
			}
		}
		
		// Per-seat flags and CARD_DATA counters for the new hand; m_Rule_Chk is cleared on each
		// pass.
		for(int i = 0; i < 3; i++) {
			m_Dori_Chk[i] = false;		//도리도리 발생시.(나가리 방지용.)
			m_Rule_Chk = false;
			CARD_DATA.R_Double[i] 		= 0;
			CARD_DATA.R_PScore[i] 		= 0;
			CARD_DATA.R_DanCard[i] 		= 0;		// 초단카드
			CARD_DATA.R_PyEA[i] 		= 0;
			CARD_DATA.R_BoomSwing[i] 	= 0;
			CARD_DATA.R_TripleCnt[i] 	= 0;
			CARD_DATA.R_TripleFirst[i] 	= 0;
			
			for(int j = 0; j < 4; j++){
				CARD_DATA.R_DanCnt[i][j] = 0;
			}
			SKILL[i] = false;
		}
		// These writes go to static CARDIMGINFO fields shared by every m_CardImgInfo entry.
		for(int i = 0; i < 3; i++) {
		for(int j = 0; j < 4; j++){
			
		for(int k = 0 ; k < 28; k++){
			CARDIMGINFO.CardType[k] = 0;
		}
		
		CARDIMGINFO.CH = 0;
		CARDIMGINFO.Cnt = 0;
		CARDIMGINFO.CV = 0;
		CARDIMGINFO.LineCnt = 0;
		CARDIMGINFO.SX = 0;
		CARDIMGINFO.SY = 0;
		}
		}
	
		for(int i = 0; i < 20; i++){
			m_GetCardIdx[i] = 99;
		}
		
		// Cards in play are 48 plus the extra cards, capped at 52: with m_Joker 2 this is 50, the
		// range Mix_Card shuffles.
		m_Rule_Card_Max = 48 + m_Joker;
		if(m_Rule_Card_Max >= 53){
			m_Rule_Card_Max = 52;
		}
		
		m_Rule_Bonus_p  = m_Joker;	
		m_AI_Lv_A = AI_LV_A;	// AI-LV, 초-중-고수.
		m_AI_Lv_B = AI_LV_B;	// AI-LV, 초-중-고수.
		m_GameType = RuleType;	// 게임 Num에 따라서 게임 종류가 변경된다.

		m_PigChk = false;
		// Turn 0 makes m_FirstPlayer 1 and any other value makes it 0; the seat that moves first
		// is m_input_who = Turn below.
		if(Turn == 0) {
			m_FirstPlayer = 1;
		} else {
			m_FirstPlayer = 0;
		}
		m_PushD = rec_push;
		
		// Offline, display slots map straight to seats. Online they rotate so slot 0 is this
		// device's seat: with PLAYER_ME1 = 2, WhoTurn becomes {2, 0, 1}.
		if(!m_NetType){
			CARD_DATA.WhoTurn[0] = 0;	// 디스플레이 x값 <- 나.
			CARD_DATA.WhoTurn[1] = 1;	// 디스플레이 x값 <- 컴1
			CARD_DATA.WhoTurn[2] = 2;	// 디스플레이 x값 <- 컴2
			m_input_who = Turn;
		}else{					// NET
			CARD_DATA.WhoTurn[0] = GS_Game.PLAYER_ME1;
			CARD_DATA.WhoTurn[1] = GS_Game.PLAYER_ME1+1;
			if(CARD_DATA.WhoTurn[1] > 2)		CARD_DATA.WhoTurn[1] -= 3;
			CARD_DATA.WhoTurn[2] = GS_Game.PLAYER_ME1+2;
			if(CARD_DATA.WhoTurn[2] > 2)		CARD_DATA.WhoTurn[2] -= 3;
			m_MyNetnum = GS_Game.PLAYER_ME1;
			m_input_who = Turn;
			// With two players in the room, local seat 1 binds WhoTurn[1] and local seat 0 binds
			// WhoTurn[2]; both are seat 2. Local seat 2 binds none.
			if(GS_Game.bluetooth_room_player_count < 3){	// 2인 멀티플 라면 CPU도 바인딩.
				if(GS_Game.PLAYER_ME1 == 1)		m_Net_CPU = CARD_DATA.WhoTurn[1];
				else if(GS_Game.PLAYER_ME1 == 0)m_Net_CPU = CARD_DATA.WhoTurn[2];
			}
		}
		// Clearing m_StartTimeTM restarts the 10-second turn timer in PROCESS_STAND.
		m_StartTimeTM = 0;
		m_TimeTM = 0;
		m_GameDTimer = 0;
		m_Key_Call = false;
		m_Key_Num = 99;
	}
	
	static void SetEvnet(int type, int timer){	//이벤트 플레그.
		
		// Stores an animation time for the event type; type must be below 41.
		m_EventAniTM[type] = timer;
		
	}
	
	static void SetPCard(int x, int dx, int y, int card_dx, int find_y){	// 플레이어 카드 차곡차곡 쌓아둔다.
		// Only stored; SetPCard_Pos reads [0] to [3] when it lays the hand out.
		m_setPCard_Setting[0] = x;
		m_setPCard_Setting[1] = dx;
		m_setPCard_Setting[2] = y;
		m_setPCard_Setting[3] = card_dx;
		m_setPCard_Setting[4] = find_y;
	}

	static void SetFCard(int Position_t, int x, int y)	// 바닥 패 셋팅.
	{
		// Position_t 0 is the stock pile and 1 to 12 are board stacks 0 to 11, matching the i+1
		// lookup in GetFCard_ImgInfo.
		m_setFCard_XY[Position_t][0] = x;
		m_setFCard_XY[Position_t][1] = y;
	}
	static void SetECard(int Player, int type, int x, int y, int dx, int pU_dy, int count)
	{
		// Player and type are not read; the values land in static CARDIMGINFO fields that every
		// entry shares.
		CARDIMGINFO.SX = x;
		CARDIMGINFO.SY = y;
		CARDIMGINFO.CH = dx;
		CARDIMGINFO.CV = pU_dy;
		CARDIMGINFO.LineCnt = count;
	}
	
	 /**
	  * Clears all per-hand card state and sets PROCESS_READY; hands, board and stock are refilled
	  * by Mix_Card afterwards.
	  */
	 static void All_Reset_Card()
	 {	// 카드변수 값을 모두 초기화.
		
		m_gu_type = 0;
		for(int i = 0; i < 3; i++){
			m_Triple_Number[i] = 0;
			m_Triple_First[i] = 0;
			m_BoomSwing[i] = 0;
		}
		
		for(int i = 0; i < 4; i++){
			m_mission_count[i] = 0;
			for(int j = 0; j < 3; j++){
				// 100 here marks a group card not yet captured; HaveCard_Chk writes the card
				// number once it is.
				CARD_DATA.R_DanCardChk[i][j]	= 100;
			}
		}
		
		for(int i = 0; i < 6; i++){
			m_Triple_Card[i] = false;
			m_Triple_Pos[i] = 99;
			m_CardPoint_Event_Emgc[i] = false;
			m_residue_emgcCard[i] = 99;
			m_who_emgc[i] = 99;
		}
		
		// Months of the group cards, worked out as (card-1)/4+1: entries 0 to 2 for cards 5, 13,
		// 30, 3 to 5 for 22, 34, 38, 6 to 8 for 2, 6, 10 and 9 to 11 for 14, 18, 26. For example
		// card 30 gives 29/4+1 = 8.
		m_Emgc_Card_num[0] = 2;
		m_Emgc_Card_num[1] = 4;
		m_Emgc_Card_num[2] = 8;
		m_Emgc_Card_num[3] = 6;
		m_Emgc_Card_num[4] = 9;
		m_Emgc_Card_num[5] = 10;
		m_Emgc_Card_num[6] = 1;
		m_Emgc_Card_num[7] = 2;
		m_Emgc_Card_num[8] = 3;
		m_Emgc_Card_num[9] = 4;
		m_Emgc_Card_num[10] = 5;
		m_Emgc_Card_num[11] = 7;
		m_Emgc_Card_num[12] = 0;
		
		for(int j = 0; j < 3; j ++)
		{
			for(int i = 0; i < 5; i++){
				m_haveCard_GType[j][i]  = 99;
			}
			
			for(int i = 0; i < 9; i++){
				m_haveCard_TType[j][i]  = 99;
			}
			
			for(int i = 0; i < 10; i++){
				m_haveCard_LType[j][i]  = 99;
			}
			
			for(int i = 0; i < 28; i++){
				m_haveCard_PType[j][i]  = 99;
			}
			
			for(int i = 0; i < 10; i++){
				m_setPCard_Type[j][i] = 99;
				m_setPCard_Pos[j][i] = 99;
				m_setPCard_Triple[j][i] = false;
			}
			
		}
		
		// Every board stack starts empty, with count 0 and 99 in all six places, and each
		// month-taken flag is cleared with it.
		for(int i = 0; i < 12; i++) {
			m_setFCard_s[i][0] = 0;		// 카드 뭉탱이 카운트
			for(int j = 1; j <= 6; j++) {		
				m_setFCard_s[i][j] = 99;
			}
			CARD_DATA.hard_Card[i] = false;
		}
		
		// 23 stock slots are what Mix_Card fills with two extra cards (m_Rule_Bonus_p+21).
		for(int i = 0; i < 23; i++) {
			m_setBCard_Type[i] = 99;		//백대기 카드.
		}
		
		// Per-seat counts, scores and pi index lists; 99 marks unused index entries.
		for(int i = 0; i < 3; i++){
			
			m_SetPCard_count[i] = 0;
			m_haveGType_count[i] = 0;
			m_haveTType_count[i] = 0;
			m_haveLType_count[i] = 0;
			m_havePType_count[i] = 0;
			
			m_Go_presentScore[i] = 0;
			m_Go_Count[i]	= 0;
			m_py_allpoint[i] = 0;
			m_event_Score[i] = 0;
			
			for(int j = 0; j < 2; j++){
				m_Event_Sco[i][j] = 0;
			}
			m_CardPoint_three_Index[i][0] = 99;
			m_CardPoint_three_Index[i][1] = 99;
			
			for(int j = 0; j < 3; j++){
				m_CardPointCount[i][j] = 0;
			}
			
			for(int j = 0; j < 22; j++){
				m_CardPoint_one_Index[i][j] = 99;
			}
			
			for(int j = 0; j < 6; j++){
				m_CardPoint_two_Index[i][j] = 99;
			}
			for(int j = 0; j < 20; j++){	// 이벤트 중복 방지.
				m_CardPoint_Event_St[i][j] = 0;
			}
			
			for(int j = 0; j < 4; j++) {
				m_CardPointEvent_count[i][j] = 0; 
				m_section_Score[i][j] = 0;
				m_TwoPointCheck[i][j] = 0;
			}
		}
		
		for(int i = 0; i < 2; i++){
			m_Gostop_event_Chk[i] = 0;
		}
		for(int i = 0; i < 3; i++){
			CARD_DATA.R_RuleEventChk[i] = 0;
		}
		
		Finish_Card = false;		// 카드 끝났는냐 안끝났냐.
		m_Gostop_Bonus_idx = 0;
		m_Gostop_Bonus_Count = 0;
		m_Gostop_event_idx 	 = 0;
		m_setBCard_count = 0;		// 백대기 카드 카운트.
		m_input_CardType = 99;		// 입력된 카드번호.

		// The next Gostop_Process frame starts in PROCESS_READY, which first takes any extra card
		// lying alone on the board.
		m_GS_Modul_state = GS_Global.PROCESS_READY;
		m_CardOver_idx[0] = 99;
		m_CardOver_idx[1] = 99;
		m_CardOver_idx[2] = 99;
		
		
		m_all_Score = 0;
		CARD_DATA.R_GoCnt = 0;
		CARD_DATA.R_Double[0]	= 0;
		CARD_DATA.R_Double[1]	= 0;
		CARD_DATA.R_Double[2]	= 0;
		m_mission_button = false;
		
		m_State_Result = false;				//선언 유무.
		
		CARD_DATA.R_PScore[0]	= 0;
		CARD_DATA.R_PScore[1]	= 0;
		CARD_DATA.R_PScore[2]	= 0;
		CARD_DATA.R_GScore[0]	= 0;
		CARD_DATA.R_GScore[1]	= 0;
		CARD_DATA.R_GScore[2]	= 0;
		
		CARD_DATA.R_ResultType		= 0;
		CARD_DATA.R_NG_UpperState	= 0;
		
	 }
	 
	 /**
	  * Uses m_Rule_Card_Max from SetGameRule as a modulus, so it must be set first. Shuffles card
	  * numbers 1 to m_Rule_Card_Max, deals 7 to each seat and one card to board stacks 0 to 5,
	  * puts the rest in the stock and shuffles that again.
	  */
	 static void Mix_Card()
	 {
		int[] tmp_card = new int[53];
		int rnds	= 0,
 			tmps	= 0,
 			tmp		= 0;
 	
	 	// tmp_card has 53 places, so any cap up to 52 fits.
	 	for(int i = 0; i < m_Rule_Card_Max; i++){
	 		tmp_card[i] = i+1;
		}
	 	// Each position is swapped with a random position in 0..m_Rule_Card_Max-1.
	 	for(int i = 0; i < m_Rule_Card_Max; i++){	// 해당 카드에서 분배될 값.
			rnds = get_rand() % m_Rule_Card_Max;
			tmps = tmp_card[i];
			tmp_card[i]   = tmp_card[rnds];
			tmp_card[rnds] = tmps;
		}

		// tmp counts dealt cards: 7 rounds of 3 make 21, so the board starts at tmp_card[21].
		tmp = 0;
	 	// Online, seat s gets tmp_card[7s] to tmp_card[7s+6]: for m_MyNetnum 1, WhoTurn is {1, 2,
	 	// 0}, so slot 0 takes the block from 7. Devices with the same shuffle therefore deal the
	 	// same hands.
	 	if(m_NetType){
	 		if(m_MyNetnum == 0){
				for(int i = 0 ; i < 7; i++){
					m_setPCard_Type[CARD_DATA.WhoTurn[0]][i] = tmp_card[i];			// 나.
					m_setPCard_Type[CARD_DATA.WhoTurn[1]][i] = tmp_card[i+7];
					m_setPCard_Type[CARD_DATA.WhoTurn[2]][i] = tmp_card[i+14];
					tmp += 3;
				}
	 		
			}else if(m_MyNetnum == 1){
				for(int i = 0 ; i < 7; i++){
					m_setPCard_Type[CARD_DATA.WhoTurn[0]][i] = tmp_card[i+7];			// 나.
					m_setPCard_Type[CARD_DATA.WhoTurn[1]][i] = tmp_card[i+14];
					m_setPCard_Type[CARD_DATA.WhoTurn[2]][i] = tmp_card[i];
					tmp += 3;
				}
 			
			}else if(m_MyNetnum == 2){
				for(int i = 0 ; i < 7; i++){
					m_setPCard_Type[CARD_DATA.WhoTurn[0]][i] = tmp_card[i+14];			// 나.
					m_setPCard_Type[CARD_DATA.WhoTurn[1]][i] = tmp_card[i];
					m_setPCard_Type[CARD_DATA.WhoTurn[2]][i] = tmp_card[i+7];
					tmp += 3;
				}
 			
			}
			// Board stacks 0 to 5 get one card each; stacks 6 to 11 stay empty from
			// All_Reset_Card.
			for(int i = 0; i < 6; i++){
				m_setFCard_s[i][1] = tmp_card[tmp];	// 깔린 카드.
				m_setFCard_s[i][0] = 1;

				System.out.println("i = "+i+" | board card = "+m_setFCard_s[i][1]);
				tmp++;
			}
		}else{
			for(int i = 0 ; i < 7; i++){
				m_setPCard_Type[CARD_DATA.WhoTurn[0]][i] = tmp_card[i];			// 나.
				m_setPCard_Type[CARD_DATA.WhoTurn[1]][i] = tmp_card[i+7];
				m_setPCard_Type[CARD_DATA.WhoTurn[2]][i] = tmp_card[i+14];
				tmp += 3;
			}
			for(int i = 0; i < 6; i++){
				m_setFCard_s[i][1] = tmp_card[tmp];	// 깔린 카드.
				m_setFCard_s[i][0] = 1;
				System.out.println("i = "+i+" | board card = "+m_setFCard_s[i][1]);
				tmp++;
			}
		}

		// The remaining cards go to the stock: with two extra cards that is 23, and 21 + 6 + 23 =
		// 50 uses every shuffled card.
		for(int i = 0; i < m_Rule_Bonus_p+21; i++){
			m_setBCard_Type[i] = tmp_card[tmp];
			tmp++;
		}
		
		tmp = m_Rule_Bonus_p+21;
			
		// Hand counts are set to 7 for all three seats.
		m_SetPCard_count[0] = 7;
		m_SetPCard_count[1] = 7;
		m_SetPCard_count[2] = 7;
		
		// The stock is shuffled again over its own length.
		for(int i = 0; i < tmp; i++){
			rnds = get_rand() % tmp;
			tmps = m_setBCard_Type[i];
			m_setBCard_Type[i] = m_setBCard_Type[rnds];
			m_setBCard_Type[rnds] = tmps;
		}	// 그냥 섞기용.
		
		// 앞쪽 보너스 자리에 조커가 오면 일반 카드와 바꾼다.
		boolean remix = false;
		// Stock slots below m_Rule_Bonus_p are drawn last. A card above 48 found there is swapped
		// with a card of 48 or less picked at random from slots m_Rule_Bonus_p to
		// m_Rule_Bonus_p+9, retrying until one is found.
		for(int i = 0; i < m_Rule_Bonus_p; i++){
			if(m_setBCard_Type[i] > 48){
				remix = true;	// 섞기용.
				while(remix == true){
					rnds = m_Rule_Bonus_p + (get_rand() % 10);
					if(m_setBCard_Type[rnds] <= 48){
						tmps = m_setBCard_Type[i];
						m_setBCard_Type[i] = m_setBCard_Type[rnds];
						m_setBCard_Type[rnds] = tmps;
						remix = false;
					}
				}
			}
		}
		
		m_setBCard_count = tmp;	//백대기 카드 카운트.
		
		// Lays out the local hand with the spacing stored by SetPCard.
		SetPCard_Pos();
	 }
	 
	// 콤보 카드 타입 분류.
	static void GetECard_ImgInfo(int who, int type)
	{
		// Capacities of the four capture lists; type picks one.
		int TypeSize[] = {5, 9, 10, 28};
		int tmps = 0;
		int j = 0;
		CARDIMGINFO.Cnt = 0;
		
		// Copies cards up to the first 99, turning each card number into a 0-based image index.
		for(int i = 0; i < TypeSize[type]; i++)
		{
			tmps = GetECard_Type(who, type, i);
			if(tmps == 99)
				break;
			
			CARDIMGINFO.CardType[ j++ ] = tmps - 1;
			CARDIMGINFO.Cnt++;
		}
		
	}
	//카드 타입 분류.
	static int GetECard_Type(int who, int type, int count){
		// Returns 99 when count is past the list or type is outside 0 to 3.
		int tmp = 99;
		int TypeSize[] = {5, 9, 10, 28};
		
		if(count < TypeSize[type]) 
		{
			if(type == 0) 	tmp = m_haveCard_GType[who][count];
			else if(type == 1) 	tmp = m_haveCard_TType[who][count];
			else if(type == 2) 	tmp = m_haveCard_LType[who][count];
			else if(type == 3) 	tmp = m_haveCard_PType[who][count];
		}
		
		return tmp;
	}
	
	/**
	 * Closes gaps in a player's pi list in one pass. An empty slot pulls the next card down, past
	 * any run of empty slots, and any point index pointing at the old slot is moved with it, so
	 * m_CardPoint_*_Index stays valid. An empty slot with no card after it ends the list.
	 */
	static void HavePy_sort(int who){
		
		// Stops at 27 because the body reads a later slot and the list has 28 slots.
		for(int i = 0; i < 27; i++){
			
			if(m_haveCard_PType[who][i] == 99){	//카드가 빠지면... 재정렬 .

				int n = i+1;	// the next card, past any run of emptied slots
				while(n < 27 && m_haveCard_PType[who][n] == 99) n++;
				if(m_haveCard_PType[who][n] == 99){
					break;
				}else{
					m_haveCard_PType[who][i] = m_haveCard_PType[who][n];
				}
				
				// The moved card's g_TCard column 2 picks which index list to fix; for example a
				// 2-point card moved from slot 5 to slot 3 turns a 5 in m_CardPoint_two_Index into
				// 3.
				if(g_TCard[m_haveCard_PType[who][n]-1][2] == 1){
					for(int j = 0; j < m_CardPointCount[who][0]; j++){
						if(n == m_CardPoint_one_Index[who][j]){
							m_CardPoint_one_Index[who][j] = i;
						}
					}	
				}
				
				if(g_TCard[m_haveCard_PType[who][n]-1][2] == 2){
					for(int j = 0; j < m_CardPointCount[who][1]; j++){
						if(n == m_CardPoint_two_Index[who][j]){
							m_CardPoint_two_Index[who][j] = i;
						}
					}	
				}
				
				if(g_TCard[m_haveCard_PType[who][n]-1][2] == 3){
					for(int j = 0; j < m_CardPointCount[who][2]; j++){
						if(n == m_CardPoint_three_Index[who][j]){
							m_CardPoint_three_Index[who][j] = i;
						}
					}	
				}
				
				// The source slot is emptied so the next gap finds the card after it.
				m_haveCard_PType[who][n] = 99;
			}
			
		}
	}
	
	/**
	 * Updates stock drawing only while cards remain; with an empty stock CARD_DATA keeps its last
	 * values.
	 */
	static void GetBCard_ImgInfo()	// 백대기 카드 이미지 대입.!
	{
		if(m_setBCard_count != 0){
			CARD_DATA.BCardCnt = m_setBCard_count;
			CARD_DATA.BCardX	= m_setFCard_XY[0][0];
			CARD_DATA.BCardY	= m_setFCard_XY[0][1];
			Card_num = m_setBCard_Type[m_setBCard_count-1];
		}
	}
	
	/**
	 * Builds the board draw list layer by layer: all stacks' first cards, then all second cards,
	 * and so on, so upper cards come after lower ones. Entries start at 1 because entry 0 holds
	 * the count and the target stack of the selected hand card.
	 */
	static void GetFCard_ImgInfo()
	{
		int cnt = 0;
		for(int j = 0; j < 6; j++){
			for(int i = 0; i < 12; i++){
				if(m_setFCard_s[i][0] >= j+1){
					cnt++;
					// Each deeper card is shifted 5 px up and left, so the third card of stack 2
					// is drawn at m_setFCard_XY[3] minus 10.
					CARD_DATA.FCardInfo[cnt][0] = m_setFCard_s[i][j+1]-1;
					CARD_DATA.FCardInfo[cnt][1] = m_setFCard_XY[i+1][0]-j*5;	// i + 1 이 +붙은 이유는 백댸기카드 때문에.
					CARD_DATA.FCardInfo[cnt][2] = m_setFCard_XY[i+1][1]-j*5;
					CARD_DATA.FCardInfo[cnt][3] = i;
				}	
			}
		}
		
		CARD_DATA.FCardInfo[0][0] = cnt;
		
		// In modes 0 and 1 the local hand is read from seat row 0, otherwise from WhoTurn[0]; 99
		// means no card is selected.
		if(m_Card_select_idx < m_SetPCard_count[CARD_DATA.WhoTurn[0]]){
			if(Save_Data.Game_Mode != 0 && Save_Data.Game_Mode != 1){		// 멀티냐.
				CARD_DATA.FCardInfo[0][1] = m_setPCard_Pos[CARD_DATA.WhoTurn[0]][m_Card_select_idx];
			}else {
				CARD_DATA.FCardInfo[0][1] = m_setPCard_Pos[0][m_Card_select_idx];
			}
		}else{
			CARD_DATA.FCardInfo[0][1] = 99;
		}
		
	}



    /**
     * Reports the landing effect: all four entries are cleared, then [0] becomes 1 and [3]
     * m_Up_Card_Effect while m_Card_EffectChk is set.
     */
    static void Card_Get_EffectCheck()
    {
        CARD_DATA.Effect_Info[0] = 0;
        CARD_DATA.Effect_Info[1] = 0;
        CARD_DATA.Effect_Info[2] = 0;
        CARD_DATA.Effect_Info[3] = 0;

        if (!m_Card_EffectChk)
            return;
        CARD_DATA.Effect_Info[0] = 1;
        CARD_DATA.Effect_Info[3] = m_Up_Card_Effect;
    }

    /**
     * Finds the first board stack whose bottom card has the same g_TCard column 0 as card_type, or
     * 99. Numbers above the table size, such as the 99 of an empty slot, return 99 and are logged;
     * numbers below 1 return 99.
     */
    static int BCard_FCard_Chk(int card_type)
    {
        if (g_TCard.length < card_type) {
            Log.d("Log", "BCard_FCard_Chk  =  " + card_type + "    &&    " + g_TCard.length);
            return 99;
        }
        if (card_type < 1) {
            return 99;
        }
        for (int i = 0; i < 12; i++) {
            // Only the bottom card of each nonempty stack is compared.
            if (m_setFCard_s[i][0] >= 1 && m_setFCard_s[i][1] != 99) {
                if (g_TCard[m_setFCard_s[i][1] - 1][0] == g_TCard[card_type - 1][0]) {
                    return i;
                }
            }
        }
        return 99;
    }

    /**
     * true when all 12 stacks have count 0.
     */
    static boolean FCard_Nothing_Chk()
    {
        for (int i = 0; i < 12; i++)
        {
            if (m_setFCard_s[i][0] >= 1)
                return false;
        }

        return true;
    }

    /**
     * card_type is not read: returns the first empty stack, or 99 when all 12 hold cards.
     */
    static int NoMatch_FCard_Pos(int card_type)
    {
        for (int i = 0; i < 12; i++)
        {
            if (m_setFCard_s[i][0] == 0)
                return i;
        }
        return 99;
    }

    /**
     * Fills CARD_DATA.PCardInfo for the local hand: row 0 holds the count and the selected row,
     * rows 1 onward hold image index, x, y and a highlight flag. Other seats' counts go to row 11
     * in game type 0, or to rows 8 and 16 otherwise.
     */
    static void PCard_Match_ImgInfo(boolean same_flag)
    {
        int index = 0;
        if (m_GameType == 0)
        {
            CARD_DATA.PCardInfo[0][0] = m_SetPCard_count[CARD_DATA.WhoTurn[0]];
            CARD_DATA.PCardInfo[11][0] = m_SetPCard_count[CARD_DATA.WhoTurn[1]];
        }
        else
        {
            CARD_DATA.PCardInfo[0][0] = m_SetPCard_count[CARD_DATA.WhoTurn[0]];
            CARD_DATA.PCardInfo[8][0] = m_SetPCard_count[CARD_DATA.WhoTurn[1]];
            CARD_DATA.PCardInfo[16][0] = m_SetPCard_count[CARD_DATA.WhoTurn[2]];
        }

        while (index < CARD_DATA.PCardInfo[0][0])
        {
            index++;

            CARD_DATA.PCardInfo[index][0] = m_setPCard_Type[CARD_DATA.WhoTurn[0]][index - 1];

            // Empty slots keep 99 and get no position; cards become 0-based image indices.
            if (CARD_DATA.PCardInfo[index][0] != 99)
            {
                CARD_DATA.PCardInfo[index][0]--;
                CARD_DATA.PCardInfo[index][1] = m_setPCard_X[index - 1];
                // The highlight (1) marks a card that matches a board stack, and is shown only
                // while waiting for the local player and when same_flag is set.
                if ((same_flag) && (m_GS_Modul_state == GS_Global.PROCESS_STAND))
                {
                    CARD_DATA.PCardInfo[index][2] = m_setPCard_Y[index - 1];
                    if (m_setPCard_Pos[CARD_DATA.WhoTurn[0]][index - 1] == 99)
                        CARD_DATA.PCardInfo[index][3] = 0;
                    else
                        CARD_DATA.PCardInfo[index][3] = 1;
                }
                else
                {
                    CARD_DATA.PCardInfo[index][2] = m_setPCard_Y[index - 1];
                    CARD_DATA.PCardInfo[index][3] = 0;
                }
                // Row 0 column 1 records which row holds the selected card.
                if (m_Card_select_idx == index - 1)
                {
                    CARD_DATA.PCardInfo[0][1] = index;
                }
            }
        }
    }

    /**
     * Spreads the local hand from x = setting[0] at the preferred spacing, or narrows it to fit.
     * Example: x 20, width 480, spacing 70 and 8 cards need 560 > 440, so spacing becomes 440/10 =
     * 44; over_w = 20 + 396 + 70 - 480 = 6, which is above 4, so spacing drops to 43.
     */
    static void SetPCard_Pos()
    {
        // An empty hand returns early, which also keeps the last-card index below from going to
        // -1.
        if (m_SetPCard_count[CARD_DATA.WhoTurn[0]] < 1)
            return;
        int t_idx = 0;
        int distance_w = m_setPCard_Setting[3];
        // Narrow the card spacing when the hand does not fit the available width
        if (m_SetPCard_count[CARD_DATA.WhoTurn[0]] * m_setPCard_Setting[3] > m_setPCard_Setting[1] - m_setPCard_Setting[0] * 2)
        {
            distance_w = (m_setPCard_Setting[1] - m_setPCard_Setting[0] * 2) / 10;

            int over_w = m_setPCard_Setting[0] + distance_w * 9 + m_setPCard_Setting[3] - m_setPCard_Setting[1];
            // Overflow above 9 px narrows the spacing and pulls the last card left by the rest; 5
            // to 9 px only narrows; 1 to 4 px only pulls the last card.
            if (over_w > 9)
            {
                distance_w--;
                t_idx = over_w - 9;
            }
            else if (over_w > 4)
            {
                distance_w--;
            }
            else if (over_w > 0)
            {
                t_idx = over_w;
            }
        }
        for (int i = 0; i < m_SetPCard_count[CARD_DATA.WhoTurn[0]]; i++)
        {
            m_setPCard_X[i] = m_setPCard_Setting[0] + distance_w * i;
            m_setPCard_Y[i] = m_setPCard_Setting[2];
        }
        // Only the rightmost card takes the t_idx shift.
        m_setPCard_X[m_SetPCard_count[CARD_DATA.WhoTurn[0]] - 1] -= t_idx;
    }

    /**
     * Selection sort of one seat's hand by card number, carrying the triple flags; 99 sorts after
     * every card number, so empty slots move to the end. Only the first m_SetPCard_count slots are
     * sorted, so a slot is cleared to 99 and sorted before the count is lowered.
     */
    static void PCard_Sort(int who_type)
    {
        for (int i = 0; i < m_SetPCard_count[who_type] - 1; i++)
        {
            int idx = i;

            for (int j = i + 1; j < m_SetPCard_count[who_type]; j++)
            {
                if (m_setPCard_Type[who_type][j] < m_setPCard_Type[who_type][idx])
                    idx = j;
            }

            int target = m_setPCard_Type[who_type][idx];
            boolean target1 = m_setPCard_Triple[who_type][idx];

            m_setPCard_Type[who_type][idx] = m_setPCard_Type[who_type][i];
            m_setPCard_Triple[who_type][idx] = m_setPCard_Triple[who_type][i];

            m_setPCard_Type[who_type][i] = target;
            m_setPCard_Triple[who_type][i] = target1;
        }
    }

    /**
     * Recomputes m_setPCard_Pos for one seat: each card of 48 or less gets the first board stack
     * with the same month, (card-1)/4. Extra cards above 48 never match.
     */
    static void PCard_Match_Chk(int who_type)
    {
        m_CardPoint_Event_Emgc[4] = false;
        for (int i = 0; i < 10; i++)
            m_setPCard_Pos[who_type][i] = 99;
        for (int i = 0; i < m_SetPCard_count[who_type]; i++)
        {
            if (m_setPCard_Type[who_type][i] <= 48)
            {
                for (int j = 0; j < 12; j++)
                {
                    if ((m_setFCard_s[j][0] > 0) &&
                            ((m_setPCard_Type[who_type][i] - 1) / 4 == (m_setFCard_s[j][1] - 1) / 4))
                    {
                        // For seats other than the local one, a match on one of the listed board
                        // cards sets hint [4] and stores that card's month in m_Emgc_Card_num[12];
                        // for example board card 29 gives (29-1)/4+1 = 8. A later match in the
                        // loop overwrites it.
                        if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 1))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 1;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 9))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 3;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 29))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 8;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 41))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 11;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 45))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 12;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 42))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 11;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 33))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 9;
                        }
                        else if ((who_type != CARD_DATA.WhoTurn[0]) && (m_setFCard_s[j][1] == 48))
                        {
                            m_CardPoint_Event_Emgc[4] = true;
                            m_Emgc_Card_num[12] = 12;
                        }
                        m_setPCard_Pos[who_type][i] = j;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Marks same-month runs in a sorted hand. idx_w is the run length from slot i, at most 4 and
     * only over cards below 49, and i jumps past each run. Example: cards 5, 6, 7 (month 2) at
     * slots 0 to 2 give idx_w 3 and flag all three. The bound card_count-2 leaves out runs
     * starting in the last two slots.
     */
    static void PCard_Shake_Chk(int who_type, boolean gStart, int card_count)
    {
        int idx_w = 0;
        for (int i = 0; i < card_count - 2; i += idx_w)
        {
            idx_w = 1;
            for (int j = i + 1; (j < i + 4) && (j <= 9) &&
                    ((m_setPCard_Type[who_type][i] - 1) / 4 ==
                            (m_setPCard_Type[who_type][j] - 1) / 4) && m_setPCard_Type[who_type][j] < 49; j++)
            {
                idx_w++;
            }
            // With gStart, four of a month starts event 33 at once and returns; otherwise four
            // cards are flagged like three.
            if ((idx_w == 4) && (gStart))
            {
                m_CardOver_idx[who_type] = (g_TCard[m_setPCard_Type[who_type][i] - 1][0] - 1) * 4;
                CARD_DATA.R_CardOverType = m_CardOver_idx[who_type];
                CARD_DATA.R_CardOverWho = who_type;
                m_Gostop_event_Chk[0] = 33;
                SetEvent_Time(33);
                return;
            }
            if ((idx_w == 3) || (idx_w == 4))
            {
                for (int j = i; j < i + idx_w; j++)
                {
                    m_setPCard_Triple[who_type][j] = true;
                }
            }
        }
    }

    /**
     * Runs after dealing: sorts and flags each hand (10 slots scanned in game type 0, 7
     * otherwise), then merges board stacks 0 to 7 that share a month.
     */
    static void GSNG_Start_Chk()
    {
        if (m_GameType == 0)
        {
            PCard_Sort(CARD_DATA.WhoTurn[0]);
            PCard_Sort(CARD_DATA.WhoTurn[1]);
            PCard_Shake_Chk(CARD_DATA.WhoTurn[0], true, 10);
            PCard_Shake_Chk(CARD_DATA.WhoTurn[1], true, 10);
        }
        else
        {
            PCard_Sort(CARD_DATA.WhoTurn[0]);
            PCard_Sort(CARD_DATA.WhoTurn[1]);
            PCard_Sort(CARD_DATA.WhoTurn[2]);
            PCard_Shake_Chk(CARD_DATA.WhoTurn[0], true, 7);
            PCard_Shake_Chk(CARD_DATA.WhoTurn[1], true, 7);
            PCard_Shake_Chk(CARD_DATA.WhoTurn[2], true, 7);
        }

        // A stack whose bottom card matches an earlier stack moves onto it. Example: stack 1 holds
        // card 10 and stack 4 card 11, both month 3; at i = 4 BCard_FCard_Chk returns 1, so card
        // 11 becomes stack 1's second card and stack 4 empties. An empty stack passes 99, which
        // returns 99.
        for (int i = 0; i < 8; i++)
        {
            int tmps = BCard_FCard_Chk(m_setFCard_s[i][1]);
            if ((tmps != i) && (tmps != 99))
            {
                m_setFCard_s[tmps][(m_setFCard_s[tmps][0] + 1)] = m_setFCard_s[i][1];
                m_setFCard_s[tmps][0] += 1;
                m_setFCard_s[i][1] = 99;
                m_setFCard_s[i][0] = 0;
            }
        }
    }

    static void InputCard_ImgInfo()
    {
        CARD_DATA.ICardInfo[0] = m_input_CardType;
        CARD_DATA.ICardInfo[1] = m_input_CardX;
        CARD_DATA.ICardInfo[2] = m_input_CardY;
    }

    /**
     * Copies the flags of the two losers and the winner into Lose1, Lose2 and Win for the result
     * screen. R_ResultType 0 to 2 names the winner's display slot; 3 leaves all three indices at
     * seat 0.
     */
    static void ResultDatas()
    {
        int win_idx = 0;
        int lose1_idx = 0;
        int lose2_idx = 0;
        if (CARD_DATA.R_ResultType != 3)
        {
            if (CARD_DATA.R_ResultType == 0)
            {
                win_idx = CARD_DATA.WhoTurn[0];
                lose1_idx = CARD_DATA.WhoTurn[1];
                lose2_idx = CARD_DATA.WhoTurn[2];
            }
            else if (CARD_DATA.R_ResultType == 1)
            {
                win_idx = CARD_DATA.WhoTurn[1];
                lose1_idx = CARD_DATA.WhoTurn[0];
                lose2_idx = CARD_DATA.WhoTurn[2];
            }
            else if (CARD_DATA.R_ResultType == 2)
            {
                win_idx = CARD_DATA.WhoTurn[2];
                lose1_idx = CARD_DATA.WhoTurn[0];
                lose2_idx = CARD_DATA.WhoTurn[1];
            }
        }
        Lose1[0] = m_TwoPointCheck[lose1_idx][1];
        Lose1[1] = m_TwoPointCheck[lose1_idx][2];
        Lose1[2] = m_TwoPointCheck[lose1_idx][3];

        Lose2[0] = m_TwoPointCheck[lose2_idx][1];
        Lose2[1] = m_TwoPointCheck[lose2_idx][2];
        Lose2[2] = m_TwoPointCheck[lose2_idx][3];

        // Win[1] is 1 when the winner reached the seventh type-1 card (event state 5), Win[2] its
        // [0] count from Put_Card_Set, Win[3] its go count.
        Win[1] = m_CardPoint_Event_St[win_idx][5] != 0 ? 1 : 0;
        Win[2] = m_TwoPointCheck[win_idx][0];
        Win[3] = m_Go_Count[win_idx];
    }

    /**
     * Writes each seat's multiplier into CARD_DATA.R_Double and returns put_who's go bonus: its go
     * count, capped at 2 from three goes up. The winner comes from R_ResultType, mapped through
     * WhoTurn online.
     */
    static int Add_Score(int put_who)
    {
        int check_who = 0;

        int[] tmp = new int[3];
        int[] Double_cnt = {1, 1, 1};

        if (m_NetType)
        {
            if (CARD_DATA.R_ResultType == 0)
                check_who = CARD_DATA.WhoTurn[0];
            else if (CARD_DATA.R_ResultType == 1)
                check_who = CARD_DATA.WhoTurn[1];
            else if (CARD_DATA.R_ResultType == 2)
                check_who = CARD_DATA.WhoTurn[2];
        }
        else
        {
            check_who = CARD_DATA.R_ResultType;
        }

        for (int i = 0; i < 3; i++)
        {
            if (CARD_DATA.R_ResultType == 3)
                break;
            // The exponent adds the winner's [0] count, this seat's [1] and [2] flags and 1 for
            // the winner's event state 5. Example: winner [0] = 1, seat [1] = 1, m_PushD 0 and 4
            // goes give 2^2 × 1 × 2^(4-2) = 16.
            tmp[i] = m_TwoPointCheck[check_who][0] + m_TwoPointCheck[i][1] +
                    m_TwoPointCheck[i][2] + (m_CardPoint_Event_St[check_who][5] != 0 ? 1 : 0);
            // An exponent above 10 ends the loop, leaving that seat and later ones with their
            // previous R_Double.
            if (tmp[i] > 10)
                break;
            for (int j = 0; j < tmp[i]; j++)
                Double_cnt[i] *= 2;
            Double_cnt[i] *= m_PushD + 1;

            if (m_Go_Count[check_who] >= 3)
            {
                for (int k = 0; k < m_Go_Count[check_who] - 2; k++)
                    Double_cnt[i] *= 2;
            }
            CARD_DATA.R_Double[i] = Double_cnt[i];
        }
        // For example 1 go returns 1 and 5 goes return 2.
        return (m_Go_Count[put_who] >= 3) ? 2 : m_Go_Count[put_who];
    }


/*		고스톱 모듈		*/



























	static void HaveCard_Chk(int put_who,int card_num)
	{

		int card_type;
		int card_hard;
		// Adds card_num to put_who's capture list picked by g_TCard column 1 and updates section
		// scores, event counters and CPU hints. Column 1 value 4 occurs only in row 32 (card 33),
		// which is handled first.
		card_type = g_TCard[card_num-1][1];

		int other_who[] = new int[2];

        Log.d("Log", "HaveCard_Chk" + "  =  " + card_num + "           " + put_who);

		// The first type-4 card seen is remembered with m_gu_type 4; once m_gu_type has become 3
		// the card is scored as type 3.
		if(card_type == 4 && m_gu_type == 0)			//	구패 타입
		{
			m_gu_type = card_type;
			m_gu_type_num = card_num;
		}
		if(card_type == 4 && m_gu_type == 3)
        {
	   		card_type = m_gu_type;
        }

		if(put_who == 0)		{		other_who[0] = CARD_DATA.WhoTurn[1];	other_who[1] = CARD_DATA.WhoTurn[2];	}
		else if(put_who == 1)	{		other_who[0] = CARD_DATA.WhoTurn[0];	other_who[1] = CARD_DATA.WhoTurn[2];	}
		else if(put_who == 2)	{		other_who[0] = CARD_DATA.WhoTurn[0];	other_who[1] = CARD_DATA.WhoTurn[1];	}

		// A CPU seat decides at once from m_nine_type. For the local or a remote human seat
		// m_gu_type and card_type stay 4, so no case below runs; PROCESS_GET_GO then opens the
		// choice box and Py9Select adds the card.
		if(m_gu_type == 4)			// 구패 타입
		{
			if(!NetWork_Data.Type)
			{
				if(put_who == 1 || put_who == 2)
				{
					if(!m_nine_type)    card_type = 3;
					else				card_type = 1;

					m_gu_type = 3;

				}
				else						m_gu_type = 4;
			}
			else
			{
				if(m_Net_CPU == m_input_who)
				{
						if(!m_nine_type)	card_type = 3;
						else				card_type = 1;

						m_gu_type = 3;
				}
				else						m_gu_type = 4;
			}
		}

		// Records that month as taken; extra cards have months 13 and up and are skipped.
		card_hard = g_TCard[card_num-1][0]-1;
		if(card_hard < 12)	CARD_DATA.hard_Card[card_hard] = true;

		switch(card_type)
		{

				case 0:

					m_haveCard_GType[put_who][ m_haveGType_count[put_who] ] = card_num;			//	광 카드 목록 저장
					m_haveGType_count[put_who]++;

					// A seat that takes its first type-0 card loses the [1] flag.
					if(m_haveGType_count[put_who] == 1)
					{
						if(m_TwoPointCheck[put_who][1] == 1)			m_TwoPointCheck[put_who][1] = 0;
					}
					else if(m_haveGType_count[put_who] == 3)
					{
						// 3광
						m_section_Score[put_who][0] = 3;
						m_CardPoint_Event_St[put_who][6] = 1;

						// 비광이 끼면 2점
						for(int i=0; i<3; i++)	{ if(m_haveCard_GType[put_who][i] == 45) {m_section_Score[put_who][0] = 2;break;}	}
					}
					else if(m_haveGType_count[put_who] == 4)
					{
						// 4광
						m_section_Score[put_who][0] = 4;
						// Four cards replace the three-card event state, and five replace both.
						m_CardPoint_Event_St[put_who][11] = 1;

						if(m_CardPoint_Event_St[put_who][6] == 1)		m_CardPoint_Event_St[put_who][6] = 0;
					}
					else if(m_haveGType_count[put_who] == 5)
					{
						// 5광
						m_section_Score[put_who][0] = 15;
						m_CardPoint_Event_St[put_who][0] = 1;

						if(m_CardPoint_Event_St[put_who][6] == 1)		m_CardPoint_Event_St[put_who][6] = 0;
						if(m_CardPoint_Event_St[put_who][11] == 1)		m_CardPoint_Event_St[put_who][11] = 0;
					}
				break;
				case 1:

					m_haveCard_TType[put_who][ m_haveTType_count[put_who] ] = card_num;		//	열끗 카드 목록 저장
					m_haveTType_count[put_who]++;

					// Type-1 score is count minus 4 from five cards on, so 6 cards give 2.
					if(m_haveTType_count[put_who] >= 5)  { m_section_Score[put_who][1] = m_haveTType_count[put_who] - 4;  }		// 열끗 점수

					// With Option_6Dori outside modes 2 and 3, and once no such award was made:
					// holding cards 5, 13, 30 and 46 (GetECardChk takes the number minus 1) awards
					// 6, or 1 when a smaller group was awarded earlier, and blocks further awards.
					if(!m_Dori_Chk[2] && Save_Data.Option_6Dori && Save_Data.Game_Mode != 2 && Save_Data.Game_Mode != 3)				// 6도리
					{
						int RE_Flag;	RE_Flag=0;

						if(GetECardChk(put_who,1, 4))		{RE_Flag++;}
						if(GetECardChk(put_who,1, 12))	{RE_Flag++;}
						if(GetECardChk(put_who,1, 29))	{RE_Flag++;}
						if(GetECardChk(put_who,1, 45))	{RE_Flag++;}
						if(RE_Flag == 4)
						{
							if(!m_Dori_Chk[0] && !m_Dori_Chk[1])		{ m_event_Score[put_who] += 6;			m_Event_Sco[put_who][0] += 6;			}
							else										{ m_event_Score[put_who] ++;			m_Event_Sco[put_who][0] ++;				}
							m_CardPoint_Event_St[put_who][12] = 1;
							if(m_CardPoint_Event_St[put_who][1] == 1 || m_CardPoint_Event_St[put_who][13] == 1)		{ m_CardPoint_Event_St[put_who][1] = 0;	m_CardPoint_Event_St[put_who][13] = 0;}
							m_Dori_Chk[2] = true;
							m_Dori_Chk[1] = true;
							m_Dori_Chk[0] = true;
						}
					}

					// Cards with column 2 equal to 8 count toward group index 3 until any group
					// award; R_DanCnt mirrors all three seats for drawing.
					if(g_TCard[card_num-1][2] == 8 && !m_Dori_Chk[0] && !m_Dori_Chk[1] && !m_Dori_Chk[2])
					{
						m_CardPointEvent_count[put_who][3]++;
						CARD_DATA.R_DanCnt[0][3] = m_CardPointEvent_count[0][3];
						CARD_DATA.R_DanCnt[1][3] = m_CardPointEvent_count[1][3];
						CARD_DATA.R_DanCnt[2][3] = m_CardPointEvent_count[2][3];
						// A captured group card's month entry goes to 99 and its number is shown
						// in R_DanCardChk.
						if(card_num == 5)	{m_Emgc_Card_num[0] = 99;	CARD_DATA.R_DanCardChk[3][0] =  5;	}
						if(card_num == 13)	{m_Emgc_Card_num[1] = 99;	CARD_DATA.R_DanCardChk[3][1] = 13;	}
						if(card_num == 30)	{m_Emgc_Card_num[2] = 99;	CARD_DATA.R_DanCardChk[3][2] = 30;	}

						// Three cards award 5 points and event state 1, and clear the group-0 CPU
						// hint.
						if(m_CardPointEvent_count[put_who][3] == 3)
						{
							m_CardPoint_Event_St[put_who][1] = 1;
							m_event_Score[put_who] += 5;		m_Event_Sco[put_who][0] += 5;

							m_CardPoint_Event_Emgc[0] = false;
							m_CardPoint_Event_St[put_who][7] = 0;
							m_who_emgc[0] = 99;

							m_Dori_Chk[0] = true;
						}
						else if((m_CardPointEvent_count[0][3]== 2 && m_CardPointEvent_count[1][3]== 0 && m_CardPointEvent_count[2][3]== 0)
						   || (m_CardPointEvent_count[0][3]== 0 && m_CardPointEvent_count[1][3]== 2 && m_CardPointEvent_count[2][3]== 0)
						   || (m_CardPointEvent_count[0][3]== 0 && m_CardPointEvent_count[1][3]== 0 && m_CardPointEvent_count[2][3]== 2)	 )
						{
							// 한 사람만 두 장을 가진 경우
							m_CardPoint_Event_St[put_who][7] = 1;
							// Event state 7 later raises event 17 through PointEvent_Create, and
							// hint 0 steers the CPU toward the group's remaining month.
							m_CardPoint_Event_Emgc[0] = true;
							m_who_emgc[0] = put_who;
						}
						else
						{
							m_CardPoint_Event_St[put_who][7] = 0;
							m_CardPoint_Event_Emgc[0] = false;
							m_who_emgc[0] = 99;
						}
					}


					// With Option_Bidori outside modes 2 and 3: the sum reaches 3 with all of 5,
					// 13 and 30, or with two of them plus 46, since 46 counts only after exactly
					// two; that awards 5 points and event state 13. Example: holding 5, 13 and 46
					// gives 2 + 1 = 3.
					if(!m_Dori_Chk[0] && !m_Dori_Chk[1] && !m_Dori_Chk[2] && Save_Data.Option_Bidori && Save_Data.Game_Mode != 2 && Save_Data.Game_Mode != 3)
					{
						int RE_FlagA,RE_FlagB;	RE_FlagA=0; RE_FlagB=0;
						if(GetECardChk(put_who,1, 4))		{CARD_DATA.R_BiDoriCard_Chk[RE_FlagA]=4;	RE_FlagA++;}
						if(GetECardChk(put_who,1, 12))	{CARD_DATA.R_BiDoriCard_Chk[RE_FlagA]=12;   RE_FlagA++;}
						if(GetECardChk(put_who,1, 29))	{CARD_DATA.R_BiDoriCard_Chk[RE_FlagA]=29; RE_FlagA++;}
						if(GetECardChk(put_who,1, 45) && RE_FlagA == 2)	{CARD_DATA.R_BiDoriCard_Chk[RE_FlagA]=45;RE_FlagB++;   }
						if(RE_FlagA + RE_FlagB == 3 )
						{
							m_event_Score[put_who] += 5;		m_Event_Sco[put_who][0] += 5;
							m_CardPoint_Event_St[put_who][13] = 1;
							m_Dori_Chk[1] = true;
						}
					}

					// The seventh type-1 card sets event state 5, which Add_Score counts as an
					// extra doubling for the winner.
					if(m_haveTType_count[put_who] == 7)		 {m_CardPoint_Event_St[put_who][5] = 1;}

					break;

				case 2:
					m_haveCard_LType[put_who][ m_haveLType_count[put_who] ] = card_num;	//	띠 카드 목록 저장
					m_haveLType_count[put_who]++;

					// Capturing a group card clears its month entry and records it in
					// R_DanCardChk: column-2 value 4 covers cards 22, 34, 38, value 5 cards 2, 6,
					// 10, value 6 cards 14, 18, 26.
					if(g_TCard[card_num-1][2] == 4)
					{
						if(card_num == 22)		{	m_Emgc_Card_num[3] = 99;	CARD_DATA.R_DanCardChk[0][0] = 22;	}
						else if(card_num == 34)	{	m_Emgc_Card_num[4] = 99;	CARD_DATA.R_DanCardChk[0][1] = 34;	}
						else if(card_num == 38)	{	m_Emgc_Card_num[5] = 99;	CARD_DATA.R_DanCardChk[0][2] = 38;	}
					}
					if(g_TCard[card_num-1][2] == 5)
					{
						if(card_num == 2)		{	m_Emgc_Card_num[6] = 99;	CARD_DATA.R_DanCardChk[1][0] = 2;	}
						else if(card_num == 6)	{	m_Emgc_Card_num[7] = 99;	CARD_DATA.R_DanCardChk[1][1] = 6;	}
						else if(card_num == 10)	{	m_Emgc_Card_num[8] = 99;	CARD_DATA.R_DanCardChk[1][2] = 10;	}
					}
					if(g_TCard[card_num-1][2] == 6)
					{
						if(card_num == 14)		{	m_Emgc_Card_num[9] = 99;	CARD_DATA.R_DanCardChk[2][0] = 14;	}
						else if(card_num == 18)	{	m_Emgc_Card_num[10] = 99;	CARD_DATA.R_DanCardChk[2][1] = 18;	}
						else if(card_num == 26)	{	m_Emgc_Card_num[11] = 99;	CARD_DATA.R_DanCardChk[2][2] = 26;	}
					}

					// Type-2 score is count minus 4 from five cards on.
					if(m_haveLType_count[put_who] >= 5) { m_section_Score[put_who][2] = m_haveLType_count[put_who] - 4; }	// 띠 점수

					// Each card belongs to at most one group, so each branch breaks. Three cards
					// give 3 points and event state 2+i; one seat alone holding two sets state
					// 8+i, which raises event 18+i later, and hint 1+i.
					for(int i=0; i<3; i++)		{

						if(g_TCard[card_num-1][2] == 4+i)
						{
							m_CardPointEvent_count[put_who][i]++;
										CARD_DATA.R_DanCnt[0][i] = m_CardPointEvent_count[0][i];
										CARD_DATA.R_DanCnt[1][i] = m_CardPointEvent_count[1][i];
										CARD_DATA.R_DanCnt[2][i] = m_CardPointEvent_count[2][i];

							if(m_CardPointEvent_count[put_who][i] == 3)
							{
								m_CardPoint_Event_St[put_who][2+i] = 1;

								m_event_Score[put_who] += 3;		m_Event_Sco[put_who][1] += 3;

								m_CardPoint_Event_Emgc[1+i] = false;
								m_CardPoint_Event_St[put_who][8+i] = 0;
								m_who_emgc[1+i] = 99;
								break;
							}
							else if((m_CardPointEvent_count[0][i] == 2 && m_CardPointEvent_count[1][i] == 0 && m_CardPointEvent_count[2][i] == 0)
								    || (m_CardPointEvent_count[0][i] == 0 && m_CardPointEvent_count[1][i] == 2 && m_CardPointEvent_count[2][i] == 0)
								    || (m_CardPointEvent_count[0][i] == 0 && m_CardPointEvent_count[1][i] == 0 && m_CardPointEvent_count[2][i] == 2)	)
							{
								// 한 사람만 두 장을 가진 경우
								m_CardPoint_Event_St[put_who][8+i] = 1;

								m_CardPoint_Event_Emgc[1+i] = true;
								m_who_emgc[1+i] = put_who;
								break;
							}
							else
							{
								m_CardPoint_Event_St[put_who][8+i] = 0;
								m_CardPoint_Event_Emgc[1+i] = false;
								m_who_emgc[1+i] = 99;
								break;
							}
						}
					}
				break;
				case 3:

					m_haveCard_PType[put_who][ m_havePType_count[put_who] ] = card_num;	//	피 카드 목록 저장
					m_havePType_count[put_who]++;

					// Pi cards also record their slot in the index list for their point value,
					// used when pi are later taken away.
					if(g_TCard[card_num-1][2] == 1)			{	m_CardPoint_one_Index[put_who][m_CardPointCount[put_who][0]] = m_havePType_count[put_who] - 1;		m_CardPointCount[put_who][0]++;		}
					else if(g_TCard[card_num-1][2] == 2)	{	m_CardPoint_two_Index[put_who][m_CardPointCount[put_who][1]] = m_havePType_count[put_who] - 1;	m_CardPointCount[put_who][1]++;		}
					else if(g_TCard[card_num-1][2] == 3)	{	m_CardPoint_three_Index[put_who][m_CardPointCount[put_who][2]] = m_havePType_count[put_who] - 1;  m_CardPointCount[put_who][2]++;	}

					// Example: 5 one-point, 2 two-point and 1 three-point cards give 5 + 4 + 3 =
					// 12 points and a pi score of 3.
					m_py_allpoint[put_who] = m_CardPointCount[put_who][0] + m_CardPointCount[put_who][1] * 2 + m_CardPointCount[put_who][2] * 3;

					if(m_py_allpoint[put_who] >= 10) { m_section_Score[put_who][3] = m_py_allpoint[put_who] - 9; }								// 피 점수

					// An opponent flag set earlier is dropped once this seat reaches 8 pi points
					// in game type 0 or 6 otherwise, or has none.
					if(m_TwoPointCheck[put_who][2] == 1)
					{
						if(m_GameType == 0)
						{
							if(m_py_allpoint[put_who] >= 8 || m_py_allpoint[put_who] == 0)	m_TwoPointCheck[put_who][2] = 0;
						}
						else
						{
							if(m_py_allpoint[put_who] >= 6 || m_py_allpoint[put_who] == 0)	m_TwoPointCheck[put_who][2] = 0;
						}
					}
				break;
			}

	}


	/**
	 * Clears per-turn capture data. Put_Card_Set calls it after choosing event [0], so [0] and
	 * m_Get_type_putCard[0] are kept while the flipped-card values start fresh.
	 */
	static void Init_TurnData         ()
	{
		m_Gostop_event_Chk[1] 	  = 0;
		m_Gostop_event_idx 	  = 0;

		m_TagetCard_idx[0] 	  = 0;
		m_TagetCard_idx[1] 	  = 0;
		m_TagetCard_idx[2] 	  = 0;

		m_Get_type_putCard[1]     = false;

		m_Card_EffectChk        = false;
		m_Up_Card_Effect        = 0;
		m_Card_Effect_Position  = 99;

		m_GetBonuse_Pos[0]		  = 99;
		m_GetBonuse_Pos[1]		  = 99;
		m_GetBonuse_Pos[2]		  = 99;
		m_GetBonuse_count       = 0;

	}

	//-------------------------------------
	static void Event_NextChk()
	{
		// Chooses where play resumes after cards were taken from opponents, from the event code at
		// m_Gostop_event_idx. The triple-get code continues with the flip when it came from the
		// hand card (index 0) and with collection otherwise; the card-clear, bomb and kiss/double
		// codes go to turn end, flip and collection. Other codes leave the state unchanged.
		boolean chk = false;
		if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == GS_Global.GOSTOPEVENT_TRIPLE_GET)
		{
			if(m_Gostop_event_idx == 0)		{	SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_READY);		}
			else
			{
				SetGS_Modul_state(GS_Global.PROCESS_GET_READY);
			}
		}
		else if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == GS_Global.GOSTOPEVENT_CARDCLEAR)
		{
			SetGS_Modul_state(GS_Global.PROCESS_TURN_COMPLETE);
			chk = true;
		}
		else if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == GS_Global.GOSTOPEVENT_BOMB)
		{
			SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_READY);
			chk = true;
		}
		else if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == GS_Global.GOSTOPEVENT_KISS || m_Gostop_event_Chk[ m_Gostop_event_idx ] == GS_Global.GOSTOPEVENT_DOUBLE)
		{
			SetGS_Modul_state(GS_Global.PROCESS_GET_READY);
			chk = true;
		}


		// Each path except the triple-get one bumps R_NextSndFlag.
		if(chk)	CARD_DATA.R_NextSndFlag++;

	}







	/**
	 * First hand slot that matches a board stack, or 0 when none does, so the cursor starts on a
	 * playable card.
	 */
	static int InputCard_focus(int who)
	{
		int Select_idx	= 0;

		for(int i=0; i<m_SetPCard_count[who]; i++)
		{
			if(m_setPCard_Pos[who][i] != 99)
			{
				Select_idx = i;
				break;
			}
		}
		return Select_idx;
	}



	/**
	 * First matching slot other than m_Output_Card, or 99 when there is none.
	 */
	static int AI_Put_Card_Chk()
	{
		int Put_Card	= 99;
		for(int i=0; i<m_SetPCard_count[m_input_who]; i++)
		{
			if(m_setPCard_Pos[m_input_who][i] != 99 && m_Output_Card != i)
			{
				Put_Card	= i;
				break;
			}
		}
		return Put_Card;
	}



	/**
	 * Plays the first matching hand card of month m_PutCard_idx (1-based, compared with
	 * (card-1)/4) and turns off the stock-top check; returns whether a card was played.
	 */
	static boolean Emgc_Card_Chk()
	{
		boolean Chk	= false;

		for(int i=0; i<m_SetPCard_count[m_input_who]; i++)
		{
			if(m_setPCard_Pos[m_input_who][i] != 99)
			{
				if( (m_setPCard_Type[m_input_who][i]-1)/4 == m_PutCard_idx - 1)
				{
					System.out.println("---------------Put_Card_Set = 33333333333");

					Put_Card_Set(m_input_who, i);
					m_CardPoint_Event_Emgc[5] = false;

					Chk	= true;
					break;
				}
			}
		}

		return Chk;
	}




	/**
	 * Picks the last hand slot whose card is not in a hinted month and is not card 1, 9, 29, 45,
	 * 41, 33, 42 or 48; returns 0 when every slot is filtered out.
	 */
	static int Best_PutCard_Cpu()
	{
		int Best_Card	= 99;
		boolean Chk;

		for(int i=0; i<m_SetPCard_count[m_input_who]; i++)
		{
			Chk = true;

			if(m_CardPoint_Event_Emgc[0])
			{
				if((m_setPCard_Type[m_input_who][i]-1)/4	== m_Best_putCard_num[0]-1	)
				{
					System.out.println("-------------고도리 이벤트 걸렸지롱");
					Chk = false;
				}
			}
			if(Chk)
			{
				if(m_CardPoint_Event_Emgc[1])
				{
					if((m_setPCard_Type[m_input_who][i]-1)/4	== m_Best_putCard_num[1]-1	)
					{
						System.out.println("-------------청단 이벤트 걸렸지롱");
						Chk = false;
					}
				}
			}
			if(Chk)
			{
				if(m_CardPoint_Event_Emgc[2])
				{
					if((m_setPCard_Type[m_input_who][i]-1)/4	== m_Best_putCard_num[2]-1	)
					{
						System.out.println("------------홍단 이벤트 걸렸지롱");
						Chk = false;
					}
				}
			}
			if(Chk)
			{
				if(m_CardPoint_Event_Emgc[3])
				{
					if((m_setPCard_Type[m_input_who][i]-1)/4	== m_Best_putCard_num[3]-1	)
					{
						System.out.println("-------------초단 이벤트 걸렸지롱");
						Chk = false;
					}
				}
			}

			if(Chk)
			{
				if(m_setPCard_Type[m_input_who][i] == 1)			Chk = false;
				else if(m_setPCard_Type[m_input_who][i] == 9)		Chk = false;
				else if(m_setPCard_Type[m_input_who][i] == 29)		Chk = false;
				else if(m_setPCard_Type[m_input_who][i] == 45)		Chk = false;
				else if(m_setPCard_Type[m_input_who][i] == 41)		Chk = false;
			}

			if(Chk)
			{
				if(m_setPCard_Type[m_input_who][i] == 33)			Chk = false;
				else if(m_setPCard_Type[m_input_who][i] == 42)		Chk = false;
				else if(m_setPCard_Type[m_input_who][i] == 48)		Chk = false;
			}


			if(Chk)
			{
				Best_Card = i;
			}
		}

		System.out.println("가장 내기 좋은패======="+Best_Card);
		if(Best_Card == 99)	Best_Card = 0;

		return Best_Card;
	}


	/**
	 * Passes the turn: in game type 0 between WhoTurn[0] and WhoTurn[1], otherwise 0 → 1 → 2 → 0.
	 * The next seat's matches are recomputed, and for the local seat the cursor moves to its first
	 * playable card.
	 */
	static void Turn_NextChk()
	{
	if(m_GameType == 0)
	{
		if(m_input_who == CARD_DATA.WhoTurn[0]  )
		{
			m_input_who = CARD_DATA.WhoTurn[1];
			SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);// Enemy_turn
			PCard_Match_Chk(CARD_DATA.WhoTurn[1]);
		}
		else
		{
			m_input_who = CARD_DATA.WhoTurn[0];
			SetGS_Modul_state(GS_Global.PROCESS_STAND);	// Input_turn
			PCard_Match_Chk(CARD_DATA.WhoTurn[0]);
			m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);
		}
	}
	else
	{
		if( m_input_who == CARD_DATA.WhoTurn[0] )
		{
			m_input_who = CARD_DATA.WhoTurn[1];
			SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);
			PCard_Match_Chk(CARD_DATA.WhoTurn[1]);
		}
		else if( m_input_who == CARD_DATA.WhoTurn[1] )
		{
			m_input_who = CARD_DATA.WhoTurn[2];
			SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);
			PCard_Match_Chk(CARD_DATA.WhoTurn[2]);
		}
		else if( m_input_who == CARD_DATA.WhoTurn[2] )
		{
			m_input_who = CARD_DATA.WhoTurn[0];
			SetGS_Modul_state(GS_Global.PROCESS_STAND);
			PCard_Match_Chk(CARD_DATA.WhoTurn[0]);
			m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);	m_sound = true;
		}
	}

		Log.d("Log", "m_input_who = " + m_input_who);

		// Clears the per-turn sound and touch-effect flags for the next seat.
		CARD_DATA.R_BadEffSndFlag = 0;
		CARD_DATA.R_Touch_CardEff_Dir = 1;
	}



	
	/**
	 * Called once per frame. It mirrors counters to CARD_DATA and refreshes multipliers, then runs
	 * one step of the current state; most steps end by choosing the next state through
	 * SetGS_Modul_state.
	 */
	static void Gostop_Process()
	{	
		int i;
		int j;
		int k;
		CARD_DATA.R_Modul_state = m_GS_Modul_state;
		
		CARD_DATA.R_InPutWho = m_input_who;
											
		for( i = 0 ; i < 3 ; i++ )
		{
			CARD_DATA.R_PyEA[i] = m_py_allpoint[i];
			CARD_DATA.R_BoomSwing[i] = m_BoomSwing[i];
			CARD_DATA.R_TripleCnt[i] = m_Triple_Number[i];
			CARD_DATA.R_EventCard[i] = 0;
			
			for( j = 0 ; j < 4 ; j++ )
			{ 
				CARD_DATA.R_DanCnt[i][j] = m_CardPointEvent_count[i][j];
			}
		}
		
		m_GameDTimer++;
		if(m_GameDTimer > 999999999)
			m_GameDTimer = 0;
		
		// Add_Score runs for every seat each frame to keep R_Double current; totals are summed
		// only in PROCESS_TURN_COMPLETE. Example: sections 3 + 0 + 1 + 2, events 0 and one go give
		// 7.
		for( i = 0 ; i < 3 ;i++ )
		{
			int GoNum = Add_Score(i);

			if( m_GS_Modul_state != GS_Global.PROCESS_TURN_COMPLETE)
				continue;
			
			m_all_Score = (m_section_Score[i][0] + m_section_Score[i][1] +m_section_Score[i][2]+m_section_Score[i][3]+m_event_Score[i]+GoNum);
			
			if( i == CARD_DATA.WhoTurn[0])
			{
				CARD_DATA.R_PScore[CARD_DATA.WhoTurn[0]] = m_all_Score;
			}
			else if( i== CARD_DATA.WhoTurn[1])
			{
				CARD_DATA.R_PScore[CARD_DATA.WhoTurn[1]] = m_all_Score;
			}
			else if( i== CARD_DATA.WhoTurn[2])
			{
				CARD_DATA.R_PScore[CARD_DATA.WhoTurn[2]] = m_all_Score;
			}
		}

		switch( m_GS_Modul_state )
		{
			case GS_Global.PROCESS_READY:
				// Before the first play, an extra card lying alone on the board goes to the
				// current seat and the stock is flipped to replace it (event 38).
				// PROCESS_HIDDEN_GO returns here, so this repeats until none is left.
				m_Gostop_Bonus_idx = 0;
				m_Card_EffectChk = false;
				m_Up_Card_Effect = 0;
				//보너스 카드
				for( i = 0 ; i < 12 ;i++ )
				{
					if( m_setFCard_s[i][1] > 48 && m_setFCard_s[i][0] == 1 )
					{	
						m_Gostop_Bonus_idx = i+1;
						break;
					}
				}
				
				// With no extra card on the board, the seat to move is set up.
				if( m_Gostop_Bonus_idx == 0 )
				{
					if( m_input_who == CARD_DATA.WhoTurn[0] )
					{
						SetGS_Modul_state(GS_Global.PROCESS_STAND);
					}
					else
						SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);					
					//3장뻑
					for( i = 0 ; i < 8 ;i++ )
					{
						// A stack of four or more among stacks 0 to 7 starts event 33;
						// m_CardOver_idx[0] is (month-1)*4, so card 21 in month 6 gives 20.
						if(m_setFCard_s[i][0] >= 4 )
						{
							m_CardOver_idx[0] = (g_TCard[m_setFCard_s[i][1]-1][0]-1)*4;
							m_Gostop_event_Chk[0] = 33;
							SetEvent_Time(33);
						}
					}
					
					// Offline every seat's matches are refreshed, online only the seat to move.
					if( m_Gostop_event_Chk[0] != 33 )
					{
						if( !NetWork_Data.Type )
						{
							PCard_Match_Chk(CARD_DATA.WhoTurn[0]);
							PCard_Match_Chk(CARD_DATA.WhoTurn[1]);
							PCard_Match_Chk(CARD_DATA.WhoTurn[2]);
						}
						else
						{
							PCard_Match_Chk(m_input_who);
						}
							
						if( m_input_who== CARD_DATA.WhoTurn[0] )
						{
							m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);
						}
					}
				}
				else
				{
					HaveCard_Chk(m_input_who, m_setFCard_s[m_Gostop_Bonus_idx-1][1]);
					m_setFCard_s[m_Gostop_Bonus_idx-1][1] = 99;
					m_setFCard_s[m_Gostop_Bonus_idx-1][0] = 0;
					m_Gostop_event_Chk[0] = 38;
					SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_READY);
				}
				m_GameTimer = 0;
				break;
			//===================================================================================================================
			case GS_Global.PROCESS_SELECT_MBOX:
				
				// Shows the two board cards (0-based) of the event-3 choice until
				// Gostop_Control_Up records a pick.
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;	
				CARD_DATA.R_EventCard[0] = m_Gostop_evnet_data[0]-1;
				CARD_DATA.R_EventCard[1] = m_Gostop_evnet_data[1]-1;
				break;	
			//===================================================================================================================
			case GS_Global.PROCESS_INPUT_READY:
				
				// CPU cards start from 0,0; the local card starts 34 px above its hand slot.
				m_input_CardType = m_setPCard_Type[m_input_who][m_input_index];
				
				CARD_DATA.R_PCardType = m_input_CardType;
				
				if( m_input_who == CARD_DATA.WhoTurn[1] || m_input_who == CARD_DATA.WhoTurn[2])
				{
					m_input_CardY = 0;
					m_input_CardX = 0;
				}
				else
				{
					m_input_CardX = m_setPCard_X[m_input_index];
					m_input_CardY = m_setPCard_Y[m_input_index]-34;
				}
				
				SetGS_Modul_state(GS_Global.PROCESS_INPUT_GO);
				break;				
			//===================================================================================================================	
			case GS_Global.PROCESS_INPUT_HAND:
				Log.d("Log", "PROCESS_INPUT_HAND1");
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;		

				// First frame: the card leaves the hand. The slot is set to 99 and sorted while
				// the old count still covers it, so the empty slot moves to the end before the
				// count drops.
				if(  m_event_timer == 1 )
				{
					CARD_DATA.R_PCardType = m_setPCard_Type[m_input_who][m_input_index];
					CARD_DATA.R_HandPos = m_input_CardPos[0];
					
					m_setPCard_Type[m_input_who][m_input_index] = 99;
					
					PCard_Sort(m_input_who);
					m_SetPCard_count[m_input_who]--;
					
					if( m_input_who == 0 )
						m_HandFrame = 0;
					else
						m_HandFrame = 0;
				}
			
				// With m_HandFrame 0 the step ends on its first frame; a touch effect in state 1
				// or 2 also ends it.
				if( m_event_timer > m_HandFrame || (CARD_DATA.R_Touch_Card_EffectChk == 1 || CARD_DATA.R_Touch_Card_EffectChk == 2) )
				{
					m_event_timer = 0;
					SetGS_Modul_state(GS_Global.PROCESS_INPUT_GO);
				}
				
				m_hand_state = true;
				break;
			//===================================================================================================================
			case GS_Global.PROCESS_INPUT_GO:
				Log.d("Log", "PROCESS_INPUT_GO1");
				
				// First entry detours through PROCESS_INPUT_HAND to take the card out of the hand;
				// event 6 skips that and reads the slot directly.
				m_event_timer = 2;
				if( !m_hand_state&& m_Gostop_event_Chk[0] != 6)
				{
					m_event_timer = 0;
					
					SetGS_Modul_state(GS_Global.PROCESS_INPUT_HAND);
					break;
				}
	
				m_hand_state = false;
				
				if( m_Gostop_event_Chk[0] == 6 )
					m_input_CardType = m_setPCard_Type[m_input_who][m_input_index];
				else
				{ 
					m_input_CardType = CARD_DATA.R_PCardType;
				}
				// Event 6 places the gathered same-month cards one pass at a time: the first pass
				// empties the played slot, later passes put 53 into each slot played and ask for
				// the landing effect.
				if( m_Gostop_event_Chk[0] == 6 && m_Gostop_evnet_data[3] > 0 )
				{

					m_Up_Card_Effect = 1;

					m_setPCard_Type[m_input_who][m_input_index] = 53;	
					m_setPCard_Triple[m_input_who][m_input_index] = false;
				}
				else if( m_Gostop_event_Chk[0] == 6 && m_Gostop_evnet_data[3] == 0)
				{
					m_setPCard_Type[m_input_who][m_input_index] = 99;	
				}
				// The played slot no longer matches anything.
				m_setPCard_Pos[m_input_who][m_input_index] = 99;
				
				// The card is pushed on its stack: a stack holding one card gets the new card in
				// column 2 and count 2. A 53 is not pushed.
				if( m_input_CardType != 53 )
				{
					m_setFCard_s[m_input_CardPos[0]][m_setFCard_s[m_input_CardPos[0]][0]+1] = m_input_CardType;
					m_setFCard_s[m_input_CardPos[0]][0]++;
				}
				
				// The card landed on other cards. If the stack holds a group card warned for this
				// seat, the landing effect is raised and the warning cleared.
				if( m_setFCard_s[m_input_CardPos[0]][0] > 1 )
				{
					if( (m_input_CardType == m_residue_emgcCard[0] || m_setFCard_s[m_input_CardPos[0]][1] == m_residue_emgcCard[0] || m_setFCard_s[m_input_CardPos[0]][2] == m_residue_emgcCard[0]) && m_who_emgc[0] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[0] = 99;
					}
					
					if( (m_input_CardType == m_residue_emgcCard[1] ||  m_setFCard_s[m_input_CardPos[0]][1] == m_residue_emgcCard[1]|| m_setFCard_s[m_input_CardPos[0]][2] == m_residue_emgcCard[1]) && m_who_emgc[1] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[1] = 99;
					}
					
					if( (m_input_CardType == m_residue_emgcCard[2] ||  m_setFCard_s[m_input_CardPos[0]][1] == m_residue_emgcCard[2]|| m_setFCard_s[m_input_CardPos[0]][2] == m_residue_emgcCard[2]) && m_who_emgc[2] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[2] = 99;
					}
					
					if( (m_input_CardType == m_residue_emgcCard[3] ||  m_setFCard_s[m_input_CardPos[0]][1] == m_residue_emgcCard[3]|| m_setFCard_s[m_input_CardPos[0]][2] == m_residue_emgcCard[3]) && m_who_emgc[3] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[3] = 99;
					}
					
					if( (m_residue_emgcCard[4] == 1 ) && m_who_emgc[4] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[4] = 99;
						m_residue_emgcCard[5] = 1;
					}
					
					// Effect type 2 after the seat has called go, else 1; type 3 is left as it is.
					if( CARD_DATA.R_Touch_Card_EffectChk == 0 || CARD_DATA.R_Touch_Card_EffectChk == 1 )
					{
						m_Card_EffectChk = true;
						m_event_timer = 0;
						if( CARD_DATA.R_CardEff_Type == 3 ){}
						else if( m_Go_Count[m_input_who] > 0 )
						{
							CARD_DATA.R_CardEff_Type = 2;
						}
						else
							CARD_DATA.R_CardEff_Type = 1;
					}
					
					CARD_DATA.R_Touch_CardEff_Frm = 2;
					
					m_Card_Effect_Position = m_input_CardPos[0];
					m_Card_Effect_count = m_setFCard_s[m_input_CardPos[0]][0];					
				}
				else
				{
					// Landing on an empty stack uses effect type 0.
					CARD_DATA.R_Touch_CardEff_Frm = 2;
					m_Card_EffectChk = true;
					CARD_DATA.R_CardEff_Type = 0;
					m_event_timer = 0;
				}
				m_input_CardType = 99;	
				// Normally the stock is flipped next; the event branches below may override that.
				SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_READY);
				
				if( m_Gostop_event_Chk[0]== 6 )
				{
					// Event 6 returns to PROCESS_INPUT_READY for data[0] and then data[1], and
					// shows the event only after both.
					if( m_Gostop_evnet_data[3] < 2)
					{
						m_input_index = m_Gostop_evnet_data[m_Gostop_evnet_data[3]];
						SetGS_Modul_state(GS_Global.PROCESS_INPUT_READY);
						m_Gostop_evnet_data[3]++;
						break;
					}
						
					SetEvent_Time(6);	
				}
				else if( m_Gostop_event_Chk[0] == 5 )
				{
					SetEvent_Time(5);
				}
				
				// Event 6 took no PROCESS_INPUT_HAND step, so the hand is sorted and counted down
				// here.
				if( m_Gostop_event_Chk[0] == 6 )
				{
					PCard_Sort(m_input_who);
					m_SetPCard_count[m_input_who]--;
				}
				
				// Only the local hand needs a new layout.
				if( m_input_who == CARD_DATA.WhoTurn[0])
					SetPCard_Pos();
				
				CARD_DATA.R_BoomSwing[0] = m_BoomSwing[0];
				CARD_DATA.R_BoomSwing[1] = m_BoomSwing[1];
				CARD_DATA.R_BoomSwing[2] = m_BoomSwing[2];

				break;
			//===================================================================================================================			
			case GS_Global.PROCESS_INPUT_EFF1:
				
				// Waits for CARD_DATA to report no effect or event loaded or running, then
				// restores the state saved by SetGS_Modul_state; direct assignment avoids waiting
				// again.
				m_event_timer++;
				
				if( CARD_DATA.R_EventLoad==false&&CARD_DATA.R_EventING==false && CARD_DATA.R_CardEffLoad==false &&CARD_DATA.R_CardEffING==false)			
				{
					m_event_timer = 0;
					m_Card_EffectChk = false;
					m_GS_Modul_state = m_EffTmp_Modul_state;		
					CARD_DATA.R_Card_MoveEffFrm = 0;
				}
				
				break;
			//===================================================================================================================	
			case GS_Global.PROCESS_INPUT_EFF2:
				// One frame after collection, scoring starts in PROCESS_GET_GO.
				m_event_timer++;

				CARD_DATA.R_Card_MoveEffFrm++;
				
				if( m_event_timer > 0)
				{
					m_event_timer = 0;
					m_GS_Modul_state = GS_Global.PROCESS_GET_GO;
					m_Card_EffectChk = false;
					CARD_DATA.R_Move_INPUT_EFF2 = false;
					CARD_DATA.R_Card_MoveEffFrm = 0;
				}
				
				break;
			//===================================================================================================================	
			case GS_Global.PROCESS_HIDDEN_READY:
				
				// Flip step. On its first frame the stock top card becomes m_input_CardType and
				// R_PCardType.
				NetWork_Data.HiddenState = true;
				
				Frame = 5;
				
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				
				if(  m_event_timer == 1 )
				{
					CARD_DATA.R_PCardType = m_input_CardType;	
					m_input_CardType = 99;				
					CARD_DATA.R_HandPos = m_input_CardPos[1];
				}
				if( m_event_timer == 1)
				{
					m_Card_EffectChk = false;

					m_Up_Card_Effect = 0;
					
					m_input_CardType = m_setBCard_Type[m_setBCard_count-1];
					CARD_DATA.R_PCardType = m_input_CardType;
				}	
				if( m_event_timer == 1)
				{
					System.out.println("시작 : "+m_GS_Modul_state+" #############    "+NetWork_Data.Player_Turn);
					// Online, for a human seat on another device, some flips stop here with the
					// timer past 1, so these steps do not run again and ProcessHIDDEN_PK does the
					// flip. That happens on landing on the hand card's stack with card 33 at the
					// bottom and a top card outside 33 to 36, or on a two-card stack unless both
					// cards have column 1 value 3 and column 2 value 1.
					if( NetWork_Data.Type )
					{
						if( m_input_who != CARD_DATA.WhoTurn[0] && m_Net_CPU != m_input_who )
						{
							m_input_CardPos[1] = BCard_FCard_Chk(m_input_CardType);
							
							if( m_input_CardPos[1] != 99 && m_Gostop_event_Chk[0] != 38 )
							{
								m_Gostop_event_idx = 1;
								if( m_input_CardPos[1] == m_input_CardPos[0])
								{
									System.out.println("#############001\n");
									m_Gostop_evnet_data[0] = m_setFCard_s[m_input_CardPos[1]][1];
									
									if( m_Gostop_evnet_data[0] == 33 && !(m_setBCard_Type[m_setBCard_count-1] >= 33 && m_setBCard_Type[m_setBCard_count-1] <= 36 ))
									{
										break;
									}
								}
								else
								{
									if( m_setFCard_s[m_input_CardPos[1]][0] >= 3)	
									{
										System.out.println("#############002\n");
										m_Gostop_evnet_data[0] = m_setFCard_s[m_input_CardPos[1]][3];
										m_Gostop_evnet_data[1] = m_setFCard_s[m_input_CardPos[1]][2];
										m_Gostop_evnet_data[2] = m_setFCard_s[m_input_CardPos[1]][1];
										
										for( i = 0 ; i < 3 ;i++ )
										{
											if( m_Gostop_evnet_data[i] == 33 )
											{
												break;
											}
										}
									}
									else if( m_setFCard_s[m_input_CardPos[1]][0] == 2)	
									{
										System.out.println("#############003\n");
										m_Gostop_evnet_data[0] = m_setFCard_s[m_input_CardPos[1]][2];
										m_Gostop_evnet_data[1] = m_setFCard_s[m_input_CardPos[1]][1];
										
										for( i = 0 ; i < 2 ;i++ )
										{
											if( m_Gostop_evnet_data[i] == 33 )
											{
												break;
											}
										}
										
										if( (g_TCard[m_Gostop_evnet_data[0]-1][2] == 1 && g_TCard[m_Gostop_evnet_data[1]-1][2] == 1 )
												? (g_TCard[m_Gostop_evnet_data[0]-1][1] != 3 || g_TCard[m_Gostop_evnet_data[1]-1][1] != 3 || g_TCard[m_Gostop_evnet_data[0]-1][2] != g_TCard[m_Gostop_evnet_data[1]-1][2] )
												: (m_input_who == CARD_DATA.WhoTurn[1] || m_input_who == CARD_DATA.WhoTurn[2]) )
										{
											break;
										}
									}
								}
								System.out.println("#############004\n");
							}
						}
					}
					// The state is set before ProcessHiddenReadySub so that a choice it opens can
					// replace PROCESS_HIDDEN_GO.
					m_event_timer = 0;
					SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_GO);
					m_setBCard_count--;
					ProcessHiddenReadySub();
				}
				
				break;
			//===================================================================================================================	
			case GS_Global.PROCESS_HIDDEN_HAND:
				// Three frames of hand animation; on the third the flipped card is handed to
				// drawing.
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;				
				
				if(  m_event_timer == 3 )
				{
					CARD_DATA.R_PCardType = m_input_CardType;		
					m_input_CardType = 99;				
					
					CARD_DATA.R_HandPos = m_input_CardPos[1];
				}	
				
				if( m_event_timer > 3)
				{								
					m_event_timer = 0;
					SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_GO); 
				}
				
				m_hand_state = true;
				break;
			//===================================================================================================================	
			case GS_Global.PROCESS_HIDDEN_GO:
			
				// Same detour as PROCESS_INPUT_GO: the first entry goes through
				// PROCESS_HIDDEN_HAND.
				m_event_timer = 2;
				
				if( !m_hand_state )
				{					
					m_event_timer = 0;
					SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_HAND);
					break;
				}
				m_hand_state = false;
				
				// The flipped card is pushed onto stack m_input_CardPos[1].
				m_setFCard_s[m_input_CardPos[1]][m_setFCard_s[m_input_CardPos[1]][0]+1] = CARD_DATA.R_PCardType;
				m_setFCard_s[m_input_CardPos[1]][0]++;
				
				if( m_setFCard_s[m_input_CardPos[1]][0] > 1 )
				{
					// A go called by this seat arms a landing effect for its next flipped card.
					if( m_residue_emgcCard[5] == 1 && m_who_emgc[4] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[5] = 99;
					}
					
					if( CARD_DATA.R_Touch_Card_EffectChk == 0 || CARD_DATA.R_Touch_Card_EffectChk == 1 )
					{
						m_Card_EffectChk = true;
						m_event_timer = 0;
						if( CARD_DATA.R_CardEff_Type == 3 ){}
						else if( m_Go_Count[m_input_who] > 0 )
						{
							CARD_DATA.R_CardEff_Type = 2;
						}
						else
							CARD_DATA.R_CardEff_Type = 1;
					}
					
					CARD_DATA.R_Touch_CardEff_Frm = 2;

					m_Card_Effect_Position = m_input_CardPos[1];
					m_Card_Effect_count = m_setFCard_s[m_input_CardPos[1]][0];					
				}
				else
				{
					CARD_DATA.R_Touch_CardEff_Frm = 2;
					m_Card_EffectChk = true;
					m_event_timer = 0;
					CARD_DATA.R_CardEff_Type = 0;
				}
				
				CARD_DATA.R_Touch_Card_EffectChk=0;
				
				// Event 38 came from PROCESS_READY, which now looks for another extra card on the
				// board.
				if( m_Gostop_event_Chk[0] == 38 )
				{
					SetGS_Modul_state(GS_Global.PROCESS_READY);
					break;
				}

				// A flipped-card event shows its animation; code 3 was already settled by
				// FCard_Select_Card, and 37, an extra card from the stock, flips again.
				if( m_Gostop_event_Chk[1] != 0 &&m_Gostop_event_Chk[1] != 3 )
				{
					if( m_Gostop_event_Chk[1] == 37 )
					{
						SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_READY);
						m_Gostop_event_Chk[1] = 0;
						break;
					}
					SetEvent_Time(m_Gostop_event_Chk[1]);
					break;
				}
				
				// Collect when either card captured or extra cards wait; otherwise the turn ends.
				if( m_Get_type_putCard[0] || m_Get_type_putCard[1] || m_GetBonuse_count > 0)
				{
					SetGS_Modul_state(GS_Global.PROCESS_GET_READY);
					break;
				}
				
				SetGS_Modul_state(GS_Global.PROCESS_TURN_COMPLETE);
				
				break;
			//===================================================================================================================
			case GS_Global.PROCESS_GET_READY:
				
				int gStat_idx;
				
				// Waits until no event animation runs.
				if( !CARD_DATA.R_EventING)
				{
					gStat_idx = 0;
					m_Card_EffectChk = false;			
					m_Up_Card_Effect = 0;
					
					// For events 1 and 4 the hand card captured nothing, so the extra cards are
					// taken and gStat_idx skips slot 0.
					if( m_Gostop_event_Chk[0] == 1 ||  m_Gostop_event_Chk[0] == 4 )
					{
						for( i = 0 ; i < m_GetBonuse_count ;i++ )
						{
							if( m_GetBonuse_Pos[i] == 99 )
								continue;
							
							PutCard_tmps(m_setFCard_s[m_GetBonuse_Pos[i]][1]);
							m_setFCard_s[m_GetBonuse_Pos[i]][1] = 99;
							m_setFCard_s[m_GetBonuse_Pos[i]][0] = 0;
						}
						gStat_idx++;
					}
					
					for( i = gStat_idx ; i < 2 ;i++ )
					{
						if( !m_Get_type_putCard[i] )
						{
							continue;					
						}							
						
						//선택한 카드 한 장만 바닥에 남긴다
						if( m_Gostop_event_Chk[i] == 3 )
						{
							// Example: a three-card stack with choice 2 gives up its first and
							// third cards, and the second moves down to column 1.
							for( j = 0 ; j < m_setFCard_s[m_input_CardPos[i]][0] ;j++ )
							{
								if( m_TagetCard_idx[i]-1 != j )
								{
									PutCard_tmps(m_setFCard_s[m_input_CardPos[i]][j+1]);
									m_setFCard_s[m_input_CardPos[i]][j+1] = 99;
								}
							}
							
							m_setFCard_s[m_input_CardPos[i]][0] = 1;
							if( m_TagetCard_idx[i] == 2)
							{
								m_setFCard_s[m_input_CardPos[i]][1] =  m_setFCard_s[m_input_CardPos[i]][2];
								m_setFCard_s[m_input_CardPos[i]][2] =  99;
							}
							else if( m_TagetCard_idx[i] == 3)
							{
								m_setFCard_s[m_input_CardPos[i]][1] =  m_setFCard_s[m_input_CardPos[i]][3];
								m_setFCard_s[m_input_CardPos[i]][3] =  99;
							}
						}
						else
						{
							// Otherwise the whole stack is taken and emptied.
							for( j = 0 ; j < m_setFCard_s[m_input_CardPos[i]][0] ;j++ )
							{
								PutCard_tmps(m_setFCard_s[m_input_CardPos[i]][j+1]);
								m_setFCard_s[m_input_CardPos[i]][j+1] = 99;
							}
							m_setFCard_s[m_input_CardPos[i]][0] = 0;
						}
					}
					SetGS_Modul_state(GS_Global.PROCESS_INPUT_EFF2);
				}
				break;
			//===============================================================================
			case GS_Global.PROCESS_GET_GO:
				
				Log.d("Log", "PROCESS_GET_GO1  =  "+m_GetCard_count);
				for( i = 0 ; i < m_GetCard_count ; i++ )		//점수계산및카드존재유무체크
				{
					if( m_GetCard_tmp[i] != 99 )
					{
						HaveCard_Chk(m_input_who, m_GetCard_tmp[i]);	
					}
					else
					{
						Log.d("Log", "m_GetCard_tmp[i]  =  "+m_GetCard_tmp[i]);
					}
				}				
				
				// The buffer is cleared after scoring so the next taking step starts empty.
				TmpCard_Init();
				
				// A type-4 card waiting for the local seat opens the choice box; Py9Select then
				// scores it and moves on.
				if( m_input_who == CARD_DATA.WhoTurn[0] && m_gu_type == 4 )
				{		
					if( !NetWork_Data.Type )
					{
						m_Gostop_event_Chk[1] = 3;
						SetGS_Modul_state(GS_Global.PROCESS_SELECT_SBOX);
						m_event_timer = 0;
						m_Card_select_idx = 0;
						
						CARD_DATA.R_SelectMBox_State = 0;
						CARD_DATA.R_SelectMBox_Cursor = 0;
					}
					else
					{
						if( m_input_who== CARD_DATA.WhoTurn[0] )
						{
							m_Gostop_event_Chk[1] = 3;
							SetGS_Modul_state(GS_Global.PROCESS_SELECT_SBOX);
							m_event_timer = 0;
							m_Card_select_idx = 0;
							
							CARD_DATA.R_SelectMBox_State = 0;
							CARD_DATA.R_SelectMBox_Cursor = 0;
						}
					}
					
					break;
				}
				
				if( m_gu_type != 4)
				{
					// A flipped-card capture that leaves the board empty, before the last round,
					// raises event 31 unless event state 18 is 1.
					if( FCard_Nothing_Chk() && m_Get_type_putCard[1] == true && !Finish_Card )			//바닥카드 없음
					{
						if( m_CardPoint_Event_St[m_input_who][18] != 1)
						{	
							m_Gostop_event_Chk[1] = 31;
							SetEvent_Time(31);	
						}
						break;
					}
					// Each pending point event is shown in turn; when none remain the turn ends.
					if( !PointEvent_Create(m_input_who) )
					{
						Log.d("Log", "다음턴으로~!  =  "+m_GetCard_count);
						SetGS_Modul_state(GS_Global.PROCESS_TURN_COMPLETE);
						break;
					}
				}
				break;
			//===============================================================================
			case GS_Global.PROCESS_TURN_COMPLETE:
				
				// Waits for animations, then recomputes pi points for all seats and this seat's
				// total without the go bonus.
				if( !CARD_DATA.R_EventLoad&&!CARD_DATA.R_EventING && !CARD_DATA.R_CardEffLoad &&!CARD_DATA.R_CardEffING )			
				{
					CARD_DATA.R_Touch_Card_EffectChk = 0;
					Add_Score(m_input_who);		
					
					m_py_allpoint[0] = m_CardPointCount[0][0]+m_CardPointCount[0][1]*2+m_CardPointCount[0][2]*3;
					m_py_allpoint[1] = m_CardPointCount[1][0]+m_CardPointCount[1][1]*2+m_CardPointCount[1][2]*3;
					m_py_allpoint[2] = m_CardPointCount[2][0]+m_CardPointCount[2][1]*2+m_CardPointCount[2][2]*3;

					m_all_Score = (m_section_Score[m_input_who][0] + m_section_Score[m_input_who][1] +m_section_Score[m_input_who][2]+m_section_Score[m_input_who][3]+m_event_Score[m_input_who]);
					
					if( m_input_who== CARD_DATA.WhoTurn[0] )
					{
						CARD_DATA.R_PScore[CARD_DATA.WhoTurn[0]] = m_all_Score;
					}
					else if( m_input_who== CARD_DATA.WhoTurn[1] )
					{
						CARD_DATA.R_PScore[CARD_DATA.WhoTurn[1]] = m_all_Score;
					}			
					else if( m_input_who== CARD_DATA.WhoTurn[2] )
					{
						CARD_DATA.R_PScore[CARD_DATA.WhoTurn[2]] = m_all_Score;
					}
					
					int GoScore;
					// Target score: 7 in game type 0, otherwise 3.
					if( m_GameType == 0 )
						GoScore = 7;
					else
						GoScore = 3;					
					
					if( m_all_Score >= GoScore )
					{
						//고스톱시작
						if( m_Go_presentScore[m_input_who] < m_all_Score )
						{
							// A go/stop decision comes only when the score rose above the score of
							// the last go.
							int user_gtype_num = 0;
							int cpu_gtype_num = 0;
							
							// Opponent flags: [3] if the opponent has called go, [1] if it has no
							// type-0 card while this seat has three or more, [2] if its pi points
							// are 1 to 7 (1 to 5 outside game type 0) while this seat scores pi.
							// Setting a flag on an opponent clears it on this seat; for example
							// type 0, opponent 5 pi points and pi score 1 here set [2].
							for( i = 0 ; i < 3 ;i++ )
							{
								if( i == m_input_who )
									continue;	
								
								if( m_Go_Count[i] > 0 )
								{
									m_TwoPointCheck[i][3] = 1;
									m_TwoPointCheck[m_input_who][3] = 0;
								}
								else
									m_TwoPointCheck[i][3] = 0;
								
								if( ( m_haveGType_count[i] <= 0 )  && (m_haveGType_count[m_input_who] >= 3) )
								{
									m_TwoPointCheck[i][1] = 1;
									m_TwoPointCheck[m_input_who][1] = 0;
								}									
								else
									m_TwoPointCheck[i][1] = 0;
								
								if( m_GameType == 0 )
								{
									if( m_py_allpoint[i] < 8 && m_py_allpoint[i] > 0 && m_section_Score[m_input_who][3]>=1 )
									{
										m_TwoPointCheck[i][2] = 1;
										m_TwoPointCheck[m_input_who][2] = 0;
									}									
									else
										m_TwoPointCheck[i][2] = 0;
								}
								else
								{
									if( m_py_allpoint[i] < 6 && m_py_allpoint[i] > 0 && m_section_Score[m_input_who][3]>=1 )
									{ 
										m_TwoPointCheck[i][2] = 1;
										m_TwoPointCheck[m_input_who][2] = 0;
									}
									else
										m_TwoPointCheck[i][2] = 0;
								}
							}
							
							// With cards left, the local seat gets the go/stop box and a CPU seat
							// decides below.
							if( m_SetPCard_count[m_input_who] > 0 )
							{
								if( m_input_who == CARD_DATA.WhoTurn[0] )
								{
									SetGS_Modul_state(GS_Global.PROCESS_SELECT_GBOX);
									CARD_DATA.R_SelectMBox_State = 0;
									CARD_DATA.R_SelectMBox_Cursor = 0;
									m_event_timer = 0;
									break;
								}
								
								// stop_check is passed to GoStop_Next as its go flag, so true goes
								// on and false stops. Any opponent that has gone or scored makes
								// it false, as do some board states for a scoreless opponent.
								boolean stop_check = true;
								
								for( i = 0 ; i < 3 ;i++ )
								{
									if( i == m_input_who )
										continue;	
									
									if( m_Go_Count[i] < 1 && CARD_DATA.R_PScore[i] < 1 )
									{
										if( CARD_DATA.R_PScore[i] == 0 )
										{
											for( j = 0 ; j < 3 ;j++ )
											{
												if( m_CardPointEvent_count[0][j] == 2 && m_CardPointEvent_count[1][j] == 0 )
												{
													stop_check = false;				
												}
												
												if( m_haveCard_GType[0][j] != 99)
													user_gtype_num++;
												
												if( m_haveCard_GType[1][j] != 99)
													cpu_gtype_num++;
											}					
											
											if( m_CardPointEvent_count[i][3] == 2 && m_CardPointEvent_count[m_input_who][3] == 0 )
											{		
												stop_check = false;
											}
											
											if(user_gtype_num == 2 && cpu_gtype_num <= 2)
											{
												stop_check = false;
											}
										}
									}
									else
									{
										stop_check = false;
									}
								}							

								// Offline the CPU turns a stop into a go when get_rand()%100 is
								// below 20.
								if( !m_NetType && stop_check == false )
								{
									if( get_rand()%100 < 20 )
										stop_check = true;
								}
								
								// Online only the CPU seat decides here; a human seat's choice
								// comes from its own device.
								if( m_NetType && m_Net_CPU != m_input_who )
									break;
								
								GoStop_Next(stop_check);
							}
							else if( m_SetPCard_count[m_input_who] == 0 )
							{
								// With no cards left the seat stops: after a go it stops directly,
								// otherwise it is named winner and its score stored first.
								if( m_Go_Count[m_input_who] > 0 )
								{
									GoStop_Next(false);
								}
								else
								{
									if( m_input_who== CARD_DATA.WhoTurn[0] )									
										CARD_DATA.R_ResultType = 0;
									else if( m_input_who== CARD_DATA.WhoTurn[1] )	
										CARD_DATA.R_ResultType = 1;
									else if( m_input_who== CARD_DATA.WhoTurn[2] )	
										CARD_DATA.R_ResultType = 2;									
																		
									Add_Score(m_input_who);
									
									if( m_input_who== CARD_DATA.WhoTurn[0] )
									{
										CARD_DATA.R_PScore[CARD_DATA.WhoTurn[0]] = m_all_Score;
									}
									else if( m_input_who== CARD_DATA.WhoTurn[1] )
									{
										CARD_DATA.R_PScore[CARD_DATA.WhoTurn[1]] = m_all_Score;
									}
									else if( m_input_who== CARD_DATA.WhoTurn[2] )
									{
										CARD_DATA.R_PScore[CARD_DATA.WhoTurn[2]] = m_all_Score;
									}
									
									GoStop_Next(false);
								}
							} 
							break;
						}
						else
							m_TwoPointCheck[m_input_who][3] = 0;					
					}
							
					// No go/stop this turn and an empty stock end the hand with event 41.
					if( m_setBCard_count == 0)
					{
						m_Gostop_event_Chk[1] = 41;					
						SetEvent_Time(41);
						break;
					}	

					// GoStopBOOL returns 0 when no go/stop choice is open, which releases the
					// network break flag.
					if( GoStopBOOL() == 0 )
						NetWork_Data.PK_GoStopBreak = false;
					
					// Offline the turn passes at once; online PROCESS_BLUETOOTH passes it.
					if( !NetWork_Data.PK_GoStopBreak )
					{
						if( !m_NetType )
							Turn_NextChk();
						else
							SetGS_Modul_stateDir(GS_Global.PROCESS_BLUETOOTH);
						
						NetWork_Data.HiddenState = false;
						NetWork_Data.Player_Turn = m_input_who;
						NetWork_Data.PKM_9M = false;
					}	
				}				
				break;		
				
			case GS_Global.PROCESS_EVENT_MBOX://이벤트처리
				{
					// Event display step, repeated each frame while the animation runs.
					m_event_timer++; 
					m_Card_EffectChk = false;			
					m_Up_Card_Effect = 0;

					// Event 33 names the first display slot holding four of a month as winner, or
					// the current seat.
					if( m_Gostop_event_Chk[m_Gostop_event_idx] == 33 )
					{
						if( m_CardOver_idx[CARD_DATA.WhoTurn[0]] != 99 )
						{
							CARD_DATA.R_ResultType = 0;
							CARD_DATA.R_CardOverType = m_CardOver_idx[CARD_DATA.WhoTurn[0]];
						}
						else if( m_CardOver_idx[CARD_DATA.WhoTurn[1]] != 99 )
						{
							CARD_DATA.R_ResultType = 1;
							CARD_DATA.R_CardOverType = m_CardOver_idx[CARD_DATA.WhoTurn[1]];
						}
						else if( m_CardOver_idx[CARD_DATA.WhoTurn[2]] != 99 )
						{
							CARD_DATA.R_ResultType = 2;
							CARD_DATA.R_CardOverType = m_CardOver_idx[CARD_DATA.WhoTurn[2]];
						}
						else
							CARD_DATA.R_ResultType = m_input_who;
					}
					else if( m_Gostop_event_Chk[m_Gostop_event_idx] >= 5 &&  m_Gostop_event_Chk[m_Gostop_event_idx] <= 9)
					{
						// Events 5 to 9 place the effect on the stack top, 3 px per card: a 3-card
						// stack 2 gives m_setFCard_XY[3] plus 6.
						CARD_DATA.R_FCard_X = m_setFCard_XY[m_input_CardPos[m_Gostop_event_idx]+1][0]+(m_setFCard_s[m_input_CardPos[m_Gostop_event_idx]][0]-1)*3;
						CARD_DATA.R_FCard_Y = m_setFCard_XY[m_input_CardPos[m_Gostop_event_idx]+1][1]+(m_setFCard_s[m_input_CardPos[m_Gostop_event_idx]][0]-1)*3;
					}
					else if( m_Gostop_event_Chk[m_Gostop_event_idx] == 4)
					{
						// Event 4 is counted once, on the first frame.
						if( m_event_timer == 1 )
							m_BoomSwing[m_input_who]++;
						
						CARD_DATA.R_EventCard[0] = m_Gostop_evnet_data[0]-1;
						CARD_DATA.R_EventCard[1] = m_Gostop_evnet_data[1]-1;
						CARD_DATA.R_EventCard[2] = m_Gostop_evnet_data[2]-1;
					}
					else if( m_Gostop_event_Chk[m_Gostop_event_idx] == 35 )
					{
						CARD_DATA.R_GoCnt = m_Go_Count[m_input_who];
					}
					
					CARD_DATA.R_Event_Chk = m_Gostop_event_Chk[m_Gostop_event_idx];	
					CARD_DATA.R_Event_Tm = m_event_timer;	
					// Events 17 to 20 show a group's three cards; each card whose month is still
					// out becomes the residue card and is hidden. Example: event 17 with card 13
					// still out sets residue[0] = 13 and R_DanCard[1] = 99.
					if( CARD_DATA.R_Event_Chk == 17 )
					{
						CARD_DATA.R_DanCard[0] = 5;
						CARD_DATA.R_DanCard[1] = 13;
						CARD_DATA.R_DanCard[2] = 30;
						
						for( i = 0 ; i < 3 ;i++ )
						{
							if( m_Emgc_Card_num[i] != 99 )
							{
								m_residue_emgcCard[0] = CARD_DATA.R_DanCard[i];	
								CARD_DATA.R_DanCard[i] = 99;	
							}
						}
						break;
					}		
					else if( CARD_DATA.R_Event_Chk == 18 )
					{
						CARD_DATA.R_DanCard[0] = 22;
						CARD_DATA.R_DanCard[1] = 34;
						CARD_DATA.R_DanCard[2] = 38;
						
						for( i = 3 ; i < 6 ;i++ )
						{
							if( m_Emgc_Card_num[i] != 99 )
							{
								m_residue_emgcCard[1] = CARD_DATA.R_DanCard[i-3];	
								CARD_DATA.R_DanCard[i-3] = 99;	
							}
						}
						break;
					}	
					else if( CARD_DATA.R_Event_Chk == 19 )
					{
						CARD_DATA.R_DanCard[0] = 2;
						CARD_DATA.R_DanCard[1] = 6;
						CARD_DATA.R_DanCard[2] = 10;
						
						for( i = 6 ; i < 9 ;i++ )
						{
							if( m_Emgc_Card_num[i] != 99 )
							{
								m_residue_emgcCard[2] = CARD_DATA.R_DanCard[i-6];	
								CARD_DATA.R_DanCard[i-6] = 99;	
							}
						}
						break;
					}	
					else if( CARD_DATA.R_Event_Chk == 20 )
					{
						CARD_DATA.R_DanCard[0] = 14;
						CARD_DATA.R_DanCard[1] = 18;
						CARD_DATA.R_DanCard[2] = 26;
						
						for( i = 9 ; i < 12 ;i++ )
						{
							if( m_Emgc_Card_num[i] != 99 )
							{
								m_residue_emgcCard[3] = CARD_DATA.R_DanCard[i-9];	
								CARD_DATA.R_DanCard[i-9] = 99;	
							}
						}
						break;
					}	
					break;
				}
				
			//===============================================================================
			case GS_Global.PROCESS_STAND:
				
				// The board device (index 3) only applies received keys here. There is no
				// timer and no sound.
				if( GS_Game.bluetooth_my_index == 3)
				{
					if( m_Key_Call && m_input_who != CARD_DATA.WhoTurn[0] )
					{
						System.out.println("----------11-----PROCESS_CPU_INPUT_CARD = "+m_Net_CPU+"   m_input_who = "+m_input_who);
						Put_Card_Set(m_input_who, m_Key_Num);
						m_Key_Call = false;
					}
					
					break;
				}
				
				if( m_sound )
				{
					GS_Game.playSE(6);
					m_sound = false;
				}
				
				// The 10-second turn timer starts on the first waiting frame.
				if( m_StartTimeTM == 0L )
		    	{
		    		m_StartTimeTM = System.currentTimeMillis();  
		    	}
				
				//제한시간 10초
		  	    if( (System.currentTimeMillis() - m_StartTimeTM)/1000L < 10L ) 
		  	    {
		    		// m_TimeTM counts down: after 3.4 s it shows 10 - 3 = 7.
		    		m_TimeTM = 10 - (int)((System.currentTimeMillis() - m_StartTimeTM)/1000L);
		    	}
		    	else 
		    	{  //넘어섰을때
		    		// Timeout: offline the selected card is played unless the card view is open;
		    		// online key 0 is sent, since m_StartTimeTM was just zeroed.
		    		m_StartTimeTM = 0L;
		    		m_TimeTM = 0;
		    		if( !m_NetType )
		    		{
		    			if( CARD_DATA.R_ECardViewChk !=1 )
		    			{
			    			CARD_DATA.R_PCard_Select_idx = m_input_CardPos[0];
			    			CARD_DATA.R_Touch_CardEff_Frm = 2;
			    			CARD_DATA.R_Touch_CardEff_Dir = 1;
			    			
			    			System.out.println("---------------Put_Card_Set = 44444444444");
			    			Put_Card_Set(CARD_DATA.WhoTurn[0], m_Card_select_idx);
		    			}
		    			CARD_DATA.R_Touch_Card_EffectChk = 0;
		    		}
		    		else
		    		{
		    			if( m_StartTimeTM == 0L )
		    			{
		    				System.out.println("----***-----  TimeOver   !!!!!!!!!!!!!!!!");
		    				GS_Game.game_key_ok(0);
		    			}
		    		}
		    	}
				
				// A key from outside plays that slot and stops the timer.
				if( m_Key_Call )
				{
					m_StartTimeTM = 0L;
					m_TimeTM = 0;
					
					System.out.println("----------11-----PROCESS_CPU_INPUT_CARD = "+m_Net_CPU+"   m_input_who = "+m_input_who);
					
					Put_Card_Set(m_input_who, m_Key_Num);
					m_Key_Call = false;
				}
				
				break;
			// An extra card played from hand is captured at once and its slot refilled from the
			// stock top; the drawn card starts at the stock position raised by half the remaining
			// count.
			case GS_Global.PROCESS_OUT_BONUSC:
				HaveCard_Chk(m_input_who, m_setPCard_Type[m_input_who][m_input_index]);
				m_setPCard_Type[m_input_who][m_input_index] = 99;
				m_setPCard_Pos[m_input_who][m_input_index] = 99;
				m_setPCard_Triple[m_input_who][m_input_index] = false;
				
				m_input_CardType = m_setBCard_Type[m_setBCard_count-1];
				m_setBCard_count--;
				
				m_input_CardX = m_setFCard_XY[0][0];
				m_input_CardY = m_setFCard_XY[0][1]-m_setBCard_count/2;
				
				SetGS_Modul_state(GS_Global.PROCESS_GET_SETCARD);
				break;
			// The drawn card takes the played slot.
			case GS_Global.PROCESS_GET_SETCARD:
				m_setPCard_Type[m_input_who][m_input_index] = m_input_CardType;
				m_input_CardType = 99;
				
				SetGS_Modul_state(GS_Global.PROCESS_SETCARD_SORT);
				break;
			// The refilled hand is sorted, flagged and matched again, and the same seat plays
			// again.
			case GS_Global.PROCESS_SETCARD_SORT:
				PCard_Sort(m_input_who);
				PCard_Shake_Chk(m_input_who, false, m_SetPCard_count[m_input_who]);
				PCard_Match_Chk(m_input_who);
				
				if( m_input_who == CARD_DATA.WhoTurn[1] || m_input_who == CARD_DATA.WhoTurn[2])
					SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);
				else
				{
					m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);
					SetGS_Modul_state(GS_Global.PROCESS_STAND);	
				}	
				
				// Releases the lock set while cards are taken.
				NetWork_Data.EventLock = false;
				
				break;			
				
			// Takes pi from opponents. Opponent i is seat m_puts_who+i, wrapping to 0 past
			// m_GameType+1: in game type 1 with m_puts_who 2, i = 1 gives seat 0; game type 0
			// takes from one opponent.
			case GS_Global.PROCESS_GET_ECARD_READY:
				GS_Game.playSE(25);
				for( i = 0 ; i < m_GameType+1 ; i++ )
				{
					k = m_puts_who+i;
					if( k > (m_GameType+1) )
						k = 0;
					
					// Order of taking: one 2-point card for a debt of 2 or more, then 1-point
					// cards while debt remains, then a 2-point and a 3-point card for what is
					// still owed. Each card comes off the end of its index list.
					if( m_Get_putCard_count[i] >= 2 && m_CardPointCount[k][1] > 0 )
					{
						m_Get_putCard_count[i] -= 2; 
						m_CardPointCount[k][1]--;
						m_havePType_count[k]--;
						
						PutCard_tmps(m_haveCard_PType[k][m_CardPoint_two_Index[k][m_CardPointCount[k][1]]]);
						m_haveCard_PType[k][m_CardPoint_two_Index[k][m_CardPointCount[k][1]]] = 99;					
					}
					if( m_Get_putCard_count[i] >= 1 && m_CardPointCount[k][0] > 0 )
					{
						do{
							m_Get_putCard_count[i] -= 1; 
							m_havePType_count[k]--;
							m_CardPointCount[k][0]--;
							
							PutCard_tmps(m_haveCard_PType[k][m_CardPoint_one_Index[k][m_CardPointCount[k][0]]]);
							m_haveCard_PType[k][m_CardPoint_one_Index[k][m_CardPointCount[k][0]]] = 99;
						}while(m_Get_putCard_count[i] > 0 && m_CardPointCount[k][0] > 0);
					}
					
					if( m_Get_putCard_count[i] > 0 )
					{
						if( m_Get_putCard_count[i] >= 1 && m_CardPointCount[k][1] > 0 )
						{
							if( m_Get_putCard_count[i] == 1 )
								m_Get_putCard_count[i] -= 1; 
							else if( m_Get_putCard_count[i] >= 2 )
								m_Get_putCard_count[i] -= 2; 
							
							m_CardPointCount[k][1]--;
							m_havePType_count[k]--;
							
							PutCard_tmps(m_haveCard_PType[k][m_CardPoint_two_Index[k][m_CardPointCount[k][1]]]);
							m_haveCard_PType[k][m_CardPoint_two_Index[k][m_CardPointCount[k][1]]] = 99;
						}
						if( m_Get_putCard_count[i] >= 1 && m_CardPointCount[k][2] > 0 )
						{
							if( m_Get_putCard_count[i] == 1 )
								m_Get_putCard_count[i] -= 1; 
							else if( m_Get_putCard_count[i] == 2 )
								m_Get_putCard_count[i] -= 2; 
							else
								m_Get_putCard_count[i] -= 3; 
							m_CardPointCount[k][2]--;
							m_havePType_count[k]--;
							
							PutCard_tmps(m_haveCard_PType[k][m_CardPoint_three_Index[k][m_CardPointCount[k][2]]]);
							m_haveCard_PType[k][m_CardPoint_three_Index[k][m_CardPointCount[k][2]]] = 99;
						}
					}
					
					// Closes the gaps left by taken cards and fixes the index lists.
					HavePy_sort(k);
				}
				
				SetGS_Modul_state(GS_Global.PROCESS_GET_ECARD_GO);
				// Taken cards are kept for display.
				for( i = 0 ; i < m_GetCard_count ; i++ )
				{
					m_GetCardIdx[i] = m_GetCard_tmp[i];
				}
				break;
				
			// Scores the taken cards for the current seat and recomputes pi and totals for all
			// seats, since opponents lost pi.
			case GS_Global.PROCESS_GET_ECARD_GO:
				for( i = 0 ; i < m_GetCard_count ; i++ )		//점수계산및카드존재유무체크
				{
					if( m_GetCard_tmp[i] != 99 )
					{
						HaveCard_Chk(m_input_who, m_GetCard_tmp[i]);	
					}
				}
				
				m_py_allpoint[0] = m_CardPointCount[0][0]+m_CardPointCount[0][1]*2+m_CardPointCount[0][2]*3;
				m_py_allpoint[1] = m_CardPointCount[1][0]+m_CardPointCount[1][1]*2+m_CardPointCount[1][2]*3;
				m_py_allpoint[2] = m_CardPointCount[2][0]+m_CardPointCount[2][1]*2+m_CardPointCount[2][2]*3;
				
				for( i = 0 ; i < 3 ;i++ )
				{
					if( m_py_allpoint[i] >= 10 )
						m_section_Score[i][3] = m_py_allpoint[i]-9;
					else
						m_section_Score[i][3] = 0;
					
					m_all_Score = (m_section_Score[i][0] + m_section_Score[i][1] +m_section_Score[i][2]+m_section_Score[i][3]+m_event_Score[i]);
					CARD_DATA.R_PScore[i] = m_all_Score;
				}
				
				TmpCard_Init();
				Event_NextChk();
				break;
				
			//============================================================================
			case GS_Global.PROCESS_CPU_INPUT_CARD:
				
				// Offline CPU turn, by priority: a card of a hinted group's month (hints 0 to 3,
				// the last month still out in each group), the month from hint 4, the stock-top
				// check, the first matching card, then Best_PutCard_Cpu. m_Emgc_Card_check stops
				// the chain once a card is played.
				if( !m_NetType )
				{
					m_Emgc_Card_check = false;
					m_CardPoint_Event_Emgc[5] = true;
					
					if( m_CardPoint_Event_Emgc[0] )
					{
						// Example: group 0 with card 5 captured leaves months {99, 4, 8}, so month
						// 8 is aimed at.
						for( i = 0 ; i < 3; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[0] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[1] && !m_Emgc_Card_check)
					{
						for( i = 3; i < 6; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[1] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[2] && !m_Emgc_Card_check)
					{
						for( i = 6; i < 9; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[2] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[3] && !m_Emgc_Card_check)
					{
						for( i = 9; i < 12; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[3] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[4] && !m_Emgc_Card_check)
					{
						m_PutCard_idx = m_Emgc_Card_num[12];
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					// Stock-top check: counts matching hand cards of the stock top card's month.
					if( m_CardPoint_Event_Emgc[5] && !m_Emgc_Card_check )
					{
						int count = 0;
						m_Output_Card = 99;
						
						//숨은패 맨 위 카드와 같은 월의 손패를 찾는다
						for( i = 0 ; i < m_SetPCard_count[m_input_who] ;i++)
						{
							if( (m_setPCard_Type[m_input_who][i]-1)/4 == (m_setBCard_Type[m_setBCard_count-1]-1)/4 )
							{
								m_Output_Card = i;
								
								if( m_setPCard_Pos[m_input_who][i] != 99 )
								{
									count++;
									m_Output_Card = i;
								}
							}
						}
						
						// Level 0 turns the check off, and so does a roll above m_AI_Lv_B. Two
						// matching cards play the last one; one leaves m_Output_Card set so the
						// next step skips it; anything else turns the hint off.
						if( m_AI_Lv_B == 0 )
							count = 99;
						else if( get_rand()%m_RandMax > m_AI_Lv_B ) 
							count = 99;

						if( count == 2 )
						{
							m_Emgc_Card_check = true;
							System.out.println("---------------Put_Card_Set = 555555555555");
							Put_Card_Set(m_input_who, m_Output_Card);
						}
						else if( count == 1 )
						{
							m_Emgc_Card_check = false;
						}
						else
						{
							m_Emgc_Card_check = false;
							m_CardPoint_Event_Emgc[5] = false;
						}
					}

					// Fallback: the first matching card not noted by the stock check, else the
					// card Best_PutCard_Cpu picks.
					if( m_Emgc_Card_check == false )
					{
						int check_card = AI_Put_Card_Chk();
						
						if( check_card != 99 )
						{
							System.out.println("---------------Put_Card_Set = 66666666666");
							Put_Card_Set(m_input_who, check_card);
							break;
						}						
						System.out.println("---------------Put_Card_Set = 77777777");
						Put_Card_Set(m_input_who, Best_PutCard_Cpu());
					}
					break;
				}
				
				// Network CPU seat, handled by the same priority chain as offline play.
				if( m_Net_CPU == m_input_who )
				{
					System.out.println("--------22-------PROCESS_CPU_INPUT_CARD = "+m_Net_CPU+"   m_input_who = "+m_input_who);
					m_Emgc_Card_check = false;
					m_CardPoint_Event_Emgc[5] = true;
					
					if( m_CardPoint_Event_Emgc[0] )
					{
						for( i = 0 ; i < 3; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[0] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[1] && !m_Emgc_Card_check)
					{
						for( i = 3; i < 6; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[1] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[2] && !m_Emgc_Card_check)
					{
						for( i = 6; i < 9; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[2] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[3] && !m_Emgc_Card_check)
					{
						for( i = 9; i < 12; i++ )
						{
							if( m_Emgc_Card_num[i]!= 99)
							{
								m_Best_putCard_num[3] = m_Emgc_Card_num[i];
								m_PutCard_idx = m_Emgc_Card_num[i];
							}
						}
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[4] && !m_Emgc_Card_check)
					{
						m_PutCard_idx = m_Emgc_Card_num[12];
						m_Emgc_Card_check = Emgc_Card_Chk();
					}
					if( m_CardPoint_Event_Emgc[5] && !m_Emgc_Card_check )
					{
						int count = 0;
						boolean kiss = false;
						m_Output_Card = 99;
						
						for( i = 0 ; i < m_SetPCard_count[m_input_who] ;i++)
						{
							if( (m_setPCard_Type[m_input_who][i]-1)/4 == (m_setBCard_Type[m_setBCard_count-1]-1)/4 )
							{
								m_Output_Card = i;
								
								if( m_setPCard_Pos[m_input_who][i] != 99 )
								{
									count++;
									m_Output_Card = i;
								}
								kiss = true;
							}
						}
						
						if( m_AI_Lv_B == 0 )
							count = 99;
						else
							count = 99;

						if( count == 2 )
						{
							m_Emgc_Card_check = true;
							System.out.println("---------------Put_Card_Set = 88888888");
							Put_Card_Set(m_input_who, m_Output_Card);
						}
						else if( count == 1 )
						{
							m_Emgc_Card_check = false;
						}
						else if( count == 0 && kiss == true )
						{
							m_Emgc_Card_check = true;
							System.out.println("---------------Put_Card_Set = 99999999999");
							Put_Card_Set(m_input_who, m_Output_Card);
						}
						else
						{
							m_Emgc_Card_check = false;
							m_CardPoint_Event_Emgc[5] = false;
						}
					}

					if( m_Emgc_Card_check == false )
					{
						int check_card = AI_Put_Card_Chk();
						
						if( check_card != 99 )
						{
							System.out.println("---------------Put_Card_Set = 10 10 10 10 10 10");
							Put_Card_Set(m_input_who, check_card);
							break;
						}						
						System.out.println("---------------Put_Card_Set = 11 11 11 11 11  11");
						Put_Card_Set(m_input_who, Best_PutCard_Cpu());
					}
					break;
				}
				
				// A remote seat plays the key received for it.
				if( m_Key_Call )
				{
					System.out.println("---------333------PROCESS_CPU_INPUT_CARD = "+m_Key_Num+"   m_input_who = "+m_input_who);
					
					Put_Card_Set(m_input_who, m_Key_Num);
					m_Key_Call = false;
				}

				break;
			// The go/stop box shows the go count and the current score.
			case GS_Global.PROCESS_SELECT_GBOX:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				CARD_DATA.R_GoCnt = m_Go_Count[m_input_who];
				CARD_DATA.R_GScore[0] = m_all_Score;
				break;
			// Final score display for seats 0 to m_GameType+1.
			case GS_Global.PROCESS_GAMERESULT:
				m_State_Result = true;
				Add_Score(m_input_who);
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				for( i = 0 ; i < GetGSNG_GameType()+2 ;i++ )
				{
					CARD_DATA.R_GScore[i] = m_all_Score;
				}
				break;
			case GS_Global.PROCESS_SELECT_SBOX:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				CARD_DATA.R_EventCard[0] = m_Gostop_evnet_data[0]-1;
				CARD_DATA.R_EventCard[1] = m_Gostop_evnet_data[1]-1;
				break;
			case GS_Global.PROCESS_SELECT_PLAYBOX:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				break;
			// State 29 only advances its timer; any touch in Gostop_Control_Up returns to state
			// 28.
			case 29:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				break;
			// Network turn hand-off: m_bluetooth_turn passes the turn once, and game_turn_ok is
			// sent on frame 0 of each 31-frame cycle, so on frames 0, 31, 62 and so on.
			case GS_Global.PROCESS_BLUETOOTH:
				if( m_bluetooth_turn )
				{
					m_bluetooth_turn = false;
					Turn_NextChk();
				}
				
				if( m_bluetooth_frame == 0 )
					GS_Game.game_turn_ok();
				
				m_bluetooth_frame++;
				if( m_bluetooth_frame > 30 )
					m_bluetooth_frame = 0;
				break;
			default:
				break;
		}
		
		// R_NG_UpperState 1 to 3 shows the go count of seat 0 to 2.
		if( CARD_DATA.R_NG_UpperState == 1 )
			CARD_DATA.R_GoCnt = m_Go_Count[0];
		else if( CARD_DATA.R_NG_UpperState == 2 )
			CARD_DATA.R_GoCnt = m_Go_Count[1];
		else if( CARD_DATA.R_NG_UpperState == 3 )
			CARD_DATA.R_GoCnt = m_Go_Count[2];
		
		// State and hand slot are published for network play.
		NetWork_Data.Player_State = m_GS_Modul_state;
		NetWork_Data.Player_CardIdx = m_input_index;
	}



    /**
     * Called when an event animation finishes; decides the next state from the event code and
     * applies item effects. Does nothing while PROCESS_INPUT_EFF1 waits.
     */
    static void EventAni_Relese() {
        if (m_GS_Modul_state != GS_Global.PROCESS_INPUT_EFF1) {
            // Item events 24 to 29: m_puts_who becomes the next seat, the first to lose cards, and
            // play returns to the current seat afterwards except after 24.
            if (m_Gostop_event_Chk[m_Gostop_event_idx] == 24 || m_Gostop_event_Chk[m_Gostop_event_idx] == 25 ||
                    m_Gostop_event_Chk[m_Gostop_event_idx] == 29 || m_Gostop_event_Chk[m_Gostop_event_idx] == 26 ||
                    CARD_DATA.R_Event_Chk == 27 || CARD_DATA.R_Event_Chk == 28) {
                if (m_GameType == 0) {
                    if (m_input_who == CARD_DATA.WhoTurn[0]) {
                        m_puts_who = CARD_DATA.WhoTurn[1];
                    } else {
                        m_puts_who = CARD_DATA.WhoTurn[0];
                    }
                } else {
                    if (m_input_who == CARD_DATA.WhoTurn[0]) {
                        m_puts_who = CARD_DATA.WhoTurn[1];
                    } else if (m_input_who == CARD_DATA.WhoTurn[1]) {
                        m_puts_who = CARD_DATA.WhoTurn[2];
                    } else if (m_input_who == CARD_DATA.WhoTurn[2]) {
                        m_puts_who = CARD_DATA.WhoTurn[0];
                    }
                }
                if (m_Gostop_event_Chk[m_Gostop_event_idx] != 25 && m_Gostop_event_Chk[m_Gostop_event_idx] != 29) {
                    // 24 ends the hand as a draw.
                    if (m_Gostop_event_Chk[m_Gostop_event_idx] == 24) {
                        CARD_DATA.R_ResultType = 3;
                        SetGS_Modul_state(GS_Global.PROCESS_GAMERESULT);
                        m_event_timer = 0;
                    } else {
                        // 26 takes pi from opponents, refreshes everyone's pi and total, and
                        // scores the taken cards; totals below 0 show as 0.
                        if (CARD_DATA.R_Event_Chk == 26) {
                            GoStop_Get_Pi();
                            m_py_allpoint[0] = m_CardPointCount[0][0] + m_CardPointCount[0][1] * 2 + m_CardPointCount[0][2] * 3;
                            m_py_allpoint[1] = m_CardPointCount[1][0] + m_CardPointCount[1][1] * 2 + m_CardPointCount[1][2] * 3;
                            m_py_allpoint[2] = m_CardPointCount[2][0] + m_CardPointCount[2][1] * 2 + m_CardPointCount[2][2] * 3;
                            for (int cal_cut = 0; cal_cut < 3; cal_cut++) {
                                if (m_py_allpoint[cal_cut] >= 10) {
                                    m_section_Score[cal_cut][3] = m_py_allpoint[cal_cut] - 9;
                                } else {
                                    m_section_Score[cal_cut][3] = 0;
                                }
                                m_all_Score = m_section_Score[cal_cut][0] + m_section_Score[cal_cut][1] +
                                        m_section_Score[cal_cut][2] + m_section_Score[cal_cut][3] + m_event_Score[cal_cut];
                                // 음수 점수는 0으로
                                if (m_all_Score < 0) {
                                    m_all_Score = 0;
                                }
                                CARD_DATA.R_PScore[cal_cut] = m_all_Score;
                            }
                            for (int as_idx = 0; as_idx < m_GetCard_count; as_idx++) {
                                boolean SameCard_Chk1 = false;
                                if (m_GetCard_tmp[as_idx] <= 52) {
                                    SameCard_Chk1 = true;
                                }
                                if (SameCard_Chk1) {
                                    HaveCard_Chk(m_input_who, m_GetCard_tmp[as_idx]);
                                }
                            }
                            TmpCard_Init();
                        } else if (CARD_DATA.R_Event_Chk == 27 || CARD_DATA.R_Event_Chk == 28) {
                            // 27 and 28 take the last type-0 or type-2 card from each opponent,
                            // then score what was taken.
                            if (CARD_DATA.R_Event_Chk == 27) {
                                Porc_Steal_GANG();
                            } else {
                                if (CARD_DATA.R_Event_Chk == 28) {
                                    Porc_Steal_DDI();
                                }
                            }
                            for (int as_idx = 0; as_idx < m_GetCard_count; as_idx++) {
                                boolean SameCard_Chk = false;
                                if (m_GetCard_tmp[as_idx] <= 52) {
                                    SameCard_Chk = true;
                                }
                                if (SameCard_Chk) {
                                    HaveCard_Chk(m_input_who, m_GetCard_tmp[as_idx]);
                                }
                            }
                            TmpCard_Init();
                        }
                    }
                }
                if (m_Gostop_event_Chk[m_Gostop_event_idx] != 24) {
                    if (m_input_who == CARD_DATA.WhoTurn[0]) {
                        SetGS_Modul_state(GS_Global.PROCESS_STAND);
                    } else if (m_input_who == CARD_DATA.WhoTurn[1]) {
                        SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);
                    } else if (m_input_who == CARD_DATA.WhoTurn[2]) {
                        SetGS_Modul_state(GS_Global.PROCESS_CPU_INPUT_CARD);
                    }
                }
            } else {
                // Point events 10 to 30 chain: PointEvent_Create raises the next pending one, and
                // the turn ends when none is left.
                if (m_Gostop_event_Chk[m_Gostop_event_idx] >= 10 && m_Gostop_event_Chk[m_Gostop_event_idx] <= 30) {
                    if (!PointEvent_Create(m_input_who)) {
                        SetGS_Modul_state(GS_Global.PROCESS_TURN_COMPLETE);
                    }
                } else {
                    // 8 continues to collection and 4 to playing the shaken card.
                    if (m_Gostop_event_Chk[m_Gostop_event_idx] == 8) {
                        SetGS_Modul_state(GS_Global.PROCESS_GET_READY);
                    } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 4) {
                        SetGS_Modul_state(GS_Global.PROCESS_INPUT_READY);
                    } else {
                        // Codes 31, 5, 6, 7 and 9 end in the pi-taking branch at the bottom.
                        if (m_Gostop_event_Chk[m_Gostop_event_idx] != 31 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 5 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 6 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 7 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 9) {
                            // Code 32 is replaced by the count in m_Get_putCard_count[0], then
                            // play resumes with the flip or the collection.
                            if (m_Gostop_event_Chk[m_Gostop_event_idx] == 32) {
                                m_Gostop_event_Chk[m_Gostop_event_idx] = m_Get_putCard_count[0];
                                m_event_timer = 0;
                                if (m_Gostop_event_idx == 0) {
                                    SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_READY);
                                } else {
                                    SetGS_Modul_state(GS_Global.PROCESS_GET_READY);
                                }
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 33) {
                                // 33 gives the winner a fixed score: 28 in game type 0, else 12.
                                if (m_event_timer >= 0) {
                                    if (m_GameType == 0) {
                                        m_all_Score = 28;
                                    } else {
                                        m_all_Score = 12;
                                    }
                                    Add_Score(m_input_who);
                                    if (CARD_DATA.R_ResultType == 0) {
                                        CARD_DATA.R_ResultType = 0;
                                        CARD_DATA.R_PScore[0] = m_all_Score;
                                    }
                                    if (CARD_DATA.R_ResultType == 1) {
                                        CARD_DATA.R_ResultType = 1;
                                        CARD_DATA.R_PScore[1] = m_all_Score;
                                    }
                                    if (CARD_DATA.R_ResultType == 2) {
                                        CARD_DATA.R_ResultType = 2;
                                        CARD_DATA.R_PScore[2] = m_all_Score;
                                    }
                                    CARD_DATA.R_Event_Tm = 0;
                                    SetGS_Modul_state(GS_Global.PROCESS_GAMERESULT);
                                    m_event_timer = 0;
                                }
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 35) {
                                // 35 (go) passes the turn.
                                Log.d("Log", "여기도 있네?? = " + m_input_who);
                                if (!m_NetType) {
                                    Turn_NextChk();
                                } else {
                                    SetGS_Modul_stateDir(GS_Global.PROCESS_BLUETOOTH);
                                }
                                NetWork_Data.Player_Turn = m_input_who;
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 36) {
                                // 36 names the current seat winner and shows the result.
                                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                                    CARD_DATA.R_ResultType = 0;
                                } else {
                                    if (m_input_who == CARD_DATA.WhoTurn[1]) {
                                        CARD_DATA.R_ResultType = 1;
                                    } else {
                                        if (m_input_who == CARD_DATA.WhoTurn[2]) {
                                            CARD_DATA.R_ResultType = 2;
                                        }
                                    }
                                }
                                SetGS_Modul_state(GS_Global.PROCESS_GAMERESULT);
                                m_event_timer = 0;
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 41) {
                                // 41 shows a draw result, or exits when m_GameEnd is set.
                                if (!m_GameEnd) {
                                    CARD_DATA.R_ResultType = 3;
                                    SetGS_Modul_state(GS_Global.PROCESS_GAMERESULT);
                                    m_event_timer = 0;
                                } else {
                                    GS_Game.exitGame();
                                    GS_Main.Image_Relese();
                                }
                            } else {
                                // 39 (three event-8 turns) chains to event 36.
                                if (m_Gostop_event_Chk[m_Gostop_event_idx] == 39) {
                                    m_Gostop_event_Chk[1] = 36;
                                    SetEvent_Time(36);
                                }
                            }
                        } else {
                            // Pi taking: each opponent owes 1, or 2 when the capture was on a
                            // stack recorded for this seat by event 8, which frees that record.
                            // Example: seat 1 recorded stack 4 and now captures there, so each
                            // opponent gives 2.
                            if (m_GameType == 0) {
                                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                                    m_puts_who = CARD_DATA.WhoTurn[1];
                                } else {
                                    m_puts_who = CARD_DATA.WhoTurn[0];
                                }
                            } else {
                                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                                    m_puts_who = CARD_DATA.WhoTurn[1];
                                } else if (m_input_who == CARD_DATA.WhoTurn[1]) {
                                    m_puts_who = CARD_DATA.WhoTurn[2];
                                } else if (m_input_who == CARD_DATA.WhoTurn[2]) {
                                    m_puts_who = CARD_DATA.WhoTurn[0];
                                }
                            }
                            TmpCard_Init();
                            // On the last cards no pi is taken and play resumes through
                            // Event_NextChk.
                            if (!Finish_Card) {
                                int bs_cnt;
                                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                                    bs_cnt = 1;
                                    for (int tr_tmp = 0; tr_tmp < 2; tr_tmp++) {
                                        if (m_Triple_Card[CARD_DATA.WhoTurn[0] * 2 + tr_tmp]) {
                                            if (m_Triple_Pos[CARD_DATA.WhoTurn[0] * 2 + tr_tmp] == m_input_CardPos[0] ||
                                                    m_Triple_Pos[CARD_DATA.WhoTurn[0] * 2 + tr_tmp] == m_input_CardPos[1]) {
                                                bs_cnt = 2;
                                                m_Triple_Card[CARD_DATA.WhoTurn[0] * 2 + tr_tmp] = false;
                                                m_Triple_Pos[CARD_DATA.WhoTurn[0] * 2 + tr_tmp] = 99;
                                            }
                                        }
                                    }
                                } else {
                                    if (m_input_who == CARD_DATA.WhoTurn[1]) {
                                        bs_cnt = 1;
                                        for (int tr_tmp = 0; tr_tmp < 2; tr_tmp++) {
                                            if (m_Triple_Card[CARD_DATA.WhoTurn[1] * 2 + tr_tmp]) {
                                                if (m_Triple_Pos[CARD_DATA.WhoTurn[1] * 2 + tr_tmp] == m_input_CardPos[0] ||
                                                        m_Triple_Pos[CARD_DATA.WhoTurn[1] * 2 + tr_tmp] == m_input_CardPos[1]) {
                                                    bs_cnt = 2;
                                                    m_Triple_Card[CARD_DATA.WhoTurn[1] * 2 + tr_tmp] = false;
                                                    m_Triple_Pos[CARD_DATA.WhoTurn[1] * 2 + tr_tmp] = 99;
                                                }
                                            }
                                        }
                                    } else {
                                        if (m_input_who == CARD_DATA.WhoTurn[2]) {
                                            bs_cnt = 1;
                                            for (int tr_tmp = 0; tr_tmp < 2; tr_tmp++) {
                                                if (m_Triple_Card[CARD_DATA.WhoTurn[2] * 2 + tr_tmp]) {
                                                    if (m_Triple_Pos[CARD_DATA.WhoTurn[2] * 2 + tr_tmp] == m_input_CardPos[0] ||
                                                            m_Triple_Pos[CARD_DATA.WhoTurn[2] * 2 + tr_tmp] == m_input_CardPos[1]) {
                                                        bs_cnt = 2;
                                                        m_Triple_Card[CARD_DATA.WhoTurn[2] * 2 + tr_tmp] = false;
                                                        m_Triple_Pos[CARD_DATA.WhoTurn[2] * 2 + tr_tmp] = 99;
                                                    }
                                                }
                                            }
                                        } else {
                                            bs_cnt = 1;
                                        }
                                    }
                                }
                                // Every seat's record on either capture stack is cleared, since
                                // that stack is gone.
                                for (int tr_tmp_big = 0; tr_tmp_big < 3; tr_tmp_big++) {
                                    for (int tr_tmp_small = 0; tr_tmp_small < 2; tr_tmp_small++) {
                                        if (m_input_CardPos[0] == m_Triple_Pos[CARD_DATA.WhoTurn[tr_tmp_big] * 2
                                                + tr_tmp_small])
                                            m_Triple_Pos[CARD_DATA.WhoTurn[tr_tmp_big] * 2 + tr_tmp_small] = 99;
                                        if (m_input_CardPos[1] == m_Triple_Pos[CARD_DATA.WhoTurn[tr_tmp_big] * 2
                                                + tr_tmp_small])
                                            m_Triple_Pos[CARD_DATA.WhoTurn[tr_tmp_big] * 2 +
                                                    tr_tmp_small] = 99;
                                    }
                                }
                                SetGS_Modul_state(GS_Global.PROCESS_GET_ECARD_READY);
                                m_Get_putCard_count[0] = bs_cnt;
                                m_Get_putCard_count[1] = bs_cnt;
                            } else {
                                Event_NextChk();
                            }
                        }
                    }
                }
            }
            CARD_DATA.R_Event_Tm = 0;
        }
    }

    /**
     * Applies a go or stop for m_input_who unless this turn already has one.
     */
    static void GoStop_Next(boolean Go_Next) {
        if (m_Gostop_event_Chk[1] != GS_Global.GOSTOPEVENT_GO_EVENT && m_Gostop_event_Chk[1] != GS_Global.GOSTOPEVENT_STOP_EVENT) {
            m_Gostop_event_idx = 1;
            if (Go_Next) {
                if (!m_NetType) {
                    m_Go_Count[m_input_who]++;
                } else {
                    if (m_input_who == CARD_DATA.WhoTurn[0]) {
                        m_Go_Count[m_input_who]++;
                    } else {
                        if (m_input_who == CARD_DATA.WhoTurn[1]) {
                            m_Go_Count[m_input_who]++;
                        } else {
                            if (m_input_who == CARD_DATA.WhoTurn[2]) {
                                m_Go_Count[m_input_who]++;
                            }
                        }
                    }
                }
                // The score at the go is stored; a new choice comes only once the score passes it.
                m_Go_presentScore[m_input_who] = m_all_Score;
                m_Gostop_event_Chk[1] = GS_Global.GOSTOPEVENT_GO_EVENT;
                SetEvent_Time(GS_Global.GOSTOPEVENT_GO_EVENT);
                // Arms the landing-effect flag for this seat's next flips.
                m_residue_emgcCard[4] = 1;
                m_who_emgc[4] = m_input_who;
            } else {
                // Stop shows its event and writes the final score.
                m_Gostop_event_Chk[1] = GS_Global.GOSTOPEVENT_STOP_EVENT;
                SetEvent_Time(GS_Global.GOSTOPEVENT_STOP_EVENT);
                Add_Score(m_input_who);
                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                    CARD_DATA.R_PScore[CARD_DATA.WhoTurn[0]] = m_all_Score;
                } else {
                    if (m_input_who == CARD_DATA.WhoTurn[1]) {
                        CARD_DATA.R_PScore[CARD_DATA.WhoTurn[1]] = m_all_Score;
                    } else {
                        if (m_input_who == CARD_DATA.WhoTurn[2]) {
                            CARD_DATA.R_PScore[CARD_DATA.WhoTurn[2]] = m_all_Score;
                        }
                    }
                }
            }
            CARD_DATA.R_GoCnt = m_Go_Count[m_input_who];
            // A pending network report gets the cursor of the choice made: 1 for go, 0 for stop.
            if (NetWork_Data.PKM_Chk) {
                if (Go_Next) {
                    CARD_DATA.R_SelectMBox_Cursor = 1;
                } else {
                    CARD_DATA.R_SelectMBox_Cursor = 0;
                }
                NetWork_Data.PKM_Chk = false;
            }
        }
    }

    /**
     * Appends to the taken-card buffer.
     */
    static void PutCard_tmps(int card_num) {
        m_GetCard_tmp[m_GetCard_count] = card_num;
        m_GetCard_count++;
    }

    /**
     * Empties the taken-card buffer.
     */
    static void TmpCard_Init() {
        for (int cls_idx = 0; cls_idx < 20; cls_idx++) {
            m_GetCard_tmp[cls_idx] = 99;
        }
        m_GetCard_count = 0;
    }

    /**
     * Raises the first pending point event for who (event state 1) as code index + 10 and marks it
     * 2 so it fires once; state 6 becomes event 16. Then the mission event 30 fires once. Returns
     * false when nothing was raised.
     */
    static boolean PointEvent_Create(int who) {
        boolean ReVal = true;
        for (int pp_idx = 0; pp_idx < 20; pp_idx++) {
            if (m_CardPoint_Event_St[who][pp_idx] == 1) {
                m_Gostop_event_idx = 1;
                m_Gostop_event_Chk[1] = pp_idx + 10;
                SetEvent_Time(pp_idx + 10);
                m_CardPoint_Event_St[who][pp_idx] = 2;
                return ReVal;
            }
        }
        if (m_mission_Type == 0) {
            if (m_mission_count[who] == 4 && m_mission_count[3] == 0 && m_Gostop_event_Chk[1] != 30) {
                m_Gostop_event_idx = 1;
                m_Gostop_event_Chk[1] = 30;
                SetEvent_Time(30);
                m_mission_count[3] = 99;
                return ReVal;
            }
        } else {
            if (m_mission_count[who] == 3 && m_mission_count[3] == 0 && m_Gostop_event_Chk[1] != 30) {
                m_Gostop_event_idx = 1;
                m_Gostop_event_Chk[1] = 30;
                SetEvent_Time(30);
                m_mission_count[3] = 99;
                return ReVal;
            }
        }
        return false;
    }

    /**
     * event_type is not read; callers store the code in m_Gostop_event_Chk first. Enters
     * PROCESS_EVENT_MBOX through the effect wait unless already there.
     */
    static void SetEvent_Time(int event_type) {
        if (m_GS_Modul_state != GS_Global.PROCESS_EVENT_MBOX) {
            SetGS_Modul_state(GS_Global.PROCESS_EVENT_MBOX);
        }
    }

    /**
     * Records the chosen board card 1-based for the current event slot and resumes: slot 0 plays
     * the hand card, slot 1 lands the flipped card.
     */
    static void FCard_Select_Card(int card_idx) {
        m_TagetCard_idx[m_Gostop_event_idx] = card_idx + 1;
        if (m_Gostop_event_idx == 0) {
            SetGS_Modul_state(GS_Global.PROCESS_INPUT_READY);
        } else {
            SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_GO);
        }
        if (NetWork_Data.PKM_Chk) {
            NetWork_Data.Player_Sel = card_idx;
            NetWork_Data.PKM_Chk = false;
        }
    }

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
		// 99 means no card and does nothing beyond storing the seat and slot.
		if(card_idx!=99){
			// Counts still include the card being played, so this is set when the last round
			// starts.
			if(m_SetPCard_count[0]<=1&&m_SetPCard_count[1]<=1&&m_SetPCard_count[2]<=1){
				Finish_Card  = true;
			}
			Log.d("Log","Put_Card_Set   who  =  "+ who + "    card_idx    "+card_idx);

			// No board match: an extra card 49 to 52 is captured at once; any other card goes to
			// the first empty stack as event 1.
			if(m_setPCard_Pos[who][card_idx] == 99){ 
				if(m_setPCard_Type[who][card_idx]>48&&m_setPCard_Type[who][card_idx]<53) { 
					SetGS_Modul_state(GS_Global.PROCESS_OUT_BONUSC); 
					return;
				}else{
					m_input_CardPos[0]=NoMatch_FCard_Pos(m_setPCard_Type[who][card_idx]);				
					CARD_DATA.R_PCard_Select_idx=m_input_CardPos[0];
					m_Gostop_event_Chk[0] = 1; 		
					m_Get_type_putCard[0]=false;		
					// A flagged card gathers its month's cards into the event data: three make
					// event 4 and add to [0]; four are flagged again by PCard_Shake_Chk.
					if(m_setPCard_Triple[who][card_idx]){		
						int count = 0;		
						for(int i=0;i<10;i++){			
							if((m_setPCard_Type[who][card_idx]-1)/4==(m_setPCard_Type[who][i]-1)/4){				
								m_Gostop_evnet_data[count] = m_setPCard_Type[who][i];				
								m_setPCard_Triple[who][i]=false;				
								count++;			
							}		
						}			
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
				if(m_setFCard_s[m_input_CardPos[0]][0]>=3){			
					m_Gostop_event_Chk[0] = 5;		
				}else if(m_setPCard_Triple[who][card_idx]){		
					int count = 0;		
					for(int i=0;i<10;i++){		
						if((m_setPCard_Type[who][card_idx]-1)/4==(m_setPCard_Type[who][i]-1)/4){				
							if(m_input_index!=i){					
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
					m_Gostop_evnet_data[0] = m_setFCard_s[m_input_CardPos[0]][2];			
					m_Gostop_evnet_data[1] = m_setFCard_s[m_input_CardPos[0]][1];
				}else {
					m_Gostop_event_Chk[0] = 2;		
				}
			}	

			Init_TurnData(); 
			if(m_Gostop_event_Chk[0] == 3){
				int card_number=99;
				Log.d("Log","2장짜리먹기?  ");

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

						if(g_TCard[m_Gostop_evnet_data[0]-1][1] ==3 && g_TCard[m_Gostop_evnet_data[1]-1][1] ==3
								&&g_TCard[m_Gostop_evnet_data[0]-1][2] ==g_TCard[m_Gostop_evnet_data[1]-1][2]
						){

							FCard_Select_Card(0); 

						}else{

							SetGS_Modul_state(GS_Global.PROCESS_SELECT_MBOX); 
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
							SetGS_Modul_state(GS_Global.PROCESS_SELECT_MBOX); 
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
				if(NetWork_Data.PKM_Chk){
					NetWork_Data.PKM_Chk = false;
				}
			}else{   
				Log.d("Log","한장?  ");

				SetGS_Modul_state(GS_Global.PROCESS_INPUT_READY); 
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

		if(m_GS_Modul_state==GS_Global.PROCESS_SELECT_MBOX){

			if(new Rect( 150,250,230,380).contains(x,y))
			{
				CARD_DATA.R_SelectMBox_State=2; 
				NetWork_Data.PKM_Chk = true;
			}else if(new Rect( 270,250,350,380).contains(x,y))
			{ 
				CARD_DATA.R_SelectMBox_State=3; 
				NetWork_Data.PKM_Chk = true; 
			}

		}else if(m_GS_Modul_state==GS_Global.PROCESS_SELECT_SBOX){

			if(new Rect( 150,250,230,380).contains(x,y))
			{
				CARD_DATA.R_SelectMBox_State=2; 
				NetWork_Data.PKM_Chk = true; 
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


		}else if(m_GS_Modul_state==GS_Global.PROCESS_SELECT_GBOX){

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

		} else if(m_GS_Modul_state==GS_Global.PROCESS_GAMERESULT){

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
									if(m_Relese_key==1){

										Gostop_ReleseMoney();		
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
										// The refund is what WhoTurn[0] paid: with Lose1[2] set,
										// both losers' doubles. For example, score 10, doubles 2
										// and 1, and pandon 100 give 10*(2+1)*100=3000 instead of
										// 2000.
										if(Lose1[2]==0&&Lose2[2]==0){
											if(CARD_DATA.R_ResultType==1){         	
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=
												(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) );  	
											}else if(CARD_DATA.R_ResultType==2){  	    	  
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) );  	      
											}  	    			
										}else {     		  
											if(Lose1[2]!=0){  		  
												if(CARD_DATA.R_ResultType==1){      	
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=
												(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]]+CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) ); 
												}else if(CARD_DATA.R_ResultType==2){  		    	  	
												GS_Game.game_user_money[CARD_DATA.WhoTurn[0]]+=
												(CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]]* (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]]+CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]])*(GS_Main.m_Pandon[GoStop.m_Pandon_num]) );  		      
												}   		  	  				
											}    		  		   	  		   				
										}   		    	 
									}  	
								}
								else if(new Rect( 103,440,218,491).contains(x,y))  
								{ 
									if(GS_Main.Result_Item==2){     		
										// Result_item_chk set here stops the shop items above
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
		else if(m_GS_Modul_state==GS_Global.PROCESS_STAND)
		{
			if(y > 593 && m_Card_select_idx < m_SetPCard_count[m_input_who])
			{ 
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
			if(new Rect( 317,471,378,504).contains(x,y))
			{

				m_GS_Modul_state=28;
				GS_Main.SetGSNG_State(3); 
				GS_Game.shop_page=2;
				m_StartTimeTM=0;
				m_TimeTM=0;

			}

		}

	}  




    // 얻은 카드





    static void Gostop_ReleseMoney(){
        if (Lose1[2] == 0 && Lose2[2] == 0) {
            if (CARD_DATA.R_ResultType == 0) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]] * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            } else if (CARD_DATA.R_ResultType == 1) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]] * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            } else if (CARD_DATA.R_ResultType == 2) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            }
        } else if (Lose1[2] != 0) {
            if (CARD_DATA.R_ResultType == 0) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            }else if (CARD_DATA.R_ResultType == 1) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            } else if (CARD_DATA.R_ResultType == 2) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            }
        } else if (Lose2[2] != 0) {
            if (CARD_DATA.R_ResultType == 0) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[0]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            }else if (CARD_DATA.R_ResultType == 1) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[1]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            } else if (CARD_DATA.R_ResultType == 2) {
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            }
        }

        GS_Game.user_money = GS_Game.game_user_money[CARD_DATA.WhoTurn[0]];

        if (!m_NetType) {
            GS_Main.SetGSNG_State(0);
        } else
            GS_Main.SetGSNG_State(11);
        m_Relese_key = 0;
    }

    static void Gostop_Control(int x, int y) {
        if (m_GS_Modul_state == GS_Global.PROCESS_STAND) { // 카드 선택
            if (y > 593) {
                if (x > 12 && x < 432) {
                    m_Card_select_idx = (x-12)/60;
                }
            }
        } else if (m_GS_Modul_state == GS_Global.PROCESS_GAMERESULT) { // Result 화면
            if (!GS_Game.full_mode && GS_Game.user_gamenumber >= 50) {
                Gostop_ReleseMoney();
                if (GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] <= 0)
                    GS_Game.user_nomoney++;
                GS_Game.savedata(GS_Game.mContext);
                GoStop.showPopup("무료 버전은 하루 최대 50판까지만 게임을 할 수 있습니다. "+"상점에서 프리미엄 버전을 구매하세요.");
            } else {
                if (new Rect(45,514,232,598).contains(x,y)) {
                    if (GS_Main.Result_Item == 0)
                        m_Relese_key = 1;
                } else if (new Rect(238,514,425,598).contains(x,y)) {
                    if (GS_Main.Result_Item ==0 )
                        m_Relese_key = 2;
                } else if (new Rect(85,610,394,677).contains(x,y)) {
                    if (GS_Main.Result_Item == 0)
                        m_Relese_key = 3;
                }
            }
        }
    }

    /**
     * Decides whether the pending card m_gu_type_num counts as a 피 (s true) or as a 열끗 (s false)
     * for m_input_who. Does nothing while CARD_DATA.R_EventING is set.
     */
    static void Py9Select(boolean s)
    {
        if (!CARD_DATA.R_EventING) {
            if (s)
            {
                m_gu_type = 3;
                m_haveCard_PType[m_input_who][m_havePType_count[m_input_who]] = m_gu_type_num;
                m_havePType_count[m_input_who]++;

                m_CardPoint_two_Index[m_input_who][m_CardPointCount[m_input_who][1]] = m_havePType_count[m_input_who]-1;
                m_CardPointCount[m_input_who][1]++;

                m_py_allpoint[m_input_who] = m_CardPointCount[m_input_who][0] +
                        (m_CardPointCount[m_input_who][1]*2) +
                        (m_CardPointCount[m_input_who][2]*3);

                if (m_py_allpoint[m_input_who] >= 10) {
                    m_section_Score[m_input_who][3] = m_py_allpoint[m_input_who] - 9;
                } else {
                    m_section_Score[m_input_who][3] = 0;
                }

                if (m_TwoPointCheck[m_input_who][2] == 1)  // 삭제 확인
                {
                    if (m_GameType == 0)
                    {
                        if (m_py_allpoint[m_input_who] >= 8 || m_py_allpoint[m_input_who] == 0)
                            m_TwoPointCheck[m_input_who][2] = 0;
                    }
                    else
                    {
                        if (m_py_allpoint[m_input_who] >= 6 || m_py_allpoint[m_input_who] == 0)
                            m_TwoPointCheck[m_input_who][2] = 0;
                    }
                }
                SetGS_Modul_stateDir(GS_Global.PROCESS_INPUT_EFF2);
            }
            else
            {
                m_gu_type = 1;
                m_haveCard_TType[m_input_who][m_haveTType_count[m_input_who]] = m_gu_type_num;
                m_haveTType_count[m_input_who]++;

                // 열끗 score is count − 4 from five cards up. It is not reset below five. The seventh
                // card sets event state 5.
                if (m_haveTType_count[m_input_who] >= 5) {
                    m_section_Score[m_input_who][1] = m_haveTType_count[m_input_who]-4;
                }

                if (m_haveTType_count[m_input_who] == 7) {
                    m_CardPoint_Event_St[m_input_who][5] = 1;
                }
                SetGS_Modul_stateDir(GS_Global.PROCESS_INPUT_EFF2);
            }
            // In network play, the choice is reported once (0 for 열끗, 1 for 피) and then the request
            // flag is cleared.
            if (NetWork_Data.PKM_Chk) {
                if (!s)
                    NetWork_Data.Player_Sel = 0;
                else
                    NetWork_Data.Player_Sel = 1;
                NetWork_Data.PKM_Chk = false;
            }
        }
    }

    static boolean GetECardChk(int put_who, int type, int card_num)
    {
    	if (type == 0) //광
    	{
    		for (int i = 0; i < m_haveGType_count[put_who]; i++)
    			if (m_haveCard_GType[put_who][i]-1 == card_num)
    				return true;
    	}
    	else if (type == 1) //띠
    	{
    		for (int i = 0; i < m_haveTType_count[put_who]; i++)
    			if (m_haveCard_TType[put_who][i]-1 == card_num)
    				return true;
    	}
    	else if (type == 2) //열끝
    	{
    		for (int i = 0; i < m_haveLType_count[put_who]; i++)
    			if (m_haveCard_LType[put_who][i]-1 == card_num)
    				return true;
    	}
    	else if (type == 3) //피
    	{
        	for (int i = 0; i < m_havePType_count[put_who]; i++)
        		if (m_haveCard_PType[put_who][i]-1 == card_num)
        			return true;
        }
        return false;
    }


	

	// 뒤집은 카드의 매칭 위치와 이벤트 확인
	static void ProcessHiddenReadySub() {
		int 	i_tmp1;
		int 	i_tmp2;
		int 	i_tmp3;
	
		if(m_input_CardType > 48)	{					// 내놓은카드가 보너스 카드면
			if((m_Gostop_event_Chk [0] != 1 && m_Gostop_event_Chk [0] != 4 && m_Gostop_event_Chk [0] != 38) || m_Gostop_event_Chk[1] == 37) {
				if(m_Gostop_event_Chk[1] != 37) {			// 폭탄 체크하러 들어온게 아니면
					i_tmp3 = m_input_CardPos [0];
					m_input_CardPos [1] = i_tmp3;
					CARD_DATA.R_PCard_Select_idx  = m_input_CardPos [1];
				}
			}
			else {
				m_input_CardPos [1] = NoMatch_FCard_Pos(m_input_CardType);
				CARD_DATA.R_PCard_Select_idx  = m_input_CardPos [1];
			}
			m_GetBonuse_Pos [m_GetBonuse_count] = m_input_CardPos [1];
			m_GetBonuse_count++;
			CARD_DATA.R_BadEffSndFlag--;
			m_Gostop_event_Chk[1] = 37;
		
		}
		else {
			m_input_CardPos [1] = BCard_FCard_Chk(m_input_CardType);			// 매칭된 같은 카드 위치 확인

			CARD_DATA.R_PCard_Select_idx  = m_input_CardPos [1];

			if(m_input_CardPos [1] == 99) {										// 칸안에 같은 카드를 발견 못하면
	
				i_tmp3 = NoMatch_FCard_Pos(m_input_CardType);
				m_input_CardPos [1] = i_tmp3;
	
				CARD_DATA.R_PCard_Select_idx  = m_input_CardPos [1];
			}
			else if(m_Gostop_event_Chk[0] != 38) {
				m_Gostop_event_idx = 1;
				if(m_input_CardPos [1] == m_input_CardPos [0]) { 					// 내놓은자리와 (완전일치된 겹따)매칭될게 같으면
					
						
					if(Finish_Card == false) {
						if(m_Gostop_event_Chk[0] == 1|| m_Gostop_event_Chk[0] == 4) {
							m_Get_type_putCard [1] = true;
							m_Gostop_event_Chk[1] = 7;
						}
						else				
						if(m_Gostop_event_Chk[0] == 2) {
							if(m_input_who == CARD_DATA.WhoTurn [0]) {

								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] == 9)||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] == 6)) {
									m_Triple_First[m_input_who]++;
								}
								else
								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] == 8 && m_Triple_First[m_input_who] == 1)||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] == 5 && m_Triple_First[m_input_who] == 1)) {
									m_Triple_First[m_input_who]++;
								}
								else
								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] <= 8) ||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] <= 5)) {
									m_Triple_First[m_input_who] = 0;
								}
								
								m_Triple_Number[m_input_who]++;
								CARD_DATA.R_TripleCnt[m_input_who]  = m_Triple_Number[m_input_who];
	
								// 먹은 트리플 위치 저장
								if(m_Triple_Card[m_input_who*2+0] == false) {
									m_Triple_Card[m_input_who*2+0] = true;
									m_Triple_Pos[m_input_who*2+0] = m_input_CardPos [0];
								}
								else {
									m_Triple_Card[m_input_who*2+1] = true;
									m_Triple_Pos[m_input_who*2+1] = m_input_CardPos [0];
								}

			
							}
													
							else if(m_input_who == CARD_DATA.WhoTurn [1]	) {

								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] == 9)||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] == 6)) {
									m_Triple_First[m_input_who]++;
								}
								else
								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] == 8 && m_Triple_First[m_input_who] == 1)||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] == 5 && m_Triple_First[m_input_who] == 1)) {
									m_Triple_First[m_input_who]++;
								}
								else
								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] <= 8) ||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] <= 5)) {
									m_Triple_First[m_input_who] = 0;
								}
								
								m_Triple_Number[m_input_who]++;
								CARD_DATA.R_TripleCnt[m_input_who]  = m_Triple_Number[m_input_who];
	
								// 먹은 트리플 위치 저장
								if(m_Triple_Card[m_input_who*2+0] == false) {
									m_Triple_Card[m_input_who*2+0] = true;
									m_Triple_Pos[m_input_who*2+0] = m_input_CardPos [0];
								}
								else {
									m_Triple_Card[m_input_who*2+1] = true;
									m_Triple_Pos[m_input_who*2+1] = m_input_CardPos [0];
								}
									
							}
													
							else if(m_input_who == CARD_DATA.WhoTurn [2]	) {

								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] == 9)||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] == 6)) {
									m_Triple_First[m_input_who]++;
								}
								else
								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] == 8 && m_Triple_First[m_input_who] == 1)||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] == 5 && m_Triple_First[m_input_who] == 1)) {
									m_Triple_First[m_input_who]++;
								}
								else
								if((GetGSNG_GameType () == 0 && m_SetPCard_count[m_input_who] <= 8) ||
								   (GetGSNG_GameType () == 1 && m_SetPCard_count[m_input_who] <= 5)) {
									m_Triple_First[m_input_who] = 0;
								}
								
								m_Triple_Number[m_input_who]++;
								CARD_DATA.R_TripleCnt[m_input_who]  = m_Triple_Number[m_input_who];
	
								// 먹은 트리플 위치 저장
								if(m_Triple_Card[m_input_who*2+0] == false) {
									m_Triple_Card[m_input_who*2+0] = true;
									m_Triple_Pos[m_input_who*2+0] = m_input_CardPos [0];
								}
								else {
									m_Triple_Card[m_input_who*2+1] = true;
									m_Triple_Pos[m_input_who*2+1] = m_input_CardPos [0];
								}
									
							}

							CARD_DATA.R_TripleFirst[m_input_who]  = m_Triple_First[m_input_who];
							m_Get_type_putCard [0] = false;
							m_Gostop_event_Chk[1] = 8;

							for(i_tmp1 = 0;i_tmp1 < 3;i_tmp1++) {

								if(m_Triple_Number[i_tmp1] == 3) {

									if(GetGSNG_GameType () == 0) {
										Add_Score(m_input_who);
										m_all_Score = 7;
									}
									else if(GetGSNG_GameType () == 1) {   
										Add_Score(m_input_who);
										m_all_Score = 3;
									}
											
									if(i_tmp1 == 0) {
										CARD_DATA.R_ResultType = 0;
										CARD_DATA.R_PScore [0] = m_all_Score;
									}
									else if(i_tmp1 == 1) {
										CARD_DATA.R_ResultType = 1;
										CARD_DATA.R_PScore [1] = m_all_Score;
									}
									else if(i_tmp1 == 2) {
										CARD_DATA.R_ResultType = 2;
										CARD_DATA.R_PScore [2] = m_all_Score;
									}
									m_Gostop_event_idx = 1;
									m_Gostop_event_Chk[1] = 39;
								}
							}
									
						}
						else
						if(m_Gostop_event_Chk[0] == 3) {
									
							m_Get_type_putCard [1] = true;
							m_Gostop_event_Chk[1] = 9;
						}
					}
					else {					// 폭탄을 써서 겹따 손에 쥔 카드가 없을경우
						m_Get_type_putCard [1] = true;

						i_tmp3 = m_input_CardPos [0];

						if(m_Gostop_event_Chk[0] == 2) {						// 같은카드 3장일때 이벤트
							m_Gostop_event_Chk[0] = 1;
							m_Gostop_evnet_data[0] = m_setFCard_s[i_tmp3][2];
							m_Gostop_evnet_data[1] = m_setFCard_s[i_tmp3][1];
							m_Gostop_event_Chk[1] = 3;
							m_Get_type_putCard [0] = false;
							m_Get_type_putCard [1] = true;
							FCard_Select_Card(0);
						}
					}
				}
				else {	// 매칭될 위치를 찾았으나 일치 하지않을때 처리
					if(m_setFCard_s[m_input_CardPos [1]][0] >= 3) {		// 3장과 같은 카드일때

							
						m_Get_type_putCard [1] = true;
						m_Gostop_event_Chk[1] = 5;
					}
					else if(m_setFCard_s[m_input_CardPos [1]][0] == 2) {		// 2장과 같은 카드일때

						i_tmp2 = 99;

						i_tmp3 = m_input_CardPos [1];
						m_Gostop_evnet_data[0] = m_setFCard_s[i_tmp3][2];
						m_Gostop_evnet_data[1] = m_setFCard_s[i_tmp3][1];

						m_Gostop_event_Chk[1] = 3;

						m_Get_type_putCard [1] = true;

						if(m_input_who != CARD_DATA.WhoTurn [0]  ) {		// 피터인경우 자동선택 빽도는 비피로 간주

							for(i_tmp1 = 0;i_tmp1 < 2;i_tmp1++) {
								if(m_Gostop_evnet_data[i_tmp1] == 1 || m_Gostop_evnet_data[i_tmp1] == 9 || 
									m_Gostop_evnet_data[i_tmp1] == 29 || m_Gostop_evnet_data[i_tmp1] == 33) {
									i_tmp2 = i_tmp1;
								}
								else i_tmp2 = 0;
							}
		
							if(NetWork_Data.PK_SelectCard == true) {				// 상대가 선택한 피시선 플레이
								FCard_Select_Card(NetWork_Data.Player_Sel);
							}
							else
							{
								FCard_Select_Card(i_tmp2);
							}
						}
						else {
							// 예피,쌍피 연피 겹광볼경우에는 볼지 안볼지에 대한 내용에 대한 선택 유도
							if(( g_TCard[m_Gostop_evnet_data[0]-1][1] == 3 &&
									g_TCard[m_Gostop_evnet_data[1]-1][1] == 3 )
											&&
										(
											g_TCard[m_Gostop_evnet_data[0]-1][2] ==	g_TCard[m_Gostop_evnet_data[1]-1][2]
										)
							) {

								FCard_Select_Card(0);
							}
							else {
	
								SetGS_Modul_state(GS_Global.PROCESS_SELECT_MBOX);
								CARD_DATA.R_SelectMBox_State  = 0;
								CARD_DATA.R_SelectMBox_Cursor  = 0;
								m_event_timer = 0;
								m_Card_select_idx = 0;
								NetWork_Data.PKM_Chk = true;
							}
						}
					}
					else if(m_setFCard_s[m_input_CardPos [1]][0] == 1) {
						m_Get_type_putCard [1] = true;		// 한장일땐 매칭
					}
				}
			}
		}
		m_input_CardX = m_setFCard_XY [0][0];
		m_input_CardY = m_setFCard_XY [0][1];

		NetWork_Data.PK_SelectCard = false;
	}

	static void ProcessHIDDEN_PK() {
		m_event_timer = 0;
	
		// 내놓은카드가 매칭될 장소 검색
		SetGS_Modul_state(GS_Global.PROCESS_HIDDEN_GO);
		m_setBCard_count--;
		
		ProcessHiddenReadySub();
	}
	
	static int GSNG_Joker(int cnt) {
		return g_TCard[cnt][2] ;
	}

	static void GSNG_SoundPlay(int val)
	{
	}
	
	static void GSNG_AddSoundPlay(int val)
	{
	}

	static int GoStopBOOL() {
		int li_tmp1;
		int ll_event_score;
	
		Add_Score(m_input_who);
	
		m_all_Score = m_section_Score[m_input_who][0] + 
					  m_section_Score[m_input_who][1] + 
					  m_section_Score[m_input_who][2] + 
					  m_section_Score[m_input_who][3] + 
					  m_event_Score[m_input_who];
	
		if (m_GameType == 0) li_tmp1 = 7;
		else li_tmp1 = 3;
	 
		if(m_all_Score >= li_tmp1) {
			if(m_Go_presentScore[m_input_who] >= m_all_Score) {
				ll_event_score = 0;
			}
			else {
				ll_event_score = m_all_Score;
			}
		}
		else {
			ll_event_score = 0;
		}
		if(m_SetPCard_count[m_input_who] <= 0) {   
			ll_event_score = 0;
		}
		return ll_event_score;
	}
	
	static void Rand_CardChange(int cnt) 
	{
		int		i;
		int[]	tmp;
		int		ChangeCnt;
		int		BoomCnt = 0;
		int		RandMax;
	
		tmp = new int[10];
	
		for(i=0;i<10;i++) if(m_setPCard_Type [CARD_DATA.WhoTurn [0]][i] == 53) BoomCnt++;
								
		ChangeCnt = cnt;

		if(CARD_DATA.BCardCnt - BoomCnt < ChangeCnt) {
			ChangeCnt = CARD_DATA.BCardCnt - BoomCnt;
		}
		
		if(m_SetPCard_count[CARD_DATA.WhoTurn [0]] - BoomCnt < ChangeCnt) {
			ChangeCnt = m_SetPCard_count[CARD_DATA.WhoTurn [0]] - BoomCnt;
		}

		RandMax = m_SetPCard_count[CARD_DATA.WhoTurn [0]] - BoomCnt;
			
		NotOverlapRand(ChangeCnt, RandMax);
			
		for(i = 0;i < ChangeCnt;i++) {
			tmp[i] = m_setPCard_Type [CARD_DATA.WhoTurn [0]][ItemCardChangeType[i]];
			m_setPCard_Type [CARD_DATA.WhoTurn [0]][ItemCardChangeType[i]] = m_setBCard_Type [i];
			m_setBCard_Type [i] = tmp[i];
		}
	
		for(i = 0;i < 10;i++) {
			m_setPCard_Triple [CARD_DATA.WhoTurn [0]][i] = false;
		}
	
		PCard_Sort(CARD_DATA.WhoTurn [0]);
		PCard_Shake_Chk(CARD_DATA.WhoTurn [0], false, m_SetPCard_count[CARD_DATA.WhoTurn [0]]);
		PCard_Match_Chk(CARD_DATA.WhoTurn [0]);
	}

	static void NotOverlapRand(int cnt, int RandMax) 
	{
		int i, j;
		int rnd_slot_val;

		i = 0;
		
		while(i < cnt) {
			rnd_slot_val = get_rand() % RandMax;	
			for(j = 0;j < i;j++) {
				if(ItemCardChangeType[j] == rnd_slot_val) break;
			}
			if(i == j) {
				ItemCardChangeType[i] = rnd_slot_val;
				i++;
			}
		}
	}

	static int get_rand()
	{
		int rnd_slot_val;
		if(GS_Game.game_mode==0) {
			rnd_slot_val = GS_Game.get_rand2();
		}
		else {
			rnd_slot_val = GS_Game.get_rand();
		}
		return rnd_slot_val;
	}

	static void GoStop_Get_Pi() {
		int		fg;
		int		p;
	
		GS_Game.playSE(25);
		for (int i=0; i<m_GameType+1; i++)
		{
			m_Get_putCard_count[0] = 	m_Get_putCard_count[1] = 1;		// 내놓은+겹방 = 2ea

			fg = m_puts_who + i;
			
			if (fg > m_GameType+1) fg=0;
			
			HavePy_sort(fg);
			if (m_havePType_count[fg]>0)
			{
				// 피카드로 먹기1
				for(p=0; p<m_havePType_count[fg]; p++)
				{
					// 쌍피 덩어리로 매치 시켜주자(내놓은 카드+겹방=2ea)
					if (m_CardPoint_one_Index[fg][p] == m_havePType_count[fg]-1)
					{
						if (m_CardPointCount[fg][0] > 0)	// 남은 쌍피 체크
						{
							m_Get_putCard_count[i]--;

							// 카드 빼내기
							m_havePType_count[fg]--;
							m_CardPointCount[fg][0]--;
							PutCard_tmps(m_haveCard_PType[fg]	[m_CardPoint_one_Index[fg][m_CardPointCount[fg][0]]]);
							m_haveCard_PType[fg][m_CardPoint_one_Index[fg][m_CardPointCount[fg][0]]] = 99;	// 먹은 카드 제거

							break;
						}
					}
					
					if (p<m_CardPoint_two_Index[fg].length)
					{
						// 쌍피 한장으로 매치 시켜주자(내놓은 카드+겹방=2ea)
						if (m_CardPoint_two_Index[fg][p] == m_havePType_count[fg]-1)
						{
							if (m_CardPointCount[fg][1] > 0)	// 남은 쌍피 체크
							{
								m_Get_putCard_count[i]--;
								
								// 카드 빼내기
								m_havePType_count[fg]--;
								m_CardPointCount[fg][1]--;
								PutCard_tmps(m_haveCard_PType[fg]	[m_CardPoint_two_Index[fg][m_CardPointCount[fg][1]]]);
								m_haveCard_PType[fg][m_CardPoint_two_Index[fg][m_CardPointCount[fg][1]]] = 99;
			
								break;
							}
						}
					}
				}
			}

			HavePy_sort(fg);
			if (m_py_allpoint[fg]<6 && m_py_allpoint[fg]>0)
			{

				if (m_section_Score[m_input_who][3]>=1)
				{
					m_TwoPointCheck[fg][2]=1;									
					m_TwoPointCheck[m_input_who][2]=0;
				}
				else m_TwoPointCheck[fg][2]=0;
			}
			else
			{
				m_TwoPointCheck[fg][2]=0;
			}
		
		}

		// 총 피 점수 합산
		m_py_allpoint[m_input_who] = m_CardPointCount[m_input_who][0] + 
									  m_CardPointCount[m_input_who][1]*2 + 
									  m_CardPointCount[m_input_who][2]*3;
	
		// 획득한 총 피 계산하기
		if (m_py_allpoint[m_input_who] >= 10) {
			 m_section_Score[m_input_who][3] = m_py_allpoint[m_input_who] - 9;
		}
		else {
			m_section_Score[m_input_who][3] = 0;
		}
	
		 m_GetCardIdx[0]	= m_GetCard_tmp[0];
	
		// 점수 표시용 임시
		m_all_Score = m_section_Score[m_input_who][0] + 
					  m_section_Score[m_input_who][1] + 
					  m_section_Score[m_input_who][2] + 
					  m_section_Score[m_input_who][3] + 
					  m_event_Score[m_input_who];
	
		if(m_all_Score < 0) {
			m_all_Score = 0;
		}

		if(m_input_who == 0) {
			 CARD_DATA.R_PScore [CARD_DATA.WhoTurn [0]] = m_all_Score;
		}
		else
		if(m_input_who == 1) {
			 CARD_DATA.R_PScore [CARD_DATA.WhoTurn [1]] = m_all_Score;
		}
		else {
			 CARD_DATA.R_PScore [CARD_DATA.WhoTurn [2]] = m_all_Score;
		}
	
	}
	
	static void Porc_Steal_GANG() {
		GS_Game.playSE(25);
	
		int i,fg,k;
		
	   // 플레이어가 얻은 광카드 가져가기
		for ( i=0; i<m_GameType+1; i++)
		{
		   fg = m_puts_who + i;
	
		   if (fg > m_GameType+1) fg=0;

		   if (m_haveGType_count[fg]>0)
		   {
			    m_haveGType_count[fg]--;
				PutCard_tmps(m_haveCard_GType[fg][m_haveGType_count[fg]]);
				m_haveCard_GType[fg][m_haveGType_count[fg]] = 99;
		   }
	
		}

		// Gwang scores are recomputed for all three players, not just the ones who lost a card: 5
		// cards give 15, 4 give 4, 3 give 3, or 2 when card 45 is one of the three.
		for ( i=0; i < 3; i++)
		{
			if (m_haveGType_count[i] >= 5) {
				m_section_Score[i][0] = 15;
			}
			else if (m_haveGType_count[i] >= 4) {
				m_section_Score[i][0] = 4;
			}
			else if (m_haveGType_count[i] >= 3)
			{
				m_section_Score[i][0] = 3;
				for (k=0; k<3; k++) {
					if (m_haveCard_GType[i][k] == 45) {
					     m_section_Score[i][0] = 2;
					    break;
					}
				}
	
			}
			else {
				m_section_Score[i][0] = 0;
			}
		   m_all_Score = m_section_Score[i][0] + 
						 m_section_Score[i][1] + 
						 m_section_Score[i][2] + 
						 m_section_Score[i][3] + 
						 m_event_Score[i];
	
		   if(m_all_Score < 0) {
			   m_all_Score = 0;
		   }
			CARD_DATA.R_PScore [i] = m_all_Score;
		}
	}	


	static void Porc_Steal_DDI() {
		int i;

		GS_Game.playSE(25);
		for (i = 0; i < (m_GameType + 1); i++) {
			int player = m_puts_who + i;

			if (player > m_GameType + 1)
				player = 0;
			System.out.println("fg ???? " + player + "m_input_who = " + m_input_who);
			if (m_haveLType_count[player] > 0) {
				m_haveLType_count[player]--;

				// Each of the three card groups has its own point-event counter
				if (m_haveCard_LType[player][m_haveLType_count[player]] == 22
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 34
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 38) {

					if (m_CardPointEvent_count[player][0] == 3) {
						m_CardPointEvent_count[player][0]--;
						m_event_Score[player] -= 3;
						m_Event_Sco[player][1] -= 3;
					} else {
						m_CardPointEvent_count[player][0]--;
						if (m_CardPointEvent_count[player][0] < 0)
							m_CardPointEvent_count[player][0] = 0;
					}

				} else if (m_haveCard_LType[player][m_haveLType_count[player]] == 2
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 6
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 10) {
					if (m_CardPointEvent_count[player][1] == 3) {
						m_CardPointEvent_count[player][1]--;
						m_event_Score[player] -= 3;
						m_Event_Sco[player][1] -= 3;
					} else {
						m_CardPointEvent_count[player][1]--;
						if (m_CardPointEvent_count[player][1] < 0)
							m_CardPointEvent_count[player][1] = 0;
					}

				} else if (m_haveCard_LType[player][m_haveLType_count[player]] == 14
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 18
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 26) {

					if (m_CardPointEvent_count[player][2] == 3) {
						m_CardPointEvent_count[player][2]--;
						m_event_Score[player] -= 3;
						m_Event_Sco[player][1] -= 3;
					} else {
						m_CardPointEvent_count[player][2]--;
						if (m_CardPointEvent_count[player][2] < 0)
							m_CardPointEvent_count[player][2] = 0;
					}

				}
				PutCard_tmps(m_haveCard_LType[player][m_haveLType_count[player]]);
				m_haveCard_LType[player][m_haveLType_count[player]] = 99;
			}
		}
		for (i = 0; i < 3; i++) {
			if (m_haveLType_count[i] >= 5)
				m_section_Score[i][2] = m_haveLType_count[i] - 4;
			else
				m_section_Score[i][2] = 0;
			m_all_Score = m_section_Score[i][0] + m_section_Score[i][1] + m_section_Score[i][2]
					+ m_section_Score[i][3] + m_event_Score[i];
			if (m_all_Score < 0)
				m_all_Score = 0;
			CARD_DATA.R_PScore[i] = m_all_Score;
		}
	}

	static void Skill_Play(int type) {
		GS_Game.playSE(7);
		m_Gostop_event_idx = 0;

		if (type == 24) {
			m_Gostop_event_Chk[m_Gostop_event_idx] = 24;
			SetEvent_Time(24);
			GS_Main.SetGSNG_State(1);
			m_StartTimeTM = 0L;
		} else if (type == 25) {
			m_Gostop_event_Chk[m_Gostop_event_idx] = 25;
			SetEvent_Time(25);
			GS_Main.SetGSNG_State(1);
			m_StartTimeTM = 0L;

		} else if (type == 26) {
			m_Gostop_event_Chk[m_Gostop_event_idx] = 26;
			SetEvent_Time(26);
			GS_Main.SetGSNG_State(1);
			m_StartTimeTM = 0L;

		} else if (type == 27) {
			m_Gostop_event_Chk[m_Gostop_event_idx] = 27;
			SetEvent_Time(27);
			GS_Main.SetGSNG_State(1);
			m_StartTimeTM = 0L;

		} else if (type == 28) {
			m_Gostop_event_Chk[m_Gostop_event_idx] = 28;
			SetEvent_Time(28);
			GS_Main.SetGSNG_State(1);
			m_StartTimeTM = 0L;
		} else if (type == 29) {
			m_Gostop_event_Chk[m_Gostop_event_idx] = 29;
			SetEvent_Time(29);
			GS_Main.SetGSNG_State(1);
			SKILL[m_input_who] = true;
			m_StartTimeTM = 0L;
		}
	}
}
