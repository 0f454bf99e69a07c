/*
 * Stand-in for the Zetacube ad SDK view (com.zetacube.libzc.AdView), which has no public
 * artifact. NomoneyView only declares a field of this type; this plain View shows nothing.
 */
package com.zetacube.libzc;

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
