/*
 * Stand-in for the SK Telecom "T ad" SDK banner view (com.sktelecom.tad.AdView), which has no
 * public artifact. NoticeView and RankView inflate it (id ad_bottom) and only set its
 * visibility; this plain View shows nothing.
 */
package com.sktelecom.tad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
