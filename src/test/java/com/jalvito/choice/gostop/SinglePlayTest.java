package com.jalvito.choice.gostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * Go-Stop against the computer, from the main menu to the end of a round and back, played through
 * the running game: gameView's own thread draws the frames and every move is a touch at the
 * 480x800 screen's coordinates (or the Back key). The deals are random, so the user plays as a
 * plain player would: the first free card for the lead, the leftmost hand card each turn, Stop
 * whenever offered and the left card of any choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Screen.class, qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SinglePlayTest {
	/** The permissions the manifest asks for that the ad step checks; a device grants them at install. */
	static final String[] AD_PERMISSIONS = {"com.android.launcher.permission.INSTALL_SHORTCUT",
			Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
	static final long WAIT_MS = 300_000;

	StandInServer server;
	final Device device = new Device();
	GS_Game game;

	@Before
	public void toTheMainMenu() throws Exception {
		server = StandInServer.start();
		StandInServer.reset();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AD_PERMISSIONS);
		device.launch();
		device.toMainMenu();
		game = device.game();
	}

	@After
	public void tearDown() {
		device.close();
		server.stop();
	}

	// ------------------------------------------------------------------ the user's hands

	/** Runs the game, answering popups and doing `act` between frames, until `done`. */
	void until(BooleanSupplier done, Runnable act) {
		long end = System.currentTimeMillis() + WAIT_MS;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				try {
					device.savePng(new File("target/single-play-stuck.png"));
				} catch (IOException e) {
					// the message below says enough
				}
				throw new AssertionError("stuck at " + device.phase() + ", game state " + GS_Modul.m_GS_Modul_state
						+ ", table state " + GS_Main.m_GSNG_State);
			}
			act.run();
			device.answer();
			Device.tick();
		}
	}

	void until(BooleanSupplier done) {
		until(done, () -> { });
	}

	/** About n frames pass. */
	void frames(int n) {
		long end = System.currentTimeMillis() + n * 33L;
		until(() -> System.currentTimeMillis() > end);
	}

	/** Main menu, first button: the ad step, then the play-mode popup; single play vs two CPUs. */
	void startSinglePlay() {
		device.tap(300, 267);
		until(() -> GS_Game.main_status == 1);
		device.tap(360, 480);
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_GAME);
	}

	boolean usersTurn() {
		return GS_Main.m_GSNG_State == 1 && GS_Modul.m_GS_Modul_state == 14 && !game.game_menu;
	}

	/** One look at the table, as the user. */
	void play() {
		if (game.game_status == 9 && game.game_first_sel[0] < 0)
			device.tap(48, 208);					// card 0 of the draw for the lead (never a CPU's)
		else if (usersTurn())
			device.tap(42, 660);					// leftmost hand card
		else if (GS_Modul.m_GS_Modul_state == 21)
			device.tap(300, 300);					// Stop
		else if (GS_Modul.m_GS_Modul_state == 1 || GS_Modul.m_GS_Modul_state == 23)
			device.tap(190, 300);					// left card / September card as pi
	}

	boolean resultShown() {
		return GS_Modul.m_GS_Modul_state == 22 && GS_Main.m_GSNG_State == 1 && !GS_Main.m_GameResultDelay
				&& GS_Main.m_Relese_FadeOut_Frm > 20;
	}

	/** Plays until a round ends with a winner and its result panel takes touches (drawn rounds deal again). */
	void playToResult() {
		until(this::resultShown, this::play);
	}

	/** Plays rounds (Continue) until the user loses one and pays for it; returns at that result. */
	void playUntilLost() {
		playToResult();
		while (CARD_DATA.R_ResultType == 0 || !GS_Main.Result_button) {
			device.tap(130, 550);
			playToResult();
		}
	}

	boolean newRoundDealt() {
		return GS_Main.m_GSNG_State == 1 && (GS_Modul.m_GS_Modul_state == 14 || GS_Modul.m_GS_Modul_state == 20);
	}

	/**
	 * The Back key, between two frames: gameView takes touches under its holder's lock but the key
	 * reaches GS_Game.backKey on the main thread as it is, in the middle of a frame if it comes then.
	 */
	void back() {
		synchronized (GoStop.sView.getHolder()) {
			device.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The game's `stage` file as written last (the fields up to the dealer). */
	static final class Saved {
		long money;
		int win, lose, nomoney, dealer;
		int[] items = new int[6];

		Saved() throws IOException {
			File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stage");
			try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
				money = in.readLong();
				win = in.readInt();
				lose = in.readInt();
				in.readInt();
				nomoney = in.readInt();
				in.readInt();
				in.readInt();
				for (int i = 0; i < 6; i++)
					items[i] = in.readInt();
				for (int i = 0; i < 4; i++)
					in.readBoolean();
				in.readInt();
				in.readInt();
				dealer = in.readInt();
			}
		}
	}

	/** The user's money change the result panel shows, in 만원. */
	static long shownChange() {
		long stake = GS_Main.m_Pandon[GoStop.m_Pandon_num];
		return CARD_DATA.R_ResultType == 0 ? (GS_Main.Result[1] + GS_Main.Result[2]) * stake : -GS_Main.Result[1] * stake;
	}

	// ------------------------------------------------------------------ rounds

	@Test
	public void aRoundIsSettledOnContinueAndOnExitAndTheSaveSurvivesARestart() throws Exception {
		GS_Game.user_money = 50;					// the lowest stake, 1 a point: two rounds all but never break the player
		startSinglePlay();
		playToResult();
		long fund = GS_Main.m_Fund[0];
		long change = shownChange();
		int winner = CARD_DATA.R_ResultType;
		device.tap(130, 550);						// Continue
		assertEquals(fund + change, GS_Game.user_money);
		assertEquals(winner == 0 ? 1 : 0, GS_Game.user_win);
		assertEquals(winner == 0 ? 0 : 1, GS_Game.user_lose);
		assertEquals(1, GS_Game.user_gamenumber);
		Saved saved = new Saved();
		assertEquals(GS_Game.user_money, saved.money);
		assertEquals(1, saved.win + saved.lose);

		until(this::newRoundDealt, this::play);
		assertEquals("the winner leads", winner, GS_Main.m_Order);
		assertEquals(GS_Game.user_money, GS_Main.m_Fund[0]);

		playToResult();
		fund = GS_Main.m_Fund[0];
		change = shownChange();
		device.tap(330, 550);						// Exit
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
		assertEquals(fund + change, GS_Game.user_money);
		assertEquals(2, GS_Game.user_win + GS_Game.user_lose);
		assertEquals(2, GS_Game.user_gamenumber);
		assertEquals(GS_Game.user_money, new Saved().money);

		device.tap(300, 490);						// Settings: sound effects off, OK
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_SETTING);
		device.tap(300, 300);
		device.tap(238, 605);
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);

		long money = GS_Game.user_money;
		int win = GS_Game.user_win, draw = GS_Game.user_draw;
		device.close();
		device.launch();
		device.toMainMenu();
		assertEquals(money, GS_Game.user_money);
		assertEquals(win, GS_Game.user_win);
		assertEquals(2 - win, GS_Game.user_lose);
		assertEquals(draw, GS_Game.user_draw);
		assertEquals(2, GS_Game.user_gamenumber);
		assertEquals(3, GS_Game.user_item[0]);
		assertTrue(!GS_Game.option_se);
		assertTrue(GS_Game.option_bgm);
	}

	@Test
	public void leavingMidRoundSettlesNothing() throws Exception {
		startSinglePlay();
		until(this::usersTurn, this::play);
		device.tap(42, 660);
		until(this::usersTurn, this::play);

		back();										// Back opens the in-game menu
		assertTrue(game.game_menu);
		device.tap(100, 390);						// game guide
		until(() -> game.game_menu_page == 1);
		back();										// Back closes the guide and the menu
		assertTrue(!game.game_menu);

		long table = GS_Game.game_user_money[GS_Game.PLAYER_ME];	// events during play may already have moved money
		device.tap(455, 25);						// the menu icon
		device.tap(100, 475);						// exit game
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
		assertEquals(table, GS_Game.user_money);
		assertEquals(0, GS_Game.user_win + GS_Game.user_lose + GS_Game.user_draw);
		assertEquals(0, GS_Game.user_gamenumber);
		assertEquals(table, new Saved().money);

		device.tap(300, 490);						// Settings still draw after the guide was left with Back
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_SETTING);
		device.tap(238, 605);
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
	}

	@Test
	public void theInGameOptionsTakeTheDealerCellTouched() throws Exception {
		for (int i = 1; i < 5; i++) {				// a player who owns five dealers
			GS_Game.user_dealer_list_id[i] = 999;
			GS_Game.user_dealer_list_state[i] = 2;
		}
		GS_Game.user_dealer_count = 5;
		startSinglePlay();
		device.tap(455, 25);						// menu icon, options
		device.tap(100, 315);
		until(() -> game.game_menu_page == 2);
		device.tap(230, 115);						// dealer change
		assertEquals(1, game.setting_state);
		device.tap(100, 345);						// row 2 (drawn from y 342), column 1: the fourth dealer
		assertEquals(2, game.setting_state);
		device.tap(160, 465);						// yes
		assertEquals(3, GS_Game.dealer);
		assertEquals(3, new Saved().dealer);
	}

	// ------------------------------------------------------------------ items, money

	@Test
	public void anItemUsedInPlayCountsDownAndTakesEffect() throws Exception {
		startSinglePlay();
		until(this::usersTurn, this::play);
		device.tap(455, 25);						// the guide, left with Back: the storage below still draws
		device.tap(100, 390);
		until(() -> game.game_menu_page == 1);
		back();

		device.tap(340, 485);						// item storage
		until(() -> GS_Modul.m_GS_Modul_state == 28 && GS_Game.shop_ui != null);
		device.tap(100, 280);						// nagari: the round ends as a draw
		assertEquals(2, GS_Game.user_item[0]);
		assertEquals(2, new Saved().items[0]);
		until(() -> GS_Game.user_draw == 1);
		until(this::newRoundDealt, this::play);
		assertEquals(100, GS_Game.user_money);
	}

	@Test
	public void insuranceRefundsALostRound() throws Exception {
		startSinglePlay();
		playUntilLost();
		long fund = GS_Main.m_Fund[0];
		device.tap(240, 640);						// insurance
		assertEquals(2, GS_Game.user_item[5]);
		assertEquals(2, new Saved().items[5]);
		device.tap(240, 465);						// OK: refunded
		device.tap(130, 550);						// Continue
		assertEquals(fund, GS_Game.user_money);
	}

	@Test
	public void aPlayerLeftWithNothingGoesBankruptAndIsRefilled() throws Exception {
		startSinglePlay();
		playUntilLost();
		GS_Game.game_user_money[0] = 1;				// all the player had left on the table
		device.tap(130, 550);						// Continue
		assertEquals(10, GS_Main.m_GSNG_State);		// the bankrupt screen
		assertEquals(1, GS_Game.user_nomoney);

		device.tap(240, 600);						// charge
		refill();
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
		assertEquals(100, GS_Game.user_money);
		Saved saved = new Saved();
		assertEquals(100, saved.money);
		assertEquals(1, saved.nomoney);
	}

	@Test
	public void withNoMoneyAtLaunchTheTitleLeadsToTheRefill() throws Exception {
		GS_Game.user_money = 0;						// a player who left broke
		device.close();
		device.launch();
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_NOMONEY);
		device.tap(240, 600);						// charge
		refill();
		frames(10);									// the aid panel shows
		device.tap(240, 480);						// OK
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
		assertEquals(100, GS_Game.user_money);
		assertEquals(1, GS_Game.user_nomoney);
		assertEquals(1, new Saved().nomoney);
	}

	/** NomoneyView: its button shows after the ad has run; pressing it closes the screen. */
	void refill() {
		Activity view = device.until(NomoneyView.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		view.findViewById(R.id.imageButton1).performClick();
		device.closeScreen();
	}

	@Test
	public void theFreeVersionStopsAtFiftyGamesADay() throws Exception {
		GS_Game.user_gamenumber = 50;
		device.tap(300, 267);
		until(() -> GS_Game.main_status == 1);
		assertTrue("the ad step asked the ad server", String.join("\n", StandInServer.requests()).contains("/app/cpi/getCpi2.action"));
		device.tap(360, 480);
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("50판"));
		until(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_SHOP);
	}
}
