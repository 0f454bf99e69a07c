/*
 * Shows a web-based app list in a WebView, starting from the address the launching Intent puts
 * under the URL extra. A custom WebViewClient takes over every link: it unwraps a target given
 * after "linkUrl=", hands links holding one of three keywords to an external ACTION_VIEW handler,
 * and loads everything else in the same view. Three menu buttons share one click listener, which
 * loads a different list page and swaps the button backgrounds to mark the chosen tab.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class JalvitoAppBox extends Activity {

	/**
	 * Extra key under which the caller must put the start address; onCreate reads it with
	 * getString.
	 */
	public static final String URL = "url";
	private String jalvitoAppUrl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jalvito_appbox);
		jalvitoAppUrl = getIntent().getExtras().getString(URL);
		
		final WebView webview = (WebView)findViewById(R.id.webview);
		
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webview.loadUrl(jalvitoAppUrl);
		webview.setHorizontalScrollBarEnabled(false);
		webview.setVerticalScrollBarEnabled(false);
		// 캐시 모두 없앰
		webview.clearCache(true);
		webview.clearHistory();
		
		webview.setWebViewClient(new WebViewClient(){
		    
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {	
				String linkUrl;
				int index = url.indexOf("linkUrl=");				
				if(index > 0){
					linkUrl = url.substring(index+8);
				}else{
					linkUrl = url;
				}
				
				if(linkUrl.startsWith("http")){
					// Links with any of the three keywords go to whatever app handles ACTION_VIEW.
					// If starting that activity throws, the same link loads in the WebView
					// instead.
					if(linkUrl.contains("android") || linkUrl.contains("google") || linkUrl.contains("tstore")){
						try{
							JalvitoAppBox.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
						}catch (Exception e) {
							webview.loadUrl(linkUrl);
						}
					}else{
						webview.loadUrl(linkUrl);						
					}
				}else{
					webview.loadUrl(linkUrl);
				}
				
				// Returning true tells the WebView the load was handled here, so it never loads
				// the original url itself and only the loadUrl calls above take effect.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {				
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {				
				super.onPageFinished(view, url);
			}

			@Override
			public void onLoadResource(WebView view, String url) {				
				super.onLoadResource(view, url);
			}			
		    
		});
		
		final Button menu01	= (Button)findViewById(R.id.appbox_menu1);
		final Button menu02	= (Button)findViewById(R.id.appbox_menu2);
		final Button menu03 = (Button)findViewById(R.id.appbox_menu3);
		
		OnClickListener btnOcl = new OnClickListener() { 
			public void onClick(View v) {
				//?menu=1&contentType=2&marketType=10
				if(v.equals(menu01)){
					webview.loadUrl("http://appbox.example/mweb/appBoxList.php?menu=1&contentType=" + 2 + "&marketType=" + 10);
					menu01.setBackgroundResource(R.drawable.appbox_menu1_s);
					menu02.setBackgroundResource(R.drawable.slt_appbox_menu2);
					menu03.setBackgroundResource(R.drawable.slt_appbox_menu3);
				}else if(v.equals(menu02)){
					webview.loadUrl("http://appbox.example/mweb/appBoxList.php?menu=2&contentType=" + 2 + "&marketType=" + 10);
					menu01.setBackgroundResource(R.drawable.slt_appbox_menu1);
					menu02.setBackgroundResource(R.drawable.appbox_menu2_s);
					menu03.setBackgroundResource(R.drawable.slt_appbox_menu3);
				}else if(v.equals(menu03)){
					webview.loadUrl("http://appbox.example/mweb/appBoxList.php?menu=3&contentType=" + 2 + "&marketType=" + 10);
					menu01.setBackgroundResource(R.drawable.slt_appbox_menu1);
					menu02.setBackgroundResource(R.drawable.slt_appbox_menu2);
					menu03.setBackgroundResource(R.drawable.appbox_menu3_s);
				}
			} 
		};
		
		menu01.setOnClickListener(btnOcl);
		menu02.setOnClickListener(btnOcl);
		menu03.setOnClickListener(btnOcl);
	}
}
