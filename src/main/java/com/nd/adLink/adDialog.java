/*
 * Builds and shows the ad-offer AlertDialog and then acts on the user's choice. alertDialog stores
 * the app info, ad list and listener in fields. It caps the minimum selection to the list size
 * and, when a list is given, fills the dialog body with ViewDialogScreen's scrolling list of
 * checkable rows. Checkbox clicks change each AdBean's checked flag along with the adCount and
 * ad_Lv fields. The positive button passes the list, or its first entry in pattern 3, to a builder
 * on a new thread; the negative button only notifies the listener.
 */
package com.nd.adLink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.adLink.Builder.installBuilder;
import com.nd.adLink.Builder.shortCutBuilder;
import com.nd.adLink.Conf.adLinkConfig;
import com.nd.adLink.Data.AdBean;
import com.nd.adLink.Data.AdLinkAppInfo;
import com.nd.adLink.Interface.AdLinkListener;
import com.nd.adLink.Utils.Base64;

import java.io.IOException;
import java.util.ArrayList;

public class adDialog extends adLinkConfig{
private AlertDialog alertDialog;
private AdLinkAppInfo aInfo;
private AdLinkListener mAdLinkListener;

private ArrayList<AdBean> mAdBeanAl = null;
private int baseInstallCnt = 0;
/**
 * Number of rows currently checked. ViewDialogScreen starts it at the list size, since
 * adLinkIntent marks every bean checked, and each checkbox change moves it by one.
 */
private int adCount;
private int totalCount;
/**
 * Ad level per row: zeroed when the row is unchecked and restored from the bean when it is
 * rechecked. ViewDialogScreen reallocates it to the list size.
 */
private int[] ad_Lv = new int[3];
	
	
	public void alertDialog(AdLinkAppInfo _AdLinkAppInfo,ArrayList<AdBean> AdBeanAl,AdLinkListener _AdLinkShortCutListener) throws IOException {
		// Uses the platform's big star drawable as the dialog icon.
		alertDialog(_AdLinkAppInfo,android.R.drawable.btn_star_big_on,AdBeanAl,_AdLinkShortCutListener);
	}
	
