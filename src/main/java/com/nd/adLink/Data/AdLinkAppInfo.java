/*
 * Holds one app's ad-link settings in public mutable fields: the Android context, app key, mode
 * and display options. Any field that a constructor leaves unset keeps the default written here.
 */
package com.nd.adLink.Data;

import android.content.Context;

public class AdLinkAppInfo {	
	public Context		ctx;
	
	public int		appKey;
	
	public int		adPattern;
	
	/**
	 * Stays 1 when the no-argument constructor is used; the other two constructors overwrite it.
	 */
	public int		mode				= 1;
	
	public	int		titleMode			= -1;				// 제목 타입
	/**
	 * titleMode and marketMode stay -1 unless the five-argument constructor supplies them.
	 */
	public	int		marketMode			= -1;				// 오픈 타입
	public	int		adGcm				= 0;					// 스폰서 GCM 키
	
	public String	dialogTitle			= "";				// 다이얼로그 제목
	public String	dialogMessage		= "";				// 다이얼로그 메세지
	
	public int		baseInstallCnt		= 0;
	
	public String	notiType			= "B";
	
	public AdLinkAppInfo() {
		
	}
	
	public AdLinkAppInfo(Context ctx, int appKey, int mode) {
		this.ctx	= ctx;
		this.appKey	= appKey;
		this.mode	= mode;
	}
	
	public AdLinkAppInfo(Context ctx, int appKey, int mode, int titleMode, int marketMode) {
		this.ctx	= ctx;
		this.appKey	= appKey;
		this.mode	= mode;
		this.titleMode = titleMode;
		this.marketMode = marketMode;
	}
}
