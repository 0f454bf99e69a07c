package com.jalvito.choice.gostop;
import android.util.Log;

/**
 * All state is static. Gostop_Process runs one tick of a state machine keyed by m_GS_Modul_state,
 * and 99 marks empty card slots.
 */
public class GS_Modul {
	static boolean Finish_Card;
	/**
	 * Three reads of the top card happen in the same tick, and their order matters. The held card
	 * is published first. Then the top of the hidden deck (index m_setBCard_count-1) is read. The
	 * deck count is only decremented at the end of this block, so m_setBCard_count must be above
	 * zero when this state runs.
	 */
	static int m_AI_Lv_B;
	static boolean m_Card_EffectChk;
	private	static int m_Card_Effect_Position;
	private static int m_Card_Effect_count;
	private static int m_Card_select_idx;
	private static int m_EffTmp_Modul_state;
	static boolean m_Emgc_Card_check;
	static int m_GS_Modul_state;
	private static int m_GameDTimer;														//전체타이머
	static int m_GameTimer;											//게임타이머
	private static int m_GameType;
	private static int m_GetBonuse_count;
	private static int m_GetCard_count;
	private static int m_Gostop_Bonus_idx;
	private static int m_Gostop_event_idx;
	static int m_HandFrame;
	static int m_Output_Card;
	static int m_PutCard_idx;											//들패			내려놓기결정했을때 카드 인덱스
	static boolean m_State_Result;
	static int m_Up_Card_Effect;
	private static int m_all_Score;
	private static int m_event_timer;
	static int m_gu_type;
	static boolean m_hand_state;
	private static int m_input_CardType;										//손패			카드타입
	private static int m_input_CardX;											//손패			위치x
	private static int m_input_CardY;											//손패			위치y
	private static int m_input_index;
	private static int m_input_who;
	private static int m_puts_who;
	private static int m_setBCard_count;
	static int [][] g_TCard;
	private static int [][] m_setPCard_Type;
	private static int [][] m_setPCard_Pos;
	static boolean[][] m_setPCard_Triple;
	private static int [] m_setPCard_X;
	private static int [] m_setPCard_Y;
	private static int [] m_SetPCard_count;
	private static int [][] m_setFCard_s;			//바닥카드 패 0번째는 여기에 카드가 몇개있느냐 체크		1~4번지까지 카드
	private static int [][] m_setFCard_XY;			//바닥카드 패 위치
	private static int [] m_setBCard_Type;			//숨은패  , 보너스카드
	private static int [][] m_haveCard_GType;
	private static int [][] m_haveCard_PType;
	private static int []   m_haveGType_count;
	private static int []   m_havePType_count;
	private static int []   m_Gostop_event_Chk;
	private static int []   m_Gostop_evnet_data;
	private static int []   m_input_CardPos;
	private static int []   m_TagetCard_idx;
	private static int []   m_CardOver_idx;
	private static int []   m_GetBonuse_Pos;
	private static int []   m_GetCard_tmp;
	private static int []   m_Get_putCard_count;
	static boolean[]		m_Get_type_putCard;
	private static int [][] m_CardPointCount;
	private static int [][] m_CardPoint_one_Index;
	private static int [][] m_CardPoint_two_Index;
	private static int [][] m_CardPoint_three_Index;
	private static int [][] m_CardPointEvent_count;
	private static int []   m_event_Score;
	private static int []   m_py_allpoint;		//전체포인트
	private static int [][] m_section_Score;
	static int[] m_Go_presentScore;
	static int[] m_Go_Count;				//고 갯수
	static int [][]   m_TwoPointCheck;
	static int m_Net_CPU;
	static int m_TimeTM;
	static long m_StartTimeTM;
	static int[][] m_CardPoint_Event_St;
	static int[] m_Triple_Number;
	static boolean[] m_CardPoint_Event_Emgc;		//긴급상태
	static int[] m_Emgc_Card_num;
	static int[] m_Best_putCard_num;
	static int[] m_residue_emgcCard;
	static int[] m_who_emgc;
	static int[] m_BoomSwing;
	static int Frame;
	static boolean m_NetType;
	static int []   m_GetCardIdx;
	static boolean m_Key_Call;
	static int m_Key_Num;
	static int m_RandMax;
	static int m_bluetooth_frame;
	static boolean m_bluetooth_turn;
	private static boolean m_sound;
	
