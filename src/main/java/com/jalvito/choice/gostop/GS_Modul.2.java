package com.jalvito.choice.gostop;

public class GS_Modul {

	private static int m_Rule_Card_Max;
	private static int m_Rule_Bonus_p;
	static boolean m_Rule_Chk;
	private static int m_GameType;		// 게임 Num에 따라서 게임 종류가 변경된다.
	private static int m_input_who;
	private static int m_input_CardType;	// 입력된 카드 번호.
	static int m_gu_type;
	
	static int 	m_AI_Lv_A, m_AI_Lv_B;
	static int	m_FirstPlayer;	// 1 == 컴터 플레이어 먼저. 0 == 플레이어 선 먼저.
	static int	m_Joker;
	static boolean[] m_Dori_Chk;

	static boolean	m_PigChk;
	static int	m_PushD;
	static boolean	m_State_Result;				//선언 유무.
	
	private static int 		m_all_Score;	// 모든 점수.
	private static int 		m_Card_select_idx;


	// ==== 고 - 스톱 Modul ==== // 
	//유저의 카드 순서와 위치를 저장.
	static int[][]	g_TCard;		// 카드 정보.
	private static int[][]	m_setPCard_Type;	// 플레이어 패 타입.
	private static int[][]	m_setPCard_Pos;	// 플레이어 패 위치.
	static boolean[][]	m_setPCard_Triple;

	private static int[]	m_setPCard_Setting;
	private static int[]	m_SetPCard_count;	// 유저 카드 갯수.
	//바닥 패.
	private static int[][]  m_setFCard_s;
	private static int[][]	m_setFCard_XY;
	//백댸기 카드.
	private static int[]  m_setBCard_Type;
	private static int m_setBCard_count;
	
	
	// 손안에 있는 카드의 타입순으로 저장.= 그냥 유저의 카드를 타입별로 저장한것......
	private static int[][] m_haveCard_GType;
	private static int[][] m_haveCard_TType;
	private static int[][] m_haveCard_LType;
	private static int[][] m_haveCard_PType;
	private static int[] m_haveGType_count;		// 보유 광패 갯수.
	private static int[] m_haveTType_count;		// 보유 띠패 갯수.
	private static int[] m_haveLType_count;		// 보유 열끗패 갯수.
	private static int[] m_havePType_count;		// 보유 피패 갯수.
	
	private static int m_Gostop_Bonus_idx;
	private static int m_Gostop_Bonus_Count;
	private static int m_Gostop_event_idx;
	private static int[] m_Gostop_event_Chk;	// 0 = 고. 1 == 스톱.
	private static int[] m_CardOver_idx;
	

	// 카드점수 쌓는 타입.
	private static int[][] m_CardPointCount;
	private static int[][] m_CardPoint_one_Index;
	private static int[][] m_CardPoint_two_Index;
	private static int[][] m_CardPoint_three_Index;
	private static int[][] m_CardPointEvent_count;
	
	private static int[] m_event_Score;
	private static int[] m_py_allpoint;
	
	private static int[][] m_section_Score;
	
	// 고 - 의 점수.
	static int[] m_Go_presentScore;
	static int[] m_Go_Count;
	static int[][] m_TwoPointCheck;
	
	static int[][] m_Event_Sco;
	
	static int[] m_EventAniTM;

	
	static int	m_Net_CPU;
	static int	m_MyNetnum;

	static int	m_TimeTM;
	static long	m_StartTimeTM;
	private static int	m_GameDTimer;
	
	static int	m_GS_Modul_state;	// 상태 값.
	static int[][] m_CardPoint_Event_St;
	static int	Card_num;
	static boolean	Finish_Card;		// 카드 끝났는냐 안끝났냐.
	static int	m_Mission_cnt;		// 미션 카운트
	static int[]	m_mission_count;
	static int[]	m_Triple_Number;
	static boolean[]	m_Triple_Card;
	static int[]	m_Triple_Pos;
	static int[]	m_Triple_First;
	
	static boolean[]	m_CardPoint_Event_Emgc;
	static int[]	m_Emgc_Card_num;	// 찬스카드를 빼앗겼을때의 보유 카드번호.
	static int[]	m_residue_emgcCard;
	static int[]	m_who_emgc;
	static int[]	m_BoomSwing;

	static int[] Win;// 0=player win, 1=com1 win, 2=com2 win, 3=무승부
	static int[] Lose1;
	static int[] Lose2;
	static boolean[] SKILL;
	static boolean	m_mission_button;
	
	static boolean m_NetType;
	
	static int[] m_GetCardIdx;
	static boolean m_Key_Call;
	static int m_Key_Num;
	
