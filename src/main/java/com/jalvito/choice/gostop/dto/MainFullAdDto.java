/*
 * Holds one ad answer as plain strings. Each field starts as the empty string rather than null, so
 * the ad code in GoStop can test length() or compare values without a null check.
 */
package com.jalvito.choice.gostop.dto;

public class MainFullAdDto {
	/**
	 * Compared with "1" by the ad code in GoStop to decide that an ad was returned.
	 */
	private String resultCode = "";
	private String adIdx = "";
	private String adName = "";
	private String imagePath = "";
	private String platfType = "";
	private String contentType = "";
	private String linkUrl = "";
	private String openTime = "";
	private String closeTime = "";
	/**
	 * May stay empty: the popup then keeps the layout's own button picture.
	 */
	private String btnImagePath = "";

	public String getResultCode() { return resultCode; }
	public void setResultCode(String resultCode) { this.resultCode = resultCode; }

	public String getAdIdx() { return adIdx; }
	public void setAdIdx(String adIdx) { this.adIdx = adIdx; }

	public String getAdName() { return adName; }
	public void setAdName(String adName) { this.adName = adName; }

	public String getImagePath() { return imagePath; }
	public void setImagePath(String imagePath) { this.imagePath = imagePath; }

	public String getPlatfType() { return platfType; }
	public void setPlatfType(String platfType) { this.platfType = platfType; }

	public String getContentType() { return contentType; }
	public void setContentType(String contentType) { this.contentType = contentType; }

	public String getLinkUrl() { return linkUrl; }
	public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }

	public String getOpenTime() { return openTime; }
	public void setOpenTime(String openTime) { this.openTime = openTime; }

	public String getCloseTime() { return closeTime; }
	public void setCloseTime(String closeTime) { this.closeTime = closeTime; }

	public String getBtnImagePath() { return btnImagePath; }
	public void setBtnImagePath(String btnImagePath) { this.btnImagePath = btnImagePath; }
}
