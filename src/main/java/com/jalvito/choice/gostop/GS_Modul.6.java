package com.jalvito.choice.gostop;

import android.util.Log;

/**
 * All game state is static, so only one game runs at a time.
 */
public class GS_Modul {
    static int m_GS_Modul_state;
    static boolean Finish_Card;
    private static int m_input_who;
    static boolean m_GameEnd;

    private static int m_puts_who;
    private static int m_Gostop_event_idx;
    private static int m_GetCard_count;
    static int m_mission_Type;
    private static int m_GameType;
    static int m_Go_presentScore[];
    static int m_Go_Count[];
    private static int m_all_Score;
    private static int[] m_Gostop_event_Chk;
    private static int m_event_timer;
    static boolean m_Triple_Card[];
    static int m_Triple_Pos[];
    static int m_mission_count[];
    private static int m_Get_putCard_count[];
    private static int m_GetCard_tmp[];
    private static int m_input_CardPos[];
    static int[][] m_CardPoint_Event_St;
    private static int[] m_event_Score;
    private static int[] m_py_allpoint;
    private static int[][] m_section_Score;
    private static int[][] m_CardPointCount;
    private static int[] m_TagetCard_idx;
    static int[] m_residue_emgcCard;
    static int[] m_who_emgc;

    static boolean m_NetType;

