/*
 * Robolectric tests of GoStop's first start-up, nickname registration and server requests against
 * a local StandInServer. Each test starts the server and resets its data, seeds it where needed,
 * launches the Device and drives the screens. The tests then check the statics that GoStop and
 * GS_Game hold. tearDown closes the device before stopping the server.
 */
package com.jalvito.choice.gostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Screen.class, qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoStopTest {
	/**
	 * Base query for the CMS API with this game's index. Tests append a mode and parameters to it
	 * and call GoStop.connect directly.
	 */
	static final String CMS = "http://cms.gamehost.example:8080/choice/cms/__api/request.jsp?gameidx=" + GoStop.gameidx;

	StandInServer server;
	final Device device = new Device();

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		StandInServer.reset();
	}

	@After
	public void tearDown() {
		device.close();
		server.stop();
	}

	@Test
	public void firstLaunchReachesTheMainMenu() throws Exception {
		StandInServer.addGift(device.udid, 1, "흔들기x5");
		StandInServer.setNotice(GoStop.gameidx, "이벤트", "오늘의 이벤트");
		device.launch();
		device.toMainMenu();

		assertTrue(GS_Game.information && GS_Game.agree_pay);
		assertEquals(device.nickname, GoStop.UserNickName);
		// Three of item 0 to start, plus the five from the gift added above.
		assertEquals(3 + 5, GS_Game.user_item[0]);
		assertEquals(Device.HEIGHT, device.game().screenHeight);
	}

	@Test
	public void nicknameIsRegisteredUnlessEmptyOrTaken() throws Exception {
		StandInServer.addAccount("other-phone", "선수");
		device.launch();
		NameView name = device.until(NameView.class);

		// An empty name first, then a taken one. Each refusal is checked and dismissed before the
		// next try.
		device.enterName(name, "");
		assertRefused("닉네임을  입력해주세요.");
		device.enterName(name, "선수");
		assertRefused("중복된  닉네임입니다.");
		device.enterName(name, device.nickname);
		device.closeScreen();

		assertEquals(1, GoStop.nameCreateResult);
		assertEquals(device.nickname, GoStop.UserNickName);
		// After registration, an account check by nickname answers 1, and its first field holds
		// this device's udid.
		assertEquals(1, GoStop.connect(CMS + "&mode=REQUEST_ACCOUNT_CHECK&search=nickname&id=" + device.nickname));
		assertEquals(device.udid, GoStop.fieldValArray[0].getString(0));
	}

	@Test
	public void connectFailsWithMinusOne() {
		// A refused connection and a page that is not the CMS API both give -1, and no field names
		// are left behind.
		assertEquals(-1, GoStop.connect("http://127.0.0.1:9/"));
		assertEquals(-1, GoStop.connect("http://game.example:8080/choice/notice/main.jsp?gameidx=" + GoStop.gameidx));
		assertEquals(0, GoStop.fieldNameArray.length);
	}

	static void assertRefused(String message) {
		// Takes the newest alert, checks its text, presses its negative button, then idles the
		// main looper so the dismissal finishes before the next input.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
