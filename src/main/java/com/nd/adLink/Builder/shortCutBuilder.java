/*
 * Installs home-screen shortcuts that open ad links and reports each install result to the ad
 * server. BuilderIntent walks a list of ads and calls shortCutIntent for every checked one. It
 * then sends a synchronous result request and hands the per-ad result array to the listener,
 * optionally opening a market redirect afterwards. crossShortCutIntent does the same for a single
 * cross-promotion ad, but reads its icon from a file and reports through UpdateTask on a
 * background thread. Server addresses come from the inherited adLinkConfig getters, with query
 * parameters appended as "&name=value" pairs.
 */
package com.nd.adLink.Builder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.nd.adLink.Conf.adLinkConfig;
import com.nd.adLink.Data.AdBean;
import com.nd.adLink.Interface.AdLinkListener;
import com.nd.adLink.Utils.Base64;
import com.nd.adLink.Utils.DLog;
import com.nd.adLink.Utils.HttpUtil;
import com.nd.adLink.Utils.adLinkUtils;
import com.nd.adLink.Utils.androidPhoneInfoUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;

public class shortCutBuilder extends adLinkConfig {

    private static AsyncTask<Void, Integer, Void> mTask;

    /**
     * 선택된 광고마다 바탕화면 바로가기를 만들고 그 결과를 서버에 보고한 뒤 리스너에 전달한다.
     * marketMode 가 1 이고 앱 광고가 선택되었으면 마켓 redirect 주소를 연다.
     */
    public static boolean BuilderIntent(Context ctx, ArrayList<AdBean> AdbeanAl, int appKey, int marketMode, int mode, int adPattern, AdLinkListener _AdLinkListener) throws Exception {
        // One slot per list position. A slot holds the ad's level (adPattern 1) or 1 when the
        // shortcut was installed, 0 when the shortcut failed, and -1 when the result report
        // failed. Unchecked positions stay 0, and the array has three slots indexed by the list
        // position i.
        int[] AdLv = new int[3];
        boolean isMarket = false;
        int shortResult = -1;
        // Each matching app ad overwrites this, so only the last checked app ad under marketMode 1
        // is opened after the loop.
        String reUrl = "";

        for (int i = 0; i < AdbeanAl.size(); i++) {
            if (AdbeanAl.get(i).isAdChecked()) {
                shortResult = shortCutIntent(
                        ctx,
                        AdbeanAl.get(i).getAdKey(),
                        AdbeanAl.get(i).getAdType(),
                        AdbeanAl.get(i).getAdTitle(),
                        AdbeanAl.get(i).getAdUrl(),
                        AdbeanAl.get(i).getAdThum(),
                        AdbeanAl.get(i).getLogType(),
                        appKey,
                        marketMode,
                        mode,
                        adPattern
                );
                // Example: with adPattern 1 and a bean of level 3 the slot records 3; with any
                // other adPattern it records 1.
                if (shortResult == 0) {
                    if (adPattern == 1) {
                        AdLv[i] = AdbeanAl.get(i).getAdLv();
                    } else {
                        AdLv[i] = 1;
                    }
                    // The local ad log is written only in mode 0 and only for a shortcut that was
                    // installed.
                    if (mode == 0) {
                        adLinkUtils.setAdLog(
                                AdbeanAl.get(i).getAdKey(),
                                appKey,
                                AdbeanAl.get(i).getPackageName(),
                                AdbeanAl.get(i).getAdType()
                        );
                    }
                } else {
                    AdLv[i] = 0;
                }

                // The getSysInfo text is appended as-is between result and mode, so it must carry
                // its own separators.
                String phoneInfo = androidPhoneInfoUtil.getSysInfo(ctx);
                String params =    "&adKey="
                        + AdbeanAl.get(i).getAdKey()
                        + "&appKey="
                        + appKey
                        + "&result="
                        + shortResult
                        + phoneInfo
                        + "&mode="
                        + mode
                        + "&adPattern="
                        + adPattern
                        + "&marketMode="
                        + marketMode;
                String url = getResultUrl() + params;
                try {
                    // The report runs synchronously on the calling thread, once per checked ad. A
                    // failure overwrites the slot with -1 even if the shortcut succeeded, and the
                    // loop moves on to the next ad.
                    HttpUtil.readUrl(url, adLinkUtils.getCipherKey(androidPhoneInfoUtil.getDeviceId(ctx)));
                } catch (ClientProtocolException e1) {
                    AdLv[i] = -1;
                    DLog.e("shortCutUtils", "ClientProtocolException" + e1);
                } catch (IOException e1) {
                    AdLv[i] = -1;
                    DLog.e("shortCutUtils", "IOException" + e1);
                }

                // Only app-type ads ("A") under marketMode 1 prepare a market redirect. The target
                // is URL-encoded so its own query characters do not split the outer query.
                if (marketMode == 1 && AdbeanAl.get(i).getAdType().equals("A")) {
                    isMarket = true;
                    String deviceId = androidPhoneInfoUtil.getDeviceId(ctx);
                    reUrl = getRedirectUrl()
                            + "&adKey="
                            + AdbeanAl.get(i).getAdKey()
                            + "&appKey="
                            + appKey
                            + "&marketUrl="
                            + URLEncoder.encode(AdbeanAl.get(i).getAdUrl())
                            + "&mode="
                            + mode
                            + "&deviceId="
                            + deviceId
                            + "&adPattern="
                            + adPattern
                            + "&marketMode="
                            + marketMode;

                    DLog.d("shortCutUtils", "URl=" + reUrl);
                }
            }
        }
        // The listener receives the results before any market page opens, and it is called even
        // when no ad was checked, in which case every slot is 0.
        _AdLinkListener.onClickShortCutDialog_Ok(AdLv);

        if (isMarket) {
            Uri uri = Uri.parse(reUrl);
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        // Always true. Failures show only through the AdLv values or a thrown exception.
        return true;
    }

    /**
     * 광고 링크로 가는 바로가기를 바탕화면에 설치한다. 아이콘은 Base64 문자열로 받는다.
     *
     * @return 성공하면 0, 실패하면 1
     */
    public static int shortCutIntent(Context ctx, int adKey, String adType,
                                     String adLinkName, String adLinkUrl, String adLinkIcon, int logType, int appKey, int marketMode, int mode, int adPattern
    ) {
        // Starts at failure, so any exception below leaves 1.
        int result = 1;

        try {
            String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
            Uri uri = null;
            String deviceId = androidPhoneInfoUtil.getDeviceId(ctx);

            // logType 이 0 이면 redirect 주소를 거쳐 연결한다
            if (logType == 0) {
                // In the redirect form the server receives the ad, app, device and mode values,
                // with the encoded target as marketUrl. Any other logType opens adLinkUrl
                // directly.
                uri = Uri.parse(getRedirectUrl() + "&adKey=" + adKey
                        + "&appKey=" + appKey + "&marketUrl="
                        + URLEncoder.encode(adLinkUrl) + "&mode=" + mode
                        + "&deviceId=" + deviceId + "&adPattern=" + adPattern
                        + "&marketMode=" + marketMode
                );
            } else {
                uri = Uri.parse(adLinkUrl);
            }

            DLog.d("shortCutUtils", "URl=" + uri);
            // Intent.ACTION_VIEW => 액션을 보여준다.
            // uri 주소 정보를 부여
            Intent adLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the shortcut start the view in its own task. CLEAR_TOP clears
            // activities above an existing instance of the target.
            adLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent adLinkShortcut = new Intent();
            // An exception from decoding yields 1. Bytes that BitmapFactory cannot read give a
            // null bitmap instead of an exception, so the shortcut is still broadcast and 0 is
            // returned.
            byte[] decodedString = Base64.decode(adLinkIcon);
            Bitmap linkAdImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            adLinkShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, adLinkIntent);
            adLinkShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, adLinkName);
            // Asks the launcher not to add a second shortcut with the same name and intent.
            adLinkShortcut.putExtra("duplicate", false);
            adLinkShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, linkAdImage);
            adLinkShortcut.setAction(INSTALL_SHORTCUT);
            // Result 0 only means the broadcast was sent; whether the launcher installed the
            // shortcut is not known here.
            ctx.sendBroadcast(adLinkShortcut);