	/**
	 * Resets per-game state and seats. Turn is inverted into m_FirstPlayer: 0 gives 1.
	 */
	static void SetGameRule(int RuleType, int BonusP , int AI_LV_A, int AI_LV_B, int Turn, int rec_push)
	{
		int opt2Py = Save_Data.Option_2Py;
		
		if(Save_Data.Game_Mode == 3){
			NetWork_Data.Mission_NextState = true;
		}else{
			NetWork_Data.Mission_NextState = false;
		}
		
		// Win has four entries, the last being the draw count, and Lose1/Lose2 have three.
		for(int i = 0; i < 3; i++) {
			Win [i] = 0;
			Lose1  [i] = 0;
			Lose2 [i] = 0;
		}
		Win [3] = 0;		// 0=player win, 1=com1 win, 2=com2 win, 3=무승부
		
		m_GS_Modul_state = 99;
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
		
		// With m_Joker 2 this is 50.
		m_Rule_Card_Max = 48 + m_Joker;
		if(m_Rule_Card_Max >= 53){
			m_Rule_Card_Max = 52;
		}
		
		m_Rule_Bonus_p  = m_Joker;	
		m_AI_Lv_A = AI_LV_A;	// AI-LV, 초-중-고수.
		m_AI_Lv_B = AI_LV_B;	// AI-LV, 초-중-고수.
		m_GameType = RuleType;	// 게임 Num에 따라서 게임 종류가 변경된다.

		m_PigChk = false;
		if(Turn == 0) {
			m_FirstPlayer = 1;
		} else {
			m_FirstPlayer = 0;
		}
		m_PushD = rec_push;
		
		if(!m_NetType){
			CARD_DATA.WhoTurn[0] = 0;	// 디스플레이 x값 <- 나.
			CARD_DATA.WhoTurn[1] = 1;	// 디스플레이 x값 <- 컴1
			CARD_DATA.WhoTurn[2] = 2;	// 디스플레이 x값 <- 컴2
			m_input_who = Turn;
		}else{					// NET
			// Seats are rotated so the local player is WhoTurn[0]. For example, PLAYER_ME1 2 gives
			// {2,0,1}.
			CARD_DATA.WhoTurn[0] = GS_Game.PLAYER_ME1;
			CARD_DATA.WhoTurn[1] = GS_Game.PLAYER_ME1+1;
			if(CARD_DATA.WhoTurn[1] > 2)		CARD_DATA.WhoTurn[1] -= 3;
			CARD_DATA.WhoTurn[2] = GS_Game.PLAYER_ME1+2;
			if(CARD_DATA.WhoTurn[2] > 2)		CARD_DATA.WhoTurn[2] -= 3;
			m_MyNetnum = GS_Game.PLAYER_ME1;
			m_input_who = Turn;
			// With ME1 1 or 0 the CPU binds to seat 2 either way. With ME1 2, m_Net_CPU keeps its
			// old value.
			if(GS_Game.bluetooth_room_player_count < 3){	// 2인 멀티플 라면 CPU도 바인딩.
				if(GS_Game.PLAYER_ME1 == 1)		m_Net_CPU = CARD_DATA.WhoTurn[1];
				else if(GS_Game.PLAYER_ME1 == 0)m_Net_CPU = CARD_DATA.WhoTurn[2];
			}
		}
		m_StartTimeTM = 0;
		m_TimeTM = 0;
		m_GameDTimer = 0;
		m_Key_Call = false;
		m_Key_Num = 99;
	}
	
	static void SetEvnet(int type, int timer){	//이벤트 플레그.
		
		m_EventAniTM[type] = timer;
		
	}
	
	static void SetPCard(int x, int dx, int y, int card_dx, int find_y){	// 플레이어 카드 차곡차곡 쌓아둔다.
		m_setPCard_Setting[0] = x;
		m_setPCard_Setting[1] = dx;
		m_setPCard_Setting[2] = y;
		m_setPCard_Setting[3] = card_dx;
		m_setPCard_Setting[4] = find_y;
	}

	static void SetFCard(int Position_t, int x, int y)	// 바닥 패 셋팅.
	{
		m_setFCard_XY[Position_t][0] = x;
		m_setFCard_XY[Position_t][1] = y;
	}
	static void SetECard(int Player, int type, int x, int y, int dx, int pU_dy, int count)
	{
		CARDIMGINFO.SX = x;
		CARDIMGINFO.SY = y;
		CARDIMGINFO.CH = dx;
		CARDIMGINFO.CV = pU_dy;
		CARDIMGINFO.LineCnt = count;
	}
	
