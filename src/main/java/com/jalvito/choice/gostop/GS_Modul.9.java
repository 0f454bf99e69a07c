package com.jalvito.choice.gostop;

public class GS_Modul {
	static boolean	Finish_Card;			// 고 스탑 모드 진입시 손에 쥔 카드가 없을경우 발동 하는 변수

	private static int[]	m_haveGType_count;			// 광카드를 가진갯수
	private static int[]	m_havePType_count;			// 피카드를 가진갯수
	private static int[][]	m_haveCard_GType;			// 광카드를 가진내용 기록
	private static int[][]	m_haveCard_PType;			// 피카드를 가진내용 기록
	private static int[]	m_setBCard_Type;			// 로드된 바닥카드
	private static int[]	m_SetPCard_count;			// 로드된 카드 갯수
	private static int		m_setBCard_count;			// 바닥에 있는 카드 갯수
	private static int[][]	m_setFCard_s;				// 바닥에서 일어난 같은카드 위치
	private static int[][]	m_setFCard_XY;				// 카드가 놓일위치 좌표
	private static int[][]	m_setPCard_Type;			// 카드를 담을 곳
	static boolean[][]	m_setPCard_Triple;				// 트리플 유무
	static int[][]	g_TCard;							// 테크닉 기본카드 담을곳
	private static int[]	m_Get_putCard_count;		// 먹은카드 정보용
	private static int[]	m_GetCard_tmp;				// 선택한카드 넘기는곳1개
	private static int[]	m_event_Score;				// 납작피 또는 이벤트 카드 획득시
	private static int[][]	m_section_Score;			// 현재 플레이어가 얻은 피
	private static int[]	m_py_allpoint;				// 먹은 카드
	private static int[][]	m_CardPoint_one_Index;		// 쌍피가 있는곳 플레이어별
	private static int[][]	m_CardPoint_two_Index;		// 쌍피가 있는곳 플레이어별
	private static int[][]	m_CardPointCount;			// 현재 플레이어가 얻은 피카드
	static int[]	m_GetCardIdx;						// 선택할 카드의 위치
	private static int		m_GetBonuse_count;			// 보너스 카드 내놓은 횟수
	private static int[]	m_GetBonuse_Pos;			// 보너스 카드 위치
	private static int		m_Card_select_idx;			// 선택된 카드 위치
	
	private static int		m_input_who;
	private static int		m_puts_who;
	private static int[]	m_input_CardPos;			// 이벤트 체크시 (선택된카드 , 매칭된카드 위치)
	private static int		m_input_CardType;			// 이벤트 체크시 내놓은 카드 종류
	private static int		m_input_CardX;
	private static int		m_input_CardY;
	private static int[]	m_Gostop_event_Chk;
	private static int[]	m_Gostop_evnet_data;
	private static int		m_Gostop_event_idx = 0;		// 이벤트 준비 커서
	private static int		m_all_Score;
	private static int		m_GameType;
	private static int		m_event_timer;
	static boolean[]	m_Get_type_putCard;
	static int[]	m_Go_presentScore;
	static int[][]	m_TwoPointCheck;
	static int[]	m_Triple_Number;
	static boolean[]	m_Triple_Card;
	static int[]	m_Triple_Pos;
	static int[]	m_Triple_First;
	static int[]	ItemCardChangeType;

