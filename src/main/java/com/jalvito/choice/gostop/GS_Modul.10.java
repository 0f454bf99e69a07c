package com.jalvito.choice.gostop;

/**
 * Static game state together with the routines that apply a steal effect
 * across players and start a skill event.
 */
public class GS_Modul {
	private static int m_input_who;

	private static int m_haveCard_LType[][];
	private static int m_haveLType_count[];
	private static int m_puts_who;
	private static int m_all_Score;
	private static int m_CardPointEvent_count[][];
	private static int m_event_Score[];
	private static int m_GameType;
	private static int m_Gostop_event_idx;
	static int m_Event_Sco[][];
	private static int m_Gostop_event_Chk[];
	private static int m_section_Score[][];
	static long m_StartTimeTM;
	static boolean SKILL[];

	static void Porc_Steal_DDI() {
		int i;

		GS_Game.playSE(25);
		for (i = 0; i < (m_GameType + 1); i++) {
			int player = m_puts_who + i;

			// The player index wraps to 0 only once it passes m_GameType + 1.
			if (player > m_GameType + 1)
				player = 0;
			System.out.println("fg ???? " + player + "m_input_who = " + m_input_who);
			if (m_haveLType_count[player] > 0) {
				// Decrementing first makes the count index the last held card, so the steal takes
				// the top card.
				m_haveLType_count[player]--;

				// Each of the three card groups has its own point-event counter
				if (m_haveCard_LType[player][m_haveLType_count[player]] == 22
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 34
						|| m_haveCard_LType[player][m_haveLType_count[player]] == 38) {

					// A group's 3-point bonus is withdrawn from both event scores only when its
					// counter is exactly 3; otherwise the counter just drops, clamped at 0.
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
				// The value is handed to PutCard_tmps before the slot is marked 99.
				m_haveCard_LType[player][m_haveLType_count[player]] = 99;
			}
		}
		for (i = 0; i < 3; i++) {
			// Five or more cards earn count minus 4, e.g. 7 cards give 3 points; 4 or fewer give
			// 0.
			if (m_haveLType_count[i] >= 5)
				m_section_Score[i][2] = m_haveLType_count[i] - 4;
			else
				m_section_Score[i][2] = 0;
			// The total is clamped at 0 because the stolen bonus can push m_event_Score negative.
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

		// Types 24 to 29 each record the type in slot 0, set its event time and state 1, and reset
		// m_StartTimeTM. Only type 29 also sets SKILL for m_input_who. Any other type only plays
		// the sound and resets the index.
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