    /**
     * Does nothing in state 5. Otherwise it acts on the code in the active event slot, then resets
     * R_Event_Tm.
     */
    static void EventAni_Relese() {
        if (m_GS_Modul_state != 5) {
            // Codes 24, 25, 29 and 26 come from the current event slot, but 27 and 28 are read
            // from CARD_DATA.R_Event_Chk. This branch is entered on either source.
            if (m_Gostop_event_Chk[m_Gostop_event_idx] == 24 || m_Gostop_event_Chk[m_Gostop_event_idx] == 25 ||
                    m_Gostop_event_Chk[m_Gostop_event_idx] == 29 || m_Gostop_event_Chk[m_Gostop_event_idx] == 26 ||
                    CARD_DATA.R_Event_Chk == 27 || CARD_DATA.R_Event_Chk == 28) {
                // m_puts_who becomes the seat after m_input_who in WhoTurn order. With m_GameType
                // 0 only seats 0 and 1 take part. If no seat matches, m_puts_who is left
                // unchanged.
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
                    if (m_Gostop_event_Chk[m_Gostop_event_idx] == 24) {
                        CARD_DATA.R_ResultType = 3;
                        SetGS_Modul_state(22);
                        m_event_timer = 0;
                    } else {
                        // Event code 26 reaches this point, but rescoring only runs when
                        // R_Event_Chk is also 26.
                        if (CARD_DATA.R_Event_Chk == 26) {
                            GoStop_Get_Pi();
                            // Count columns are weighted 1, 2 and 3. For example, counts 5, 2 and
                            // 1 give 5 + 4 + 3 = 12.
                            m_py_allpoint[0] = m_CardPointCount[0][0] + m_CardPointCount[0][1] * 2 + m_CardPointCount[0][2] * 3;
                            m_py_allpoint[1] = m_CardPointCount[1][0] + m_CardPointCount[1][1] * 2 + m_CardPointCount[1][2] * 3;
                            m_py_allpoint[2] = m_CardPointCount[2][0] + m_CardPointCount[2][1] * 2 + m_CardPointCount[2][2] * 3;
                            for (int cal_cut = 0; cal_cut < 3; cal_cut++) {
                                // Only totals of 10 or more score, at total minus 9: 10 gives 1
                                // and 12 gives 3.
                                if (m_py_allpoint[cal_cut] >= 10) {
                                    m_section_Score[cal_cut][3] = m_py_allpoint[cal_cut] - 9;
                                } else {
                                    m_section_Score[cal_cut][3] = 0;
                                }
                                // All three seats are rescored, so R_PScore, m_section_Score and
                                // m_event_Score need three rows even when only two seats play.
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
                                // Entries above 52 are skipped, which includes the 99 empty
                                // marker. The buffer is cleared afterwards so these cards are not
                                // applied twice.
                                if (m_GetCard_tmp[as_idx] <= 52) {
                                    SameCard_Chk1 = true;
                                }
                                if (SameCard_Chk1) {
                                    HaveCard_Chk(m_input_who, m_GetCard_tmp[as_idx]);
                                }
                            }
                            TmpCard_Init();
                        } else if (CARD_DATA.R_Event_Chk == 27 || CARD_DATA.R_Event_Chk == 28) {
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
                // Every handled code except 24 moves on: seat 0 goes to state 14, seats 1 and 2 go
                // to state 20.
                if (m_Gostop_event_Chk[m_Gostop_event_idx] != 24) {
                    if (m_input_who == CARD_DATA.WhoTurn[0]) {
                        SetGS_Modul_state(14);
                    } else if (m_input_who == CARD_DATA.WhoTurn[1]) {
                        SetGS_Modul_state(20);
                    } else if (m_input_who == CARD_DATA.WhoTurn[2]) {
                        SetGS_Modul_state(20);
                    }
                }
            } else {
                // Codes 10..30 not caught above replay the next pending point event. When none
                // remain, the state moves to 12.
                if (m_Gostop_event_Chk[m_Gostop_event_idx] >= 10 && m_Gostop_event_Chk[m_Gostop_event_idx] <= 30) {
                    boolean Pi_Event_Nxt = PointEvent_Create(m_input_who);
                    if (!Pi_Event_Nxt) {
                        SetGS_Modul_state(12);
                    }
                } else {
                    if (m_Gostop_event_Chk[m_Gostop_event_idx] == 8) {
                        SetGS_Modul_state(10);
                    } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 4) {
                        SetGS_Modul_state(2);
                    } else {
                        if (m_Gostop_event_Chk[m_Gostop_event_idx] != 31 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 5 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 6 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 7 &&
                                m_Gostop_event_Chk[m_Gostop_event_idx] != 9) {
                            if (m_Gostop_event_Chk[m_Gostop_event_idx] == 32) {
                                // The event code is replaced by the stored put-card count, and the
                                // state then depends on which event slot is active.
                                m_Gostop_event_Chk[m_Gostop_event_idx] = m_Get_putCard_count[0];
                                m_event_timer = 0;
                                if (m_Gostop_event_idx == 0) {
                                    SetGS_Modul_state(7);
                                } else {
                                    SetGS_Modul_state(10);
                                }
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 33) {
                                if (m_event_timer >= 0) {
                                    if (m_GameType == 0) {
                                        m_all_Score = 28;
                                    } else {
                                        m_all_Score = 12;
                                    }
                                    Add_Score(m_input_who);
                                    // R_ResultType is left unchanged here. It only picks which
                                    // R_PScore slot gets the fixed score.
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
                                    SetGS_Modul_state(22);
                                    m_event_timer = 0;
                                }
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 35) {
                                Log.d("Log", "여기도 있네?? = " + m_input_who);
                                // Offline, the turn advances locally. Networked, state 30 is set
                                // directly. Player_Turn is updated in both cases.
                                if (!m_NetType) {
                                    Turn_NextChk();
                                } else {
                                    SetGS_Modul_stateDir(30);
                                }
                                NetWork_Data.Player_Turn = m_input_who;
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 36) {
                                // The stopping player's seat index becomes the result type.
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
                                SetGS_Modul_state(22);
                                m_event_timer = 0;
                            } else if (m_Gostop_event_Chk[m_Gostop_event_idx] == 41) {
                                // Before the game ends, code 41 shows result type 3. After it
                                // ends, the game exits and images are released.
                                if (!m_GameEnd) {
                                    CARD_DATA.R_ResultType = 3;
                                    SetGS_Modul_state(22);
                                    m_event_timer = 0;
                                } else {
                                    GS_Game.exitGame();
                                    GS_Main.Image_Relese();
                                }
                            } else {
                                // Code 39 always rewrites slot 1 to 36, whichever slot is active.
                                if (m_Gostop_event_Chk[m_Gostop_event_idx] == 39) {
                                    m_Gostop_event_Chk[1] = 36;
                                    SetEvent_Time(36);
                                }
                            }
                        } else {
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
                            // When Finish_Card is set, the triple handling is skipped and the next
                            // event is checked instead.
                            if (!Finish_Card) {
                                int bs_cnt;
                                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                                    bs_cnt = 1;
                                    for (int tr_tmp = 0; tr_tmp < 2; tr_tmp++) {
                                        // Each seat owns two triple slots at WhoTurn[seat] * 2 + 0
                                        // and + 1. A flagged slot whose position matches either
                                        // input card gives bs_cnt 2 and is cleared, so it pays out
                                        // once.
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
                                // Every triple slot of all three seats that holds either input
                                // position is then emptied to 99, so a used position can never
                                // trigger a later bonus. This loop reads WhoTurn[2] even when
                                // m_GameType is 0.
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
                                // Both put-card counters get bs_cnt, which is 1 normally and 2
                                // after a triple match.
                                SetGS_Modul_state(18);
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

    static void GoStop_Next(boolean Go_Next) {
        // Once slot 1 holds 35 (go) or 36 (stop), further calls do nothing, so one decision is
        // never counted twice.
        if (m_Gostop_event_Chk[1] != 35 && m_Gostop_event_Chk[1] != 36) {
            m_Gostop_event_idx = 1;
            if (Go_Next) {
                // Offline, every go is counted. Networked, it is only counted when m_input_who
                // matches one of the three WhoTurn seats.
                if (!m_NetType) {
                    int Go_who = m_input_who;
                    m_Go_Count[Go_who]++;
                } else {
                    if (m_input_who == CARD_DATA.WhoTurn[0]) {
                        int Go_who = m_input_who;
                        m_Go_Count[Go_who]++;
                    } else {
                        if (m_input_who == CARD_DATA.WhoTurn[1]) {
                            int Go_who = m_input_who;
                            m_Go_Count[Go_who]++;
                        } else {
                            if (m_input_who == CARD_DATA.WhoTurn[2]) {
                                int Go_who = m_input_who;
                                m_Go_Count[Go_who]++;
                            }
                        }
                    }
                }
                // The score at the moment of going is kept per player.
                m_Go_presentScore[m_input_who] = m_all_Score;
                m_Gostop_event_Chk[1] = 35;
                SetEvent_Time(35);
                m_residue_emgcCard[4] = 1;
                m_who_emgc[4] = m_input_who;
            } else {
                m_Gostop_event_Chk[1] = 36;
                SetEvent_Time(36);
                Add_Score(m_input_who);
                if (m_input_who == CARD_DATA.WhoTurn[0]) {
                    CARD_DATA.R_PScore[0] = m_all_Score;
                } else {
                    if (m_input_who == CARD_DATA.WhoTurn[1]) {
                        CARD_DATA.R_PScore[1] = m_all_Score;
                    } else {
                        if (m_input_who == CARD_DATA.WhoTurn[2]) {
                            CARD_DATA.R_PScore[2] = m_all_Score;
                        }
                    }
                }
            }
            // Read after any increment, so this is the count including this go.
            CARD_DATA.R_GoCnt = m_Go_Count[m_input_who];
            // One-shot flag: the cursor shows 1 for go and 0 for stop, then the flag is cleared.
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
     * TmpCard_Init clears 20 entries, so at most 20 cards should be added between resets.
     */
    static void PutCard_tmps(int card_num) {
        m_GetCard_tmp[m_GetCard_count] = card_num;
        m_GetCard_count++;
    }

    static void TmpCard_Init() {
        for (int cls_idx = 0; cls_idx < 20; cls_idx++) {
            // 99 marks an empty entry. It is above 52, so the scoring loops skip it.
            m_GetCard_tmp[cls_idx] = 99;
        }
        m_GetCard_count = 0;
    }

    /**
     * Queues at most one event per call. Point events are tried in index order 0..19 and take
     * codes 10..29. Status 1 means pending and is set to 2 so the event fires once.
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
        // The mission event needs a count of 4 for mission type 0, otherwise 3. m_mission_count[3]
        // is shared by all players and set to 99, so this fires at most once until it is reset.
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
        // False means nothing was queued, and the caller then moves to state 12.
        return false;
    }

    /**
     * Only switches to state 13, and is not re-entered when already there.
     */
    static void SetEvent_Time(int event_type) {
        if (m_GS_Modul_state != 13) {
            SetGS_Modul_state(13);
        }
    }

    /**
     * The target is stored one-based, so card_idx 0 is stored as 1. The network copy keeps the
     * zero-based index.
     */
    static void FCard_Select_Card(int card_idx) {
        m_TagetCard_idx[m_Gostop_event_idx] = card_idx + 1;
        if (m_Gostop_event_idx == 0) {
            SetGS_Modul_state(2);
        } else {
            SetGS_Modul_state(9);
        }
        if (NetWork_Data.PKM_Chk) {
            NetWork_Data.Player_Sel = card_idx;
            NetWork_Data.PKM_Chk = false;
        }
    }
}