	static void Gostop_Process()
	{	
		int i;
		int j;
		int k;
		// The mirror into CARD_DATA happens before the switch, so it shows values from before this
		// tick's transition.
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
		// Wraps before the int can overflow.
		if(m_GameDTimer > 999999999)
			m_GameDTimer = 0;
		
		for( i = 0 ; i < 3 ;i++ )
		{
			// Add_Score runs for all three players every tick, but totals are published only in
			// state 12. m_all_Score is shared, so the last player's value is left in it.
			int GoNum = Add_Score(i);

			if( m_GS_Modul_state != 12)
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
			case 0:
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
				
				// While a lone bonus card (type above 48, alone in its slot) is on the floor, the
				// else branch takes it for m_input_who, marks event 38 and flips from the deck.
				// State 9 sees event 38 and returns here, so this state repeats until no lone
				// bonus card is left.
				if( m_Gostop_Bonus_idx == 0 )
				{
					if( m_input_who == CARD_DATA.WhoTurn[0] )
					{
						SetGS_Modul_state(14);
					}
					else
						SetGS_Modul_state(20);					
					//3장뻑
					for( i = 0 ; i < 8 ;i++ )
					{
						// Only the first 8 floor slots are checked for four or more cards. The
						// value stored is g_TCard column 0 of the slot's first card, minus 1,
						// times 4. For example, a column value of 3 gives 8.
						if(m_setFCard_s[i][0] >= 4 )
						{
							m_CardOver_idx[0] = (g_TCard[m_setFCard_s[i][1]-1][0]-1)*4;
							m_Gostop_event_Chk[0] = 33;
							SetEvent_Time(33);
						}
					}
					
					// Match checks are skipped when event 33 was raised. Offline, all three hands
					// are checked. Over the network, only the current player's hand is checked.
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
					// The card is given to the player before the slot is cleared, because the
					// clear overwrites the type.
					HaveCard_Chk(m_input_who, m_setFCard_s[m_Gostop_Bonus_idx-1][1]);
					m_setFCard_s[m_Gostop_Bonus_idx-1][1] = 99;
					m_setFCard_s[m_Gostop_Bonus_idx-1][0] = 0;
					m_Gostop_event_Chk[0] = 38;
					SetGS_Modul_state(7);
				}
				m_GameTimer = 0;
				break;
			//===================================================================================================================
			case 1:
				
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;	
				CARD_DATA.R_EventCard[0] = m_Gostop_evnet_data[0]-1;
				CARD_DATA.R_EventCard[1] = m_Gostop_evnet_data[1]-1;
				break;	
			//===================================================================================================================
			case 2:
				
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
				
				SetGS_Modul_state(4);
				break;				
			//===================================================================================================================	
			case 3:
				Log.d("Log", "PROCESS_INPUT_HAND1");
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;		

				if(  m_event_timer == 1 )
				{
					CARD_DATA.R_PCardType = m_setPCard_Type[m_input_who][m_input_index];
					CARD_DATA.R_HandPos = m_input_CardPos[0];
					
					// Hand slots holding 99 are empty. The card is marked empty before PCard_Sort,
					// and the count is decremented after it.
					m_setPCard_Type[m_input_who][m_input_index] = 99;
					
					PCard_Sort(m_input_who);
					m_SetPCard_count[m_input_who]--;
					
					if( m_input_who == 0 )
						m_HandFrame = 0;
					else
						m_HandFrame = 0;
				}
			
				// m_HandFrame is 0, so this returns to state 4 on the tick after removal, or at
				// once when a touch effect of 1 or 2 is active.
				if( m_event_timer > m_HandFrame || (CARD_DATA.R_Touch_Card_EffectChk == 1 || CARD_DATA.R_Touch_Card_EffectChk == 2) )
				{
					m_event_timer = 0;
					SetGS_Modul_state(4);
				}
				
				m_hand_state = true;
				break;
			//===================================================================================================================
			case 4:
				Log.d("Log", "PROCESS_INPUT_GO1");
				
				m_event_timer = 2;
				// States 3 and 4 hand off through m_hand_state. The first entry here without the
				// flag goes to state 3, which removes the card from the hand and sets the flag.
				// The second entry then places it. Event 6 skips state 3 because it reads the hand
				// card directly.
				if( !m_hand_state&& m_Gostop_event_Chk[0] != 6)
				{
					m_event_timer = 0;
					
					SetGS_Modul_state(3);
					break;
				}
	
				m_hand_state = false;
				
				if( m_Gostop_event_Chk[0] == 6 )
					m_input_CardType = m_setPCard_Type[m_input_who][m_input_index];
				else
				{ 
					m_input_CardType = CARD_DATA.R_PCardType;
				}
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
				m_setPCard_Pos[m_input_who][m_input_index] = 99;
				
				// Floor slot layout is [0] = count and [1..] = cards. A new card goes to index
				// count+1, then the count rises. For example, a count of 2 writes [3] and becomes
				// 3.
				if( m_input_CardType != 53 )
				{
					m_setFCard_s[m_input_CardPos[0]][m_setFCard_s[m_input_CardPos[0]][0]+1] = m_input_CardType;
					m_setFCard_s[m_input_CardPos[0]][0]++;
				}
				
				// More than one card in the slot means the played card matched something. Only
				// then are the emergency cards and the match effect checked.
				if( m_setFCard_s[m_input_CardPos[0]][0] > 1 )
				{
					// A reserved card fires its effect once for its owner, when it is played or is
					// one of the first two floor cards. It is then cleared to 99.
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
					
					// Flag index 4 set to 1 hands over to index 5, which state 9 consumes after
					// the deck flip.
					if( (m_residue_emgcCard[4] == 1 ) && m_who_emgc[4] == m_input_who )
					{
						m_Up_Card_Effect = 1;
						m_residue_emgcCard[4] = 99;
						m_residue_emgcCard[5] = 1;
					}
					
					if( CARD_DATA.R_Touch_Card_EffectChk == 0 || CARD_DATA.R_Touch_Card_EffectChk == 1 )
					{
						m_Card_EffectChk = true;
						m_event_timer = 0;
						// Effect type 3 is left as it is. Otherwise the effect is 2 once the
						// player has called Go, and 1 before.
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
					CARD_DATA.R_Touch_CardEff_Frm = 2;
					m_Card_EffectChk = true;
					CARD_DATA.R_CardEff_Type = 0;
					m_event_timer = 0;
				}
				m_input_CardType = 99;	
				// State 7 is the default. Event 6 may replace it with state 2 to place the next
				// hand card.
				SetGS_Modul_state(7);
				
				if( m_Gostop_event_Chk[0]== 6 )
				{
					// data[3] counts placed cards. data[0] and data[1] hold the hand indexes still
					// to place, so at most two more passes run before SetEvent_Time(6).
					if( m_Gostop_evnet_data[3] < 2)
					{
						m_input_index = m_Gostop_evnet_data[m_Gostop_evnet_data[3]];
						SetGS_Modul_state(2);
						m_Gostop_evnet_data[3]++;
						break;
					}
						
					SetEvent_Time(6);	
				}
				else if( m_Gostop_event_Chk[0] == 5 )
				{
					SetEvent_Time(5);
				}
				
				if( m_Gostop_event_Chk[0] == 6 )
				{
					PCard_Sort(m_input_who);
					m_SetPCard_count[m_input_who]--;
				}
				
				// Only the local player's hand layout is redrawn.
				if( m_input_who == CARD_DATA.WhoTurn[0])
					SetPCard_Pos();
				
				CARD_DATA.R_BoomSwing[0] = m_BoomSwing[0];
				CARD_DATA.R_BoomSwing[1] = m_BoomSwing[1];
				CARD_DATA.R_BoomSwing[2] = m_BoomSwing[2];

				break;
			//===================================================================================================================			
			case 5:
				
				m_event_timer++;
				
				if( CARD_DATA.R_EventLoad==false&&CARD_DATA.R_EventING==false && CARD_DATA.R_CardEffLoad==false &&CARD_DATA.R_CardEffING==false)			
				{
					m_event_timer = 0;
					m_Card_EffectChk = false;
					// Restores the saved state by direct assignment, bypassing SetGS_Modul_state,
					// and only once every event and card effect flag is clear.
					m_GS_Modul_state = m_EffTmp_Modul_state;		
					CARD_DATA.R_Card_MoveEffFrm = 0;
				}
				
				break;
			//===================================================================================================================	
			case 6:
				m_event_timer++;

				CARD_DATA.R_Card_MoveEffFrm++;
				
				// The timer is always above 0 after the increment, so this moves to state 11 on
				// the first tick.
				if( m_event_timer > 0)
				{
					m_event_timer = 0;
					m_GS_Modul_state = 11;
					m_Card_EffectChk = false;
					CARD_DATA.R_Move_INPUT_EFF2 = false;
					CARD_DATA.R_Card_MoveEffFrm = 0;
				}
				
				break;
			//===================================================================================================================	
			case 7:
				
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
					boolean back_flip = NetWork_Data.Type;
					m_Card_EffectChk = false;

					m_Up_Card_Effect = 0;
					
					// Reads the top of the hidden deck without removing it. The decrement below
					// must stay after this read, or the next card down would be taken.
					m_input_CardType = m_setBCard_Type[m_setBCard_count-1];
					CARD_DATA.R_PCardType = m_input_CardType;
				}	
				if( m_event_timer == 1)
				{
					System.out.println("시작 : "+m_GS_Modul_state+" #############    "+NetWork_Data.Player_Turn);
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
										// Floor cards are copied top-down, so data[0] is the last
										// card placed in the slot.
										m_Gostop_evnet_data[0] = m_setFCard_s[m_input_CardPos[1]][3];
										m_Gostop_evnet_data[1] = m_setFCard_s[m_input_CardPos[1]][2];
										m_Gostop_evnet_data[2] = m_setFCard_s[m_input_CardPos[1]][1];
										
										for( i = 0 ; i < 3 ;i++ )
										{
											if( m_Gostop_evnet_data[i] == 33 )
											{
												// This break only leaves the for loop, not the
												// switch.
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
												// This break only leaves the for loop, not the
												// switch.
												break;
											}
										}
										
										// When both cards have g_TCard column 2 equal to 1, the
										// advance is skipped unless both also have column 1 equal
										// to 3. Otherwise it is skipped whenever the mover is
										// WhoTurn[1] or WhoTurn[2].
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
					m_event_timer = 0;
					SetGS_Modul_state(9);
					// The deck shrinks only after state 9 has been chosen. Every break above
					// leaves the deck count and state 7 unchanged.
					m_setBCard_count--;
					ProcessHiddenReadySub();
				}
				
				break;
			//===================================================================================================================	
			case 8:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;				
				
				// Same handshake as states 3 and 4. The card is published on tick 3, and control
				// returns to state 9 on tick 4.
				if(  m_event_timer == 3 )
				{
					CARD_DATA.R_PCardType = m_input_CardType;		
					m_input_CardType = 99;				
					
					CARD_DATA.R_HandPos = m_input_CardPos[1];
				}	
				
				if( m_event_timer > 3)
				{								
					m_event_timer = 0;
					SetGS_Modul_state(9); 
				}
				
				m_hand_state = true;
				break;
			//===================================================================================================================	
			case 9:
			
				m_event_timer = 2;
				
				if( !m_hand_state )
				{					
					m_event_timer = 0;
					SetGS_Modul_state(8);
					break;
				}
				m_hand_state = false;
				
				// Appends the flipped card to the slot it matched, using the same count+1 rule as
				// state 4.
				m_setFCard_s[m_input_CardPos[1]][m_setFCard_s[m_input_CardPos[1]][0]+1] = CARD_DATA.R_PCardType;
				m_setFCard_s[m_input_CardPos[1]][0]++;
				
				if( m_setFCard_s[m_input_CardPos[1]][0] > 1 )
				{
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
				
				// The touch effect is consumed here so it does not carry into the next card.
				CARD_DATA.R_Touch_Card_EffectChk=0;
				
				// Event 38 means a bonus card was just taken, so the floor is rescanned for more.
				if( m_Gostop_event_Chk[0] == 38 )
				{
					SetGS_Modul_state(0);
					break;
				}

				// Event values 0 and 3 let the turn go on. 37 flips another card and is cleared.
				// Any other value starts its event.
				if( m_Gostop_event_Chk[1] != 0 &&m_Gostop_event_Chk[1] != 3 )
				{
					if( m_Gostop_event_Chk[1] == 37 )
					{
						SetGS_Modul_state(7);
						m_Gostop_event_Chk[1] = 0;
						break;
					}
					SetEvent_Time(m_Gostop_event_Chk[1]);
					break;
				}
				
				if( m_Get_type_putCard[0] || m_Get_type_putCard[1] || m_GetBonuse_count > 0)
				{
					SetGS_Modul_state(10);
					break;
				}
				
				SetGS_Modul_state(12);
				
				break;
			//===================================================================================================================
			case 10:
				
				int gStat_idx;
				
				if( !CARD_DATA.R_EventING)
				{
					gStat_idx = 0;
					m_Card_EffectChk = false;			
					m_Up_Card_Effect = 0;
					
					// For events 1 and 4, bonus cards are collected first and the loop below
					// starts at index 1. This keeps the hand-card slot from being collected twice.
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
							for( j = 0 ; j < m_setFCard_s[m_input_CardPos[i]][0] ;j++ )
							{
								PutCard_tmps(m_setFCard_s[m_input_CardPos[i]][j+1]);
								m_setFCard_s[m_input_CardPos[i]][j+1] = 99;
							}
							m_setFCard_s[m_input_CardPos[i]][0] = 0;
						}
					}
					SetGS_Modul_state(6);
				}
				break;
			//===============================================================================
			case 11:
				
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
				
				TmpCard_Init();
				
				// Both inner branches do the same thing, because the outer test already requires
				// WhoTurn[0].
				if( m_input_who == CARD_DATA.WhoTurn[0] && m_gu_type == 4 )
				{		
					if( !NetWork_Data.Type )
					{
						m_Gostop_event_Chk[1] = 3;
						SetGS_Modul_state(23);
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
							SetGS_Modul_state(23);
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
					// An empty floor after a flip-side pickup raises event 31, unless flag 18 is 1
					// for the player. It is skipped once Finish_Card is set.
					if( FCard_Nothing_Chk() && m_Get_type_putCard[1] == true && !Finish_Card )			//바닥카드 없음
					{
						if( m_CardPoint_Event_St[m_input_who][18] != 1)
						{	
							m_Gostop_event_Chk[1] = 31;
							SetEvent_Time(31);	
						}
						break;
					}
					// When PointEvent_Create returns true, this state is left as it is.
					if( !PointEvent_Create(m_input_who) )
					{
						Log.d("Log", "다음턴으로~!  =  "+m_GetCard_count);
						SetGS_Modul_state(12);
						break;
					}
				}
				break;
			//===============================================================================
			case 12:
				
				if( !CARD_DATA.R_EventLoad&&!CARD_DATA.R_EventING && !CARD_DATA.R_CardEffLoad &&!CARD_DATA.R_CardEffING )			
				{
					CARD_DATA.R_Touch_Card_EffectChk = 0;
					Add_Score(m_input_who);		
					
					// The pile total weights the three counts 1, 2 and 3. For example, 5, 2 and 1
					// give 5+4+3 = 12.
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
					// Go is allowed from 7 points when m_GameType is 0, and from 3 points
					// otherwise.
					if( m_GameType == 0 )
						GoScore = 7;
					else
						GoScore = 3;					
					
					if( m_all_Score >= GoScore )
					{
						//고스톱시작
						if( m_Go_presentScore[m_input_who] < m_all_Score )
						{
							int user_gtype_num = 0;
							int cpu_gtype_num = 0;
							
							for( i = 0 ; i < 3 ;i++ )
							{
								if( i == m_input_who )
									continue;	
								
								// Column 3 is set for opponents who have called Go. Column 1 is
								// set for opponents with no G-type cards while the mover holds at
								// least 3. Column 2 is set for opponents whose pile total is
								// between 1 and the mode limit while the mover has pile points.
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
							
							// With cards left, the local player gets the Go/Stop box. Other
							// players decide by heuristic.
							if( m_SetPCard_count[m_input_who] > 0 )
							{
								if( m_input_who == CARD_DATA.WhoTurn[0] )
								{
									SetGS_Modul_state(21);
									CARD_DATA.R_SelectMBox_State = 0;
									CARD_DATA.R_SelectMBox_Cursor = 0;
									m_event_timer = 0;
									break;
								}
								
								// stop_check stays true only when no opponent has Go, no opponent
								// has a score, and none of the checks below clear it.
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
												// This inner loop looks at players 0 and 1 and the
												// first three event groups, whatever i is.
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

								if( !m_NetType && stop_check == false )
								{
									// Offline, a decision to go on is turned into a stop when
									// get_rand()%100 falls below 20.
									if( get_rand()%100 < 20 )
										stop_check = true;
								}
								
								// Over the network, only m_Net_CPU decides here. Other players
								// leave the state unchanged.
								if( m_NetType && m_Net_CPU != m_input_who )
									break;
								
								GoStop_Next(stop_check);
							}
							else if( m_SetPCard_count[m_input_who] == 0 )
							{
								if( m_Go_Count[m_input_who] > 0 )
								{
									GoStop_Next(false);
								}
								else
								{
									// R_ResultType follows the WhoTurn position of the winner.
									if( m_input_who== CARD_DATA.WhoTurn[0] )									
										CARD_DATA.R_ResultType = 0;
									else if( m_input_who== CARD_DATA.WhoTurn[1] )	
										CARD_DATA.R_ResultType = 1;
									else if( m_input_who== CARD_DATA.WhoTurn[2] )	
										CARD_DATA.R_ResultType = 2;									
																		
									Add_Score(m_input_who);
									
									if( m_input_who== CARD_DATA.WhoTurn[0] )
									{
										// These writes index R_PScore by 0, 1 and 2 directly, not
										// through WhoTurn.
										CARD_DATA.R_PScore[0] = m_all_Score;
									}
									else if( m_input_who== CARD_DATA.WhoTurn[1] )
									{
										CARD_DATA.R_PScore[1] = m_all_Score;
									}
									else if( m_input_who== CARD_DATA.WhoTurn[2] )
									{
										CARD_DATA.R_PScore[2] = m_all_Score;
									}
									
									GoStop_Next(false);
								}
							} 
							break;
						}
						else
							m_TwoPointCheck[m_input_who][3] = 0;					
					}
							
					// An empty hidden deck ends the round through event 41 before the turn moves
					// on.
					if( m_setBCard_count == 0)
					{
						m_Gostop_event_Chk[1] = 41;					
						SetEvent_Time(41);
						break;
					}	

					// A GoStopBOOL result of 0 clears the break flag, so the turn advances in this
					// same tick.
					if( GoStopBOOL() == 0 )
						NetWork_Data.PK_GoStopBreak = false;
					
					if( !NetWork_Data.PK_GoStopBreak )
					{
						// Offline play advances the turn directly. Network play goes through state
						// 30.
						if( !m_NetType )
							Turn_NextChk();
						else
							SetGS_Modul_stateDir(30);
						
						NetWork_Data.HiddenState = false;
						NetWork_Data.Player_Turn = m_input_who;
						NetWork_Data.PKM_9M = false;
					}	
				}				
				break;		
				
			case 13://이벤트처리
				{
					m_event_timer++; 
					m_Card_EffectChk = false;			
					m_Up_Card_Effect = 0;

					if( m_Gostop_event_Chk[m_Gostop_event_idx] == 33 )
					{
						// The first WhoTurn position whose m_CardOver_idx is not 99 is reported.
						// If none is set, the mover is reported.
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
						CARD_DATA.R_FCard_X = m_setFCard_XY[m_input_CardPos[m_Gostop_event_idx]+1][0]+(m_setFCard_s[m_input_CardPos[m_Gostop_event_idx]][0]-1)*3;
						CARD_DATA.R_FCard_Y = m_setFCard_XY[m_input_CardPos[m_Gostop_event_idx]+1][1]+(m_setFCard_s[m_input_CardPos[m_Gostop_event_idx]][0]-1)*3;
					}
					else if( m_Gostop_event_Chk[m_Gostop_event_idx] == 4)
					{
						// This state runs every tick, so the count is raised only on the first
						// tick.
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
					if( CARD_DATA.R_Event_Chk == 17 )
					{
						CARD_DATA.R_DanCard[0] = 5;
						CARD_DATA.R_DanCard[1] = 13;
						CARD_DATA.R_DanCard[2] = 30;
						
						// m_Emgc_Card_num holds groups of three, one group per event 17 to 20. A
						// marked entry blanks that display card and reserves it. When several are
						// marked, the last one wins.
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
			case 14:
				
				// With bluetooth_my_index 4, this state only applies received keys. There is no
				// timer and no sound.
				if( GS_Game.bluetooth_my_index == 4)
				{
					if( m_Key_Call && m_input_who != CARD_DATA.WhoTurn[0] )
					{
						System.out.println("----------11-----PROCESS_CPU_INPUT_CARD = "+m_Net_CPU+"   m_input_who = "+m_input_who);
						Put_Card_Set(m_input_who, m_Key_Num);
						m_Key_Call = false;
					}
					
					break;
				}
				
				// The sound plays once per m_sound flag.
				if( m_sound )
				{
					GS_Game.playSE(6);
					m_sound = false;
				}
				
				if( m_StartTimeTM == 0L )
		    	{
		    		m_StartTimeTM = System.currentTimeMillis();  
		    	}
				
				//제한시간 10초
		  	    if( (System.currentTimeMillis() - m_StartTimeTM)/1000L < 10L ) 
		  	    {
		    		// The countdown runs from 10 to 1. For example, 3.5 seconds elapsed shows 10-3
		    		// = 7.
		    		m_TimeTM = 10 - (int)((System.currentTimeMillis() - m_StartTimeTM)/1000L);
		    	}
		    	else 
		    	{  //넘어섰을때
		    		m_StartTimeTM = 0L;
		    		m_TimeTM = 0;
		    		if( !m_NetType )
		    		{
		    			// On timeout offline, the focused hand card is played, unless
		    			// R_ECardViewChk is 1.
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
		    			// m_StartTimeTM was just set to 0, so this test always passes.
		    			if( m_StartTimeTM == 0L )
		    			{
		    				System.out.println("----***-----  TimeOver   !!!!!!!!!!!!!!!!");
		    				GS_Game.game_key_ok(0);
		    			}
		    		}
		    	}
				
				// Any key input restarts the timer before the card is played.
				if( m_Key_Call )
				{
					m_StartTimeTM = 0L;
					m_TimeTM = 0;
					
					System.out.println("----------11-----PROCESS_CPU_INPUT_CARD = "+m_Net_CPU+"   m_input_who = "+m_input_who);
					
					Put_Card_Set(m_input_who, m_Key_Num);
					m_Key_Call = false;
				}
				
				break;
			case 15:
				// The hand card goes to the player's pile, and the top hidden card takes its hand
				// slot in state 16.
				HaveCard_Chk(m_input_who, m_setPCard_Type[m_input_who][m_input_index]);
				m_setPCard_Type[m_input_who][m_input_index] = 99;
				m_setPCard_Pos[m_input_who][m_input_index] = 99;
				m_setPCard_Triple[m_input_who][m_input_index] = false;
				
				m_input_CardType = m_setBCard_Type[m_setBCard_count-1];
				m_setBCard_count--;
				
				m_input_CardX = m_setFCard_XY[0][0];
				// The animation starts above the deck by half the remaining count. For example, 20
				// cards left gives y minus 10.
				m_input_CardY = m_setFCard_XY[0][1]-m_setBCard_count/2;
				
				SetGS_Modul_state(16);
				break;
			case 16:
				m_setPCard_Type[m_input_who][m_input_index] = m_input_CardType;
				m_input_CardType = 99;
				
				SetGS_Modul_state(17);
				break;
			case 17:
				PCard_Sort(m_input_who);
				PCard_Shake_Chk(m_input_who, false, m_SetPCard_count[m_input_who]);
				PCard_Match_Chk(m_input_who);
				
				if( m_input_who == CARD_DATA.WhoTurn[1] || m_input_who == CARD_DATA.WhoTurn[2])
					SetGS_Modul_state(20);
				else
				{
					m_Card_select_idx = InputCard_focus(CARD_DATA.WhoTurn[0]);
					SetGS_Modul_state(14);	
				}	
				
				// Released only after sorting, the shake check and the match check have finished.
				NetWork_Data.EventLock = false;
				
				break;			
				
			case 18:
				GS_Game.playSE(25);
				for( i = 0 ; i < m_GameType+1 ; i++ )
				{
					// k is the player who pays, counted from m_puts_who and wrapping to 0 past
					// m_GameType+1. For example, with m_GameType 1, m_puts_who 2 and i 1, k is 0.
					k = m_puts_who+i;
					if( k > (m_GameType+1) )
						k = 0;
					
					// Payment order: a 2-value card if at least 2 are owed, then 1-value cards one
					// by one, then a 2-value card and then a 3-value card for any remainder.
					if( m_Get_putCard_count[i] >= 2 && m_CardPointCount[k][1] > 0 )
					{
						m_Get_putCard_count[i] -= 2; 
						m_CardPointCount[k][1]--;
						m_havePType_count[k]--;
						
						// Each count is decremented before use, so the last entry of its index
						// list is removed.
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
					
					HavePy_sort(k);
				}
				
				SetGS_Modul_state(19);
				// m_GetCardIdx must be copied before state 19 clears the temporary list.
				for( i = 0 ; i < m_GetCard_count ; i++ )
				{
					m_GetCardIdx[i] = m_GetCard_tmp[i];
				}
				break;
				
			case 19:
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
					// Pile points start at 10. For example, a total of 12 scores 12-9 = 3.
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
			case 20:
				
				if( !m_NetType )
				{
					m_Emgc_Card_check = false;
					m_CardPoint_Event_Emgc[5] = true;
					
					// Emergency groups are tried in order, and the first one Emgc_Card_Chk accepts
					// ends the search. Within a group, the last entry that is not 99 is the one
					// used.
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
						m_Output_Card = 99;
						
						//숨은패 맨 위 카드와 같은 월의 손패를 찾는다
						for( i = 0 ; i < m_SetPCard_count[m_input_who] ;i++)
						{
							// (type-1)/4 groups types in fours, so types 1 to 4 share group 0.
							// count counts only matching cards whose position is not 99.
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
						
						// At AI level 0 this play is never made. Otherwise it is dropped when
						// get_rand()%m_RandMax is above the level.
						if( m_AI_Lv_B == 0 )
							count = 99;
						else if( get_rand()%m_RandMax > m_AI_Lv_B ) 
							count = 99;

						// Two matching cards are played at once. Otherwise the fallback pickers
						// below decide.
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
				
				// Human players' cards arrive through m_Key_Call.
				if( m_Key_Call )
				{
					System.out.println("---------333------PROCESS_CPU_INPUT_CARD = "+m_Key_Num+"   m_input_who = "+m_input_who);
					
					Put_Card_Set(m_input_who, m_Key_Num);
					m_Key_Call = false;
				}

				break;
			case 21:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				CARD_DATA.R_GoCnt = m_Go_Count[m_input_who];
				CARD_DATA.R_GScore[0] = m_all_Score;
				break;
			case 22:
				m_State_Result = true;
				Add_Score(m_input_who);
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				CARD_DATA.R_ResultType = CARD_DATA.R_ResultType;
				// GetGSNG_GameType()+2 entries get the same score.
				for( i = 0 ; i < GetGSNG_GameType()+2 ;i++ )
				{
					CARD_DATA.R_GScore[i] = m_all_Score;
				}
				break;
			case 23:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				CARD_DATA.R_EventCard[0] = m_Gostop_evnet_data[0]-1;
				CARD_DATA.R_EventCard[1] = m_Gostop_evnet_data[1]-1;
				break;
			case 24:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				break;
			case 29:
				m_event_timer++;
				CARD_DATA.R_Event_Tm = m_event_timer;
				break;
			case 30:
				if( m_bluetooth_turn )
				{
					m_bluetooth_turn = false;
					Turn_NextChk();
				}
				
				// game_turn_ok runs when the frame counter is 0. The counter cycles 0 to 30, so
				// that is once every 31 ticks.
				if( m_bluetooth_frame == 0 )
					GS_Game.game_turn_ok();
				
				m_bluetooth_frame++;
				if( m_bluetooth_frame > 30 )
					m_bluetooth_frame = 0;
				break;
			default:
				break;
		}
		
		// Values 1 to 3 select players 0 to 2. Any other value leaves R_GoCnt as it is.
		if( CARD_DATA.R_NG_UpperState == 1 )
			CARD_DATA.R_GoCnt = m_Go_Count[0];
		else if( CARD_DATA.R_NG_UpperState == 2 )
			CARD_DATA.R_GoCnt = m_Go_Count[1];
		else if( CARD_DATA.R_NG_UpperState == 3 )
			CARD_DATA.R_GoCnt = m_Go_Count[2];
		
		// Published after the switch so the network sees this tick's transition.
		NetWork_Data.Player_State = m_GS_Modul_state;
		NetWork_Data.Player_CardIdx = m_input_index;
	}
}
