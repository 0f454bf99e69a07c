package com.nd.adLink.Utils;

import android.util.Log;

import com.nd.adLink.Conf.adLinkConfig;

/**
 * Debug log: writes to android.util.Log only while adLinkConfig.DEBUG is on.
 */
public class DLog extends adLinkConfig {
	public static void d(String tag, String msg) {
		if (DEBUG) Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		if (DEBUG) Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (DEBUG) Log.e(tag, msg);
	}
}
