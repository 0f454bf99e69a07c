/*
 * Part of the host stand-in (Robolectric in place of a device), shared by the launcher
 * host.StartGoStop and the tests. What a device does for the game, Device does here: it launches
 * the manifest's launcher Activity, gives gameView its 480x800 drawing surface once the window is
 * up (Screen, a shadow of SurfaceView: Robolectric's own holder gives no canvas), runs the clock
 * and the main thread, delivers touches, shows started screens and hands each closing screen's
 * result back to GoStop. It answers the first-run screens as a new user would.
 */
package com.jalvito.choice.gostop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

public class Device implements Closeable {
	public static final int WIDTH = 480, HEIGHT = 800;
	/** Robolectric qualifiers of the screen: 480x800 pixels, portrait. */
	public static final String SCREEN = "w480dp-h800dp-port-mdpi";
	static final long TIMEOUT_MS = 120_000, TICK_MS = 20;

	/** The phone's identity, new for every Device, so the stand-in server sees a new user. */
	public final String udid = "35" + (System.nanoTime() % 10_000_000_000_000L);
	public final String nickname = "타짜" + (System.nanoTime() % 10_000);

	ActivityController<? extends Activity> controller;
	GoStop activity;
	ActivityController<? extends Activity> screen;
	Intent screenIntent;

