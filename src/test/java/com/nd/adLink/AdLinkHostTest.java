/*
 * Drives the ad library through the calls a host app makes, inside Robolectric, with StandInServer
 * answering its HTTP requests. setUp gives each test a running, reset server, a fresh Activity,
 * all four permissions granted and none of the library's log or download files. Library callbacks
 * reach the listener, which turns each one into a string on the events queue. next() runs the main
 * looper until the next string arrives, so a test can assert its callbacks in order. Effects are
 * then checked through Robolectric shadows (shortcut broadcasts, started activities, toasts,
 * dialogs), the server's request log and the files the library writes.
 */
package com.nd.adLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.nd.adLink.Builder.shortCutBuilder;
import com.nd.adLink.Conf.adLinkConfig;
import com.nd.adLink.Data.AdBean;
import com.nd.adLink.Data.AdLinkAppInfo;
import com.nd.adLink.Interface.AdLinkListener;
import com.nd.adLink.Utils.HttpUtil;
import com.nd.adLink.Utils.adLinkUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The ad library's public calls, made as a host app would, against the stand-in ad server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdLinkHostTest {
	/**
	 * The order matters: eachMissingPermissionHasItsCode expects codes 103, 104, 105 and 106 for
	 * these four entries in turn.
	 */
	private static final String[] PERMISSIONS = {"com.android.launcher.permission.INSTALL_SHORTCUT",
			Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
	/**
	 * Shows up as appKey=7 in the requests the server logs, and as the second field of every log
	 * line, as in "1|7|...".
	 */
	private static final int APP_KEY = 7;

	/** The library's files (its paths are fixed when adLinkConfig loads). */
	private static class Paths extends adLinkConfig {
		/**
		 * The Files are built once, when Paths is first used. SHORTCUT_LOG gets a line for each
		 * shortcut ad and INSTALL_LOG one for each install ad. SAVE is the folder where downloads
		 * such as 1.apk and cross2.png land.
		 */
		static final File SHORTCUT_LOG = new File(adLogFile), INSTALL_LOG = new File(adInstallLogFile), SAVE = new File(savePath);
	}

	/**
	 * Its shadow records the broadcasts sent and the activities started, and setUp uses it to
	 * grant permissions.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * A blocking queue, so next() can wait up to 20 ms on each poll while callbacks are added from
	 * whatever thread the library uses.
	 */
	private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
	/**
	 * Each callback becomes one string. For example, OK with {1, 0, 3} queues "ok [1, 0, 3]", and
	 * a start result of 203 queues "start 203".
	 */
	private final AdLinkListener listener = new AdLinkListener() {
		public void onClickShortCutDialog_Ok(int[] nums) { events.add("ok " + Arrays.toString(nums)); }
		public void onClickShortCutDialog_Cancel() { events.add("cancel"); }
		public void OnStartAdLinkResult(int returnCode) { events.add("start " + returnCode); }
		public void onInstallStateResult(int installChk) { events.add("state " + installChk); }
		public void onClickInstallDialog_download(int mode) { events.add("download " + mode); }
	};
	/**
	 * Rebuilt in every setUp; the library's dialogs and AdLinkAppInfo are tied to it.
	 */
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// Called before every test, because anUnreachableServerIsReported stops the server.
		// Calling start again while it runs returns the server already running.
		StandInServer.start();
		// Empties the request log and restores ad pattern 1 with three ads, which undoes
		// setAdCount and setAdPattern from earlier tests.
		StandInServer.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With every permission granted, adLinkStart goes on to the server unless a test denies
		// one.
		shadowOf(app).grantPermissions(PERMISSIONS);
		// Lines accumulate across runs, so the log files are deleted to make line counts and the
		// first line belong to this test alone.
		Paths.SHORTCUT_LOG.delete();
		Paths.INSTALL_LOG.delete();
		// Old downloads are removed, so a non-empty 1.apk proves that this test downloaded it.
		for (String f : new String[]{"1.apk", "cross2.png"}) new File(Paths.SAVE, f).delete();
	}

	/**
	 * Only starts the request. Its outcome arrives later on the listener as a "start n" event.
	 */
	private void offer(int mode) {
		new adLinkIntent(new AdLinkAppInfo(activity, APP_KEY, mode), listener).adLinkStart();
	}

	/** The next listener callback; runs the main looper while the library's tasks and threads work. */
	private String next() throws InterruptedException {
		// Gives up after 20 seconds. Each round idles the main looper and then waits up to 20 ms
		// for an event.
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
			// Robolectric runs work posted to the main thread only when the looper is idled, so
			// the dialogs and callbacks the library posts need this call.
			shadowOf(Looper.getMainLooper()).idle();
			String e = events.poll(20, TimeUnit.MILLISECONDS);
			if (e != null) return e;
		}
		throw new AssertionError("no callback");
	}

	/**
	 * For effects that are not listener callbacks, such as a started activity or a request sent
	 * from a background thread. It checks the condition first, then idles and sleeps 20 ms between
	 * checks.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
		}
	}

	private static List<String> requests(String path) {
		// Matches by substring anywhere in the logged request line, so a bare name like "getCpi2"
		// or a path with part of its query both work.
		return StandInServer.requests().stream().filter(r -> r.contains(path)).collect(Collectors.toList());
	}

	private List<Intent> shortcuts() {
		// Robolectric keeps every broadcast in the order sent, so the index of a shortcut follows
		// the order the library made them.
		return shadowOf(app).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).collect(Collectors.toList());
	}

	private static List<String> lines(File f) throws Exception {
		// A missing file reads as no lines, so "never written" and "deleted in setUp" look the
		// same to the assertions.
		return f.exists() ? Files.readAllLines(f.toPath()) : new ArrayList<>();
	}

	private static List<CheckBox> checkBoxes(View v, List<CheckBox> into) {
		// Depth-first, in layout order, so index 1 is the check box of the second ad row.
		if (v instanceof CheckBox) into.add((CheckBox) v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) checkBoxes(((ViewGroup) v).getChildAt(i), into);
		return into;
	}

	private static AlertDialog shownDialog() {
		// The latest dialog can be the library's wait dialog after it has closed (see
		// noAdsIsReported), so the one returned must still be showing.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		return d;
	}

	@Test
	public void okMakesShortcutsForTheTickedAdsOnly() throws Exception {
		// Uses the server defaults: pattern 1 with three ads whose adLv equals their adKey.
		offer(0);
		assertEquals("start 0", next());
		AlertDialog dialog = shownDialog();
		List<CheckBox> boxes = checkBoxes(dialog.getWindow().getDecorView(), new ArrayList<>());
		// One row per ad in the server's answer.
		assertEquals(3, boxes.size());
		for (CheckBox box : boxes) {   // each row: check box, icon, title
			assertTrue(box.isChecked());
			// The second child of each row is the icon. A positive width shows that the Base64
			// adThum from the server decoded to an image.
			assertTrue(((ImageView) ((ViewGroup) box.getParent()).getChildAt(1)).getDrawable().getIntrinsicWidth() > 0);
		}

		boxes.get(1).performClick();   // untick ad 2
		assertFalse(boxes.get(1).isChecked());
		// OK, with ads 1 and 3 still ticked.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// A worked case: ad 1 gives level 1, the unticked ad 2 gives 0 and ad 3 gives level 3.
		assertEquals("ok [1, 0, 3]", next());   // adLv of the ticked ads
		List<Intent> made = shortcuts();
		// Shortcuts are made for ads 1 and 3 only, each named with its adTitle.
		assertEquals(Arrays.asList("광고 앱 1", "광고 앱 3"),
				made.stream().map(i -> i.getStringExtra(Intent.EXTRA_SHORTCUT_NAME)).collect(Collectors.toList()));
		Bitmap icon = made.get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
		// 72 is the width of the thumbnail the server sends.
		assertEquals(72, icon.getWidth());
		Intent open = made.get(1).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		// The shortcut opens a redirect on the ad server that carries the SDK version, adKey,
		// appKey and the ad's market URL. Ad 3 has an odd key, so the server gave it type A with a
		// market URL.
		assertTrue(open.getDataString(), open.getDataString().startsWith("http://kr-ads.example/redirect2.action?sdkVer=4_0_0&adKey=3&appKey=7&marketUrl=market"));
		List<String> reports = requests("/app/cpi/cpiResult2.action");
		// One cpiResult report for each shortcut, in the same order, each with result=0.
		assertEquals(2, reports.size());
		assertTrue(reports.get(0), reports.get(0).contains("adKey=1&appKey=7&result=0"));
		assertTrue(reports.get(1), reports.get(1).contains("adKey=3&appKey=7&result=0"));
		List<String> log = lines(Paths.SHORTCUT_LOG);   // mode 0 keeps a log of the shortcuts made
		assertEquals(2, log.size());
		// Fields are adKey|appKey|package|type|0. A is the type the server gives ads with odd
		// keys.
		assertTrue(log.get(0), log.get(0).startsWith("1|7|com.example.adlink.ad1|A|0|"));
		assertTrue(log.get(1), log.get(1).startsWith("3|7|com.example.adlink.ad3|A|0|"));
	}

	@Test
	public void theLastTicksCannotBeCleared() throws Exception {
		StandInServer.setAdCount(1);   // the server asks for at least 1 (baseInstallCnt)
		// With one ad and baseInstallCnt 1, the dialog must keep at least one box ticked.
		offer(1);
		assertEquals("start 0", next());
		CheckBox box = checkBoxes(shownDialog().getWindow().getDecorView(), new ArrayList<>()).get(0);
		box.performClick();
		// The click is refused: the box stays ticked and a toast explains why.
		assertTrue(box.isChecked());
		assertEquals("광고는 최소1개 이상 설치 되어야 합니다", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anUndecodableThumbnailLeavesItsRowWithoutAnIcon() throws Exception {
		AdBean ad = new AdBean();
		ad.setAdThum("bm90IGFuIGltYWdl");   // Base64, but not an image
		ad.setAdChecked(true);
		// Shows the dialog directly with one ticked ad and no server round trip. All its other
		// fields are left unset.
		new adDialog().alertDialog(new AdLinkAppInfo(activity, APP_KEY, 1), new ArrayList<>(Arrays.asList(ad)), listener);
		CheckBox box = checkBoxes(shownDialog().getWindow().getDecorView(), new ArrayList<>()).get(0);
		// A thumbnail that fails to decode leaves the icon empty, and the dialog still shows.
		assertNull(((ImageView) ((ViewGroup) box.getParent()).getChildAt(1)).getDrawable());
	}

	@Test
	public void cancelMakesNoShortcut() throws Exception {
		offer(1);
		assertEquals("start 0", next());
		shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("cancel", next());
		// Cancel sends no shortcut broadcast and no cpiResult report.
		assertTrue(shortcuts().isEmpty());
		assertTrue(requests("/app/cpi/cpiResult2.action").isEmpty());
	}

	@Test
	public void installAdDownloadsTheApkAndOpensTheInstaller() throws Exception {
		// Pattern 3 gives install ads, each with an apkUrl that points to /apk/<adKey>.apk.
		StandInServer.setAdPattern(3);
		StandInServer.setAdCount(1);
		offer(1);
		assertEquals("start 0", next());
		AlertDialog dialog = shownDialog();
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());   // Download only
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// The download callback comes first, and by then the install log already has a line for ad
		// 1 with type I.
		assertEquals("download 1", next());
		assertTrue(lines(Paths.INSTALL_LOG).get(0).startsWith("1|7|com.example.adlink.ad1|I|0|"));
		// The APK is fetched off the main thread and the installer is started afterwards, so the
		// test polls until an activity is started.
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The file is saved under SAVE and named after the adKey.
		assertEquals(new File(Paths.SAVE, "1.apk"), apk);
		// setUp deleted any earlier 1.apk, so a non-empty file was downloaded in this test.
		assertTrue(apk.length() > 0);
	}

	@Test
	public void eachMissingPermissionHasItsCode() throws Exception {
		int code = 103;
		for (String permission : PERMISSIONS) {
			// All four are granted again before one is denied, so each round has exactly one
			// permission missing.
			shadowOf(app).grantPermissions(PERMISSIONS);
			shadowOf(app).denyPermissions(permission);
			offer(1);
			// For example, a missing INSTALL_SHORTCUT gives 103 and a missing READ_PHONE_STATE
			// gives 106.
			assertEquals("start " + code++, next());
		}
		// The permission check fails before any ad request reaches the server.
		assertTrue(requests("getCpi2").isEmpty());
	}

	@Test
	public void noAdsIsReported() throws Exception {
		// The server answers with an empty adContent and totalCount 0.
		StandInServer.setAdCount(0);
		offer(1);
		// 203 is the code for an answer with no ads.
		assertEquals("start 203", next());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());   // only the wait dialog, closed
	}

	@Test
	public void anUnreachableServerIsReported() throws Exception {
		// Closes the listening sockets, so connections are refused.
		StandInServer.stopRunning();
		try {
			offer(1);
			// 302 is the code for a failed connection.
			assertEquals("start 302", next());
		} finally {
			// Restarted even if the assertion fails.
			StandInServer.start();
		}
	}

	@Test
	public void installStateReportsTheInstalledAd() throws Exception {
		adLinkUtils.setAdInstallLog(2, APP_KEY, "com.example.adlink.ad2", "I");   // as the install dialog does
		adLinkIntent intent = new adLinkIntent(new AdLinkAppInfo(activity, APP_KEY, 1), listener);

		// The synchronous check returns 103 while the package is absent and sends no checkPackage
		// report.
		assertEquals(103, intent.adLinkInstallState_(activity, APP_KEY, 2));   // not installed yet
		assertTrue(requests("/checkPackage.action").isEmpty());

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.adlink.ad2";
		// Puts the ad's package into Robolectric's package manager, so the next state check finds
		// it installed.
		shadowOf(app.getPackageManager()).installPackage(installed);
		// The asynchronous variant delivers its result on the listener as "state 0".
		intent.adLinkInstallState(2);
		assertEquals("state 0", next());
		// Two getAdInfo requests for ad 2 are expected over the two state checks in this test.
		assertEquals(2, requests("/getAdInfo.action?sdkVer=4_0_0&adKey=2").size());
		List<String> sent = requests("/checkPackage.action");
		assertEquals(1, sent.size());
		// p carries the install-log line for ad 2, adKey|appKey|package|I|0|..., and isPay is 1
		// for this install ad.
		assertTrue(sent.get(0), sent.get(0).matches(".*&p=2\\|7\\|com.example.adlink.ad2\\|I\\|0\\|[^&]+&isPay=1&deviceId=.+"));
		// Once the ad has been reported, its entry leaves the install log.
		assertTrue(lines(Paths.INSTALL_LOG).isEmpty());
		// The entry moves to the shortcut log with its fifth field turned from 0 to 1, which marks
		// it as reported.
		assertTrue(lines(Paths.SHORTCUT_LOG).get(0).startsWith("2|7|com.example.adlink.ad2|I|1|"));
	}

	@Test
	public void checkPackageReportsAShortcutAdOnce() throws Exception {
		adLinkUtils.setAdLog(1, APP_KEY, "com.example.adlink.ad1", "A");   // as OK in the ad dialog does
		adLinkUtils.setAdLog(3, APP_KEY, "com.example.adlink.ad3", "A");

		adLinkUtils.checkPackage(activity, "com.example.adlink.ad3");   // as a PACKAGE_ADDED receiver would
		// A second call for the same package must not send another report.
		adLinkUtils.checkPackage(activity, "com.example.adlink.ad3");

		List<String> sent = requests("/checkPackage.action");
		assertEquals(1, sent.size());
		// isPay is 0 here, for a shortcut ad of type A.
		assertTrue(sent.get(0), sent.get(0).matches(".*&p=3\\|7\\|com.example.adlink.ad3\\|A\\|0\\|[^&]+&isPay=0&deviceId=.+"));
		List<String> log = lines(Paths.SHORTCUT_LOG);
		assertTrue(log.get(0), log.get(0).startsWith("1|7|com.example.adlink.ad1|A|0|"));
		// Only ad 3 is marked reported, with its fifth field set to 1; ad 1 keeps its 0.
		assertTrue(log.get(1), log.get(1).startsWith("3|7|com.example.adlink.ad3|A|1|"));
	}

	@Test
	public void crossShortcutUsesTheDownloadedIconAndReports() throws Exception {
		// The file host serves a 72x72 PNG for icons 1 to 3, and the download is saved under SAVE
		// as cross2.png.
		assertTrue(HttpUtil.downLoadFile(adLinkConfig.getFileUrl() + "/icon/2.png", "cross2.png"));
		assertTrue(shortCutBuilder.crossShortCutIntent(activity, 2, APP_KEY, 9, 1, "크로스 광고",
				"market://details?id=com.example.adlink.ad2", "cross2.png", "A", 0, 1));

		Intent made = shortcuts().get(0);
		assertEquals("크로스 광고", made.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		// The icon comes from the downloaded file, so its width is that PNG's 72.
		assertEquals(72, ((Bitmap) made.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON)).getWidth());
		Intent open = made.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		// Unlike the dialog's shortcuts, this redirect also carries adAppKey.
		assertTrue(open.getDataString(), open.getDataString().contains("redirect2.action?sdkVer=4_0_0&adKey=2&appKey=7&adAppKey=9&marketUrl="));
		// The report is sent in the background, so the test polls the request log until it shows
		// up.
		waitFor(() -> !requests("/app/cpi/cpiResult2.action").isEmpty());
		String report = requests("/app/cpi/cpiResult2.action").get(0);
		assertTrue(report, report.contains("adKey=2&appKey=7&adAppKey=9&result=0"));
		assertTrue(report, report.contains("&adPattern=2&partType=1"));
	}
}