            result = 0;
        } catch (Exception e) {
            result = 1;
        }

        return result;
    }

    /**
     * 크로스 광고 바로가기를 설치하고 그 결과를 비동기로 서버에 보고한다.
     * 아이콘은 basePath 아래의 파일에서 읽는다.
     */
    public static boolean crossShortCutIntent(
            Context ctx,
            int adKey,
            int appKey,
            int adAppKey,
            int partType,
            String adLinkName,
            String adLinkUrl,
            String adLinkIcon, String adType, int logType, int mode
    ) throws Exception {

        int result = 1;
        // Cross ads always report adPattern 2.
        int adPattern = 2;
        // Read before the try so the failure path can still build its report.
        String phoneInfo = androidPhoneInfoUtil.getSysInfo(ctx);
        try {
            String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
            Uri uri = null;
            String deviceId = androidPhoneInfoUtil.getDeviceId(ctx);

            // logType 이 0 이면 redirect 주소를 거쳐 연결한다
            if (logType == 0) {
                // Unlike shortCutIntent, this redirect carries adAppKey and partType and omits
                // marketMode.
                uri = Uri.parse(getRedirectUrl() + "&adKey=" + adKey
                        + "&appKey=" + appKey + "&adAppKey=" + adAppKey + "&marketUrl="
                        + URLEncoder.encode(adLinkUrl) + "&mode=" + mode
                        + "&deviceId=" + deviceId + "&adPattern=" + adPattern
                        + "&partType=" + partType
                );
            } else {
                uri = Uri.parse(adLinkUrl);
            }

            DLog.d("shortCutUtils", "URl=" + uri);
            // Intent.ACTION_VIEW => 액션을 보여준다.
            // uri 주소 정보를 부여
            Intent adLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
            adLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent adLinkShortcut = new Intent();
            // The icon is a file name under basePath on external storage. An unreadable file gives
            // a null bitmap rather than an exception.
            Bitmap linkAdImage = BitmapFactory.decodeFile(basePath + adLinkIcon);
            adLinkShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, adLinkIntent);
            adLinkShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, adLinkName);
            adLinkShortcut.putExtra("duplicate", false);
            adLinkShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, linkAdImage);
            adLinkShortcut.setAction(INSTALL_SHORTCUT);
            ctx.sendBroadcast(adLinkShortcut);

            result = 0;

            // The success report goes out on UpdateTask's background thread, so this method
            // returns true without waiting for it.
            String params = "&adKey=" + adKey + "&appKey=" + appKey + "&adAppKey=" + adAppKey + "&result=" + result
                    + phoneInfo + "&mode=" + mode + "&adPattern=" + adPattern + "&partType=" + partType;
            String[] taskParams = {params, adLinkUtils.getCipherKey(androidPhoneInfoUtil.getDeviceId(ctx))};
            new UpdateTask().execute(taskParams);

            return true;

        } catch (Exception e) {
            // The failure path sends the same report with result 1 and returns false. An exception
            // from getDeviceId or getCipherKey here propagates to the caller.
            result = 1;
            String params = "&adKey=" + adKey + "&appKey=" + appKey + "&adAppKey=" + adAppKey + "&result=" + result
                    + phoneInfo + "&mode=" + mode + "&adPattern=" + adPattern + "&partType=" + partType;
            String[] taskParams = {params, adLinkUtils.getCipherKey(androidPhoneInfoUtil.getDeviceId(ctx))};
            new UpdateTask().execute(taskParams);

            return false;
        }
    }

    /**
     * Sends one result report. params[0] is the query suffix appended to getResultUrl(), and
     * params[1] is the cipher key handed to HttpUtil.readUrl. Under AsyncTask's contract, execute
     * is called on the main thread.
     */
    public static class UpdateTask extends AsyncTask<String, String, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Prints the raw query, including the device info part, to standard output.
            System.out.println(params[0]);
            String url = getResultUrl() + params[0];
            try {
                HttpUtil.readUrl(url, params[1]);
            } catch (ClientProtocolException e) {
                DLog.d("shortCutUtils", "ClientProtocolException");
                DLog.e("shortCutUtils", "ClientProtocolException End");
            } catch (IOException e) {
                DLog.e("shortCutUtils", "IOException");
                DLog.e("shortCutUtils", "IOException End");
            }

            // Returns true whether or not the request failed; errors reach only the log.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
}
