package com.nd.adLink.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class androidPhoneInfoUtil {
	private static final String TAG = "androidPhoneInfoUtil";
	private static final String DEFAULT_DEVICE_ID = "000000000000000";

	/**
	 * The telephony device id where the app may read it, else ANDROID_ID, else a constant.
	 * Never null or empty: it is the key of adLinkUtils.getCipherKey.
	 */
	@SuppressWarnings("deprecation")
	public static String getDeviceId(Context ctx) {
		String id = null;
		if (ctx.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			try {
				TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
				id = tm.getDeviceId();
			} catch (Exception e) {	// SecurityException from API 29 on
				DLog.d(TAG, "getDeviceId " + e);
			}
		}
		if (id == null || id.length() == 0) {
			try {
				id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception e) {
				DLog.d(TAG, "ANDROID_ID " + e);
			}
		}
		if (id == null || id.length() == 0) {
			id = DEFAULT_DEVICE_ID;
		}
		return id;
	}

	/** The network operator name, "" if unknown. */
	public static String getTelecom(Context ctx) {
		String telecom = null;
		try {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			telecom = tm.getNetworkOperatorName();
		} catch (Exception e) {
			DLog.d(TAG, "getTelecom " + e);
		}
		return telecom == null ? "" : telecom;
	}

	/** Query fragment appended to a URL: "&model=..&osVer=..&telecom=..". */
	public static String getSysInfo(Context ctx) {
		return "&model=" + encode(Build.MODEL)
				+ "&osVer=" + encode(Build.VERSION.RELEASE)
				+ "&telecom=" + encode(getTelecom(ctx));
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
