/*
 * Runs one ad session. It checks permissions and the app key, then fetches the ad list from the
 * server off the main thread and turns it into AdBean entries, leaving out apps already installed.
 * Finally it shows adDialog and reports a numeric result to the listener. It also checks whether
 * an advertised app got installed and sends an install log, either blocking (adLinkInstallState_)
 * or through a static AsyncTask that reports through the listener. The listener, context and
 * install result live in static fields so the static task can reach them, and a newer instance
 * replaces them for all.
 */
package com.nd.adLink;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.nd.adLink.Conf.adLinkConfig;
import com.nd.adLink.Data.AdBean;
import com.nd.adLink.Data.AdLinkAppInfo;
import com.nd.adLink.Interface.AdLinkListener;
import com.nd.adLink.Utils.DLog;
import com.nd.adLink.Utils.HttpUtil;
import com.nd.adLink.Utils.adLinkUtils;
import com.nd.adLink.Utils.androidPhoneInfoUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class adLinkIntent extends adLinkConfig{
	private final String TAG ="adLinkIntent";
	/**
	 * Set by adLinkInstallState before the static task starts, because the task has no outer
	 * instance.
	 */
	private static Context ctxTask;
	private AdLinkAppInfo aInfo;
	/**
	 * Static: creating another adLinkIntent replaces the listener used by every instance and by
	 * adLinkInstallTask.
	 */
	private static AdLinkListener mAdLinkListener;
	private AsyncTask < Void, Integer, Void > mTask;
	private ProgressDialog loagindDialog;
	/**
	 * Carries the session status from onPreExecute through doInBackground to onPostExecute.
	 */
	private int adResult = 0;
	private static int adLinkInstallResult ;
	
	/**
	 * Filled by getCpiJon and replaced by init after each session. adDialog keeps its own
	 * reference to the list it was given.
	 */
	ArrayList<AdBean> AdBeanAl = null;
	adDialog adDialog = new adDialog();
	
	public adLinkIntent(AdLinkAppInfo _AdLinkAppInfo,AdLinkListener _AdLinkListener){
		aInfo = _AdLinkAppInfo;
	    mAdLinkListener = _AdLinkListener;
		
		init();
	}
	
	public void init(){
		AdBeanAl = new ArrayList<AdBean>();
	}
	
	public void adLinkStart() 
	{
		DLog.d(TAG, "adLink Start");
		// Each denied permission overwrites the code, so the last check wins: if INSTALL_SHORTCUT
		// and READ_PHONE_STATE are both denied, the result is 106.
		int pemissionCode = 0;
		
		String permission = "com.android.launcher.permission.INSTALL_SHORTCUT";
		int p = aInfo.ctx.checkCallingOrSelfPermission(permission);
		DLog.d("p", 	"INSTALL_SHORTCUT: "+p);
		if(p  == PackageManager.PERMISSION_DENIED){
			pemissionCode  = 103;
		}
		
		permission = "android.permission.INTERNET";
		p = aInfo.ctx.checkCallingOrSelfPermission(permission);
		DLog.d("p",		"INTERNET: "+p);
		if(p  == PackageManager.PERMISSION_DENIED){
			pemissionCode  = 104;
		}	
		
		permission = "android.permission.WRITE_EXTERNAL_STORAGE";
		p = aInfo.ctx.checkCallingOrSelfPermission(permission);
		DLog.d("p",		"WRITE_EXTERNAL_STORAGE: "+p);
		if(p  == PackageManager.PERMISSION_DENIED){
			pemissionCode  = 105;
		}
		
		permission = "android.permission.READ_PHONE_STATE";
		p = aInfo.ctx.checkCallingOrSelfPermission(permission);
		DLog.d("p",		"READ_PHONE_STATE: "+p);
		if(p  == PackageManager.PERMISSION_DENIED){
			pemissionCode  = 106;
		}
		
		if(pemissionCode ==0){
			// An app key of 0 reports 101 without any network request.
			if(aInfo.appKey == 0 ){
				mAdLinkListener.OnStartAdLinkResult(101);
			}else{
				getAdTask();
			}
		}else{
			mAdLinkListener.OnStartAdLinkResult(pemissionCode);
		}

	}

	public String getCipUrl(){
		// deviceAd is sent as "0" unless mode is 0, in which case the stored ad log key is used.
		String deviceAd ="0";
		
		if(aInfo.mode == 0){
			deviceAd = adLinkUtils.getAdKeyAdLog();
		}
	
		// Single-argument URLEncoder.encode uses the platform's default charset.
		return getCpiUrl()+"&appKey="+aInfo.appKey
				+"&telecom="+URLEncoder.encode(androidPhoneInfoUtil.getTelecom(aInfo.ctx))
				+"&deviceId="+URLEncoder.encode(androidPhoneInfoUtil.getDeviceId(aInfo.ctx))
				+"&mode="+aInfo.mode
				+"&deviceAd="+URLEncoder.encode(deviceAd)
				+"&t="+aInfo.titleMode
				+"&m="+aInfo.marketMode;

	}
	
	/**
	 * Returns 302 if the fetch fails, 301 on a JSON error, and the server code when it is
	 * non-zero. It returns 203 or 204 when no ad is kept; otherwise it returns the resultCode
	 * passed in, which is 0 from getAdTask. It also overwrites several AdLinkAppInfo fields along
	 * the way.
	 */
	public int getCpiJon(int resultCode){
		int adCount = 0;
		boolean isMarket = false;
		boolean isInstall = false;
		
		String url = getCipUrl();
		String data;
			     
		try {
		         // readUrl gets a cipher key derived from the device id along with the URL.
		         data = HttpUtil.readUrl(url, adLinkUtils.getCipherKey(androidPhoneInfoUtil.getDeviceId(aInfo.ctx)));  //JSON
		 } catch (Exception e) {
			 
			 resultCode = 302;
			 return resultCode;
			 
		 }
		 
		try{
			JSONObject jso = new JSONObject(data);
			JSONObject status = jso.getJSONObject("status");
			int code = status.getInt("code");
		
			DLog.d("Code", "Code : " + code);
			 
			if(code == 0){
				 adResult = code;
				
				 JSONObject body = jso.getJSONObject("body");
				 // Body values overwrite the caller's settings. titleMode and marketMode are taken
				 // from the server only when the caller left them at -1.
				 aInfo.adPattern = body.getInt("adPattern");
				 aInfo.baseInstallCnt = body.getInt("baseInstallCnt");
				 DLog.d(TAG, "baseInstallCnt : "+aInfo.baseInstallCnt);
				 DLog.d(TAG, "totalCount : "+body.getInt("totalCount"));
				 DLog.d(TAG, "adPattern : "+aInfo.adPattern);
				 
				 if(aInfo.adPattern == 0){
					 aInfo.dialogTitle = body.getString("updateTitleComment");
					 aInfo.dialogMessage = body.getString("updateMessageComment");
					 aInfo.notiType = body.getString("notiType");
		  		 }else if (aInfo.adPattern ==1){
					 aInfo.dialogTitle = body.getString("anyAdTitleComment");
					 aInfo.dialogMessage = body.getString("anyAdMessageComment");
					 aInfo.notiType = body.getString("notiType");
					 
					 if(aInfo.titleMode == -1){
						 aInfo.titleMode = body.getInt("titleMode");
					 }
					 
					 if(aInfo.marketMode == -1){
						 aInfo.marketMode = body.getInt("marketMode");
					 }
					 
		         }else if(aInfo.adPattern ==3){
		        	 // In pattern 3 the title comes from the body but the message comes from each
		        	 // adContent entry, so the last entry's adMent is the one kept.
		        	 aInfo.dialogTitle = body.getString("installAdTitleComment");
					 
		         }
				 
				 JSONArray addContent = body.getJSONArray("adContent");
				 
				 int addContentLength = addContent.length();
				 for (int i = 0; i < addContentLength; i++) {
					 AdBean CpiBean = new AdBean();
					 
					 CpiBean.setAdKey(addContent.getJSONObject(i).getInt("adKey"));
					 CpiBean.setAdThum(addContent.getJSONObject(i).getString("adThum"));  
					 CpiBean.setAdTitle(addContent.getJSONObject(i).getString("adTitle"));  
					 
					 String adType = addContent.getJSONObject(i).getString("adType");
					 CpiBean.setAdType(adType);
					 
					 CpiBean.setLogType(addContent.getJSONObject(i).getInt("logType")); 
					 
					 
					 // Kept when the entry has no packageName, so the install check below still
					 // gets a value.
					 String adPackageName = "packageName_none";
					 try{
						 adPackageName = addContent.getJSONObject(i).getString("packageName").trim();
					 }catch(Exception e){
					 }
					 CpiBean.setPackageName(adPackageName);
					 // Every kept bean starts checked, which is what adDialog's starting adCount
					 // assumes.
					 CpiBean.setAdChecked(true);
					 
					 if(aInfo.adPattern == 0){
						 CpiBean.setAdUrl(addContent.getJSONObject(i).getString("adUrl")); 
					 }else if(aInfo.adPattern ==1){
						 CpiBean.setAdUrl(addContent.getJSONObject(i).getString("adUrl")); 
						 CpiBean.setLvMessage(addContent.getJSONObject(i).getString("lvMessage"));
						 CpiBean.setAdLv(addContent.getJSONObject(i).getInt("adLv"));
					 }else if(aInfo.adPattern ==3){
						 aInfo.dialogMessage = addContent.getJSONObject(i).getString("adMent");
						 CpiBean.setApkUrl(addContent.getJSONObject(i).getString("apkUrl"));
					 }
					
					 // Apps already installed are left out of the list.
					 if(!adLinkUtils.isInstalledApplication(aInfo.ctx,adPackageName,adType)){
						 isInstall = false;
						 // In marketMode 1 only the first type "A" ad is kept; every other type is
						 // kept as usual.
						 if(aInfo.marketMode == 1){
								
								// only one market ("A") ad is listed
								if(adType.equals("A")){
									if(!isMarket){
										adCount++;
										AdBeanAl.add(CpiBean);
										isMarket = true;
									}
								}else{
									adCount++;
									AdBeanAl.add(CpiBean);
									
								}
								DLog.d(TAG, "aInfo.marketMode == 1");
								
								
							}else{
								adCount++;
								AdBeanAl.add(CpiBean);
					        }				 
					}else{
						isInstall = true;
				    }
				 }
				 
				  // If adCount is 0, no entry was kept, because a skipped market duplicate implies
				  // an earlier market ad was kept. So 204 means every entry was already installed
				  // and 203 means the list was empty. isInstall reflects only the last entry.
				  if(adCount ==0) {
					  if(isInstall ==true){
						  resultCode= 204;
						  return resultCode;
					  }else{
						  resultCode= 203;
						  return resultCode;
					  }
				  }
			} else {
				return code;
			}
			
		}catch(JSONException e){
			DLog.e(TAG, ""+e);
			resultCode = 301;
			return resultCode ;
		}
		
		DLog.d(TAG, "downCount="+adCount);
		return resultCode;
}
 
	/**
	 * Starts the fetch-and-show sequence; the AsyncTask callbacks keep the UI work on the main
	 * thread.
	 */
	public void getAdTask() {
		mTask = new AsyncTask < Void, Integer, Void > () {
			@Override
			protected void onPreExecute() {

				adResult = 0;
				// The wait dialog cannot be cancelled by the user; onPostExecute dismisses it.
				loagindDialog = ProgressDialog.show(aInfo.ctx, null, getStr_Wait(), true, false);

			}

			@Override
			protected Void doInBackground(Void...params) {
			
				 // The network request and JSON parsing run on the background thread.
				 adResult = getCpiJon(adResult);

				return null;

			}

			@Override
			protected void onProgressUpdate(Integer...progress) {
			

			}

			@Override
			protected void onPostExecute(Void lResult) {
				// notiType "X" forces result 12, which skips the dialog.
				if (aInfo.notiType.equals("X")) {
					DLog.d("notyType", "notiType : " + aInfo.notiType);
					adResult = 12;
				}

				if (adResult == 0) {
					try {
						adDialog.alertDialog(aInfo,AdBeanAl,mAdLinkListener);
					} catch (IOException e) {
						adResult = 900;
					}
				}

				// The listener is called in every case, whether the dialog was shown, skipped or
				// failed with 900.
				mAdLinkListener.OnStartAdLinkResult(adResult);
			
				loagindDialog.dismiss();
				
				// Swaps in a fresh list for the next session; the dialog still holds the old one.
				init();
			}

			@Override
			protected void onCancelled() {

			}
		};
		mTask.execute();
	}
	
	/**
	 * Blocking variant of the install check, running the network request on the caller's thread.
	 * It returns 100 on any exception, 101 on an empty reply, 102 with no package name, 103 if the
	 * app is not installed, or the install-log result. The local adResult hides the field, which
	 * is only set through this.
	 */
	public int adLinkInstallState_(Context ctx,int appKey, int adKey){
		int adResult =0;
		String url = getAdInfoUrl() + "&adKey=" + adKey;
		String data;

		try {
			data = HttpUtil.readUrl(url,  adLinkUtils.getCipherKey(androidPhoneInfoUtil.getDeviceId(ctx)));

			if(data != null && data.length() >0 ){
				JSONObject jso = new JSONObject(data);
				JSONObject status = jso.getJSONObject("status");
				int code = status.getInt("code");

				if(code==0){
					this.adResult = code;
					JSONObject body = jso.getJSONObject("body");
					JSONObject jsonObject = body.getJSONObject("adInfo");
					String packageName = "";
					try{
						packageName = jsonObject.getString("PACKAGE_NAME");
					}catch(Exception e){
						adResult=102;
						return adResult;
					}

					if(adLinkUtils.isInstalledApplication(ctx,packageName, "I")){
						adResult = adLinkUtils.sendInstallLog(ctx,packageName, appKey, adKey, 1);
					    return adResult;
					}else{
						adResult=103;
					}
				}else{
					// Maps server codes: 1 becomes 0, 11 stays 11, and anything else is offset by
					// 1000, so 7 becomes 1007.
					if(code==1) adResult = 0;
					else  if(code==11) adResult = code;
					else adResult = 1000+code;

				}

			}else{
				adResult=101;
			}
		} catch (Exception e) {
			adResult=100;
		}   

		return adResult;
	}
	
	public void adLinkInstallState(int adKey){
		adLinkInstallResult=0;
		ctxTask = aInfo.ctx;
		
		String url = getAdInfoUrl() + "&adKey=" + adKey;
		// Stays empty if key derivation throws; the task still runs with it.
		String sKey = "";
		
		try {
			sKey = adLinkUtils.getCipherKey(androidPhoneInfoUtil.getDeviceId(aInfo.ctx));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Parameters are passed as strings in the order URL, key, app key, ad key, and
		// doInBackground reads them by these positions.
		new adLinkInstallTask().execute(url,sKey,Integer.toString(aInfo.appKey),Integer.toString(adKey));
	}
	
	/**
	 * Static task; it uses ctxTask, mAdLinkListener and adLinkInstallResult because it has no
	 * outer instance.
	 */
	public static class adLinkInstallTask extends AsyncTask<String, String, Boolean> {
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	    }

	    @Override
	    protected Boolean doInBackground(String... params) {
	    	
	    	String data;

		    try {
					data = HttpUtil.readUrl(params[0],  params[1]);
					if(data != null && data.length() >0 ){
						JSONObject jso = new JSONObject(data);
						JSONObject status = jso.getJSONObject("status");
						int code = status.getInt("code");
						
						if(code==0){
							JSONObject body = jso.getJSONObject("body");
							JSONObject jsonObject = body.getJSONObject("adInfo");
							String packageName = "";
							try{
								packageName = jsonObject.getString("PACKAGE_NAME");
							}catch(Exception e){
								// Unlike the blocking variant, this path does not return on a
								// missing package name. It goes on with an empty name, and the
								// check below replaces 102.
								adLinkInstallResult=102;
							}

							if(adLinkUtils.isInstalledApplication(ctxTask,packageName, "I")){
								adLinkInstallResult = adLinkUtils.sendInstallLog(ctxTask,packageName, Integer.parseInt(params[2]), Integer.parseInt(params[3]), 1);
							}else{
								adLinkInstallResult=103;
							}
						}else{
							if(code==1) adLinkInstallResult = 0;
							else  if(code==11) adLinkInstallResult = code;
							else adLinkInstallResult = 1000+code;
						}

					}else{
						adLinkInstallResult=101;
					}
			} catch (Exception e) {
				adLinkInstallResult=100;
			}
		    
	        // Always returns true; the real outcome is passed on through adLinkInstallResult.
	        return true;
	    }

	    @Override
	    protected void onPostExecute(Boolean result) {
	        super.onPostExecute(result);
	        // Runs on the main thread once the background work ends.
	        mAdLinkListener.onInstallStateResult(adLinkInstallResult);
	    }

	    @Override
	    protected void onCancelled() {
	        super.onCancelled();
	    }
	}
}
