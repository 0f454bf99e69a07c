package com.jalvito.choice.gostop;
import android.util.Log;

/*		고스톱 모듈		*/
public class GS_Modul {

	private static int m_input_who;

	private static int m_Gostop_event_idx;

	private static int m_TagetCard_idx[];
	private static int m_GetBonuse_Pos[];
	private static int m_GetBonuse_count;

	static boolean m_Card_EffectChk;				// 카드 이펙트 유무
	private static int m_Card_Effect_Position;	// 카드 이펙트 위치

	private static int m_Card_select_idx;

	static boolean m_nine_type;

	static int g_TCard[][];

	static int m_gu_type_num;		// 구패의 카드 넘버
	static int m_gu_type;			// 구패의 카드 종류
	private static int m_Gostop_event_Chk[];

	private static int[][] m_haveCard_GType;	// 광 카드목록
	private static int[][] m_haveCard_TType;	// 열끗 카드목록
	private static int[][] m_haveCard_LType;	// 띠 카드목록
	private static int[][] m_haveCard_PType;	// 피 카드목록

	private static int[] m_haveGType_count;
	private static int[] m_haveTType_count;
	private static int[] m_haveLType_count;
	private static int[] m_havePType_count;

	private static int[][] m_CardPoint_one_Index;		// 피 1점짜리 인덱스
	private static int[][] m_CardPoint_two_Index;		// 피 2점짜리 인덱스
	private static int[][] m_CardPoint_three_Index;	// 피 3점짜리 인덱스

	private static int[] m_SetPCard_count;		// 패에 몇장의 카드 있는지 확인
	private static int[][] m_setPCard_Pos;		// 패의 위치 사용가능,불가능
	private static int[][] m_setPCard_Type;		// 패의 카드 종류(1~48)

    static boolean[] m_Get_type_putCard;
    static boolean m_Dori_Chk[];
    static int m_PutCard_idx;
    static int m_Output_Card;
    static int m_Net_CPU;

	static int[][] m_TwoPointCheck;

	static int m_CardPoint_Event_St[][];

	static boolean[] m_CardPoint_Event_Emgc;
	private static int[] m_event_Score;	// 이벤트 점수 합산

	private static int[][] m_section_Score;	// 부문별 점수 합산 ( 0 광 1 열끗 2 띠 3 피 )

	private static int[][] m_CardPointCount;	// 피 종류별 카드 개수( 0 한개 1 두개 2 세개 )
	private static int[] m_py_allpoint;	// 피 점수 합산

	static int	m_Event_Sco[][];
	static int[] m_Emgc_Card_num;

	static int[] m_Best_putCard_num;

	static int[] m_who_emgc;

	static int m_Up_Card_Effect;

	private static boolean m_sound;

	private static int m_GameType;



