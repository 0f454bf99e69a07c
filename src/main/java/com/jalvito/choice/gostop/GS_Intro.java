/*
 * Shows the intro layout as an activity that reports RESULT_CANCELED unless endIntro finishes it
 * with RESULT_OK. The instance is kept in a static so endIntro needs no reference to it, and pause
 * and resume are passed on to the intro view.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

public class GS_Intro extends Activity {

	private introView mIntroView = null;
	private static GS_Intro mIntro = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 인스탄스 변수의 광범위 사용을 위해 static 한  변수에 할당한다.
		mIntro = this;
		
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.intro);
		mIntroView = (introView) findViewById(R.id.intro);
		setResult(RESULT_CANCELED);			
	}
	public static void endIntro() {
		if(mIntro != null) {
			mIntro.setResult(RESULT_OK);
			mIntro.finish();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("BT", "onPause()");
		if (mIntroView != null) {
			mIntroView.onPause();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("BT", "onResume()");
		if (mIntroView != null) {
			mIntroView.onResume();
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("BT", "onStop()");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("BT", "--- ON DESTROY ---");
		// Cleared only if it still points to this instance, so a newer intro is not forgotten.
		if (mIntro == this) mIntro = null;
	}
	
	public boolean onKeyDown(int keycode, KeyEvent event) {

		// Consuming Back keeps the user from leaving the intro.
		if (keycode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keycode, event);
	}


	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}	
}
