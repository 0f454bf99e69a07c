/*
 * Holds the SDK's shared settings: server base addresses, endpoint paths tagged with the SDK
 * version, external-storage paths for downloads and logs, and localized UI strings. Each getter
 * picks the Japanese or Korean variant by comparing against the fixed Language constant. Since
 * that constant is "kr", every getter currently returns the Korean variant. Static getters read
 * static path fields and can be called without an instance, as shortCutBuilder does. Instance
 * getters read per-object fields, so they need an adLinkConfig or subclass instance.
 */
package com.nd.adLink.Conf;

import android.annotation.SuppressLint;
import android.os.Environment;

/**
 * 환경설정을 담당하는 부분
 *
 */
@SuppressLint("SdCardPath")
public class adLinkConfig {

    /**
     * Only "jp" selects the Japanese values; any other value, including this "kr", falls to the
     * Korean branch.
     */
    protected static final String Language = "kr";
    protected static final String jp_baseUrl = "http://jp-ads.example/";
    protected static final String kr_baseUrl = "http://kr-ads.example/";

    protected static final String jp_fileUrl = "http://jp-ads.example/storage/";
    protected static final String kr_fileUrl = "http://img.kr-ads.example";

    /**
     * Appended to each versioned endpoint path as its sdkVer query value.
     */
    protected static final String sdkVer = "4_0_0";

    protected static boolean DEBUG = false;

    /**
     * Each of these paths already ends in a "?sdkVer=" query, so callers append further parameters
     * starting with "&".
     */
    private static String resultUrl = "app/cpi/cpiResult2.action?sdkVer=" + sdkVer;
    private static String redirectUrl = "redirect2.action?sdkVer=" + sdkVer;
    private static String checkPackageUrl = "checkPackage.action?sdkVer=" + sdkVer;

    protected static final String baseAdType = "N";
    protected static final String baseNotiType = "B";

    /**
     * Evaluated once at class initialization from the external storage root. basePath, savePath
     * and the log paths all derive from it.
     */
    protected static final String saveBasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Ends with a slash so file names can be appended directly, as crossShortCutIntent does with
     * the icon name.
     */
    protected static final String basePath = saveBasePath + "/adLink/";

    protected static final boolean logMode = false;

    protected static final String savePath = saveBasePath + "/adLink/";
    /**
     * The shortcut log and the install log each have a .log file and a .temp companion in this
     * directory.
     */
    protected static final String adLogDir = saveBasePath + "/Android/data/nd.adLink.data/";
    protected static final String adLogFile = adLogDir + "adLinkAdShortcut.log";
    protected static final String adLogTemp = adLogDir + "adLinkAdShortcut.temp";
    protected static final String adInstallLogFile = adLogDir + "adLinkAdInstall.log";
    protected static final String adInstallLogTemp = adLogDir + "adLinkAdInstall.temp";

    /**
     * Returns the file host alone, with no path appended.
     */
    public static String getFileUrl() {
        if ("jp".equals(Language))
            return jp_fileUrl;
        else
            return kr_fileUrl;
    }

    public String getCpiUrl() {
        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        // cpiUrl is an instance field initialized during construction, so it is set before any
        // getter can run.
        return lUrl + cpiUrl;
    }

    public static String getResultUrl() {
        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        // Example: with Language "kr" this yields the Korean base address followed by the
        // cpiResult2 path and its sdkVer query, ready for "&adKey=..." to be appended.
        return lUrl + resultUrl;
    }

    public static String getRedirectUrl() {
        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        return lUrl + redirectUrl;
    }

    public String getCrossUrl() {
        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        return lUrl + crossUrl;
    }

    public String getCrossResultUrl() {
        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        return lUrl + crossResultUrl;
    }

    public String getCrossRedirectUrl() {
        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        return lUrl + crossRedirectUrl;
    }

    public static String getCheckPackageUrl() {

        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        return lUrl + checkPackageUrl;
    }

    public String getAdInfoUrl() {

        String lUrl = "";
        if ("jp".equals(Language))
            lUrl = jp_baseUrl;
        else
            lUrl = kr_baseUrl;

        return lUrl + adInfoUrl;
    }

    private String cpiUrl = "app/cpi/getCpi2.action?sdkVer=" + sdkVer;