	 /**
	  * 99 marks an empty slot in every card list reset here. Readers such as GetECard_ImgInfo stop
	  * at the first 99, so lists must stay packed from the front.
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
		
		// Column 0 is the pile's card count and columns 1..6 hold its cards, so a pile holds at
		// most six.
		for(int i = 0; i < 12; i++) {
			m_setFCard_s[i][0] = 0;		// 카드 뭉탱이 카운트
			for(int j = 1; j <= 6; j++) {		
				m_setFCard_s[i][j] = 99;
			}
			CARD_DATA.hard_Card[i] = false;
		}
		
		// 23 slots match the largest back pile Mix_Card deals when m_Rule_Bonus_p is 2.
		for(int i = 0; i < 23; i++) {
			m_setBCard_Type[i] = 99;		//백대기 카드.
		}
		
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

		m_GS_Modul_state = 0;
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
	  * Deals from a deck of values 1..m_Rule_Card_Max. tmp_card has 53 slots, which is why
	  * m_Rule_Card_Max is capped at 52 in SetGameRule.
	  */
	 static void Mix_Card()
	 {
		int[] tmp_card = new int[53];
		int rnds	= 0,
 			tmps	= 0,
 			tmp		= 0;
 	
	 	for(int i = 0; i < m_Rule_Card_Max; i++){
	 		tmp_card[i] = i+1;
		}
	 	// Each slot is swapped with a random slot anywhere in the deck, so a card can move more
	 	// than once.
	 	for(int i = 0; i < m_Rule_Card_Max; i++){	// 해당 카드에서 분배될 값.
			rnds = get_rand() % m_Rule_Card_Max;
			tmps = tmp_card[i];
			tmp_card[i]   = tmp_card[rnds];
			tmp_card[rnds] = tmps;
		}

		tmp = 0;
	 	// Seat s always receives tmp_card[7s..7s+6] whatever m_MyNetnum is, because WhoTurn[0] is
	 	// the local seat. For example, with m_MyNetnum 1, WhoTurn is {1,2,0}, so seat 1 takes i+7.
	 	if(m_NetType){
	 		if(m_MyNetnum == 0){
				for(int i = 0 ; i < 7; i++){
					m_setPCard_Type[CARD_DATA.WhoTurn[0]][i] = tmp_card[i];			// 나.
					m_setPCard_Type[CARD_DATA.WhoTurn[1]][i] = tmp_card[i+7];
					m_setPCard_Type[CARD_DATA.WhoTurn[2]][i] = tmp_card[i+14];
					// Adds 3 per dealt column, so tmp is 21 after the 7 rounds and the board cards
					// start at tmp_card[21].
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
			// Six board cards, tmp_card[21..26], each starting its own pile with count 1.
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

		// The rest goes to the back pile from tmp_card[27]. With m_Joker 2 this is 2+21 = 23
		// cards, and 21+6+23 = 50 = m_Rule_Card_Max, so the whole deck is used.
		for(int i = 0; i < m_Rule_Bonus_p+21; i++){
			m_setBCard_Type[i] = tmp_card[tmp];
			tmp++;
		}
		
		tmp = m_Rule_Bonus_p+21;
			
		m_SetPCard_count[0] = 7;
		m_SetPCard_count[1] = 7;
		m_SetPCard_count[2] = 7;
		
		for(int i = 0; i < tmp; i++){
			rnds = get_rand() % tmp;
			tmps = m_setBCard_Type[i];
			m_setBCard_Type[i] = m_setBCard_Type[rnds];
			m_setBCard_Type[rnds] = tmps;
		}	// 그냥 섞기용.
		
		// 앞쪽 보너스 자리에 조커가 오면 일반 카드와 바꾼다.
		boolean remix = false;
		// The first m_Rule_Bonus_p back-pile slots must hold values of 48 or less. A joker there
		// is swapped with a random normal card from slots m_Rule_Bonus_p..m_Rule_Bonus_p+9. With
		// only two jokers that window always holds a normal card, so the loop ends.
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
		
		// The top of the back pile is m_setBCard_Type[m_setBCard_count-1].
		m_setBCard_count = tmp;	//백대기 카드 카운트.
		
		SetPCard_Pos();
	 }
	 
	// 콤보 카드 타입 분류.
	static void GetECard_ImgInfo(int who, int type)
	{
		// List capacities for type 0..3 (G, T, L, P), matching the sizes cleared in
		// All_Reset_Card. A type outside 0..3 throws.
		int TypeSize[] = {5, 9, 10, 28};
		int tmps = 0;
		int j = 0;
		CARDIMGINFO.Cnt = 0;
		
		for(int i = 0; i < TypeSize[type]; i++)
		{
			tmps = GetECard_Type(who, type, i);
			if(tmps == 99)
				break;
			
			// Card values start at 1, so the image index is value-1.
			CARDIMGINFO.CardType[ j++ ] = tmps - 1;
			CARDIMGINFO.Cnt++;
		}
		
		TypeSize = null;
	}
	//카드 타입 분류.
	static int GetECard_Type(int who, int type, int count){
		int tmp = 99;
		int TypeSize[] = {5, 9, 10, 28};
		
		// A count beyond the list's capacity returns 99, read as empty.
		if(count < TypeSize[type]) 
		{
			if(type == 0) 	tmp = m_haveCard_GType[who][count];
			else if(type == 1) 	tmp = m_haveCard_TType[who][count];
			else if(type == 2) 	tmp = m_haveCard_LType[who][count];
			else if(type == 3) 	tmp = m_haveCard_PType[who][count];
		}
		TypeSize = null;
		
		return tmp;
	}
	
	/**
	 * Closes gaps in a player's pi list in one pass. An empty slot pulls the next card down, and
	 * any point index pointing at the old slot is moved with it, so m_CardPoint_*_Index stays
	 * valid. Two empty slots in a row are treated as the end of the list.
	 */
	static void HavePy_sort(int who){
		
		// Stops at 27 because the body reads slot i+1 and the list has 28 slots.
		for(int i = 0; i < 27; i++){
			
			if(m_haveCard_PType[who][i] == 99){	//카드가 빠지면... 재정렬 .

				if(m_haveCard_PType[who][i+1] == 99){
					break;
				}else{
					m_haveCard_PType[who][i] = m_haveCard_PType[who][i+1];
				}
				
				if(g_TCard[m_haveCard_PType[who][i+1]][2] == 1){
					for(int j = 0; j < m_CardPointCount[who][0]; j++){
						if(i+1 == m_CardPoint_one_Index[who][j]){
							m_CardPoint_one_Index[who][j] = i;
						}
					}	
				}
				
				if(g_TCard[m_haveCard_PType[who][i+1]][2] == 2){
					for(int j = 0; j < m_CardPointCount[who][1]; j++){
						if(i+1 == m_CardPoint_two_Index[who][j]){
							m_CardPoint_two_Index[who][j] = i;
						}
					}	
				}
				
				if(g_TCard[m_haveCard_PType[who][i+1]][2] == 3){
					for(int j = 0; j < m_CardPointCount[who][2]; j++){
						if(i+1 == m_CardPoint_three_Index[who][j]){
							m_CardPoint_three_Index[who][j] = i;
						}
					}	
				}
				
				m_haveCard_PType[who][i+1] = 99;
			}
			
		}
	}
	
	static void GetBCard_ImgInfo()	// 백대기 카드 이미지 대입.!
	{
		// An empty back pile leaves the previous display values and Card_num unchanged.
		if(m_setBCard_count != 0){
			CARD_DATA.BCardCnt = m_setBCard_count;
			CARD_DATA.BCardX	= m_setFCard_XY[0][0];
			CARD_DATA.BCardY	= m_setFCard_XY[0][1];
			Card_num = m_setBCard_Type[m_setBCard_count-1];
		}
	}
	
	static void GetFCard_ImgInfo()
	{
		int cnt = 0;
		// Walks by depth first, so all bottom cards come before any second-layer card and upper
		// layers draw on top. Each layer shifts 5 up and left; a pile's third card is drawn at
		// (x-10, y-10).
		for(int j = 0; j < 6; j++){
			for(int i = 0; i < 12; i++){
				if(m_setFCard_s[i][0] >= j+1){
					cnt++;
					// Entries start at index 1 because row 0 holds the count and the selected hand
					// position.
					CARD_DATA.FCardInfo[cnt][0] = m_setFCard_s[i][j+1]-1;
					// Pile i uses position i+1 since position 0 is the back pile, as
					// GetBCard_ImgInfo reads it.
					CARD_DATA.FCardInfo[cnt][1] = m_setFCard_XY[i+1][0]-j*5;	// i + 1 이 +붙은 이유는 백댸기카드 때문에.
					CARD_DATA.FCardInfo[cnt][2] = m_setFCard_XY[i+1][1]-j*5;
					CARD_DATA.FCardInfo[cnt][3] = i;
				}	
			}
		}
		
		CARD_DATA.FCardInfo[0][0] = cnt;
		
		if(m_Card_select_idx < m_SetPCard_count[CARD_DATA.WhoTurn[0]]){
			// Modes 0 and 1 read hand row 0, and other modes read the local seat's row. An index
			// past the hand count gives 99.
			if(Save_Data.Game_Mode != 0 && Save_Data.Game_Mode != 1){		// 멀티냐.
				CARD_DATA.FCardInfo[0][1] = m_setPCard_Pos[CARD_DATA.WhoTurn[0]][m_Card_select_idx];
			}else {
				CARD_DATA.FCardInfo[0][1] = m_setPCard_Pos[0][m_Card_select_idx];
			}
		}else{
			CARD_DATA.FCardInfo[0][1] = 99;
		}
		
	}

}
