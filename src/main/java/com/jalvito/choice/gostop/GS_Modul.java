package com.jalvito.choice.gostop;

public class GS_Modul
{
	//----------------------------------------------//
	//		고스탑 상태
	//----------------------------------------------//
	static int m_GS_Modul_state;
	private static int m_EffTmp_Modul_state;				//이펙트 상태 후 돌아갈 상태

	static int m_GameTimer				= 0;
	private static int m_GameDTimer;

	//----------------------------------------------//
	//		고스탑 게임 정보
	//----------------------------------------------//
	private static int m_GameType				= 0;		//게임 진행 종류
	static int m_MyNetnum				= 0;		//넷통신 시 자신의 번호
	static int m_FirstPlayer			= 0;		//선플레이어
	static int m_AI_Lv_A;
	static int m_AI_Lv_B;

	static int Card_num;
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
	private static int m_setPCard_Type[][]		= new int[3][10];
	private static int m_setPCard_Pos[][]		= new int[3][10];			//상태 카드 좌표
	static boolean m_setPCard_Triple[][]= new boolean[3][10];
	private static int m_setPCard_X[]			= new int[10];
	private static int m_setPCard_Y[]			= new int[10];
	private static int m_setPCard_Setting[]		= new int[5];
	private static int m_SetPCard_count[]		= new int[3];				//CPU/Player1/Player2 획득 카드 갯수
	private static int m_setFCard_s[][]			= new int[12][7];			//바닥에 쌓여된 카드 분류
	private static int m_setFCard_XY[][]		= new int[13][3];
	private static int m_setBCard_Type[]		= new int[25];
	private static int m_setBCard_count;

	private static int m_haveCard_GType[][]		= new int[3][5];
	private static int m_haveCard_TType[][]		= new int[3][9];
	private static int m_haveCard_LType[][]		= new int[3][10];
	private static int m_haveCard_PType[][]		= new int[3][28];			//피

	private static int m_haveGType_count[]		= new int[3];

	private static int m_haveTType_count[]		= new int[3];
	private static int m_haveLType_count[]		= new int[3];
	private static int m_havePType_count[]		= new int[3];

	private static int m_Gostop_event_Chk[]		= new int[2];				//이벤트 고스탑 체크
	private static int m_Gostop_evnet_data[]	= new int[4];

	private static int m_input_who				= 0;
	private static int m_input_CardX			= 0;
	private static int m_input_CardY			= 0;
	private static int m_input_CardType			= 0;
	private static int m_input_index			= 0;
	private static int m_input_CardPos[]		= new int[2];
	//State
	static int m_TouchFlag				= 0;
	static boolean m_Rule_Chk			= false;					//룰 체크
	static boolean m_Rule_CardAni;
	private static int m_Rule_Bonus_p;

	private static int m_TagetCard_idx[]		= new int[3];
	static int m_Joker;
	static int m_Output_Card;

	private static int m_CardOver_idx[]			= new int[3];
	private static int m_Gostop_event_idx;
	static boolean m_Card_EffectChk		= false;
	static int m_Up_Card_Effect;
	private static int m_Card_Effect_Position;
	private static int m_Card_Effect_count;
	static boolean m_State_Result		= false;


	private static int m_Card_select_idx;					//선택된 카드 인덱스
	static boolean m_Emgc_Card_check			= false;


	private static int m_GetBonuse_Pos[]		= new int[3];
	private static int m_GetBonuse_count		= 0;
	private static int m_GetCard_count;
	private static int[] m_GetCard_tmp			= new int[20];
	static int m_HandFrame				= 0;						//터치 핸드
	static boolean m_hand_state;
	static int m_PushD;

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

	static int						m_mission_Type				= 0;
	static boolean					m_mission_button			= false;
	static boolean					m_nine_type;
	static int						m_gu_type;
	static int						m_gu_type_num;

	static boolean					m_NetType					= false;

	static int						m_Card_select_Chak			= 15;
	static boolean					m_Card_select_Flag			= false;

	private static int[] m_Get_putCard_count	= new int[2];
	static boolean[] m_Get_type_putCard	= new boolean[2];

	static boolean					m_GameEnd					= false;
	private static int[][] m_CardPointCount		= new int[3][3];

	private static int[][] m_CardPoint_one_Index= new int[3][22];
	private static int[][] m_CardPoint_two_Index= new int[3][6];
	private static int[][] m_CardPoint_three_Index= new int[3][2];
	private static int[][] m_CardPointEvent_count= new int[3][6];	//이벤트 카드 

	private static int[] m_event_Score			= new int[3];
	private static int[] m_py_allpoint			= new int[3];
	private static int[][] m_section_Score		= new int[3][4];
	static int[] m_Go_presentScore		= new int[3];			//고에 대한 마지막 score
	static int[] m_Go_Count				= new int[3];			//고 횟수 저장

	static int[][] m_TwoPointCheck		= new int[3][4];
	static int[][] m_Event_Sco			= new int[3][2];		//이벤트 스코어
	static boolean m_GetEvent[]			= new boolean[22];	//획득한 이벤트 저장
	static int[] m_EventAniTM			= new int[41];		//이벤트 애니 타임

	private static int m_event_timer;
	private static int m_event_end_timer;

	static int m_Net_CPU				= 99;
	static int m_TimeTM					= 0;					//프레임 타임
	static long m_StartTimeTM			= 0;					//총 체크 시간용

	//이벤트 진행
	static int[][] m_CardPoint_Event_St = new int[3][20];		//이벤트 진행 처리용