	// 뒤집은 카드의 매칭 위치와 이벤트 확인
	static void ProcessHiddenReadySub() {
		int 	i_tmp1;
		int 	i_tmp2;
		int 	i_tmp3;
	
		// Card types above 48 go down the bonus-card path; they never reach the normal
		// floor-matching search below.
		if(m_input_CardType > 48)	{					// 내놓은카드가 보너스 카드면
			// A second pass with event code 37 also lands here, so the bonus position is recorded
			// without searching the floor again.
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
			// Bonus positions are stored in the order they appear; m_GetBonuse_count is both the
			// next free slot and the total so far.
			m_GetBonuse_Pos [m_GetBonuse_count] = m_input_CardPos [1];
			m_GetBonuse_count++;
			CARD_DATA.R_BadEffSndFlag--;
			m_Gostop_event_Chk[1] = 37;
		
		}
		else {
			m_input_CardPos [1] = BCard_FCard_Chk(m_input_CardType);			// 매칭된 같은 카드 위치 확인

			CARD_DATA.R_PCard_Select_idx  = m_input_CardPos [1];

			// 99 is the no-match value from BCard_FCard_Chk; the flipped card then gets its own
			// empty floor position.
			if(m_input_CardPos [1] == 99) {										// 칸안에 같은 카드를 발견 못하면
	
				i_tmp3 = NoMatch_FCard_Pos(m_input_CardType);
				m_input_CardPos [1] = i_tmp3;
	
				CARD_DATA.R_PCard_Select_idx  = m_input_CardPos [1];
			}
			else if(m_Gostop_event_Chk[0] != 38) {
				m_Gostop_event_idx = 1;
				// The flipped card matched the pile the hand card was just put on, so that pile
				// now holds the put card plus the flipped card.
				if(m_input_CardPos [1] == m_input_CardPos [0]) { 					// 내놓은자리와 (완전일치된 겹따)매칭될게 같으면
					
						
					if(Finish_Card == false) {
						if(m_Gostop_event_Chk[0] == 1|| m_Gostop_event_Chk[0] == 4) {
							m_Get_type_putCard [1] = true;
							m_Gostop_event_Chk[1] = 7;
						}
						else				
						if(m_Gostop_event_Chk[0] == 2) {
							// The three player branches below do the same work; only the WhoTurn
							// slot compared differs.
							if(m_input_who == CARD_DATA.WhoTurn [0]) {

								// Hand size 9 (game type 0) or 6 (type 1) means a first-turn
								// triple; 8 or 5 with one earlier counts a second; any other case
								// resets the run to 0.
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

								// Three triples by any player ends the round at 7 points (game
								// type 0) or 3 (type 1), and R_ResultType names that player.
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

						// With no cards left in hand, a three-card pile is not offered as a
						// choice; it is reduced to event 1 and candidate 0 is taken.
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
					// m_setFCard_s[pos][0] is the number of same-month cards already on that pile:
					// 3 or more takes all (event 5), 2 needs a choice (event 3), 1 is a plain
					// match.
					if(m_setFCard_s[m_input_CardPos [1]][0] >= 3) {		// 3장과 같은 카드일때

							
						m_Get_type_putCard [1] = true;
						m_Gostop_event_Chk[1] = 5;
					}
					else if(m_setFCard_s[m_input_CardPos [1]][0] == 2) {		// 2장과 같은 카드일때

						i_tmp2 = 99;

						i_tmp3 = m_input_CardPos [1];
						// The two candidates come from slots 2 and 1 of the pile, in that order,
						// so choice index 0 is the slot-2 card.
						m_Gostop_evnet_data[0] = m_setFCard_s[i_tmp3][2];
						m_Gostop_evnet_data[1] = m_setFCard_s[i_tmp3][1];

						m_Gostop_event_Chk[1] = 3;

						m_Get_type_putCard [1] = true;

						// Only the WhoTurn[0] player is asked; for the others the pick is
						// automatic, and a card chosen over the network takes priority.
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
	
								// State 1 opens the selection box with cursor and timer reset; the
								// result is applied later, not in this method.
								SetGS_Modul_state(1);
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

		// Cleared on every exit so that a network choice applies to one flip only.
		NetWork_Data.PK_SelectCard = false;
	}

	static void ProcessHIDDEN_PK() {
		m_event_timer = 0;
	
		// 내놓은카드가 매칭될 장소 검색
		SetGS_Modul_state(9);
		// The deck count drops before matching starts, so the flipped card is no longer counted in
		// the deck.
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
	
		// The four section scores plus the event score make up the total; slot 3 is the pi score.
		m_all_Score = m_section_Score[m_input_who][0] + 
					  m_section_Score[m_input_who][1] + 
					  m_section_Score[m_input_who][2] + 
					  m_section_Score[m_input_who][3] + 
					  m_event_Score[m_input_who];
	
		if (m_GameType == 0) li_tmp1 = 7;
		else li_tmp1 = 3;
	 
		// A go is offered only at 7 points or more (game type 0), or 3 or more otherwise, and only
		// above the score at the last go. For example, a total of 8 after a go at 8 returns 0.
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
		// With an empty hand no go is possible, so 0 is returned whatever the score.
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
	
		// Cards of type 53 in the first 10 hand slots are not exchanged and are left out of every
		// count below.
		for(i=0;i<10;i++) if(m_setPCard_Type [CARD_DATA.WhoTurn [0]][i] == 53) BoomCnt++;
								
		ChangeCnt = cnt;

		// ChangeCnt is the smallest of cnt, deck size minus BoomCnt, and hand size minus BoomCnt.
		// For example, cnt 3 with 4 hand cards, 2 of them type 53, gives 2.
		if(CARD_DATA.BCardCnt - BoomCnt < ChangeCnt) {
			ChangeCnt = CARD_DATA.BCardCnt - BoomCnt;
		}
		
		if(m_SetPCard_count[CARD_DATA.WhoTurn [0]] - BoomCnt < ChangeCnt) {
			ChangeCnt = m_SetPCard_count[CARD_DATA.WhoTurn [0]] - BoomCnt;
		}

		// Because ChangeCnt is at most RandMax, NotOverlapRand can always find enough distinct
		// slots.
		RandMax = m_SetPCard_count[CARD_DATA.WhoTurn [0]] - BoomCnt;
			
		NotOverlapRand(ChangeCnt, RandMax);
			
		for(i = 0;i < ChangeCnt;i++) {
			tmp[i] = m_setPCard_Type [CARD_DATA.WhoTurn [0]][ItemCardChangeType[i]];
			// Each chosen hand slot is swapped with deck entry i, so the first ChangeCnt deck
			// cards go to the hand.
			m_setPCard_Type [CARD_DATA.WhoTurn [0]][ItemCardChangeType[i]] = m_setBCard_Type [i];
			m_setBCard_Type [i] = tmp[i];
		}
	
		// The hand has changed, so triple flags are cleared and sort, shake and match state are
		// recomputed from scratch.
		for(i = 0;i < 10;i++) {
			m_setPCard_Triple [CARD_DATA.WhoTurn [0]][i] = false;
		}
	
		PCard_Sort(CARD_DATA.WhoTurn [0]);
		PCard_Shake_Chk(CARD_DATA.WhoTurn [0], false, m_SetPCard_count[CARD_DATA.WhoTurn [0]]);
		PCard_Match_Chk(CARD_DATA.WhoTurn [0]);
	}

	/**
	 * Fills ItemCardChangeType[0..cnt-1] with distinct values in 0..RandMax-1 by retrying repeats.
	 * cnt must not exceed RandMax, and RandMax must be above 0 when cnt is.
	 */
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
			// Both entries are reset to 1 for every player visited.
			m_Get_putCard_count[0] = 	m_Get_putCard_count[1] = 1;		// 내놓은+겹방 = 2ea

			fg = m_puts_who + i;
			
			// Player numbers wrap to 0 only once they pass m_GameType+1.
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
							// 99 marks an emptied slot; HavePy_sort runs again afterwards so the
							// remaining cards are reordered.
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
					// The flag is set for a player left with 1 to 5 pi points when the taker
					// already has a pi score.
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
	
		// A negative total is shown as 0.
		if(m_all_Score < 0) {
			m_all_Score = 0;
		}

		// m_input_who is mapped through WhoTurn to choose the score slot.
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
			    // Each other player loses their most recently added gwang card.
			    m_haveGType_count[fg]--;
				PutCard_tmps(m_haveCard_GType[fg][m_haveGType_count[fg]]);
				m_haveCard_GType[fg][m_haveGType_count[fg]] = 99;
		   }
	
		}

		// Gwang scores are recomputed for all three players, not just the ones who lost a card: 5
		// cards give 15, 4 give 4, 3 give 3, or 2 when card 45 is in one of the first two slots.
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
				for (k=0; k<2; k++) {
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
			// Here the score slot is the player index itself, with no WhoTurn mapping.
			CARD_DATA.R_PScore [i] = m_all_Score;
		}
	}	
}
