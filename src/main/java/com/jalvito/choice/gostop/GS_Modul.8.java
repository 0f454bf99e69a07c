package com.jalvito.choice.gostop;

import android.graphics.Rect;

public class GS_Modul {
    static int m_GS_Modul_state;	// 현재의 분류
    static int m_gu_type;				// 이벤트 구분
    static int m_gu_type_num;			// 회득 카드 번호
    static int m_Relese_key;

    private static int m_Card_select_idx;		//플레이어가 선택한 카드 값

    private static int m_GameType;				//게임 종류
    private static int m_input_who;		//이벤트 발생 플레이어


    // 얻은 카드
    private static int m_haveGType_count[];
    private static int m_haveTType_count[];
    private static int m_haveLType_count[];
    private static int m_havePType_count[];
    private static int m_haveCard_GType[][];
    private static int m_haveCard_TType[][];
    private static int m_haveCard_LType[][];
    private static int m_haveCard_PType[][];

    private static int m_CardPointCount[][];		//플레이어별 보유 두점수
    private static int m_CardPoint_two_Index[][];	//두점수 구성 카드중의 패번호
    private static int m_py_allpoint[];					//Py9 현재 스코어

    private static int m_section_Score[][];
    static int[][] m_TwoPointCheck;				//두점수 상태
    static int[][] m_CardPoint_Event_St;			//점수 조건 카드 보유 상태

    static int[] Lose1;
    static int[] Lose2;

    static boolean m_NetType;

    /**
     * Settles the stakes after a result. R_ResultType picks the winner among WhoTurn[0..2]. With
     * no Lose1/Lose2 flag set, each loser pays score × own R_Double × stake, and the winner gains
     * score × (sum of both losers' R_Double) × stake. For example, score 5, loser doubles 1 and 2,
     * stake 100 gives +1500 to the winner and −500 and −1000 to the losers.
     */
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
                GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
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
                GS_Game.game_user_money[CARD_DATA.WhoTurn[1]] -= CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[2]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
                GS_Game.game_user_money[CARD_DATA.WhoTurn[2]] += CARD_DATA.R_GScore[CARD_DATA.WhoTurn[2]] * (CARD_DATA.R_Double[CARD_DATA.WhoTurn[0]] + CARD_DATA.R_Double[CARD_DATA.WhoTurn[1]]) * GS_Main.m_Pandon[GoStop.m_Pandon_num];
            }
        }

        // user_money always follows the balance of WhoTurn[0], so it must be read after the
        // adjustments above.
        GS_Game.user_money = GS_Game.game_user_money[CARD_DATA.WhoTurn[0]];

        // Next state is 0 in local play and 11 in network play.
        if (!m_NetType) {
            GS_Main.SetGSNG_State(0);
        } else
            GS_Main.SetGSNG_State(11);
        m_Relese_key = 0;
    }

    /**
     * Touch handler. Coordinates are screen pixels in the fixed layout these constants assume.
     */
    static void Gostop_Control(int x, int y) {
        if (m_GS_Modul_state == 14) { // 카드 선택
            if (y > 593) {
                if (x > 12 && x < 432) {
                    // Card slots are 60 px wide starting at x=12, so the index is 0..6. For
                    // example, x=130 gives (130−12)/60 = 1.
                    m_Card_select_idx = (x-12)/60;
                }
            }
        } else if (m_GS_Modul_state == 22) { // Result 화면
            // Free version past 50 games: the round is still settled, counted as a "no money"
            // round if the balance drops to zero or below, and saved before the popup, so the
            // result is kept even though no button is handled.
            if (!GS_Game.full_mode && GS_Game.user_gamenumber >= 50) {
                Gostop_ReleseMoney();
                if (GS_Game.game_user_money[CARD_DATA.WhoTurn[0]] <= 0)
                    GS_Game.user_nomoney++;
                GS_Game.savedata(GS_Game.mContext);
                GoStop.showPopup("무료 버전은 하루 최대 50판까지만 게임을 할 수 있습니다. "+"상점에서 프리미엄 버전을 구매하세요.");
            } else {
                // Rect.contains includes the left and top edges but excludes the right and bottom
                // ones. The buttons only register while Result_Item is 0.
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
     * Decides whether the pending card m_gu_type_num counts as a 피 (s true) or as a 띠 (s false)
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

                // Records the card's position in the 피 list as a two-point card, so
                // m_CardPointCount[..][1] must stay in step with this index list.
                m_CardPoint_two_Index[m_input_who][m_CardPointCount[m_input_who][1]] = m_havePType_count[m_input_who]-1;
                m_CardPointCount[m_input_who][1]++;

                // 피 points are weighted 1/2/3 by count column. Reaching 10 or more scores points −
                // 9; for example, 11 points gives 2.
                m_py_allpoint[m_input_who] = m_CardPointCount[m_input_who][0] +
                        (m_CardPointCount[m_input_who][1]*2) +
                        (m_CardPointCount[m_input_who][2]*3);

                if (m_py_allpoint[m_input_who] >= 10) {
                    m_section_Score[m_input_who][3] = m_py_allpoint[m_input_who] - 9;
                } else {
                    m_section_Score[m_input_who][3] = 0;
                }

                // The two-point flag is cleared once points reach 8 (game type 0) or 6 (other
                // types), or when points are 0.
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
                SetGS_Modul_stateDir(6);
            }
            else
            {
                m_gu_type = 1;
                m_haveCard_TType[m_input_who][m_haveTType_count[m_input_who]] = m_gu_type_num;
                m_haveTType_count[m_input_who]++;

                // 띠 score is count − 4 from five cards up. It is not reset below five. The seventh
                // card sets event state 5.
                if (m_haveTType_count[m_input_who] >= 5) {
                    m_section_Score[m_input_who][1] = m_haveTType_count[m_input_who]-4;
                }

                if (m_haveTType_count[m_input_who] == 7) {
                    m_CardPoint_Event_St[m_input_who][5] = 1;
                }
                SetGS_Modul_stateDir(6);
            }
            // In network play, the choice is reported once (0 for 띠, 1 for 피) and then the request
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

    /**
     * Stored card numbers are one higher than card_num, hence the −1. Returns false for an empty
     * list or a type outside 0..3.
     */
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

}
