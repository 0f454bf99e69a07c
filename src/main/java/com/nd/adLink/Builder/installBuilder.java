/*
 * Records an install-ad click, tells the listener, then downloads the apk off the main thread and
 * hands it to the system package installer. BuilderIntent writes the install log, calls the
 * listener with the mode, and starts a DownloadTask. The task's background step returns the
 * download result. Its main-thread step opens the file at savePath + fileName, where savePath
 * comes from adLinkConfig. A failed download or a refused install is only logged, so
 * BuilderIntent's caller never hears of it.
 */
package com.nd.adLink.Builder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.nd.adLink.Conf.adLinkConfig;
import com.nd.adLink.Interface.AdLinkListener;
import com.nd.adLink.Utils.DLog;
import com.nd.adLink.Utils.HttpUtil;
import com.nd.adLink.Utils.adLinkUtils;

import java.io.File;

public class installBuilder extends adLinkConfig {

    /**
     * This MIME type makes the ACTION_VIEW intent resolve to the package installer.
     */
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Install ad (adPattern 3): writes the install log that adLinkInstallState later checks,
     * tells the listener, then downloads the apk in the background and opens the package installer.
     */
    public static boolean BuilderIntent(Context ctx, String apkUrl, int mode, int adKey, int appKey,
                                        String packageName, String adType, AdLinkListener _AdLinkListener) throws Exception {
        // The click is logged before the download, so it is recorded even when the download or
        // install later fails.
        adLinkUtils.setAdInstallLog(adKey, appKey, packageName, adType);

        if (_AdLinkListener != null) _AdLinkListener.onClickInstallDialog_download(mode);

        // The application context lets the task outlive the calling screen. The file is named
        // after adKey: adKey 42 gives "42.apk". The true returned next means only that the task
        // started.
        new DownloadTask(ctx.getApplicationContext(), apkUrl, adKey + ".apk").execute();
        return true;
    }

    static class DownloadTask extends AsyncTask<Void, Void, Boolean> {
        private final Context ctx;
        private final String apkUrl;
        private final String fileName;

        DownloadTask(Context ctx, String apkUrl, String fileName) {
            this.ctx = ctx;
            this.apkUrl = apkUrl;
            this.fileName = fileName;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return HttpUtil.downLoadFile(apkUrl, fileName);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (!result) {
                DLog.e("installBuilder", "download failed : " + apkUrl);
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(savePath + fileName)), APK_MIME_TYPE);
                // The context here is the application context, not an activity, so starting an
                // activity from it needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            } catch (Exception e) {	// e.g. no installer, or file:// refused from API 24 on
                DLog.e("installBuilder", "install failed : " + e);
            }
        }
    }
}
