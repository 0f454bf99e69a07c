/*
 * Hosts the game's one Activity and a set of static helpers that the game view and the other
 * screens call from any thread. Any helper that touches the UI posts a Runnable to sHandler on the
 * main looper, and sActivity and sView, set in onCreate, are the shared targets. Sub-screens open
 * through startScreen and report back through onActivityResult, which turns the request code into
 * a gameView callback and clears sScreenOpen. connect fetches a JSON answer into the static arrays
 * for callers to read. The Bluetooth part keeps four connection slots under the class lock, and
 * each BtConnection thread hands received messages to gameView.onReceive on the UI thread.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import com.nd.adLink.adLinkIntent;
import com.nd.adLink.Data.AdLinkAppInfo;
import com.nd.adLink.Interface.AdLinkListener;

public class GoStop extends Activity implements AdLinkListener
{
	// 게임 정보
	static int gameidx = 11;
	static int gidx = 11;
	static String gamename = "gostop";
	static String udid;
	static String uPhone;
	static String uCompany;
	static String UserNickName;
	static int nameCreateResult;
	static int screenWidth;

	// 컴퓨터 이름 (3번은 블루투스 게임의 컴퓨터)
	static String[] CPU_name = { "철수", "영희", "만수", "순자", "길동", "춘향" };
	// 판돈 단계별 컴퓨터 보유금 (판돈의 10배)
	static int m_Pandon_num = 0;
	static int[] m_CpuRemoney = { 10, 50, 100, 500, 1000, 5000, 10000 };

	// 마지막 connect() 응답
	static JSONArray nameArray;
	/**
	 * connect resets these to empty at the start of every call and replaces them only on success,
	 * so after a failed call readers see empty arrays rather than the previous answer.
	 */
	static JSONArray valArray;
	static JSONArray[] fieldNameArray;
	static JSONArray[] fieldValArray;

	/**
	 * Request codes for startActivityForResult, which onActivityResult dispatches on;
	 * REQ_ENABLE_BT (6) further down must stay distinct from these five.
	 */
	static final int REQ_RANKING = 1;
	static final int REQ_NOTICE = 2;
	static final int REQ_NOMONEY = 3;
	static final int REQ_NAME = 4;
	static final int REQ_INFORMATION = 5;

	/**
	 * Set in onCreate and read by every static helper, so they point at the latest Activity and
	 * its view.
	 */
	static GoStop sActivity;
	static gameView sView;
	static Handler sHandler;
	/**
	 * True from the moment startScreen launches a sub-screen until onActivityResult runs; it is
	 * read and written only on the UI thread, which is what lets it keep screens to one at a time.
	 */
	static boolean sScreenOpen;
	/**
	 * Kept so showPopup can tell whether its last dialog is still on screen.
	 */
	static AlertDialog sPopup;
	static final Random sRandom = new Random();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		sActivity = this;
		// Bound to the main looper so posts from the game's drawing, network or Bluetooth threads
		// run on the UI thread.
		sHandler = new Handler(Looper.getMainLooper());
		// The fields are static, so values left by an earlier, destroyed instance of the Activity
		// are reset here.
		sScreenOpen = false;
		sPopup = null;

		// GS_Game reads it while the layout inflates
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		setContentView(R.layout.main);
		// The layout's view with id main is the gameView that every callback in this class
		// targets.
		sView = (gameView) findViewById(R.id.main);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		sView.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		sView.onResume();
	}

	@Override
	protected void onDestroy()
	{
		// The view is told before super.onDestroy, while the Activity is still whole.
		sView.onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// between frames, as gameView hands on a touch
			synchronized(sView.getHolder()) {
				sView.onBackKey();
			}
			// Returning true consumes Back, so the system's default of finishing the Activity
			// never runs; the view decides what Back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// None of these screens sets a result, so the request code tells which one closed.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch(requestCode)
		{
			case REQ_RANKING:		sView.onRankingClosed();		break;
			case REQ_NOTICE:		sView.onNoticeClosed();			break;
			case REQ_NOMONEY:
				// the title's refill goes on with its own OK panel; only a game in play hears of it
				if(GS_Game.main_phase == GS_Game.MAIN_PHASE_GAME)
					sView.onNomoneyClosed();
				break;
			case REQ_NAME:			sView.onNameClosed();			break;
			case REQ_INFORMATION:	sView.onInformationClosed();	break;
			// Also reached from startBluetooth, which does not set sScreenOpen; only a refusal is
			// reported, since an accepted request needs no callback.
			case REQ_ENABLE_BT:
				if(resultCode != RESULT_OK)
					sView.onBluetoothCancel();
				break;
		}
		// Cleared for every request code, which lets the next startScreen call through.
		sScreenOpen = false;
	}

	//======================== 화면 ========================

	static void startRanking()		{ startScreen(RankView.class, REQ_RANKING); }
	/**
	 * Each wrapper pairs a screen class with the request code onActivityResult uses to route its
	 * close.
	 */
	static void startNotice()		{ startScreen(NoticeView.class, REQ_NOTICE); }
	static void startNomoney()		{ startScreen(NomoneyView.class, REQ_NOMONEY); }
	static void startName()			{ startScreen(NameView.class, REQ_NAME); }
	static void startInformation()	{ startScreen(Information.class, REQ_INFORMATION); }

	// Callers may ask again before the screen is up (startInformation every frame): one at a time.
	static void startScreen(final Class<? extends Activity> screen, final int requestCode)
	{
		sHandler.post(new Runnable() {
			public void run() {
				// The check and the set both run on the UI thread, so queued requests are handled
				// in order: the first opens its screen and later ones return until
				// onActivityResult clears the flag.
				if(sScreenOpen)
					return;
				sScreenOpen = true;
				sActivity.startActivityForResult(new Intent(sActivity, screen), requestCode);
			}
		});
	}

	static void startUpdate(final String url)
	{
		sHandler.post(new Runnable() {
			public void run() {
				// Opens the url in whatever app handles ACTION_VIEW; no result is awaited and
				// sScreenOpen is not touched.
				sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}

	// 배너 광고: ad_type 의 한 글자를 골라 1 이면 T-ad, 그 외에는 웹 광고
	static void showAd()
	{
		sHandler.post(new Runnable() {
			public void run() {
				String types = GS_Game.ad_type;
				// Picks one character of ad_type at random; with ad_type "129", index 1 gives type
				// 2 (web ad) and index 2 gives 9, which becomes 0 or 1 below. An empty string
				// gives 0, the web ad.
				int type = types.length() == 0 ? 0 : types.charAt(rand(types.length())) - '0';
				if(type == 9)
					type = rand(2);

				// Only type 1 reveals the layout's banner container; any other value, including 0
				// and a non-digit character, loads the web banner.
				if(type == 1) {
					sActivity.findViewById(R.id.layout_tad_view).setVisibility(View.VISIBLE);
				} else {
					WebView webAd = (WebView) sActivity.findViewById(R.id.urlAd);
					webAd.setVisibility(View.VISIBLE);
					webAd.setHorizontalScrollBarEnabled(false);
					webAd.setVerticalScrollBarEnabled(false);
					// The nickname is percent-encoded so Korean text and spaces survive in the
					// query string.
					webAd.loadUrl(GS_Game.ad_url + "?imei=" + udid +
							"&nickname=" + Uri.encode(UserNickName) + "&gidx=" + gidx);
				}
			}
		});
	}

	//======================== 팝업 ========================

	static void showPopup(final String msg)
	{
		sHandler.post(new Runnable() {
			public void run() {
				// A message that arrives while a popup is showing is dropped, not queued.
				if(sPopup != null && sPopup.isShowing())
					return;
				// Not cancelable, so Back cannot close it without the OK callback running.
				sPopup = new AlertDialog.Builder(sActivity)
						.setMessage(msg)
						.setCancelable(false)
						.setPositiveButton("확인", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								sView.onOkayPopup();
							}
						})
						.show();
			}
		});
	}

	static void showMessage(final String msg)
	{
		sHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(sActivity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	static void showAgreePopup(final int type)
	{
		sHandler.post(new Runnable() {
			public void run() {
				// Yes passes the caller's type to onAgree and No passes 0, so 0 is how onAgree
				// hears a refusal.
				new AlertDialog.Builder(sActivity)
						.setTitle("요금 안내")
						.setMessage("네트워크 접속 시 가입하신 요금제에 따라 데이터 통화료가 발생할 수 있습니다. 동의하시겠습니까?")
						.setCancelable(false)
						.setPositiveButton("예", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								sView.onAgree(type);
							}
						})
						.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								sView.onAgree(0);
							}
						})
						.show();
			}
		});
	}

	/**
	 * Same as gExitApp: finish is posted, so the call returns before the Activity ends.
	 */
	static void exitApp()
	{
		gExitApp();
	}

	// onDestroy saves the game
	static void gExitApp()
	{
		sHandler.post(new Runnable() {
			public void run() {
				sActivity.finish();
			}
		});
	}

	//======================== 네트워크 ========================

	// GET url; the JSON answer goes to nameArray/valArray (top level) and fieldNameArray/
	// fieldValArray (one entry per record of its first array). Returns RESULT_CODE, -1 on failure.
	static synchronized int connect(String url)
	{
		// Cleared first so a failure at any step below leaves empty results; the method is
		// synchronized on the class, so two calls never interleave their writes to these arrays.
		nameArray = new JSONArray();
		valArray = new JSONArray();
		fieldNameArray = new JSONArray[0];
		fieldValArray = new JSONArray[0];

		try {
			// The URL is encoded here, so callers pass it raw; with both timeouts at 10 s, a dead
			// server leads to -1 rather than an endless wait.
			HttpURLConnection conn = (HttpURLConnection) new URL(encodeUrl(url)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			JSONObject json;
			try {
				// The whole body is read before disconnect, and the finally disconnects even when
				// reading or parsing throws.
				json = new JSONObject(convertStreamToString(conn.getInputStream()));
			} finally {
				conn.disconnect();
			}

			// RESULT_CODE must be present and numeric, or the exception path returns -1; for
			// example "1" gives 1.
			int result = Integer.parseInt(json.getString("RESULT_CODE"));
			JSONArray names = json.names();
			JSONArray records = new JSONArray();
			// Only the first array-valued key, in the order names() gives them, is taken as the
			// record list; an answer with none yields zero records.
			for(int i=0; i<names.length(); i++) {
				if(json.get(names.getString(i)) instanceof JSONArray) {
					records = json.getJSONArray(names.getString(i));
					break;
				}
			}
			JSONArray[] recordNames = new JSONArray[records.length()];
			JSONArray[] recordValues = new JSONArray[records.length()];
			for(int j=0; j<records.length(); j++) {
				JSONObject record = records.getJSONObject(j);
				// An empty record gets empty arrays, since names() returns null for an object with
				// no mappings.
				recordNames[j] = record.length() == 0 ? new JSONArray() : record.names();
				// Values come out in the order of the names, so fieldNameArray[j] and
				// fieldValArray[j] line up index by index.
				recordValues[j] = record.length() == 0 ? new JSONArray() : record.toJSONArray(recordNames[j]);
			}

			// Results are stored only after every record has parsed, so a partly parsed answer
			// never shows.
			nameArray = names;
			valArray = json.toJSONArray(names);
			fieldNameArray = recordNames;
			fieldValArray = recordValues;
			return result;
		} catch (Exception e) {
			System.out.println("connect failed: " + url + " " + e);
			return -1;
		}
	}

	// Percent-encodes, as UTF-8, only what a URL cannot hold; % & = ? / : stay as they are.
	static String encodeUrl(String url)
	{
		StringBuilder sb = new StringBuilder();
		for(byte b : url.getBytes(StandardCharsets.UTF_8)) {
			// Works on UTF-8 bytes: a space (0x20) becomes %20, and each byte of a non-ASCII
			// character gets its own escape, so é (C3 A9) becomes %C3%A9.
			int c = b & 0xff;
			// Control characters, space, DEL, non-ASCII bytes and the four quote and angle
			// characters are escaped; an existing %XX is left alone, so an already encoded URL is
			// not encoded twice.
			if(c <= ' ' || c >= 0x7f || "\"'<>".indexOf(c) >= 0)
				sb.append(String.format("%%%02X", c));
			else
				sb.append((char) c);
		}
		return sb.toString();
	}

	// Keeps a newline after every line (RankView compares with "000\n").
	static String convertStreamToString(InputStream is) throws IOException
	{
		// Decoded as UTF-8 whatever charset the server declares; readLine strips both \r\n and \n,
		// so each line here ends with a single \n.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder();
		try {
			String line;
			while((line = reader.readLine()) != null)
				sb.append(line).append('\n');
		} finally {
			// The caller's stream is closed here even when reading fails, so callers need not
			// close it.
			is.close();
		}
		return sb.toString();
	}

	/**
	 * Uniform in 0..n-1; n must be positive or nextInt throws.
	 */
	static int rand(int n)
	{
		return sRandom.nextInt(n);
	}

	// T 스토어 결제: 결제되면 onTStoreClosed (구매 보고, 지급), 아니면 tstore_cancle
	static void startTStore(String productId)
	{
		// Any outcome that is not paid, such as a cancelled or failed purchase, goes to the cancel
		// callback.
		com.tstore.billing.TStoreBilling.requestPurchase(sActivity, productId,
				new com.tstore.billing.TStoreBilling.OnPurchaseListener() {
			public void onPurchaseResult(String pid, final boolean paid) {
				// tstore_close reports the purchase over HTTP: off the UI thread, between frames
				new Thread(new Runnable() {
					public void run() {
						synchronized(sView.getHolder()) {
							if(paid)
								sView.onTStoreClosed();
							else
								sView.tstore_cancle();
						}
					}
				}).start();
			}
		});
	}

	// 전면 광고 (내 정보 화면의 충전): 광고를 받아 (UI 스레드 밖) 그 페이지를 전체 화면으로
	static void showFullAD()
	{
		new Thread(new Runnable() {
			public void run() {
				// The ad request blocks, so it runs on this worker thread; a null answer, a result
				// code other than "1" or an empty link means nothing is shown.
				final com.jalvito.choice.gostop.dto.MainFullAdDto ad =
						new com.jalvito.choice.gostop.dao.MainFullAdDao("2").linkage();
				if(ad == null || !"1".equals(ad.getResultCode()) || ad.getLinkUrl().length() == 0)
					return;
				sHandler.post(new Runnable() {
					public void run() {
						// The answer may come after the Activity has begun finishing, and a dialog
						// shown then would have no window to attach to.
						if(sActivity.isFinishing())
							return;
						android.app.Dialog full = new android.app.Dialog(sActivity,
								android.R.style.Theme_Black_NoTitleBar_Fullscreen);
						full.setContentView(R.layout.common_webview);
						((WebView) full.findViewById(R.id.webview)).loadUrl(ad.getLinkUrl());
						full.show();
					}
				});
			}
		}).start();
	}

	// 잘비토 광고 팝업 (로고 뒤): 광고와 그림을 받아 (UI 스레드 밖) popup_jalvito_ad 로
	static void showJalvitoAdPopup()
	{
		new Thread(new Runnable() {
			public void run() {
				final com.jalvito.choice.gostop.dto.MainFullAdDto ad =
						new com.jalvito.choice.gostop.dao.MainFullAdDao("2").linkage();
				// This popup needs an image, unlike showFullAD which needs a link; the link is
				// used only when the go button is pressed.
				if(ad == null || !"1".equals(ad.getResultCode()) || ad.getImagePath().length() == 0)
					return;
				// 광고 그림과 바로가기 버튼 그림 (버튼 그림은 없어도 된다)
				final android.graphics.Bitmap[] images = new android.graphics.Bitmap[2];
				String[] paths = { ad.getImagePath(), ad.getBtnImagePath() };
				// Images are fetched one after another; an empty path or a failed download leaves
				// null in its slot, and decodeStream also gives null for data it cannot decode.
				for(int i=0; i<paths.length; i++) {
					if(paths[i].length() == 0)
						continue;
					try {
						InputStream is = new URL(paths[i]).openStream();
						try {
							images[i] = android.graphics.BitmapFactory.decodeStream(is);
						} finally {
							is.close();
						}
					} catch (IOException e) {
						System.out.println("jalvito ad image failed: " + paths[i] + " " + e);
					}
				}
				// Without the main image there is nothing to show; a missing button image keeps
				// the layout's own picture.
				if(images[0] == null)
					return;
				sHandler.post(new Runnable() {
					public void run() {
						if(sActivity.isFinishing())
							return;
						final android.app.Dialog popup = new android.app.Dialog(sActivity,
								android.R.style.Theme_Translucent_NoTitleBar);
						popup.setContentView(R.layout.popup_jalvito_ad);
						((android.widget.ImageView) popup.findViewById(R.id.jalvito_ad_img)).setImageBitmap(images[0]);
						if(images[1] != null)
							((android.widget.ImageView) popup.findViewById(R.id.jalvito_ad_go)).setImageBitmap(images[1]);
						// The stats report runs on its own thread and the link opens only after
						// linkage returns, whatever its result.
						popup.findViewById(R.id.jalvito_ad_go).setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								popup.dismiss();
								new Thread(new Runnable() {
									public void run() {
										new com.jalvito.choice.gostop.dao.ProcAdStatsDao(ad.getAdIdx()).linkage();
										sHandler.post(new Runnable() {
											public void run() {
												sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLinkUrl())));
											}
										});
									}
								}).start();
							}
						});
						popup.findViewById(R.id.jalvito_ad_close).setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								popup.dismiss();
							}
						});
						popup.show();
					}
				});
			}
		}).start();
	}
	// 메인 메뉴 첫 버튼: adLink 광고 단계를 거친 뒤 싱글/블루투스 선택 팝업을 연다
	static final int AD_LINK_APP_KEY = 1011;

	static void adLink()
	{
		sHandler.post(new Runnable() {
			public void run() {
				// Results come back to this Activity through the AdLinkListener methods below.
				new adLinkIntent(new AdLinkAppInfo(sActivity, AD_LINK_APP_KEY, 0), sActivity).adLinkStart();
			}
		});
	}

	// shortCutBuilder 는 작업 스레드에서 부른다
	static void openPlayMode()
	{
		sHandler.post(new Runnable() {
			public void run() {
				// Posted because the listener callbacks may arrive on worker threads while the
				// game reads this status.
				GS_Game.main_status = GS_Game.MAIN_STATUS_POPUP;
			}
		});
	}

	// 0 이면 광고 창이 떠 있으니 사용자의 답을 기다린다
	public void OnStartAdLinkResult(int returnCode) { if(returnCode != 0) openPlayMode(); }
	/**
	 * Every listener path that ends the ad step sets the same status, so the mode popup opens
	 * however the ad was answered.
	 */
	public void onClickShortCutDialog_Ok(int[] nums) { openPlayMode(); }
	public void onClickShortCutDialog_Cancel() { openPlayMode(); }
	public void onClickInstallDialog_download(int mode) { openPlayMode(); }
	/**
	 * Install state does not change the menu flow.
	 */
	public void onInstallStateResult(int installChk) { }

	//======================== 블루투스 ========================

	static final int REQ_ENABLE_BT = 6;
	// 모든 고스톱이 같은 서비스로 방을 열고 찾는다
	static final UUID BT_UUID = UUID.fromString("6a1b3c2e-8f4d-4e21-9b7a-3d5c0e9f1a47");

	/**
	 * Set by startBluetooth and used by listenBluetooth, showDeviceList_play and BtConnection, so
	 * startBluetooth must have returned true first.
	 */
	static BluetoothAdapter sAdapter;
	// 연결 id 0..3: 손님은 방장과 0 번으로, 방장은 손님마다 1..3 번으로 연결한다
	static final int[] sBtState = new int[4];				// 0 없음, 1 대기, 2 연결 중, 3 연결됨
	/**
	 * Slot i holds the thread for connection id i; every read or write of this array and sBtState
	 * happens under the GoStop class lock.
	 */
	static final BtConnection[] sBtConnection = new BtConnection[4];
	static BluetoothServerSocket sServerSocket;
	/**
	 * Non-null while an accept is waiting; clearing or replacing it tells the waiting thread to
	 * drop its result.
	 */
	static Thread sAcceptThread;

	/**
	 * Returns false only when the device has no Bluetooth; true even while the enable request is
	 * still open, so a caller cannot assume the adapter is on yet.
	 */
	static boolean startBluetooth()
	{
		sAdapter = BluetoothAdapter.getDefaultAdapter();
		if(sAdapter == null)
			return false;

		// 거절하면 onActivityResult 가 onBluetoothCancel 로 알린다
		if(!sAdapter.isEnabled())
		{
			sHandler.post(new Runnable() {
				public void run() {
					sActivity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQ_ENABLE_BT);
				}
			});
		}
		return true;
	}

	// 방 만들기: 방장이 0 번 자리에 앉고 손님을 기다린다
	static void listenBluetooth()
	{
		// Tears down any earlier room or link first, which also posts onBluetoothReset ahead of
		// onBluetoothCreateRoom below.
		stopBluetooth();
		try {
			// If this fails, for example with Bluetooth still off, no room is made and the view
			// gets no callback.
			sServerSocket = sAdapter.listenUsingRfcommWithServiceRecord(gamename, BT_UUID);
		} catch (IOException e) {
			System.out.println("listen failed: " + e);
			return;
		}
		sHandler.post(new Runnable() {
			public void run() {
				sView.onBluetoothCreateRoom(true, UserNickName);
			}
		});
		acceptNext();
	}

	// 손님 하나가 들어왔다 (gameView.onBluetoothConnected): 방에 있으면 다음 손님을 기다린다
	static void serverRestart()
	{
		if(sView.getMainRoomIn())
			acceptNext();
	}

	// 다음 손님이 쓸 빈 id 를 대기 상태로 두고 한 번 accept 한다
	static synchronized void acceptNext()
	{
		// No room open or an accept already waiting means nothing to do, so repeated calls never
		// start a second accept.
		if(sServerSocket == null || sAcceptThread != null)
			return;
		int id = 1;
		// Finds the lowest free id from 1 to 3; with ids 1 and 3 in use it picks 2, and with all
		// three taken no accept starts.
		while(id < 4 && sBtState[id] != 0)
			id++;
		if(id == 4)
			return;

		final int connId = id;
		final BluetoothServerSocket server = sServerSocket;
		// Marked waiting before the thread starts, so a following acceptNext sees this id as
		// taken.
		sBtState[connId] = 1;
		sAcceptThread = new Thread() {
			public void run() {
				BluetoothSocket socket = null;
				try {
					// accept blocks until a guest arrives or the server socket is closed; a close
					// makes it throw and leaves socket null.
					socket = server.accept();
				} catch (IOException e) {
				}
				synchronized(GoStop.class) {
					// A stop that cleared sAcceptThread while accept blocked makes this thread
					// quit; that stop has already freed the id.
					if(sAcceptThread != this)
						return;						// bluetoothserverStop / stopBluetooth
					sAcceptThread = null;
					// Freed before connected sets the id to 2, so the slot never stays in the
					// waiting state.
					sBtState[connId] = 0;
					if(socket != null)
						connected(connId, socket);
				}
			}
		};
		sAcceptThread.start();
	}

	// 시작을 눌렀다: 더 받지 않고 들어온 연결은 둔다
	static synchronized void bluetoothserverStop()
	{
		if(sAcceptThread != null)
		{
			// Only ids still waiting are freed; ids in state 2 or 3 belong to live connections and
			// stay.
			for(int i=1; i<4; i++)
				if(sBtState[i] == 1)
					sBtState[i] = 0;
			sAcceptThread.interrupt();
			sAcceptThread = null;
		}
		if(sServerSocket != null)
		{
			try {
				// Closing the server socket is what makes a blocked accept return, with an
				// exception.
				sServerSocket.close();
			} catch (IOException e) {
			}
			sServerSocket = null;
		}
	}

	// 방 참여: 짝지은 기기와 찾은 기기 중에서 방장을 고른다
	static void showDeviceList_play()
	{
		// Drops any room or link, so joining starts with empty slots.
		stopBluetooth();

		final Dialog dialog = new Dialog(sActivity);
		dialog.setTitle(R.string.select_device);
		dialog.setContentView(R.layout.device_list);

		final ArrayAdapter<String> pairedDevices = new ArrayAdapter<String>(sActivity, R.layout.device_name);
		final ArrayAdapter<String> newDevices = new ArrayAdapter<String>(sActivity, R.layout.device_name);
		AdapterView.OnItemClickListener pick = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 항목은 "이름\n주소"
				String info = ((TextView) view).getText().toString();
				// Takes the text after the last newline; a row whose tail is not a valid address,
				// such as a placeholder text, is ignored.
				String address = info.substring(info.lastIndexOf('\n') + 1);
				if(!BluetoothAdapter.checkBluetoothAddress(address))
					return;
				// Dismissing triggers the listener that stops discovery and unregisters the
				// receiver; the guest thread also cancels discovery before it connects.
				dialog.dismiss();
				connectDevice(sAdapter.getRemoteDevice(address));
			}
		};
		ListView pairedList = (ListView) dialog.findViewById(R.id.paired_devices);
		pairedList.setAdapter(pairedDevices);
		pairedList.setOnItemClickListener(pick);
		ListView newList = (ListView) dialog.findViewById(R.id.new_devices);
		newList.setAdapter(newDevices);
		newList.setOnItemClickListener(pick);

		Set<BluetoothDevice> bonded = sAdapter.getBondedDevices();
		if(bonded != null && bonded.size() > 0)
		{
			dialog.findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
			for(BluetoothDevice device : bonded)
				pairedDevices.add(device.getName() + "\n" + device.getAddress());
		}
		else
			pairedDevices.add(sActivity.getString(R.string.none_paired));

		final BroadcastReceiver receiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				if(BluetoothDevice.ACTION_FOUND.equals(intent.getAction()))
				{
					BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					// Bonded devices are already in the paired list, so they are not added again
					// here.
					if(device.getBondState() != BluetoothDevice.BOND_BONDED)
						newDevices.add(device.getName() + "\n" + device.getAddress());
				}
				else
				{
					// Given the filter below, only ACTION_DISCOVERY_FINISHED reaches this branch:
					// the title leaves the scanning text and an empty list gets a none-found row.
					dialog.setTitle(R.string.select_device);
					if(newDevices.getCount() == 0)
						newDevices.add(sActivity.getString(R.string.none_found));
				}
			}
		};
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		// Registered with the Activity and unregistered in the dismiss listener, so each dialog's
		// receiver lives until that dialog is dismissed.
		sActivity.registerReceiver(receiver, filter);

		dialog.findViewById(R.id.button_scan).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.setVisibility(View.GONE);
				dialog.setTitle(R.string.scanning);
				dialog.findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
				// The button hides itself, so one dialog scans once; a discovery already running
				// is cancelled and started afresh.
				if(sAdapter.isDiscovering())
					sAdapter.cancelDiscovery();
				sAdapter.startDiscovery();
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				sAdapter.cancelDiscovery();
				sActivity.unregisterReceiver(receiver);
			}
		});
		dialog.show();
	}

	// 손님: 고른 방장에게 0 번으로 연결한다
	static synchronized void connectDevice(BluetoothDevice device)
	{
		try {
			// This only creates the socket; the blocking connect happens on the BtConnection
			// thread, so the method returns at once.
			connected(0, device.createRfcommSocketToServiceRecord(BT_UUID));
		} catch (IOException e) {
			System.out.println("connect failed: " + e);
		}
	}

	static synchronized void connected(int connId, BluetoothSocket socket)
	{
		// State 2 until the thread has its streams; run raises it to 3 once the socket is usable,
		// and only then does write send anything.
		sBtState[connId] = 2;
		sBtConnection[connId] = new BtConnection(connId, socket);
		sBtConnection[connId].start();
	}

	static synchronized int getState(int connId)
	{
		// Out-of-range ids read as 0, no connection, rather than throwing.
		if(connId < 0 || connId >= sBtState.length)
			return 0;
		return sBtState[connId];
	}

	static void write(int connId, byte[] data)
	{
		BtConnection connection;
		synchronized(GoStop.class) {
			if(getState(connId) != 3)
				return;
			// Looked up under the class lock but written outside it, so a slow send never holds
			// the lock the other Bluetooth methods need; BtConnection.write orders senders on one
			// connection.
			connection = sBtConnection[connId];
		}
		connection.write(data);
	}

	// 연결과 대기를 모두 끊는다; 일부러 끊은 것은 onConnectionLost 로 알리지 않는다
	static synchronized void stopBluetooth()
	{
		bluetoothserverStop();
		for(int i=0; i<sBtConnection.length; i++)
		{
			if(sBtConnection[i] != null)
			{
				// Each slot is cancelled and emptied in one locked step, so when that thread
				// reaches connectionLost the identity check fails and it returns; this is how a
				// deliberate stop stays silent.
				sBtConnection[i].cancel();
				sBtConnection[i] = null;
			}
			sBtState[i] = 0;
		}
		// Posted even when nothing was open, so every call ends with onBluetoothReset on the UI
		// thread.
		sHandler.post(new Runnable() {
			public void run() {
				sView.onBluetoothReset();
			}
		});
	}

	// 끊겼다: 그 id 를 비우고 게임에 알린다
	static void connectionLost(final BtConnection connection)
	{
		final boolean wasConnected;
		synchronized(GoStop.class) {
			if(sBtConnection[connection.id] != connection)
				return;
			// Only a link that reached state 3 is reported; a guest whose connect failed in state
			// 2 is dropped without a callback.
			wasConnected = sBtState[connection.id] == 3;
			sBtConnection[connection.id] = null;
			sBtState[connection.id] = 0;
		}
		if(!wasConnected)
			return;								// 연결 실패
		sHandler.post(new Runnable() {
			public void run() {
				sView.onConnectionLost(connection.id);
				// After a guest leaves, a host still in its room listens again for the freed id;
				// once bluetoothserverStop has closed the server socket, acceptNext does nothing,
				// so a started game takes no new guests.
				serverRestart();
			}
		});
	}

	// 연결 하나: 메시지마다 길이를 앞에 붙여 보내고, 받은 것을 하나씩 onReceive 로 넘긴다
	static class BtConnection extends Thread
	{
		final int id;
		final BluetoothSocket socket;
		/**
		 * Set in run once the socket is open; it stays null before that, which is why GoStop.write
		 * sends only in state 3.
		 */
		DataOutputStream out;

		BtConnection(int id, BluetoothSocket socket)
		{
			this.id = id;
			this.socket = socket;
		}

		public void run()
		{
			try {
				if(id == 0)						// 손님은 방장에게 연결한다
				{
					// Discovery slows a Bluetooth connect, so the guest stops it first; on the
					// host the socket comes from accept already connected.
					sAdapter.cancelDiscovery();
					socket.connect();
				}
				DataInputStream in = new DataInputStream(socket.getInputStream());
				out = new DataOutputStream(socket.getOutputStream());
				synchronized(GoStop.class) {
					// A stopBluetooth during the connect has already emptied this slot, so the
					// thread ends without claiming state 3 or posting a connected callback.
					if(sBtConnection[id] != this)
						return;
					sBtState[id] = 3;
				}
				sHandler.post(new Runnable() {
					public void run() {
						// The first argument is true on the host (ids 1..3) and false on the guest
						// (id 0).
						sView.onBluetoothConnected(id != 0, UserNickName, id);
					}
				});

				while(true)
				{
					// Each message is a 4-byte big-endian length and then that many bytes; "go"
					// arrives as 00 00 00 02 followed by its 2 bytes.
					byte[] buffer = new byte[in.readInt()];
					in.readFully(buffer);
					final String message = new String(buffer);
					// Posts keep arrival order, so the UI thread sees messages in the order they
					// were sent.
					sHandler.post(new Runnable() {
						public void run() {
							sView.onReceive(message);
						}
					});
				}
			} catch (IOException e) {
				// Any read or connect failure, including the socket closed by cancel, ends here;
				// connectionLost decides whether it is reported.
				connectionLost(this);
			}
		}

		/**
		 * Synchronized so two senders on one connection cannot interleave a length with another
		 * message's bytes.
		 */
		synchronized void write(byte[] data)
		{
			try {
				out.writeInt(data.length);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				System.out.println("write failed: " + e);
			}
		}

		void cancel()
		{
			try {
				// Closing the socket makes a blocked read or connect in run throw, which ends the
				// thread through its catch.
				socket.close();
			} catch (IOException e) {
			}
			interrupt();
		}
	}
}
