package com.jalvito.choice.gostop;

import android.util.Log;

public class GS_Modul
{

    static boolean m_Card_EffectChk;
    private static int m_Card_select_idx;
    static int m_GS_Modul_state;
    private static int m_GameType;
    static int m_PushD;
    static int m_Up_Card_Effect;
    private static int m_input_CardType;
    private static int m_input_CardX;
    private static int m_input_CardY;
    static int[][] g_TCard;
    private static int[][] m_setPCard_Type;
    private static int[][] m_setPCard_Pos;
    static boolean[][] m_setPCard_Triple;
    private static int[] m_setPCard_X;
    private static int[] m_setPCard_Y;
    private static int[] m_setPCard_Setting;
    private static int[] m_SetPCard_count;
    private static int[][] m_setFCard_s;
    private static int[] m_Gostop_event_Chk;
    private static int[] m_CardOver_idx;
    static int[] m_Go_Count;
    static int[][] m_TwoPointCheck;
    static int[][] m_CardPoint_Event_St;
    static boolean[] m_CardPoint_Event_Emgc;
    static int[] m_Emgc_Card_num;
    static int[] Win;
    static int[] Lose1;
    static int[] Lose2;
    static boolean m_NetType;

    static void Card_Get_EffectCheck()
    {
        // All four entries are cleared first, so nothing from an earlier check remains when the
        // flag is off.
        CARD_DATA.Effect_Info[0] = 0;
        CARD_DATA.Effect_Info[1] = 0;
        CARD_DATA.Effect_Info[2] = 0;
        CARD_DATA.Effect_Info[3] = 0;

        if (!m_Card_EffectChk)
            return;
        CARD_DATA.Effect_Info[0] = 1;
        CARD_DATA.Effect_Info[3] = m_Up_Card_Effect;
    }

    static int BCard_FCard_Chk(int card_type)
    {
        // card_type is 1-based. The result is 99 when the type is out of range or no occupied
        // slot's first card shares its g_TCard[..][0] value.
        if (g_TCard.length < card_type) {
            Log.d("Log", "BCard_FCard_Chk  =  " + card_type + "    &&    " + g_TCard.length);
            return 99;
        }
        if (card_type < 1) {
            return 99;
        }
        for (int i = 0; i < 12; i++) {
            if (m_setFCard_s[i][0] >= 1 && m_setFCard_s[i][1] != 99) {
                if (g_TCard[m_setFCard_s[i][1] - 1][0] == g_TCard[card_type - 1][0]) {
                    return i;
                }
            }
        }
        return 99;
    }

    static boolean FCard_Nothing_Chk()
    {
        for (int i = 0; i < 12; i++)
        {
            // Slot column [0] is the card count, so any nonzero count means the field is not
            // empty.
            if (m_setFCard_s[i][0] >= 1)
                return false;
        }

        return true;
    }

    static int NoMatch_FCard_Pos(int card_type)
    {
        for (int i = 0; i < 12; i++)
        {
            // Returns 99 when all 12 slots are occupied.
            if (m_setFCard_s[i][0] == 0)
                return i;
        }
        return 99;
    }

    static void PCard_Match_ImgInfo(boolean same_flag)
    {
        int index = 0;
        if (m_GameType == 0)
        {
            // Row 0 holds the current player's count, with that player's cards in rows 1..count.
            // The next player's count sits at row 11 for two players, or at rows 8 and 16 for
            // three.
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

            // 99 marks an empty hand slot and passes through unchanged. Real types are 1-based and
            // become 0-based here.
            if (CARD_DATA.PCardInfo[index][0] != 99)
            {
                CARD_DATA.PCardInfo[index][0]--;
                CARD_DATA.PCardInfo[index][1] = m_setPCard_X[index - 1];
                // Column 3 is 1 only in state 14 with same_flag set, and only when the card
                // matches a field slot.
                if ((same_flag) && (m_GS_Modul_state == 14))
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
                if (m_Card_select_idx == index - 1)
                {
                    // [0][1] receives the 1-based row of the selected card.
                    CARD_DATA.PCardInfo[0][1] = index;
                }
            }
        }
    }