	static int m_Triple_Number[]		= new int[3];
	static boolean m_Triple_Card[]		= new boolean[6];
	static int m_Triple_Pos[]			= new int[6];
	static int m_Triple_First[]			= new int[3];

	static boolean m_CardPoint_Event_Emgc[]= new boolean[6];
	static int m_Emgc_Card_num[]		= new int[13];

	static int m_mission_count[]		= new int[4];

	static int m_Best_putCard_num[]		= new int[4];
	private static int m_puts_who				= 0;
	static int[] m_residue_emgcCard		= new int[6];
	static int[] m_who_emgc				= new int[6];


	static int[] m_BoomSwing			= new int[3];
	static boolean[] m_Dori_Chk			= new boolean[3];
	static int[] Win					= new int[4];
	static int[] Lose1					= new int[3];
	static int[] Lose2					= new int[3];
	static boolean[] SKILL				= new boolean[3];
	/**
	 * Elements stay null until assigned, so GetCardImgInfo returns null for any step and k that
	 * has not been filled.
	 */
	static CARDIMGINFO[][] m_CardImgInfo= new CARDIMGINFO[3][4];

	static CARD_DATA m_CardData;

	static int[] ItemCardChangeType		= new int[12];
	static boolean m_GboxState			= false;
	static int Frame					= 0;

	static boolean m_PigChk				= false;

	static int m_Mission_cnt			= 0;

	static int[] m_GetCardIdx			= new int[20];

	static int m_Relese_key				= 0;
	static boolean m_Key_Call			= false;
	static int m_Key_type				= 0;
	static int m_Key_Num				= 99;


	/**
	 * Nine rows of three values. GetGSNG_SetData reads it with i from 0 to 8 and b from 0 to 2.
	 */
	static int[][] m_Npc_Data			=
		       {{1,1000,500000},{0,2000,1000000},{0,4000,2000000},{5,6000,16000000},{3,8000,64000000},{0,9000,128000000},{2,3000,4000000},{0,5000,8000000},{4,7000,32000000}};

	static int	m_RandMax				= 500;

	static int m_bluetooth_frame = 0;
	static boolean m_bluetooth_turn = false;
	static boolean m_GSNG_Start = false;
	private static boolean m_sound = true;

	static void SetGSNG_Start(boolean flag){m_GSNG_Start = flag;}
	static boolean GetGSNG_Start(){return m_GSNG_Start;}


	static int GetBVard_Type()
	{
		// Returns -1 while Card_num is still 0.
		return Card_num-1;
	}

	//<---Get
	static CARD_DATA GetCardData()
	{
		return m_CardData;
	}


	static CARDIMGINFO GetCardImgInfo(int step,int k)
	{
		// step must be 0 to 2 and k 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
		return m_CardImgInfo[step][k];
	}

	TOUCH_PUT_CARD GetTouchPutCard()
	{
		return m_TPC;
	}

	static void Net_DataReset()
	{
		// Resets the static fields of NetWork_Data only. m_NetType is not touched, so it can stay
		// true while NetWork_Data.Type is false until SetGSNG_NetType runs again.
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

	static void SetGSNG_NetType(int i){
		// Only 0 turns network mode on and forces Save_Data.Game_Mode to 2. Any other value turns
		// it off but keeps Game_Mode unchanged, including a 2 set by an earlier call.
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
		// Sets all 20 slots to 99, so Get_Ecard_idx returns 99 for any slot not written since the
		// reset.
		for(int i=0;i<20;i++)m_GetCardIdx[i] = 99;
	}

	static void Set_Npc_Data(boolean N){

		if(N)
		{
				// Writes back the same first-column values the table is declared with. Columns 1
				// and 2 are never changed by this method.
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
			// Clears column 0 in every row, all nine of them, through the array length.
			for(int i=0;i<m_Npc_Data.length;i++)
				m_Npc_Data[i][0] = 0;
		}
	}

	//<---Set
	static void SetGS_Modul_state(int state)			//이펙트 상태로 전환, 이후 돌아갈 상태 저장
	{
		// Saves the state to enter once the effect finishes. A second call before the effect ends
		// overwrites it, so the earlier target is lost.
		m_EffTmp_Modul_state = state;
		// State 5 is the effect state. The game always passes through it here, and the saved value
		// is only where it goes afterwards.
		m_GS_Modul_state = 5;

		// Restarts the bluetooth frame counter every time a state change goes through the effect.
		m_bluetooth_frame = 0;
	}

	static void SetGS_Modul_stateDir(int state)			//상태 직접 변경
	{
		// Skips the effect state and leaves m_EffTmp_Modul_state and m_bluetooth_frame as they
		// were.
		m_GS_Modul_state = state;
	}


	// 획득 카드 갯수
	int SetGSNG_CardCount(int who)
	{
		// Only reads the count and sets nothing. who must be 0 to 2.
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
		// who indexes the 20-slot m_GetCardIdx here, so it ranges from 0 to 19, not the 0 to 2 of
		// the per-player arrays.
		return m_GetCardIdx[who];
	}

	// 결과창에 들어가는 score용도
	static int GetGSNG_SetScore(int who,int Type)
	{
		// who must be 0 to 2 and Type 0 to 3 to match m_section_Score[3][4].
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
		// a must be 0 to 2 and b 0 to 9 to match m_setPCard_Type[3][10].
		return m_setPCard_Type[a][b];
	}

	static int GetGo_Count(int GOator)
	{
		// GOator must be 0 to 2, one slot per player in m_Go_Count.
		return m_Go_Count[GOator];
	}
}