	/** Starts the app as its users do: the launcher intent of the manifest. */
	public void launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
		TelephonyManager phone = controller.get().getSystemService(TelephonyManager.class);
		shadowOf(phone).setDeviceId(udid);
		shadowOf(phone).setLine1Number("01012345678");
		shadowOf(phone).setNetworkOperatorName("SKTelecom");
		activity = (GoStop) controller.setup().get();
	}

	/** Lets the game run, answering as a new user, until it reaches the usable main menu. */
	public void toMainMenu() {
		runUntil(() -> GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN && game().MainMenuNetCheck);
	}

	/** Lets the game run, answering as a new user, until GoStop starts `kind`; returns that screen. */
	public <T extends Activity> T until(Class<T> kind) {
		runUntil(() -> {
			ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
			return next != null && next.intent.getComponent() != null
					&& next.intent.getComponent().getClassName().equals(kind.getName());
		});
		return kind.cast(open(shadowOf(activity).getNextStartedActivityForResult().intent));
	}

	void runUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("stuck at " + phase());
			answer();
			tick();
		}
	}

	/** One look at the screen, as a new user: answers whatever waits for them. */
	void answer() {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		if (started != null && started.intent.getComponent() != null) {	// a system request is left unanswered
			Activity shown = open(started.intent);
			if (shown instanceof Information) {
				shown.findViewById(R.id.checkBox1).performClick();
				shown.findViewById(R.id.button1).performClick();
			} else if (shown instanceof NameView) {
				enterName((NameView) shown, nickname);
			}
			closeScreen();
			return;
		}
		List<Dialog> popups = ShadowDialog.getShownDialogs();
		for (int i = popups.size() - 1; i >= 0; i--) {
			Dialog popup = popups.get(i);
			if (!popup.isShowing())
				continue;
			if (popup instanceof AlertDialog)		// agreement, message: yes / OK
				((AlertDialog) popup).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			else									// an ad: Back
				popup.onBackPressed();
			return;
		}
		if (GS_Game.main_phase == GS_Game.MAIN_PHASE_TITLE) {
			tap(240, 400);
		} else if (GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN && !game().MainMenuNetCheck) {
			int state = game().netWorkState;
			if (state == 2 || state == 99)		// gift received / network error: OK
				tap(240, 475);
			else if (state == 4 || state == 6)	// global / game notice: OK
				tap(240, 575);
		}
	}

	/** Shows a screen GoStop started; GoStop is paused under it, as on a device. */
	Activity open(Intent intent) {
		controller.pause();
		screenIntent = intent;
		try {
			screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		return screen.get();
	}

	/** The open screen has finished: its result goes back to GoStop, which resumes. */
	public void closeScreen() {
		Activity shown = screen.get();
		if (!shown.isFinishing())
			throw new AssertionError(shown.getClass().getSimpleName() + " did not close");
		screen.pause().stop().destroy();
		shadowOf(activity).receiveResult(screenIntent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
		screen = null;
		controller.resume();
	}

	/** Types a name in NameView and presses its OK area. */
	public void enterName(NameView view, String name) {
		((EditText) view.findViewById(R.id.EditText01)).setText(name);
		touch(view, 230, 440);
	}

	public void tap(int x, int y) {
		touch(activity, x, y);
	}

	static void touch(Activity target, int x, int y) {
		long t = SystemClock.uptimeMillis();
		target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Time passes on the device: the game thread runs, the main thread handles what was posted. */
	static void tick() {
		try {
			Thread.sleep(TICK_MS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
	}

	GS_Game game() {
		try {
			Field f = gameView.class.getDeclaredField("game");
			f.setAccessible(true);
			return (GS_Game) f.get(GoStop.sView);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The phase the game is in, by name, with the network-check state where one shows. */
	public String phase() {
		String name = "" + GS_Game.main_phase;
		for (Field f : GS_Game.class.getDeclaredFields()) {
			try {
				if (f.getName().startsWith("MAIN_PHASE_") && f.getInt(null) == GS_Game.main_phase)
					name = f.getName().substring("MAIN_PHASE_".length());
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		if (GS_Game.main_phase == GS_Game.MAIN_PHASE_MAIN && game().MainMenuNetCheck)
			return name + " (menu ready)";
		return name + " (network state " + game().netWorkState + ")";
	}

	/** What the screen shows now. */
	public Bitmap screen() {
		return Shadow.<Screen>extract(GoStop.sView).surface.snapshot();
	}

	/** Writes what the screen shows to a PNG file. */
	public File savePng(File file) throws IOException {
		Bitmap shot = screen();
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** The device goes away: the surface first (the game thread stops), then the Activity. */
	@Override
	public void close() {
		if (activity == null)
			return;
		if (screen != null)
			screen.pause().stop().destroy();
		controller.pause();
		Shadow.<Screen>extract(GoStop.sView).surface.destroy();
		controller.stop().destroy();
	}

	/** gameView's surface: created with the window, 480x800, drawn into a Bitmap. */
	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		final Surface surface = new Surface();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return surface;
		}

		@Implementation
		@Override
		protected void onAttachedToWindow() {
			surface.create();
		}
	}

	/** A SurfaceHolder over a Bitmap. gameView draws into it while holding its lock. */
	static class Surface implements SurfaceHolder {
		final Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final List<Callback> callbacks = new CopyOnWriteArrayList<>();

		void create() {
			for (Callback c : callbacks) {
				c.surfaceCreated(this);
				c.surfaceChanged(this, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
			}
		}

		void destroy() {
			for (Callback c : callbacks)
				c.surfaceDestroyed(this);
		}

		Bitmap snapshot() {
			synchronized (this) {
				return bitmap.copy(Bitmap.Config.ARGB_8888, false);
			}
		}

		@Override public Canvas lockCanvas() { return new Canvas(bitmap); }
		@Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		@Override public void unlockCanvasAndPost(Canvas canvas) { }
		@Override public void addCallback(Callback callback) { callbacks.add(callback); }
		@Override public void removeCallback(Callback callback) { callbacks.remove(callback); }
		@Override public boolean isCreating() { return false; }
		@Override public void setType(int type) { }
		@Override public void setFixedSize(int width, int height) { }
		@Override public void setSizeFromLayout() { }
		@Override public void setFormat(int format) { }
		@Override public void setKeepScreenOn(boolean screenOn) { }
		@Override public Rect getSurfaceFrame() { return new Rect(0, 0, WIDTH, HEIGHT); }
		@Override public android.view.Surface getSurface() { return null; }
	}
}
