package com.jalvito.choice.gostop;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * GS_Modul's scoring rules in its own terms: captured cards are filed with HaveCard_Chk (card
 * numbers are 1-based rows of g_TCard), multipliers come from Add_Score, the end-of-turn check is
 * Gostop_Process in state 12 and the money moves in Gostop_ReleseMoney. Seats: 0 user, 1 and 2 CPU.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoringTest {

	@Before
	public void newRound() {
		GS_Modul.SetGSNG_NetType(1);					// offline, as single play
		GS_Modul.SetGSNG_GameType(1);					// 3-player Go-Stop: Go from 3 points
		GS_Modul.SetGameRule(1, 4, 0, 0, 0, 0);			// seats 0,1,2; seat 0 moves
		GS_Modul.All_Reset_Card();
		CARD_DATA.R_EventLoad = CARD_DATA.R_EventING = false;
		CARD_DATA.R_CardEffLoad = CARD_DATA.R_CardEffING = false;
		GoStop.m_Pandon_num = 0;						// 1 per point
	}

	private static void take(int who, int... cards) {
		for (int card : cards)
			GS_Modul.HaveCard_Chk(who, card);
	}

	private static int score(int who, int section) {
		return GS_Modul.GetGSNG_SetScore(who, section);	// 0 gwang, 1 yeol, 2 tti, 3 pi
	}

	@Test
	public void piScoresFromTenWithDoubleAndBonusPiCountingTwo() {
		take(0, 3, 4, 7, 8, 11, 12, 15, 16, 19);		// nine plain pi
		assertEquals(0, score(0, 3));
		take(0, 42);									// November double pi
		assertEquals(2, score(0, 3));
		take(0, 49);									// bonus card
		assertEquals(4, score(0, 3));
	}

	@Test
	public void ttiScoresFromFiveAndARibbonSetAddsThree() {
		take(0, 2, 6, 10);								// the three red ribbons
		assertEquals(0, score(0, 2));
		assertEquals(3, GS_Modul.GetGSNG_SetEventScore(0));
		take(0, 14, 18);
		assertEquals(1, score(0, 2));
		take(0, 47);
		assertEquals(2, score(0, 2));
	}

	@Test
	public void yeolScoresFromFiveAndTheThreeBirdsAddFive() {
		take(0, 5, 13, 30);								// godori
		assertEquals(5, GS_Modul.GetGSNG_SetEventScore(0));
		take(0, 17, 21);
		assertEquals(1, score(0, 1));
		take(0, 25);
		assertEquals(2, score(0, 1));
	}

	@Test
	public void gwangScoresThreeFourAndFifteenWithTheRainGwangTakingOneOffThree() {
		take(1, 1, 9, 29);
		assertEquals(3, score(1, 0));
		take(0, 1, 9);
		assertEquals(0, score(0, 0));
		take(0, 45);									// rain gwang among three
		assertEquals(2, score(0, 0));
		take(0, 29);
		assertEquals(4, score(0, 0));
		take(0, 41);
		assertEquals(15, score(0, 0));
	}

	@Test
	public void goAddsPointsUpToTwoThenEachGoFromTheThirdDoublesAndSevenYeolDoubles() {
		CARD_DATA.R_ResultType = 0;
		int[] points = new int[5];
		int[] doubles = new int[5];
		for (int go = 1; go <= 4; go++) {
			GS_Modul.m_Go_Count[0] = go;
			points[go] = GS_Modul.Add_Score(0);
			doubles[go] = CARD_DATA.R_Double[1];
		}
		assertEquals("points for 1..4 go", "[0, 1, 2, 2, 2]", java.util.Arrays.toString(points));
		assertEquals("loser's multiplier for 1..4 go", "[0, 1, 1, 2, 4]", java.util.Arrays.toString(doubles));

		GS_Modul.m_Go_Count[0] = 0;
		take(0, 5, 13, 17, 21, 25, 37, 46);				// seven yeol
		GS_Modul.Add_Score(0);
		assertEquals(2, CARD_DATA.R_Double[1]);
		assertEquals(2, CARD_DATA.R_Double[2]);
	}

	/** The seat ends the round with an empty hand, as on its last card, then the result is settled. */
	private static void seatStops(int seat) {
		GS_Modul.m_GS_Modul_state = 12;
		GS_Modul.Gostop_Process();
		assertEquals(seat, CARD_DATA.R_ResultType);
		GS_Modul.m_GS_Modul_state = 22;
		GS_Modul.Gostop_Process();
		GS_Modul.ResultDatas();
		GS_Game.game_user_money[0] = GS_Game.game_user_money[1] = GS_Game.game_user_money[2] = 1000;
		GS_Modul.Gostop_ReleseMoney();
	}

	@Test
	public void piBakAndGwangBakEachDoubleWhatTheLoserPays() {
		take(0, 1, 9, 29);								// winner: three gwang (3 points)
		take(0, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20);	// and ten pi (1 point)
		take(1, 23, 24);								// loser 1: two pi, no gwang
		take(2, 41);									// loser 2: a gwang and no pi at all
		seatStops(0);

		assertEquals("pi-bak", 1, GS_Modul.m_TwoPointCheck[1][2]);
		assertEquals("gwang-bak", 1, GS_Modul.m_TwoPointCheck[1][1]);
		assertEquals("no pi is no pi-bak", 0, GS_Modul.m_TwoPointCheck[2][2]);
		assertEquals(4, CARD_DATA.R_GScore[0]);
		assertEquals(4, CARD_DATA.R_Double[1]);
		assertEquals(1, CARD_DATA.R_Double[2]);
		assertEquals(1000 + 4 * (4 + 1), GS_Game.game_user_money[0]);
		assertEquals(1000 - 4 * 4, GS_Game.game_user_money[1]);
		assertEquals(1000 - 4, GS_Game.game_user_money[2]);
		assertEquals(GS_Game.game_user_money[0], GS_Game.user_money);
	}

	@Test
	public void aLoserWhoCalledGoPaysBothLosersShares() {
		take(0, 1, 9, 29);								// winner: 3 points
		take(1, 41, 23, 24, 27, 28, 31, 32);			// no bak for either loser
		take(2, 45, 35, 36, 39, 40, 43, 44);
		GS_Modul.m_Go_Count[1] = 1;
		seatStops(0);

		assertEquals("go-bak", 1, GS_Modul.m_TwoPointCheck[1][3]);
		assertEquals(1000 + 3 * 2, GS_Game.game_user_money[0]);
		assertEquals(1000 - 3 * 2, GS_Game.game_user_money[1]);
		assertEquals(1000, GS_Game.game_user_money[2]);
	}

	@Test
	public void whenTheThirdSeatWinsAGoCallerPaysBothLosersSharesWithTheirOwnDoubles() {
		for (int goer = 0; goer < 2; goer++) {
			GS_Modul.SetGameRule(1, 4, 0, 0, 2, 0);		// seat 2 moves
			GS_Modul.All_Reset_Card();
			take(2, 1, 9, 29);							// winner: 3 points; seats 0 and 1: gwang-bak
			GS_Modul.m_Go_Count[goer] = 1;
			seatStops(2);

			assertEquals(2, CARD_DATA.R_Double[0]);
			assertEquals(2, CARD_DATA.R_Double[1]);
			assertEquals(1000 + 3 * (2 + 2), GS_Game.game_user_money[2]);
			assertEquals("go-bak seat " + goer, 1000 - 3 * (2 + 2), GS_Game.game_user_money[goer]);
			assertEquals(1000, GS_Game.game_user_money[1 - goer]);
		}
	}

	@Test
	public void inTwoPlayerPlayAPiBakFlagGoesWhenTheLoserNoLongerQualifies() {
		GS_Modul.SetGSNG_GameType(0);					// 2-player: Go from 7 points
		take(0, 1, 9, 29, 41, 5, 13, 30);				// four gwang and godori: 9 points, no pi
		take(1, 3, 4);
		GS_Modul.m_TwoPointCheck[1][2] = 1;				// flagged at an earlier check
		GS_Modul.m_GS_Modul_state = 12;
		GS_Modul.Gostop_Process();
		assertEquals(0, CARD_DATA.R_ResultType);
		assertEquals(0, GS_Modul.m_TwoPointCheck[1][2]);
	}

	@Test
	public void inNetworkPlayAStopScoresTheMoversOwnSlot() {
		int mode = Save_Data.Game_Mode;
		GS_Modul.SetGSNG_NetType(0);
		GS_Game.PLAYER_ME1 = 1;							// seats in turn order: 1, 2, 0
		GS_Modul.SetGameRule(1, 4, 0, 0, 0, 0);			// seat 0 moves
		GS_Modul.All_Reset_Card();
		take(0, 1, 9, 29);
		GS_Modul.m_GS_Modul_state = 12;
		GS_Modul.Gostop_Process();
		assertEquals(2, CARD_DATA.R_ResultType);
		assertEquals(3, CARD_DATA.R_PScore[0]);
		assertEquals(0, CARD_DATA.R_PScore[2]);
		GS_Game.PLAYER_ME1 = 0;
		Save_Data.Game_Mode = mode;
	}

	@Test
	public void aGwangStealRescoresThreeGwangWithTheRainGwangThirdAsTwo() throws Exception {
		take(1, 1, 9, 45, 29);
		assertEquals(4, score(1, 0));
		setModul("m_puts_who", 1);						// seats 1 and 2 lose their last gwang
		GS_Modul.Porc_Steal_GANG();
		assertEquals(2, score(1, 0));
	}

	@Test
	public void aPiPaidFromTheMiddleOfTheListLeavesTheDoublePiBehindItPayable() throws Exception {
		take(1, 3, 4, 42);								// two pi, then November's double pi
		setModul("m_puts_who", 1);						// seat 1 pays first
		int[] owed = (int[]) modul("m_Get_putCard_count");
		owed[0] = 1;									// one pi: the last plain one, card 4
		GS_Modul.m_GS_Modul_state = 18;
		GS_Modul.Gostop_Process();
		owed[0] = 2;									// then two: the double pi
		GS_Modul.m_GS_Modul_state = 18;
		GS_Modul.Gostop_Process();
		assertEquals(3, GS_Modul.GetECard_Type(1, 3, 0));
		assertEquals(99, GS_Modul.GetECard_Type(1, 3, 1));
	}

	@Test
	public void twoPiPaidFromBeforeABonusPiCloseUpTheList() throws Exception {
		take(1, 3, 4, 51);								// two pi, then a bonus pi
		setModul("m_puts_who", 1);
		((int[]) modul("m_Get_putCard_count"))[0] = 2;	// two pi: both plain ones
		GS_Modul.m_GS_Modul_state = 18;
		GS_Modul.Gostop_Process();
		assertEquals(51, GS_Modul.GetECard_Type(1, 3, 0));
	}

	private static void setModul(String name, int value) throws Exception {
		Field f = GS_Modul.class.getDeclaredField(name);
		f.setAccessible(true);
		f.setInt(null, value);
	}

	private static Object modul(String name) throws Exception {
		Field f = GS_Modul.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	@Test
	public void shakingAndBombingEachDoubleTheLosersMultiplier() throws Exception {
		int[] hand = {1, 2, 3, 5, 6, 7, 20};			// three of January, three of February
		System.arraycopy(hand, 0, ((int[][]) modul("m_setPCard_Type"))[0], 0, hand.length);
		((int[]) modul("m_SetPCard_count"))[0] = hand.length;
		int[][] floor = (int[][]) modul("m_setFCard_s");
		floor[0][0] = 1;								// the fourth February card is on the floor
		floor[0][1] = 8;
		GS_Modul.PCard_Shake_Chk(0, false, hand.length);
		GS_Modul.PCard_Match_Chk(0);

		GS_Modul.Put_Card_Set(0, 0);					// January: shake
		assertEquals(1, GS_Modul.m_TwoPointCheck[0][0]);
		GS_Modul.Put_Card_Set(0, 3);					// February onto the floor: bomb
		assertEquals(2, GS_Modul.m_TwoPointCheck[0][0]);
		assertEquals(1, GS_Modul.m_BoomSwing[0]);

		CARD_DATA.R_ResultType = 0;
		GS_Modul.Add_Score(0);
		assertEquals(4, CARD_DATA.R_Double[1]);
		assertEquals(4, CARD_DATA.R_Double[2]);
	}
}
