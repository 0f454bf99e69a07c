/*
 * Nickname registration screen that reacts to touches inside a fixed pixel rectangle rather than
 * to a button listener. On such a touch it strips whitespace from the entered name and asks the
 * game server through GoStop.connect whether the name is free. A result of 3 triggers a
 * registration request whose outcome goes to GoStop.nameCreateResult, with the nickname stored in
 * GoStop.UserNickName on success, before the activity finishes. Other results and an empty name
 * show a dialog, and the back key cannot close the screen.
 */
package com.jalvito.choice.gostop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NameView extends Activity  {
	
    private ImageView img0;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private EditText name;
    /**
     * Set after a tap inside the rectangle is handled and cleared by the dialog buttons. Down,
     * move and up events all pass through dispatchTouchEvent, so this keeps one tap from sending
     * several requests.
     */
    boolean buttonPress;
    int viewType = 0;
    String szMdn = "01000000000";
    int nMoney ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature (Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.name);

        name = (EditText) findViewById(R.id.EditText01);
        img0 = (ImageView) findViewById(R.id.image00);
        img2 = (ImageView) findViewById(R.id.image02);
        buttonPress = false;
        viewType = 0;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
    	int x  = (int)event.getX();
    	int y = (int)event.getY();
        String nameStr = name.getText().toString();
        // \p{Space} removes spaces, tabs and line breaks anywhere in the name, e.g. " ab c\n"
        // becomes "abc".
        nameStr = nameStr.replaceAll("\\p{Space}",""); 

		System.out.println("============ x = " + x +  " y = " + y);
		// Rect.contains excludes the right and bottom edges, so (200,450) hits and (303,450) does
		// not. The coordinates are window pixels, so the hit area depends on the screen layout.
		if(new Rect( 160,408,303,474).contains(x,y) && !buttonPress) {
			System.out.println("nameStr="+nameStr);

			if(!nameStr.equals("")) {

				String updateURL = "http://gameserver.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ACCOUNT_CHECK&gameidx="
				                            + GoStop.gameidx+ "&search=nickname&id=" + urlEncode(nameStr);
				int nResult = GoStop.connect( updateURL );
				// Any check result other than 3 is treated as a taken nickname.
				if( nResult == 3 ){
					updateURL = "http://gameserver.example:8080/choice/cms/__api/request.jsp?mode=REQUEST_ACCOUNT_REGISTER&gameidx="
			                  + GoStop.gameidx + "&udid=" + GoStop.udid + "&nickname=" + urlEncode(nameStr);
					// Both outcomes finish the activity; which one happened is recorded only in
					// GoStop.nameCreateResult.
					int nCreateResult = GoStop.connect( updateURL );
					if( nCreateResult == 1 ){
						GoStop.UserNickName = nameStr;
						GoStop.nameCreateResult = 1;
						finish();
					}else{
						GoStop.nameCreateResult = 0;
						finish();
					}
				}else{
					new AlertDialog.Builder(this)
					               .setMessage("중복된  닉네임입니다.")
					               .setNegativeButton("확인", new DialogInterface.OnClickListener() {
						               @Override
						               public void onClick(DialogInterface dialog, int which) {
							               name.setText("");
							               buttonPress = false;
	                 				 }
				                  })
	                              .show();	
				}
				buttonPress = true;
			}else{

				new AlertDialog.Builder(this)
				               .setMessage("닉네임을  입력해주세요.")
				               .setNegativeButton("확인", new DialogInterface.OnClickListener() {
					               @Override
					               public void onClick(DialogInterface dialog, int which) {
						               name.setText("");
						               buttonPress = false;
                				 }
			                  })
                              .show();	

				buttonPress = true;

			}

        }
		return super.dispatchTouchEvent(event);

    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}
    
    public void onClick(View v)
    {
   	}

    /**
     * URLEncoder uses form encoding, e.g. "a b&c" becomes "a+b%26c". UTF-8 is always available in
     * Java, so the checked exception is only rethrown unchecked.
     */
    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
    
}
