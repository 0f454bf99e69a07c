package com.jalvito.choice.gostop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.tstore.billing.TStoreBilling;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The main menu's jobs other than play, the start-up checks and the screens GoStop starts, each
 * driven as a user does: GoStop launched, touches at 480x800 points, screens it starts opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Screen.class, qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {
	StandInServer server;
	final Device device = new Device();

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		StandInServer.reset();
		// a new process: the shop's and lists' statics as the class starts them
		GS_Game.shop_type = 0;
		GS_Game.shop_item = 0;
		GS_Game.shop_money = 0;
		GS_Game.shop_ani_frame = -1;
		GS_Game.data_downloading = 0;
		GS_Game.popup_idx = 0;
		GS_Game.tmp_start_page = 0;
	}

	@After
	public void tearDown() {
		PaidStore.close();
		device.close();
		server.stop();
	}

	@Test
	public void itemPackIsRefusedUnpaidAndGrantedWhenPaid() throws Exception {
		toMainMenu();
		menu(300, 340, GS_Game.MAIN_PHASE_SHOP);

		device.tap(100, 300);	// 나가리
		device.tap(240, 400);	// x5
		device.tap(150, 500);	// buy: the T store answers not paid
		waitFor(() -> GS_Game.shop_type == 0);
		assertEquals(3, GS_Game.user_item[0]);
		assertFalse(reported("REQUEST_ITEM_PURCHASE_INFORM"));

		PaidStore store = PaidStore.open();
		device.tap(100, 550);	// all items
		device.tap(240, 520);	// x50
		device.tap(150, 500);
		waitFor(() -> GS_Game.shop_type == 3);
		assertEquals(List.of(GS_Game.PID_NUM[13]), store.sold);
		assertArrayEquals(new int[] { 103, 103, 103, 103, 103, 503 }, GS_Game.user_item);
		assertTrue(reported("itemidx1=3&itemidx2=14"));

		device.tap(240, 405);	// close
		device.tap(370, 200);	// my storage tab
		assertEquals(0, GS_Game.shop_type);
		assertEquals(2, GS_Game.shop_page);
	}

	@Test
	public void premiumVersionIsBought() throws Exception {
		toMainMenu();
		menu(300, 340, GS_Game.MAIN_PHASE_SHOP);
		PaidStore store = PaidStore.open();

		device.tap(230, 680);	// premium
		waitFor(() -> GS_Game.shop_type == 5);
		device.tap(150, 500);
		waitFor(() -> GS_Game.shop_type == 6);

		assertEquals(List.of(GS_Game.PID_NUM[14]), store.sold);
		assertTrue(GS_Game.full_mode);
		assertTrue(reported("itemidx2=15"));
	}

	@Test
	public void boughtDealerShowsInTheGalleryAndCanBeChosen() throws Exception {
		toMainMenu();
		// the picture list first: every catalogue picture becomes a gallery entry for sale
		menu(300, 414, GS_Game.MAIN_PHASE_GALLERY);
		device.tap(236, 658);	// pictures for sale: the built-in one and 101..103 listed
		waitFor(() -> GS_Game.user_gallery_count == 4);
		assertEquals(102, GS_Game.user_gallery_list_id[2]);
		back();

		menu(300, 340, GS_Game.MAIN_PHASE_SHOP);
		device.tap(240, 200);	// dealers tab: REQUEST_ITEM_LIST
		waitFor(() -> GS_Game.data_downloading == 2);
		assertEquals(102, GS_Game.user_dealer_list_id[1]);
		PaidStore store = PaidStore.open();
		device.tap(240, 310);	// dealer 102
		device.tap(150, 500);	// buy: paid, then the zips and the purchase report
		waitFor(() -> GS_Game.shop_type == 4);

		assertEquals(List.of("0900500102"), store.sold);
		assertEquals(2, GS_Game.user_dealer_list_state[1]);
		assertEquals(2, GS_Game.user_gallery_list_state[2]);	// its own picture's slot, owned
		assertEquals(4, GS_Game.user_gallery_count);
		device.tap(240, 405);
		back();
		menu(300, 414, GS_Game.MAIN_PHASE_GALLERY);
		waitFor(() -> device.game().tmp_count == 2);	// my pictures: the built-in one and the bought one
		back();

		menu(300, 492, GS_Game.MAIN_PHASE_SETTING);
		device.tap(230, 115);	// dealer change: owned dealers
		device.tap(240, 280);	// the second one
		device.tap(160, 465);	// yes
		assertEquals(1, GS_Game.dealer);
	}

	@Test
	public void galleryPictureIsBoughtAndViewed() throws Exception {
		toMainMenu();
		menu(300, 414, GS_Game.MAIN_PHASE_GALLERY);
		device.tap(236, 658);	// pictures for sale: the built-in one and 101..103 listed
		waitFor(() -> GS_Game.user_gallery_count == 4);
		PaidStore store = PaidStore.open();

		device.tap(240, 330);	// picture 101, for sale
		device.tap(160, 465);	// yes
		waitFor(() -> device.game().gallery_state == 7);
		assertEquals(List.of("0900500101"), store.sold);
		assertEquals(2, GS_Game.user_gallery_list_state[1]);
		assertTrue(reported("REQUEST_ITEM_PURCHASE_INFORM&gameidx=11&itemidx=101"));

		device.tap(240, 470);	// ok
		device.tap(420, 30);	// back to my pictures
		device.tap(240, 330);	// the bought one
		assertEquals(8, device.game().gallery_state);
		assertEquals(3, device.game().gallery_img_max);
		File down = new File(Environment.getExternalStorageDirectory(), "3PGoStop/down/101");
		assertTrue(new File(down, "gall_detail_2.png").isFile());
		assertTrue(new File(down, "thumb/gal_sum_on.jpg").isFile());	// the zip's subfolder entry
		device.tap(447, 697);	// next
		assertEquals(1, GS_Game.shop_item);
		device.tap(33, 697);	// previous, twice: wraps to the last
		device.tap(33, 697);
		assertEquals(2, GS_Game.shop_item);
		device.tap(38, 34);
		assertEquals(0, device.game().gallery_state);

		// its files deleted: the row opens the "files deleted" popup over the list, OK closes it
		assertTrue(new File(down, "gall_detail_0.png").delete());
		device.tap(240, 330);
		assertEquals(14, device.game().gallery_state);
		int popup = device.game().gallery_ui[18].getPixel(10, 10);
		waitFor(() -> device.screen().getPixel(100, 324) == popup);
		device.tap(240, 470);
		assertEquals(0, device.game().gallery_state);
	}

	@Test
	public void settingsAreSavedAndReloaded() throws Exception {
		StandInServer.setAdSetting("1", "http://ads.example/ads/bn2.php");
		toMainMenu();
		assertEquals(View.VISIBLE, device.activity.findViewById(R.id.layout_tad_view).getVisibility());
		menu(300, 492, GS_Game.MAIN_PHASE_SETTING);

		device.tap(300, 300);	// sound effects off
		device.tap(300, 400);	// music off
		device.tap(300, 500);	// vibration off
		device.tap(230, 185);	// notice board
		NoticeView notice = device.until(NoticeView.class);
		assertEquals("http://game.example:8080/choice/notice/main.jsp?gameidx=11",
				shadowOf((WebView) notice.findViewById(R.id.NoticeView)).getLastLoadedUrl());
		assertEquals(View.VISIBLE, notice.findViewById(R.id.ad_bottom).getVisibility());
		notice.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		device.closeScreen();
		assertEquals(0, device.game().setting_state);
		device.tap(238, 605);	// ok
		waitFor(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);

		device.close();
		device.launch();
		assertFalse(GS_Game.option_se || GS_Game.option_bgm || GS_Game.option_vibe);
	}

	@Test
	public void gameTipsTurnFivePagesAndClose() throws Exception {
		toMainMenu();
		menu(300, 556, GS_Game.MAIN_PHASE_GAMETIP);
		for (int page = 1; page <= 4; page++) {
			int next = page;
			device.tap(415, 590);	// down
			waitFor(() -> device.game().gametip_page == next);
		}
		device.tap(415, 315);	// up
		waitFor(() -> device.game().gametip_page == 3);
		device.tap(238, 670);	// close
		waitFor(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
	}

	@Test
	public void rankingUploadsTheRecordAndShowsAnErrorAnswer() throws Exception {
		toMainMenu();
		menu(300, 638, GS_Game.MAIN_PHASE_RANKING);

		StandInServer.setRankDelay(3000);	// a slow network: the screen is up before the answer
		device.tap(230, 590);	// ranking
		device.tap(150, 510);	// yes, despite data charges
		RankView rank = device.until(RankView.class);
		WebView myRank = rank.findViewById(R.id.myRank);
		assertNull(shadowOf(myRank).getLastLoadedUrl());
		waitFor(() -> shadowOf(myRank).getLastLoadedUrl() != null);
		StandInServer.setRankDelay(0);
		assertTrue(reported("userMoneyProc.php?gameidx=11&udid=" + device.udid + "&nickname=" + device.nickname
				+ "&money=1000000&record=0승0패0무&bankrupt=0회"));
		assertEquals("http://game.example/choice/cms/rank/myRank.php?gameidx=11&udid=" + device.udid,
				shadowOf(myRank).getLastLoadedUrl());
		Device.touch(rank, 430, 30);	// close
		device.closeScreen();
		assertEquals(0, device.game().ranking_state);

		GoStop.udid = "";	// a phone that gives no id
		GoStop.UserNickName = "타 짜&1";	// a nickname with a space and an ampersand
		device.tap(230, 590);
		device.tap(150, 510);
		rank = device.until(RankView.class);
		waitFor(() -> "UDID정보 없음".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(reported("&nickname=타 짜&1&money=1000000"));
		assertNull(shadowOf((WebView) rank.findViewById(R.id.myRank)).getLastLoadedUrl());
	}

	@Test
	public void operatorGiftOfPremiumIsGrantedAndSaved() throws Exception {
		StandInServer.addGift(device.udid, 15, "프리미엄");
		toMainMenu();
		assertTrue(GS_Game.full_mode);

		device.close();
		device.launch();
		assertTrue(GS_Game.full_mode);
	}

	@Test
	public void updateOfferOpensTheStoreAndCanBeDeclined() throws Exception {
		String url = "market://details?id=com.jalvito.choice.gostop";
		StandInServer.setUpdateVersion(206, 0, "새 버전이 나왔습니다.", url);
		device.launch();
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_LOGO && device.game().netWorkState == 1);

		device.tap(160, 475);	// yes
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse(url), store.getData());
		device.tap(320, 475);	// no (back from the store, not updated)
		throughTitle();
		assertTrue(reported("mode=REQUEST_STAT_INFORM_REG"));
	}

	@Test
	public void refusedForcedUpdateExits() throws Exception {
		StandInServer.setUpdateVersion(206, 1, "꼭 업데이트해 주세요.", "market://details?id=com.jalvito.choice.gostop");
		device.launch();
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_LOGO && device.game().netWorkState == 2);

		device.tap(320, 475);	// no
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void silentServerGivesTheNetworkErrorPopup() throws Exception {
		server.stop();
		device.launch();
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_LOGO && device.game().netWorkState == 99);

		device.tap(240, 475);	// ok
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void consentIsRefusedUntilTicked() throws Exception {
		device.launch();
		Information consent = device.until(Information.class);

		consent.findViewById(R.id.button1).performClick();
		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("개인정보 수집 및 이용안내에 동의해 주세요.", shadowOf(message).getMessage().toString());
		assertFalse(consent.isFinishing());
		message.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

		consent.findViewById(R.id.checkBox1).performClick();
		consent.findViewById(R.id.button1).performClick();
		device.closeScreen();
		assertTrue(GS_Game.information);
	}

	@Test
	public void refillPageButtonAppearsAfterItsSequenceAndCloses() throws Exception {
		device.launch();
		GS_Game.user_money = 0;	// as a bankrupt player's save loads
		device.runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_NOMONEY);	// the title tapped

		device.tap(238, 597);	// charge
		NomoneyView refill = device.until(NomoneyView.class);
		View go = refill.findViewById(R.id.imageButton1);
		assertEquals(View.INVISIBLE, go.getVisibility());
		refill.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(refill.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(View.VISIBLE, go.getVisibility());
		go.performClick();
		assertTrue(refill.isFinishing());
		device.closeScreen();
	}

	@Test
	public void appBoxOpensWithItsThreeMenus() throws Exception {
		toMainMenu();
		device.tap(50, 70);	// app box corner
		Intent intent = started();
		assertEquals(JalvitoAppBox.class.getName(), intent.getComponent().getClassName());

		JalvitoAppBox box = Robolectric.buildActivity(JalvitoAppBox.class, intent).setup().get();
		WebView list = box.findViewById(R.id.webview);
		assertEquals("http://appbox.example/mweb/appBoxList.php?menu=1&contentType=2&marketType=10",
				shadowOf(list).getLastLoadedUrl());
		int[] menus = { R.id.appbox_menu1, R.id.appbox_menu2, R.id.appbox_menu3 };
		for (int i = 0; i < menus.length; i++) {
			box.findViewById(menus[i]).performClick();
			assertEquals("http://appbox.example/mweb/appBoxList.php?menu=" + (i + 1) + "&contentType=2&marketType=10",
					shadowOf(list).getLastLoadedUrl());
		}
	}

	@Test
	public void promoPopupAfterTheLogoReportsTheClickAndOpensItsLink() throws Exception {
		device.launch();
		device.runUntil(() -> promo() != null);
		Dialog promo = promo();
		WebView banner = device.activity.findViewById(R.id.urlAd);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("http://ads.example/ads/bn2.php?imei=" + device.udid + "&nickname=" + Uri.encode(device.nickname) + "&gidx=11",
				shadowOf(banner).getLastLoadedUrl());
		assertNotNull(((ImageView) promo.findViewById(R.id.jalvito_ad_img)).getDrawable());
		assertNotNull(((ImageView) promo.findViewById(R.id.jalvito_ad_go)).getDrawable());

		promo.findViewById(R.id.jalvito_ad_go).performClick();
		assertFalse(promo.isShowing());
		waitFor(() -> shadowOf(device.activity).peekNextStartedActivityForResult() != null);
		Intent link = started();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://appbox.example/mweb/adLanding.php?adIdx=7", link.getDataString());
		assertTrue(reported("procAdStats.php adIdx=7&platfType=1"));
	}

	// ------------------------------------------------------------------ helpers

	/** A T store that takes the money. Only tests stand it in; the stand-in never pays. */
	static class PaidStore extends TStoreBilling {
		final List<String> sold = new CopyOnWriteArrayList<>();

		@Override
		protected boolean pay(String productId) {
			sold.add(productId);
			return true;
		}

		static PaidStore open() {
			PaidStore store = new PaidStore();
			use(store);
			return store;
		}

		static void close() {
			use(null);
		}
	}

	/** Launch to the usable main menu; the promo popup over the title is closed. */
	void toMainMenu() throws Exception {
		device.launch();
		throughTitle();
	}

	/** From the start-up checks on: the promo popup after the logo is closed by its button. */
	void throughTitle() {
		device.runUntil(() -> promo() != null);
		Dialog promo = promo();
		promo.findViewById(R.id.jalvito_ad_close).performClick();
		assertFalse(promo.isShowing());
		device.toMainMenu();
	}

	/** The promo popup (popup_jalvito_ad) if it shows. */
	static Dialog promo() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d.findViewById(R.id.jalvito_ad_go) != null)
				return d;
		return null;
	}

	/** A main menu button (press and release), then the phase it opens. */
	void menu(int x, int y, int phase) {
		device.tap(x, y);
		waitFor(() -> GS_Game.main_phase == phase);
	}

	/** The back key, from a menu screen to the main menu. */
	void back() {
		device.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		device.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitFor(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN);
	}

	/** What GoStop started since the screens Device answered (taken, so Device won't open it). */
	Intent started() {
		ShadowActivity.IntentForResult next = shadowOf(device.activity).getNextStartedActivityForResult();
		assertNotNull("nothing started", next);
		return next.intent;
	}

	static boolean reported(String part) {
		for (String r : StandInServer.requests())
			if (r.contains(part))
				return true;
		return false;
	}

	/**
	 * Frames run and the main thread works until done, nothing answered for the user; then the
	 * frame or purchase answer that got there is let finish (both hold the surface's lock).
	 */
	void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 60_000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("stuck at " + device.phase());
			Device.tick();
		}
		synchronized (GoStop.sView.getHolder()) {
		}
	}
}