	public void alertDialog(AdLinkAppInfo _AdLinkAppInfo, int iconId, ArrayList<AdBean> _AdBeanAl,AdLinkListener _AdLinkShortCutListener) throws IOException {
        this.aInfo = _AdLinkAppInfo;
        this.mAdBeanAl = _AdBeanAl;
        this.mAdLinkListener = _AdLinkShortCutListener;
        
        AlertDialog.Builder builder = new AlertDialog.Builder(aInfo.ctx);
        builder.setIcon(iconId);
        builder.setTitle(aInfo.dialogTitle);
       
        // With no ad list the dialog shows only the message text; ViewDialogScreen is skipped
        // because it walks mAdBeanAl.
        if(mAdBeanAl ==null){
        	 builder.setMessage(aInfo.dialogMessage);
      	}else{
      		totalCount = mAdBeanAl.size();
      		// Clamps the required minimum so it can be met: baseInstallCnt 5 with 3 ads becomes 3.
      		// The value is written back into the shared AdLinkAppInfo.
      		if(totalCount < aInfo.baseInstallCnt){
      			aInfo.baseInstallCnt = totalCount;
      		}
      		baseInstallCnt = aInfo.baseInstallCnt;
      		
      		builder.setView(ViewDialogScreen());
      	}
        
        // Pattern 3 gets a single download button and no cancel button.
        if(aInfo.adPattern == 3 ){
        	builder.setPositiveButton(getStr_Download(), new DialogButtonClickHandler());
        }else{
        	builder.setPositiveButton(getStr_Ok(), new DialogButtonClickHandler());
        	builder.setNegativeButton(getStr_Cancel(), new DialogButtonClickHandler());
        }

        alertDialog = builder.create();
        alertDialog.show();
        // A cancel only clears the reference; the listener's cancel callback runs only from the
        // negative button.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                alertDialog = null;
            }
        });
    }
	
	private View ViewDialogScreen() throws IOException{
		ScrollView Sv = new ScrollView(aInfo.ctx);

		LinearLayout llay = new LinearLayout(aInfo.ctx);
		llay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		llay.setOrientation(LinearLayout.VERTICAL);
		llay.setBackgroundColor(Color.rgb(15, 15, 15));

		Sv.addView(llay);
		
		TextView tv  = new TextView(aInfo.ctx);
		String strMessage =aInfo.dialogMessage;
        // The message may contain literal backslash-n pairs, and these become real line breaks.
        strMessage = strMessage.replace("\\n", "\n");
		
		tv.setText(strMessage);  
		tv.setTextSize(15);  
		tv.setTextColor(Color.rgb(200, 200, 200));  
		tv.setPadding(10, 0, 0, 10);
		llay.addView(tv);
		
		
		// The arrays use totalCount, which alertDialog set to the list size, so the loop index
		// stays in range.
		LinearLayout[] llayArr = new LinearLayout[totalCount];
		TextView[] tvArr = new TextView[totalCount];
		CheckBox[] cboxArr = new CheckBox[totalCount];
		ImageView[] imgArr = new ImageView[totalCount];
		LinearLayout[] llayLineArr = new LinearLayout[totalCount];
		ad_Lv = new int[totalCount];
		adCount = mAdBeanAl.size();
		for(int i=0;i<mAdBeanAl.size();i++){
			ad_Lv[i] = mAdBeanAl.get(i).getAdLv();
			llayArr[i] = new LinearLayout(aInfo.ctx);
			llayArr[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			llayArr[i].setOrientation(LinearLayout.HORIZONTAL);
			llayArr[i].setPadding(5,  0,  5,  0);

			cboxArr[i] = new CheckBox(aInfo.ctx);
			cboxArr[i].setChecked(mAdBeanAl.get(i).isAdChecked());
			// The tag carries the row index so the click handler can find its bean.
			cboxArr[i].setTag(i);
			cboxArr[i].setPadding(0,0,0,0);
			llayArr[i].addView(cboxArr[i]);

			cboxArr[i].setOnClickListener(new View.OnClickListener() {
							
				public void onClick(View v) {
					int pos = (Integer) v.getTag();

					// The bean's stored flag decides the toggle, not the box's new state. With 3
					// ads and a minimum of 2, unchecking one leaves adCount at 2; trying to
					// uncheck another re-ticks the box and shows the toast.
					if (mAdBeanAl.get(pos).isAdChecked()) {
						// keep at least baseInstallCnt ads selected
						if (adCount <= baseInstallCnt) {
							((CheckBox) v).setChecked(true);
							Toast.makeText(aInfo.ctx,getStr_CheckadCountFirst()+baseInstallCnt+getStr_CheckadCountLast(), Toast.LENGTH_LONG).show();
						} else {

							mAdBeanAl.get(pos).setAdChecked(false);
							ad_Lv[pos] = 0;
							adCount--;
						}
					} else {
						mAdBeanAl.get(pos).setAdChecked(true);
						ad_Lv[pos] = mAdBeanAl.get(pos).getAdLv();
						adCount++;
					}
				}
			});
			
			// A thumbnail is shown only when notiType is "B" or the pattern is 1. This branch
			// casts the context to Activity.
			if (aInfo.notiType.equals("B") || aInfo.adPattern == 1) {
				imgArr[i] = new ImageView(aInfo.ctx);
				
    			DisplayMetrics outMetrics = new DisplayMetrics();
    			((Activity) aInfo.ctx).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    			// Converts 40 dp to pixels: a density of 2.0 gives an 80 px square.
    			int pixel = (int) (40 * outMetrics.density );
	        	Bitmap linkAdImage = null;
	        
	            try{
		            // The thumbnail arrives as Base64 text. If decoding fails, the ImageView is
		            // still added with no bitmap.
		            byte[] decodedString = Base64.decode(mAdBeanAl.get(i).getAdThum());
		     		linkAdImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
	            }catch(IOException e){
	            }
	            
	            if(linkAdImage != null){
	            	Bitmap resize = Bitmap.createScaledBitmap(linkAdImage, pixel, pixel, true);
	            	
	            	imgArr[i].setImageBitmap(resize);
	            }
	            imgArr[i].setPadding(0,7, 0, 0);
	            llayArr[i].addView(imgArr[i]);
			}
			
			tvArr[i] = new TextView(aInfo.ctx);
			
			// Pattern 0 always shows the ad title; other patterns show the level message when
			// titleMode is 0.
			if(aInfo.adPattern == 0){
				tvArr[i].setText(mAdBeanAl.get(i).getAdTitle());
			}else{
				if(aInfo.titleMode == 0){
					tvArr[i].setText(mAdBeanAl.get(i).getLvMessage());
					
				}else{
					tvArr[i].setText(mAdBeanAl.get(i).getAdTitle());
				}
			}
			
			tvArr[i].setPadding(10,  0,  0,  0);
			tvArr[i].setTextColor(Color.rgb(200, 200, 200));
			llayArr[i].addView(tvArr[i]);
			
			// A 2 px dark grey divider is added above each row.
			llayLineArr[i] = new LinearLayout(aInfo.ctx);
			llayLineArr[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 2));
			llayLineArr[i].setBackgroundColor(Color.DKGRAY);
			llayLineArr[i].setPadding(0,  0,  0,  0);
			
			llay.addView(llayLineArr[i]);
			llay.addView(llayArr[i]);
		}
		
		return Sv;
	}
	
	public class DialogButtonClickHandler implements DialogInterface.OnClickListener {
        public void onClick( DialogInterface dialog, int clicked) {
            switch(clicked){
                case DialogInterface.BUTTON_POSITIVE:
                	// The install pattern acts only on the first ad in the list.
                	if(aInfo.adPattern == 3){
            			new Thread(new Runnable() {
            			public void run() {
            				Looper.prepare();
            				
            				// Exceptions from the builder are caught and dropped here, so the
            				// listener gets no error callback from this path.
            				try{
            					installBuilder.BuilderIntent(aInfo.ctx,
            							mAdBeanAl.get(0).getApkUrl(),
            							aInfo.mode,
            							mAdBeanAl.get(0).getAdKey(),
            							aInfo.appKey,
            							mAdBeanAl.get(0).getPackageName(),
            							mAdBeanAl.get(0).getAdType(),
            							mAdLinkListener);
                            }catch(Exception e)
                            {               
                            }
            				Looper.myLooper().quit();
            				Looper.loop(); 
            			
            			}
            			}).start();  
                	
                	}else{
	                	new Thread(new Runnable() {
	        			public void run() {
	        				Looper.prepare();
	        				
	        				try{
	        					// Passes the whole list, including beans whose checked flag the
	        					// user cleared, together with marketMode and adPattern.
	        					shortCutBuilder.BuilderIntent(aInfo.ctx, mAdBeanAl,aInfo.appKey,aInfo.marketMode,aInfo.mode,aInfo.adPattern,mAdLinkListener);  
                            	
                            }catch(Exception e)
                            {               
                            }
	        				
	        				Looper.myLooper().quit();
	        				Looper.loop(); 
	        			
	        			}
	        			}).start();
                }
                 
	                break;
                case DialogInterface.BUTTON_NEGATIVE:
                	// The listener may be null here, hence the check.
                	if(mAdLinkListener!=null) mAdLinkListener.onClickShortCutDialog_Cancel();
                    break;
            } // switch
            
            // Runs after either button so that a later dialog starts with no stale reference.
            alertDialog = null;
        } // onClick
    }
}
