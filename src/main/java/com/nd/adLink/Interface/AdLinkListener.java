package com.nd.adLink.Interface;

public interface AdLinkListener {	
	/**
	 * 다이얼로그 Ok 버튼 클릭시 리스너
	 */
	public void onClickShortCutDialog_Ok(int [] nums);
	/** 다이얼로그 Cancel 버튼 클릭시 리스너 */
	public void onClickShortCutDialog_Cancel();
	/** 광고 오픈 요청 결과 리스너 */
	public void OnStartAdLinkResult(int returnCode);
	/** 광고 설치상태 결과를 준다. */
	public void onInstallStateResult(int installChk);
	/**
	 * 광고설치 다이얼로그 설치버튼클릭
	 */
	public void onClickInstallDialog_download(int mode);
}
