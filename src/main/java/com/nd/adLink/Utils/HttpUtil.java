/*
 * Static HTTP helpers built on Apache HttpClient. getHttpGet and getHttpPost return the raw
 * response stream, which DefaultParse hands to convertStreamToString or to its XML hook. readUrl
 * and getHttpPostToString return the body as text, and downLoadFile saves a URL to disk once under
 * paths taken from adLinkConfig. Every request builds its own DefaultHttpClient with 10-second
 * connect and read timeouts.
 */
package com.nd.adLink.Utils;

import com.nd.adLink.Conf.adLinkConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class HttpUtil extends adLinkConfig {
	/**
	 * Returns the response's content stream, or null when the response has no entity. The status
	 * code is not checked, so an error response's body is returned the same way as a success body.
	 */
	public static InputStream getHttpGet(String url) throws ClientProtocolException , IOException {
		InputStream mStream = null;
		HttpClient client = new DefaultHttpClient();
		HttpParams params = client.getParams();
		// Both timeouts are in milliseconds: 10000 allows 10 seconds to connect and 10 seconds of
		// waiting for data.
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		HttpGet get = new HttpGet(url);
		
		HttpResponse responseGet = client.execute(get);
		HttpEntity resEntityGet = responseGet.getEntity();
		if (resEntityGet != null) {
			mStream = resEntityGet.getContent();
		}
		return mStream;
	}
	
	/**
	 * Sends a GET with a secretKey header and returns the body with its line breaks dropped, since
	 * readLine strips them and each line is appended directly: "a\nb" becomes "ab". An IOException
	 * is logged and rethrown. Any other exception returns null, and so does a response with no
	 * entity.
	 */
	public static String readUrl(String url, String secretKey ) throws ClientProtocolException , IOException {
			
			DLog.i("HttpUtil", "URL : " + url);
			HttpClient client = new DefaultHttpClient();
			HttpParams params = client.getParams();
			HttpConnectionParams.setConnectionTimeout(params, 10000);
			HttpConnectionParams.setSoTimeout(params, 10000);
			
			StringBuilder builder = new StringBuilder();
			try {
				HttpGet get = new HttpGet(url);
				get.addHeader("secretKey", secretKey);
				HttpResponse response = client.execute(get);
				HttpEntity resEntity = response.getEntity();
				
				if(resEntity != null){
					InputStream mStream = resEntity.getContent();
					
					BufferedReader reader = new BufferedReader(new InputStreamReader(mStream));
					
					for (String line = null; (line = reader.readLine()) != null;) {
						builder.append(line);
					}
				}else{
					builder = null;
				}
				
				
			} catch (IOException e) {
				DLog.e("HttpUtil", "ResultUrl IOException" + e);
				throw e;
			} catch(Exception e){
				DLog.e("HttpUtil", "ResultUrl Exception "+ e);
				return null;
			}
			// 응답 본문이 없는 경우
			if (builder == null) {
				return null;
			}
			DLog.d("HttpUtil", "ResultData="+builder.toString());
			return builder.toString();
		}
	
	
	/**
	 * Returns true when the file already exists under basePath or when the copy finished. Returns
	 * false after any exception, including a failed download. The file is written under savePath.
	 */
	public static boolean downLoadFile(String DownloadURL, String saveFileName) {

		try {

			File path = new File(adLinkConfig.basePath);
			if(!path.isDirectory()){
				path.mkdirs();
			}
			
			File nomediaFile = new File(adLinkConfig.basePath + ".nomedia");
			
			if(!nomediaFile.exists()){
				nomediaFile.mkdir();
			}
			
			File isFile = new File(adLinkConfig.basePath + saveFileName);
			
			
			if(!isFile.exists()){
				String FileName = adLinkConfig.savePath + saveFileName;

				File file = new File(FileName);
				InputStream inputStream = new URL(DownloadURL).openStream();
				OutputStream out = new FileOutputStream(file);
				try {
					saveRemoteFile(inputStream, out);
				} catch (IOException e) {
					// The partly written file is deleted before the error reaches the outer catch,
					// which then returns false.
					file.delete();
					throw e;
				} finally {
					inputStream.close();
					out.close();
				}
				DLog.d("HttpUtil", "File Write : " + saveFileName);
			}else {
				DLog.d("HttpUtil", "is File : " + saveFileName);
			}
		} catch (Exception e) {
			DLog.e("HttpUtil", "File Write Failed! : " + saveFileName);
			return false;
		}
		return true;
	}

	/**
	 * Copies one byte at a time until read returns -1 at end of stream, then flushes. Neither
	 * stream is closed here; the caller owns both.
	 */
	public static void saveRemoteFile(InputStream is, OutputStream os) throws IOException {
		for (;;) {
			int c = is.read();
			if (c == -1)    break;
			os.write(c);
		}
		os.flush();
	}
	
	public static InputStream getHttpPost(String url, List<? extends NameValuePair> params ) throws ClientProtocolException, IOException{
		InputStream mStream = null;
		HttpClient client = new DefaultHttpClient();
		HttpParams httpParams = client.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		
		HttpPost post = new HttpPost(url);
		// The parameters are sent as an application/x-www-form-urlencoded body in UTF-8.
		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, "UTF-8");
		post.setEntity(ent);
		HttpResponse responsePOST = client.execute(post);
		HttpEntity resEntity = responsePOST.getEntity();

		if (resEntity != null) {
			mStream = resEntity.getContent();
		}
		return mStream;
	}
	
	/**
	 * Sends the same request as getHttpPost, but BasicResponseHandler reads the whole body into a
	 * string. It throws for status codes of 300 or above.
	 */
	public static String getHttpPostToString(String url , List<? extends NameValuePair> params) throws ClientProtocolException, IOException{
		HttpClient client = new DefaultHttpClient();
		HttpParams httpParams = client.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		
		HttpPost post = new HttpPost(url);
		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, "UTF-8");
		post.setEntity(ent);

		// 응답받을 핸들러 지정합니다.
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		return client.execute(post, responseHandler);
	}
	
	/**
	 * Reads with the default charset, joins lines without separators and trims both ends, so
	 * "[1,\n2]\n" yields "[1,2]".
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = br.readLine()) != null)
			sb.append(line);
		return sb.toString().trim();
	}
	/**
	 * Returns the body as text. On any handler exception, such as a status of 300 or above, it
	 * logs the error and returns null.
	 */
	public static String responseToString(HttpResponse response) {
		String result = null;
		try{
			BasicResponseHandler myHandler = new BasicResponseHandler();
			result = myHandler.handleResponse(response);
		}catch(Exception e){
			DLog.e("HttpUtil", "responseToString Exception " + e);
		}
		return result ;
	}
	
	/**
	 * Parses the whole stream into a DOM using a default factory, which is not namespace-aware,
	 * and returns the root element.
	 */
	public static Element getDomElement(InputStream input) throws ParserConfigurationException, SAXException, IOException{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(); 
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.parse(input);
		return doc.getDocumentElement();    
	}
	/**
	 * Drops everything before the first '[' so that a JSON array can be parsed from prefixed text:
	 * "cb([1,2])" becomes "[1,2])". Text without any '[' is returned unchanged.
	 */
	public static String  getJsonString(String html){
		
		if(html.indexOf("[")!= -1){
			html =  html.substring(html.indexOf("["));
		}
		
		return html;
	}
}
