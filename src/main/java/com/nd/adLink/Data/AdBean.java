/*
 * Mutable holder for one ad's fields, set and read through plain accessors with no checks. Each
 * String field starts as "", so an unset one reads as "" rather than null; the int fields start at
 * 0 and adChecked at false. The no-argument constructor leaves those defaults for the setters to
 * fill.
 */
package com.nd.adLink.Data;

public class AdBean {
	private int		adKey;
	private String	adThum		= "";		// Base64 icon
	private String	adTitle		= "";
	private String	adType		= "";
	private int		logType;
	private String	packageName	= "";
	private boolean	adChecked;
	private String	adUrl		= "";
	private String	lvMessage	= "";
	private int		adLv;
	private String	apkUrl		= "";

	public AdBean() {
	}

	public int getAdKey() { return adKey; }
	public void setAdKey(int adKey) { this.adKey = adKey; }

	public String getAdThum() { return adThum; }
	/**
	 * Setters store whatever they are given; a null passed here replaces the "" default, so a
	 * later getter returns null.
	 */
	public void setAdThum(String adThum) { this.adThum = adThum; }

	public String getAdTitle() { return adTitle; }
	public void setAdTitle(String adTitle) { this.adTitle = adTitle; }

	public String getAdType() { return adType; }
	public void setAdType(String adType) { this.adType = adType; }

	public int getLogType() { return logType; }
	public void setLogType(int logType) { this.logType = logType; }

	public String getPackageName() { return packageName; }
	public void setPackageName(String packageName) { this.packageName = packageName; }

	public boolean isAdChecked() { return adChecked; }
	public void setAdChecked(boolean adChecked) { this.adChecked = adChecked; }

	public String getAdUrl() { return adUrl; }
	public void setAdUrl(String adUrl) { this.adUrl = adUrl; }

	public String getLvMessage() { return lvMessage; }
	public void setLvMessage(String lvMessage) { this.lvMessage = lvMessage; }

	public int getAdLv() { return adLv; }
	public void setAdLv(int adLv) { this.adLv = adLv; }

	public String getApkUrl() { return apkUrl; }
	public void setApkUrl(String apkUrl) { this.apkUrl = apkUrl; }
}
