/*
 * Full-screen refill screen that loads a server page for the current player into a WebView and
 * meanwhile runs a timed image sequence before revealing a continue button. The Handler flash
 * steps pState from 0 to 7, one message every 2.5 seconds. Each step swaps img0's picture, and the
 * last one hides both images and shows gobutt. onClick finishes the activity only once the
 * sequence has reached pState 7, and the back key is swallowed.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.zetacube.libzc.AdView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NomoneyView extends Activity implements View.OnClickListener {
	private ImageView img0;
	private ImageView img1;
	private ImageButton gobutt;
	
	
	WebView mWebNotice;
	Handler flash; 
	int pState;
	
   	private AdView mAdView = null;
	static final String appid = "YOUR_APP_ID";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window win = getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must run before setContentView; Android throws an exception if
		// content has already been set.
		this.requestWindowFeature (Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.nomoney);
		
		mWebNotice = (WebView)findViewById(R.id.NomoenyView);
		
		img0       = (ImageView) findViewById(R.id.imageView1);
		img1       = (ImageView) findViewById(R.id.imageView2);
		
		gobutt     = (ImageButton) findViewById(R.id.imageButton1);
		gobutt.setVisibility(View.INVISIBLE);
		gobutt.setOnClickListener(this);
		gobutt.setBackgroundColor(android.graphics.Color.TRANSPARENT);

		
		// String.valueOf turns a null nickname into the text "null" instead of passing null to the
		// encoder.
		mWebNotice.loadUrl( "http://gameserver.example/choice/ads/refill2.php?gidx=" 
											 + GoStop.gidx + "&imei=" + GoStop.udid 
											 + "&nickname=" + urlEncode(String.valueOf(GoStop.UserNickName)) );
		
		mWebNotice.setFocusable(true);
		mWebNotice.setFocusableInTouchMode(true);
		
		WebSettings WS = mWebNotice.getSettings();
		WS.setJavaScriptEnabled(true);
	    mWebNotice.setWebViewClient(new MyWebClient());
		
	    
	    pState = 0;
	    // The switch reads pState, not msg.what, and each case schedules the next message itself.
	    // Timeline: state 0 at start, charge02 at 2.5 s, charge03 at 5 s, charge04 at 7.5 s,
	    // charge05 at 10 s, charge06 at 12.5 s, and the button at 15 s, when pState reaches 7 and
	    // no further message is sent.
	    flash = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(pState) {
					case 0:
						sendEmptyMessageDelayed( 0, 2500 );
	                    pState++;	
						break;
					case 1:
						img0.setImageResource(R.drawable.charge02);
						sendEmptyMessageDelayed(0, 2500);
						pState++;
						break;
					case 2:
						img0.setImageResource(R.drawable.charge03);
						sendEmptyMessageDelayed(0, 2500);
						pState++;
						break;
					case 3:
						img0.setImageResource(R.drawable.charge04);
						sendEmptyMessageDelayed(0, 2500);
						pState++;
						break;
					case 4:
						img0.setImageResource(R.drawable.charge05);
						sendEmptyMessageDelayed(0, 2500);
						pState++;
						break;
					case 5:
						img0.setImageResource(R.drawable.charge06);
						sendEmptyMessageDelayed(0, 2500);
						pState++;
						break;
					case 6:
						img0.setVisibility(View.INVISIBLE);
						img1.setVisibility(View.INVISIBLE);
						gobutt.setVisibility(View.VISIBLE);
						gobutt.setEnabled(true);
						pState++;
						break;
				}
				return;
			}
			
		};
		flash.sendEmptyMessage(pState);
	    
	}

	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		System.out.println("click id = " + v.getId());
		switch (v.getId()) {
		case R.id.imageButton1:
			// The click does nothing before the sequence ends. Setting 8 makes any later click do
			// nothing, and removeMessages drops any queued step so the handler does not touch
			// views after finish().
			if(pState == 7){
				flash.removeMessages(0);
				pState = 8;
				finish();
			}
			break;
		}
	}

	private static String urlEncode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	class MyWebClient extends WebViewClient {
		/**
		 * Loading the link in the same view and returning true keeps navigation inside this
		 * WebView rather than handing it to another app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
	
}