    static void SetPCard_Pos()
    {
        if (m_SetPCard_count[CARD_DATA.WhoTurn[0]] < 1)
            return;
        int t_idx = 0;
        int distance_w = m_setPCard_Setting[3];
        // Narrow the card spacing when the hand does not fit the available width
        if (m_SetPCard_count[1] * m_setPCard_Setting[3] > m_setPCard_Setting[1] - m_setPCard_Setting[0] * 2)
        {
            // The spacing assumes ten cards across the usable width. For example, margin 10, width
            // 300, spacing 40 and ten cards give 400 > 280, so spacing becomes 28. Then over_w =
            // 10 + 252 + 40 - 300 = 2, so t_idx is 2.
            distance_w = (m_setPCard_Setting[1] - m_setPCard_Setting[0] * 2) / 10;

            int over_w = m_setPCard_Setting[0] + distance_w * 9 + m_setPCard_Setting[3] - m_setPCard_Setting[1];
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
        // Only the last card is pulled left by t_idx.
        m_setPCard_X[m_SetPCard_count[CARD_DATA.WhoTurn[0]] - 1] -= t_idx;
    }

    static void PCard_Sort(int who_type)
    {
        for (int i = 0; i < m_SetPCard_count[who_type] - 1; i++)
        {
            int idx = i;

            for (int j = i + 1; j < m_SetPCard_count[who_type]; j++)
            {
                // This is a selection sort, ascending by type, so 99 entries end up last. Each
                // Triple flag moves with its card.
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

    static void PCard_Match_Chk(int who_type)
    {
        m_CardPoint_Event_Emgc[4] = false;
        // All ten positions are reset so that a card which no longer matches keeps no stale slot.
        for (int i = 0; i < 10; i++)
            m_setPCard_Pos[who_type][i] = 99;
        for (int i = 0; i < m_SetPCard_count[who_type]; i++)
        {
            // Types above 48 never match and keep position 99.
            if (m_setPCard_Type[who_type][i] <= 48)
            {
                for (int j = 0; j < 12; j++)
                {
                    // (type - 1) / 4 is the month index, so types 1–4 give 0 and 5–8 give 1. Only
                    // the first matching field slot is recorded for each hand card.
                    if ((m_setFCard_s[j][0] > 0) &&
                            ((m_setPCard_Type[who_type][i] - 1) / 4 == (m_setFCard_s[j][1] - 1) / 4))
                    {
                        // For players other than WhoTurn[0], the listed field cards set the flag
                        // and store a value in m_Emgc_Card_num[12]. A later hand card overwrites
                        // an earlier card's value.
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

    static void PCard_Shake_Chk(int who_type, boolean gStart, int card_count)
    {
        int idx_w = 0;
        // The loop jumps past each whole run. A run may only start in the first card_count - 2
        // positions, since a shorter tail cannot hold three cards.
        for (int i = 0; i < card_count - 2; i += idx_w)
        {
            idx_w = 1;
            for (int j = i + 1; (j < i + 4) && (j <= 9) &&
                    ((m_setPCard_Type[who_type][i] - 1) / 4 ==
                            (m_setPCard_Type[who_type][j] - 1) / 4) && m_setPCard_Type[who_type][j] < 49; j++)
            {
                idx_w++;
            }
            // A run of four at game start raises event 33 and returns at once, so later runs in
            // this hand get no Triple flags.
            if ((idx_w == 4) && (gStart))
            {
                // Types run four per month, so (month - 1) * 4 is the 0-based first type of that
                // month. Month 3 gives 8.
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

    static void GSNG_Start_Chk()
    {
        if (m_GameType == 0)
        {
            // Hands are sorted before the shake check because PCard_Shake_Chk only counts runs of
            // adjacent cards of the same month.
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

        for (int i = 0; i < 8; i++)
        {
            int tmps = BCard_FCard_Chk(m_setFCard_s[i][1]);
            if ((tmps != i) && (tmps != 99))
            {
                // Appending at index count+1 keeps the row layout, with [0] as the card count and
                // cards from [1]. BCard_FCard_Chk returns the lowest matching slot, so tmps
                // differs from i only when a lower slot already holds that month. The emptied slot
                // then has count 0 and is skipped from then on.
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

    static void ResultDatas()
    {
        int win_idx = 0;
        int lose1_idx = 0;
        int lose2_idx = 0;
        // Result type 3 leaves all three indices at 0, so every read below uses seat 0.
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

        Win[1] = m_CardPoint_Event_St[win_idx][5] != 0 ? 1 : 0;
        Win[2] = m_TwoPointCheck[win_idx][0];
        Win[3] = m_Go_Count[win_idx];
    }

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
            // Offline, R_ResultType is itself the seat index. Online, it selects a seat from
            // WhoTurn.
            check_who = CARD_DATA.R_ResultType;
        }

        for (int i = 0; i < 3; i++)
        {
            // Result type 3 writes no R_Double at all.
            if (CARD_DATA.R_ResultType == 3)
                break;
            // The exponent adds the winner's [0], loser i's [1] and [2], and 1 when event [5] is
            // set. The multiplier is 2^exponent * (m_PushD + 1), doubled again for each Go beyond
            // two. For example, exponent 2, m_PushD 1 and four Go give 4 * 2 * 4 = 32.
            tmp[i] = m_TwoPointCheck[check_who][0] + m_TwoPointCheck[i][1] +
                    m_TwoPointCheck[i][2] + (m_CardPoint_Event_St[check_who][5] != 0 ? 1 : 0);
            // An exponent above 10 stops the loop, so R_Double keeps its previous values for this
            // and every later player.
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
        // Returns put_who's Go count, capped at 2.
        return (m_Go_Count[put_who] >= 3) ? 2 : m_Go_Count[put_who];
    }


}
