/*
 * Full-screen notice screen that loads the notice page for the current game into one WebView. It
 * then picks an ad type from the digits in GS_Game.ad_type, drawing one at random when there are
 * several, and that type chooses between a bottom ad area and a second WebView that loads an ad
 * page. Back finishes the activity, and clicked links stay inside the notice WebView through
 * MyWebClient.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.sktelecom.tad.AdView;

public class NoticeView extends Activity 
{
	private ImageView	 imgTitle;
	WebView 			mWebNotice;
	private AdView mAdView = null;
	private WebView mWebAd = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		int tmp_adtype;
		int type_idx;
		String tmp_type;
		
		super.onCreate(savedInstanceState);
		
		Window win = getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notice);        
                
        imgTitle = (ImageView)findViewById(R.id.NoticeTitle);        
        
        mWebNotice = (WebView)findViewById(R.id.NoticeView);
        
        mWebNotice.setFocusable(true);
        mWebNotice.setFocusableInTouchMode(true);
        mWebNotice.getSettings().setJavaScriptEnabled(true);
        mWebNotice.setWebViewClient(new MyWebClient());        
        // A transparent colour is set first, then the drawable becomes the view's background
        // behind the page.
        mWebNotice.setBackgroundColor(0x00000000);
        mWebNotice.setBackgroundResource(R.drawable.notice_bg);
        mWebNotice.loadUrl("http://game.example:8080/choice/notice/main.jsp?gameidx=" + GoStop.gameidx);   
        
        // An empty string gives 0. A single character is parsed as it is, with no clamping, so "5"
        // stays 5. With more characters, one at an index from GoStop.rand is parsed, and values 2
        // to 8 become 0.
        if(GS_Game.ad_type.length() == 0){
        	tmp_adtype = 0;
        	System.out.println("@@@ ad type0 = " + tmp_adtype);
        }else if(GS_Game.ad_type.length() == 1){
        	tmp_adtype = Integer.valueOf(GS_Game.ad_type);
        	System.out.println("@@@ ad type1 = " + tmp_adtype);
        }else{
        	type_idx = GoStop.rand(GS_Game.ad_type.length());       			
        	tmp_type = GS_Game.ad_type.substring(type_idx, type_idx+1);
        	tmp_adtype = Integer.valueOf(tmp_type);
        	System.out.println("@@@ ad type2 = " + tmp_adtype);
    		if(tmp_adtype > 1 && tmp_adtype < 9) tmp_adtype = 0; // set default type
        }

        System.out.println("@@@ ad type-3 = " + tmp_adtype);
        // Type 9 is drawn again with GoStop.rand(9) and clamped by the same 2-to-8 rule.
        if(tmp_adtype == 9){
        	tmp_adtype = GoStop.rand(9);       				
    		if(tmp_adtype > 1 && tmp_adtype < 9) tmp_adtype = 0; // set default type
        }
                
        // Only type 1 shows ad_bottom. Every other value hides it and loads the web ad, passing
        // the device id, the URL-encoded nickname and gidx as query parameters.
        if(tmp_adtype == 1) {
        	findViewById(R.id.ad_bottom).setVisibility(View.VISIBLE);    

        }else{
        	findViewById(R.id.ad_bottom).setVisibility(View.GONE);
        	mWebAd = (WebView)findViewById(R.id.urlAd);
        	mWebAd.setVisibility(View.VISIBLE);
        	mWebAd.setHorizontalScrollBarEnabled(false);
        	mWebAd.setVerticalScrollBarEnabled(false);
        	mWebAd.loadUrl(GS_Game.ad_url + "?imei=" + GoStop.udid +
        			"&nickname="+ Uri.encode(GoStop.UserNickName) + "&gidx=" + GoStop.gidx);
        }
        
	}
	/**
	 * Empty; no click handling happens here.
	 */
	public void onClick(View v) 
	{
		
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) 
	{
		return super.dispatchTouchEvent(event);
	}	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back closes this screen and consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	class MyWebClient extends WebViewClient
	{
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url)
	    {
	    	// Loads each clicked link in the same WebView and returns true, so the WebView does
	    	// not handle the url a second time.
	    	view.loadUrl(url);
	    	return true;
	    }
	}
}