	/**
	 * Files one captured card (1-based card_num, row card_num-1 of g_TCard) under put_who and
	 * refreshes that player's scores and event flags. Column 1 picks the list (0 광, 1 열끗, 2 띠, 3
	 * 피) and column 2 the subgroup. Lists are written at their current count with no bound check.
	 */
	static void HaveCard_Chk(int put_who,int card_num)
	{

		int card_type;
		int card_hard;
		card_type = g_TCard[card_num-1][1];

		int other_who[] = new int[2];

        Log.d("Log", "HaveCard_Chk" + "  =  " + card_num + "           " + put_who);

		// The first type-4 card sets m_gu_type from 0 to 4 so the block below resolves it.
		if(card_type == 4 && m_gu_type == 0)			//	구패 타입
		{
			m_gu_type = card_type;
			m_gu_type_num = card_num;
		}
		// Once resolved to 3, every later type-4 card is filed as 피.
		if(card_type == 4 && m_gu_type == 3)
        {
	   		card_type = m_gu_type;
        }

		if(put_who == 0)		{		other_who[0] = CARD_DATA.WhoTurn[1];	other_who[1] = CARD_DATA.WhoTurn[2];	}
		else if(put_who == 1)	{		other_who[0] = CARD_DATA.WhoTurn[0];	other_who[1] = CARD_DATA.WhoTurn[2];	}
		else if(put_who == 2)	{		other_who[0] = CARD_DATA.WhoTurn[0];	other_who[1] = CARD_DATA.WhoTurn[1];	}

		// Offline, only players 1 and 2 resolve the card; online, only when m_Net_CPU equals
		// m_input_who. Resolving gives 피, or 열끗 with m_nine_type, and locks m_gu_type to 3.
		// Otherwise card_type stays 4, which no case handles, so the card goes in no list.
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

		// Only column-0 values 1..12 mark hard_Card.
		card_hard = g_TCard[card_num-1][0]-1;
		if(card_hard < 12)	CARD_DATA.hard_Card[card_hard] = true;

		switch(card_type)
		{

				case 0:

					m_haveCard_GType[put_who][ m_haveGType_count[put_who] ] = card_num;			//	광 카드 목록 저장
					m_haveGType_count[put_who]++;

					if(m_haveGType_count[put_who] == 1)
					{
						if(m_TwoPointCheck[put_who][1] == 1)			m_TwoPointCheck[put_who][1] = 0;
					}
					else if(m_haveGType_count[put_who] == 3)
					{
						// 3광
						m_section_Score[put_who][0] = 3;
						// Three 광 score 3, or 2 if card 45 is among them; four score 4, five score
						// 15. Flags 6, 11 and 0 are exclusive, so each step clears the lower ones.
						m_CardPoint_Event_St[put_who][6] = 1;

						// 비광이 끼면 2점
						for(int i=0; i<3; i++)	{ if(m_haveCard_GType[put_who][i] == 45) {m_section_Score[put_who][0] = 2;break;}	}
					}
					else if(m_haveGType_count[put_who] == 4)
					{
						// 4광
						m_section_Score[put_who][0] = 4;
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

					// Five 열끗 give 1 point, each extra one adds 1, e.g. 7 give 3.
					if(m_haveTType_count[put_who] >= 5)  { m_section_Score[put_who][1] = m_haveTType_count[put_who] - 4;  }		// 열끗 점수

					// 6도리 needs all of 4, 12, 29 and 45. It pays 6 if no dori was paid yet, else 1
					// on top of an earlier 5, and replaces flags 1 and 13 with 12. Setting all
					// three m_Dori_Chk entries skips the 고도리 and 비도리 checks below, for this card
					// too.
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

					// Subgroup-8 cards count toward 고도리 only while no dori is paid.
					if(g_TCard[card_num-1][2] == 8 && !m_Dori_Chk[0] && !m_Dori_Chk[1] && !m_Dori_Chk[2])
					{
						m_CardPointEvent_count[put_who][3]++;
						CARD_DATA.R_DanCnt[0][3] = m_CardPointEvent_count[0][3];
						CARD_DATA.R_DanCnt[1][3] = m_CardPointEvent_count[1][3];
						CARD_DATA.R_DanCnt[2][3] = m_CardPointEvent_count[2][3];
						// 99 in m_Emgc_Card_num marks that card as taken.
						if(card_num == 5)	{m_Emgc_Card_num[0] = 99;	CARD_DATA.R_DanCardChk[3][0] =  5;	}
						if(card_num == 13)	{m_Emgc_Card_num[1] = 99;	CARD_DATA.R_DanCardChk[3][1] = 13;	}
						if(card_num == 30)	{m_Emgc_Card_num[2] = 99;	CARD_DATA.R_DanCardChk[3][2] = 30;	}

						// Three cards pay 5. Exactly two held by one player, none by others,
						// points the emergency at that player; otherwise m_who_emgc[0] goes back
						// to 99.
						if(m_CardPointEvent_count[put_who][3] == 3)
						{
							m_CardPoint_Event_St[put_who][1] = 1;
							m_event_Score[put_who] += 5;		m_Event_Sco[put_who][0] += 5;

							m_CardPoint_Event_Emgc[0] = false;
							m_CardPoint_Event_St[put_who][7] = 0;
							m_who_emgc[0] = 99;

							// This also skips the 비도리 check below for the same card.
							m_Dori_Chk[0] = true;
						}
						else if((m_CardPointEvent_count[0][3]== 2 && m_CardPointEvent_count[1][3]== 0 && m_CardPointEvent_count[2][3]== 0)
						   || (m_CardPointEvent_count[0][3]== 0 && m_CardPointEvent_count[1][3]== 2 && m_CardPointEvent_count[2][3]== 0)
						   || (m_CardPointEvent_count[0][3]== 0 && m_CardPointEvent_count[1][3]== 0 && m_CardPointEvent_count[2][3]== 2)	 )
						{
							// 한 사람만 두 장을 가진 경우
							m_CardPoint_Event_St[put_who][7] = 1;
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


					// 비도리 needs three of 4, 12, 29, or two of them plus 45; 45 counts only when
					// exactly two were found. E.g. 4, 12, 45 give 2 + 1 = 3.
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

					// Flag 5 is set only when the count hits exactly 7.
					if(m_haveTType_count[put_who] == 7)		 {m_CardPoint_Event_St[put_who][5] = 1;}

					break;

				case 2:
					m_haveCard_LType[put_who][ m_haveLType_count[put_who] ] = card_num;	//	띠 카드 목록 저장
					m_haveLType_count[put_who]++;

					// Subgroups 4, 5, 6 map to R_DanCardChk rows 0, 1, 2 and m_Emgc_Card_num slots
					// 3-5, 6-8, 9-11.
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

					if(m_haveLType_count[put_who] >= 5) { m_section_Score[put_who][2] = m_haveLType_count[put_who] - 4; }	// 띠 점수

					// Subgroup 4+i uses count column i, flag 2+i, emergency flag 8+i and emergency
					// slot 1+i. Three cards pay 3; the emergency rule matches 고도리's. Every branch
					// breaks since only one subgroup can match.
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

					// Subgroups 1-3 are the 피 value; the index lists hold positions in
					// m_haveCard_PType, not card numbers.
					if(g_TCard[card_num-1][2] == 1)			{	m_CardPoint_one_Index[put_who][m_CardPointCount[put_who][0]] = m_havePType_count[put_who] - 1;		m_CardPointCount[put_who][0]++;		}
					else if(g_TCard[card_num-1][2] == 2)	{	m_CardPoint_two_Index[put_who][m_CardPointCount[put_who][1]] = m_havePType_count[put_who] - 1;	m_CardPointCount[put_who][1]++;		}
					else if(g_TCard[card_num-1][2] == 3)	{	m_CardPoint_three_Index[put_who][m_CardPointCount[put_who][2]] = m_havePType_count[put_who] - 1;  m_CardPointCount[put_who][2]++;	}

					// E.g. five 1s, two 2s and one 3 give 5+4+3 = 12, so the 피 score is 12-9 = 3.
					m_py_allpoint[put_who] = m_CardPointCount[put_who][0] + m_CardPointCount[put_who][1] * 2 + m_CardPointCount[put_who][2] * 3;

					if(m_py_allpoint[put_who] >= 10) { m_section_Score[put_who][3] = m_py_allpoint[put_who] - 9; }								// 피 점수

					// Flag 2 is dropped once the 피 total reaches 8 (m_GameType 0) or 6 (other
					// types), or is 0.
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
	 * Resets per-turn state; 99 marks an empty bonus or effect position.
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
		boolean chk = false;
		// Maps the current event code to the next state. Codes 31, 6, 7 and 9 bump R_NextSndFlag,
		// code 5 does not; other codes change nothing.
		if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == 5)
		{
			if(m_Gostop_event_idx == 0)		{	SetGS_Modul_state(7);		}
			else
			{
				SetGS_Modul_state(10);
			}
		}
		else if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == 31)
		{
			SetGS_Modul_state(12);
			chk = true;
		}
		else if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == 6)
		{
			SetGS_Modul_state(7);
			chk = true;
		}
		else if(m_Gostop_event_Chk[ m_Gostop_event_idx ] == 7 || m_Gostop_event_Chk[ m_Gostop_event_idx ] == 9)
		{
			SetGS_Modul_state(10);
			chk = true;
		}


		if(chk)	CARD_DATA.R_NextSndFlag++;

	}







	/**
	 * First slot whose position is not 99; returns 0 when none is, same as slot 0.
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
	 * First usable slot other than m_Output_Card, or 99 if none.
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



	static boolean Emgc_Card_Chk()
	{
		boolean Chk	= false;

		for(int i=0; i<m_SetPCard_count[m_input_who]; i++)
		{
			if(m_setPCard_Pos[m_input_who][i] != 99)
			{
				// (type-1)/4 groups cards 1..48 by four into 0..11, e.g. 5..8 give 1;
				// m_PutCard_idx is that group 1-based.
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
	 * Skips cards in the group of any flagged emergency and the listed card numbers. With no break
	 * the last passing slot wins; none passing falls back to 0.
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
	 * With m_GameType 0 WhoTurn[0] and [1] alternate, otherwise the turn cycles 0→1→2→0. Only the
	 * return to WhoTurn[0] sets state 14 and focus. An m_input_who matching no seat stays
	 * unchanged, but the flags below are still reset.
	 */
	static void Turn_NextChk()
	{
	if(m_GameType == 0)
	{
		if(m_input_who == CARD_DATA.WhoTurn[0]  )
		{
			m_input_who = CARD_DATA.WhoTurn[1];
			SetGS_Modul_state(20);// Enemy_turn
			PCard_Match_Chk(CARD_DATA.WhoTurn[1]);
		}
		else
		{
			m_input_who = CARD_DATA.WhoTurn[0];
			SetGS_Modul_state(14);	// Input_turn
			PCard_Match_Chk(CARD_DATA.WhoTurn[0]);
			m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);
		}
	}
	else
	{
		if( m_input_who == CARD_DATA.WhoTurn[0] )
		{
			m_input_who = CARD_DATA.WhoTurn[1];
			SetGS_Modul_state(20);
			PCard_Match_Chk(CARD_DATA.WhoTurn[1]);
		}
		else if( m_input_who == CARD_DATA.WhoTurn[1] )
		{
			m_input_who = CARD_DATA.WhoTurn[2];
			SetGS_Modul_state(20);
			PCard_Match_Chk(CARD_DATA.WhoTurn[2]);
		}
		else if( m_input_who == CARD_DATA.WhoTurn[2] )
		{
			m_input_who = CARD_DATA.WhoTurn[0];
			SetGS_Modul_state(14);
			PCard_Match_Chk(CARD_DATA.WhoTurn[0]);
			m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);	m_sound = true;
		}
	}

		Log.d("Log", "m_input_who = " + m_input_who);

		CARD_DATA.R_BadEffSndFlag = 0;
		CARD_DATA.R_Touch_CardEff_Dir = 1;
	}


	/**
	 * [player][kind]: columns 0-2 are 띠 subgroups, 3 is 고도리.
	 */
	private static int[][] m_CardPointEvent_count;	// 이벤트 카드 카운트 ( 0~2 띠 종류별, 3 고도리 )

}
