/*
 * Ranking screen. On creation it sends the player's money, record and bankrupt count to a ranking
 * server on a background thread. Back on the UI thread, it then either loads the player's rank and
 * the top-five page into two WebViews or shows a toast naming the field the server rejected.
 * Meanwhile an ad-type draw like the notice screen's chooses between the bottom ad area and a web
 * ad, with its own rule for type 9. The screen closes on Back or on any touch inside a fixed close
 * rectangle.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sktelecom.tad.AdView;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class RankView extends Activity 
{
    /**
     * Both views are looked up only after the server answers "000", so they stay null until then.
     */
    WebView mWebTop,mWebRank;
    int viewType = 0;
    int nMoney;
    String szMdn = "01000000000";
	private AdView mAdView = null;
	private WebView mWebAd = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        TelephonyManager tMgr =(TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        szMdn = tMgr.getLine1Number();
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ranking);
        
    	// Money gets "0000" appended as text, so a user_money of 25 is sent as 250000. The
    	// bankrupt count carries a Korean counter suffix. Only the nickname is URL-encoded; the
    	// other values go as they are.
    	final HttpClient httpclient = new DefaultHttpClient();
    	final HttpGet httpget = new HttpGet("http://game.example/choice/cms/rank/userMoneyProc.php?gameidx=" + GoStop.gameidx+
				 "&udid=" + GoStop.udid +
				 "&nickname=" + Uri.encode(GoStop.UserNickName) +
				 "&money=" + GS_Game.user_money+"0000" + 
				 "&record=" + GS_Game.mystatus_winlose1() +
				 "&bankrupt=" + Integer.toString(GS_Game.user_nomoney) + "회");
    	
    	// The request runs off the UI thread; its answer is shown on it.
    	new Thread(new Runnable() { public void run() {
        try {
            // Execute HTTP Get Request
            HttpResponse response = httpclient.execute(httpget);
            Log.i("Praeda",response.getStatusLine().toString());
            HttpEntity entity = response.getEntity();
            if (entity != null) {
            		InputStream instream = entity.getContent();
    		        final String result= GoStop.convertStreamToString(instream);
    		        System.out.println("@@result = " + result);
    		        runOnUiThread(new Runnable() { public void run() {
    	    		// The result must equal the code plus a trailing newline exactly, as in
    	    		// "000\n". Any other text falls through to the generic error toast.
    	    		if(result.equals("000\n")){
    	    			mWebRank = (WebView)findViewById(R.id.myRank);
    	        		mWebRank.loadUrl("http://game.example/choice/cms/rank/myRank.php?gameidx=" + GoStop.gameidx +
    	        				 "&udid=" + GoStop.udid);
    	        		mWebTop = (WebView)findViewById(R.id.Top);
    	        		mWebTop.loadUrl("http://game.example/choice/cms/rank/rankTopFive.php?gameidx=" + GoStop.gameidx);	        		
    	    		}
    	    		else if(result.equals("001\n")){
    	    			Toast.makeText(RankView.this, "게임인덱스 정보 없음", Toast.LENGTH_LONG).show();
    	    		}
    	    		else if(result.equals("002\n")){
    	    			Toast.makeText(RankView.this, "UDID정보 없음", Toast.LENGTH_LONG).show();
    	    		}
    	    		else if(result.equals("003\n")){
    	    			Toast.makeText(RankView.this, "보유금액 정보 없음", Toast.LENGTH_LONG).show();
    	    		}
    	    		else if(result.equals("004\n")){
    	    			Toast.makeText(RankView.this, "전적 정보 없음", Toast.LENGTH_LONG).show();
    	    		}
    	    		else if(result.equals("005\n")){
    	    			Toast.makeText(RankView.this, "파산회수 정보 없음", Toast.LENGTH_LONG).show();
    	    		}
    	    		else{
    	    			Toast.makeText(RankView.this, "기타 오류", Toast.LENGTH_LONG).show();
    	    		}      	
    		        }});
        		
            }
        } catch (ClientProtocolException e) {
            // Network failures are only printed. No toast appears and the WebViews stay empty,
            // which also happens when the response has no entity.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }      
    	}}).start();
        
        int tmp_adtype;
        int type_idx;
        String tmp_type;
        
        // An empty string gives 0. A single character is parsed as it is. With more characters,
        // one at an index from GoStop.rand is parsed, and values 2 to 8 become 0.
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
        // Unlike the notice screen, type 9 is replaced by GoStop.rand(2) with no clamp afterwards.
        if(tmp_adtype == 9){
        	tmp_adtype = GoStop.rand(2);       				
        }
        System.out.println("--->2 tmp_adtype = " + tmp_adtype);
        
        // Type 1 shows ad_bottom. Anything else hides it and loads the web ad with udid, the
        // encoded nickname and gidx.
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
        
		viewType = 0;
        
    }   
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) 
    {
    	final int x = (int) event.getX();
    	final int y = (int) event.getY();    	

    	// A fixed pixel box. Rect.contains counts the left and top edges but not the right and
    	// bottom ones, so a touch at (413, 13) closes the screen and one at (460, 60) does not.
    	// Any event type inside the box, a move included, finishes the activity.
    	final Rect closeRect = new Rect(413, 13, 460, 60);
    	
		if(closeRect.contains(x, y))
		{
		   finish();
		}		    	
	
		// The event is still dispatched after finish is requested, so views receive it as usual.
		return super.dispatchTouchEvent(event);
    } 
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	// Back closes the screen and consumes the key.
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
        	// Loads the clicked link in the same WebView and returns true so the WebView does not
        	// also handle it.
        	view.loadUrl(url);
        	return true;
        }
    }

}