    private String crossUrl = "app/cpi/getCrossAdAppCpi2.action?sdkVer="
            + sdkVer;

    private String crossResultUrl = "app/cpi/resultCrossAdAppCpi2.action?sdkVer="
            + sdkVer;

    /**
     * Unlike the other paths, this one has no sdkVer query.
     */
    private String crossRedirectUrl = "crossRedirect.action";

    private String adInfoUrl = "getAdInfo.action?sdkVer=" + sdkVer;

    /**
     * Localized strings come in Korean and Japanese pairs, and each getter below returns one
     * member of a pair according to Language.
     */
    private String strKr_BaseUpdateTitle = "\uc5c5\ub370\uc774\ud2b8\uac00 \uc788\uc2b5\ub2c8\ub2e4.";

    private String strKr_BaseUpdateMessage = "\uc5c5\ub370\uc774\ud2b8 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";

    private String strKr_Ok = "\ud655\uc778";

    private String strKr_Cancel = "\ucde8\uc18c";


    private String strKr_Download = "\ub2e4\uc6b4\ub85c\ub4dc";

    private String strKr_CheckadCountFirst = "\uad11\uace0\ub294 \ucd5c\uc18c";

    private String strKr_CheckadCountLast = "\uac1c \uc774\uc0c1 \uc124\uce58 \ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4";

    private CharSequence strKr_Wait = "\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824 \uc8fc\uc138\uc694 ...";

    /**
     * The downloading texts are static so that the static getStr_Downloading can reach them.
     */
    private static CharSequence strKr_Downloading = "\ud328\ud0a4\uc9c0 \ub2e4\uc6b4\ub85c\ub4dc \uc911..";

    private String strJp_BaseUpdateTitle = "\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u304c\u3042\u308a\u307e\u3059.";

    private String strJp_BaseUpdateMessage = "\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u3092\u3057\u307e\u3059\u304b\uff1f";

    private String strJp_Ok = "\u78ba\u8a8d";

    private String strJp_Cancel = "\u53d6\u308a\u6d88\u3057";


    private String strJp_Download = "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9";

    private String strJp_CheckadCountFirst = "\u5e83\u544a\u306f\u6700\u5c0f";

    private String strJp_CheckadCountLast = "\u500b\u4ee5\u4e0a\u306e\u8a2d\u7f6e\u304c\u5fc5\u8981\u3067\u3059";


    private CharSequence strJp_Wait = "\u5c11\u3005\u304a\u5f85\u3061\u304f\u3060\u3055\u3044 ...";

    private static CharSequence strJp_Downloading = "\u30d1\u30c3\u30b1\u30fc\u30b8\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d..";

    public String getStr_BaseUpdateTitle() {
        if ("jp".equals(Language))
            return strJp_BaseUpdateTitle;
        else
            return strKr_BaseUpdateTitle;
    }

    public String getStr_Ok() {
        if ("jp".equals(Language))
            return strJp_Ok;
        else
            return strKr_Ok;
    }

    public String getStr_Cancel() {
        if ("jp".equals(Language))
            return strJp_Cancel;
        else
            return strKr_Cancel;
    }

    public CharSequence getStr_Download() {
        if ("jp".equals(Language))
            return strJp_Download;
        else
            return strKr_Download;
    }

    public String getStr_CheckadCountFirst() {
        if ("jp".equals(Language))
            return strJp_CheckadCountFirst;
        else
            return strKr_CheckadCountFirst;
    }

    public String getStr_CheckadCountLast() {
        if ("jp".equals(Language))
            return strJp_CheckadCountLast;
        else
            return strKr_CheckadCountLast;
    }

    public CharSequence getStr_Wait() {
        if ("jp".equals(Language))
            return strJp_Wait;
        else
            return strKr_Wait;
    }

    /**
     * Static, unlike the other string getters, so it can be used without a config instance.
     */
    public static CharSequence getStr_Downloading() {
        if ("jp".equals(Language))
            return strJp_Downloading;
        else
            return strKr_Downloading;
    }

    public String getStr_BaseUpdateMessage() {
        if ("jp".equals(Language))
            return strJp_BaseUpdateMessage;
        else
            return strKr_BaseUpdateMessage;
    }


}
