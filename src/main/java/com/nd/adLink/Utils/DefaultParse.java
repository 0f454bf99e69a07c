/*
 * Fetches a URL and turns the response into an object through two subclass hooks, one for JSON
 * text and one for an XML stream. The constructor fixes GET or POST and the parse mode. start()
 * then runs the request on the calling thread, and getData() returns what the hook produced. Any
 * failure during fetching or parsing leaves the result null, so getData() is only meaningful after
 * start() and must be checked for null.
 */
package com.nd.adLink.Utils;

import java.io.InputStream;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.xml.sax.SAXException;

public abstract class DefaultParse {

	public static int  PARSE_JSON = 1;
	public static int  PARSE_XML  = 2;

	private int mode = PARSE_JSON;
	
	private String url = "";
	private List<NameValuePair> params = null;
	
	private Object  obj = null;
	
	/**
	 * GET 방식
	 * @param url
	 */
	public DefaultParse(String url) {
		this.url = url;
	}
	
	/**
	 * GET 방식
	 * @param url
	 * @param mode
	 */
	public DefaultParse(String url, int mode) {
		this.url = url;
		this.mode = mode;
	}
	
	/**
	 * POST 방식
	 * @param url
	 * @param params
	 */
	public DefaultParse(String url, List<NameValuePair> params) {
		this.url = url;
		this.params = params;
	}

	/**
	 * POST 방식
	 * @param url
	 * @param params
	 * @param mode
	 */
	public DefaultParse(String url, List<NameValuePair> params, int mode) {
		this.url = url;
		this.params = params;
		this.mode = mode;
	}

	public void start() {
		
		// A mode that matches neither constant makes no request, so getData() keeps returning
		// null.
		if(mode == PARSE_JSON) {
			setJson(url, params);
		}else if(mode == PARSE_XML) {
			setXml(url, params);
		}
	}

	private void setJson(String url, List<NameValuePair> params) {
		try {
			String html = "";
			// Only a null params list selects GET; an empty list still sends a POST.
			if(params == null) {
				// The body is read into one trimmed string with its line breaks removed before it
				// reaches the JSON hook.
				html = HttpUtil.convertStreamToString(HttpUtil.getHttpGet(url));
			}else {
				html = HttpUtil.convertStreamToString(HttpUtil.getHttpPost(url, params));
			}
			obj = OnReturnJSONParseData(html);
		} catch (Exception e) {
			obj = null;
		}
	}

	private void setXml(String url, List<NameValuePair> params) {
		try {
			// The XML hook receives the raw response stream unread. The stream is null when the
			// response carries no body.
			InputStream  is 	= null;
			if(params == null) {
				is = HttpUtil.getHttpGet(url);
			}else {
				is = HttpUtil.getHttpPost(url, params);
			}
			
			obj = OnReturnXMLParseData(is);
		} catch (Exception e) {
			obj = null;
		}
	}


	public Object getData() {
		return obj;
	}

	
	// JSON 데이타 변환
	protected abstract Object OnReturnJSONParseData(String html) throws JSONException;
	
	// XML 데이터 변환
	protected abstract Object OnReturnXMLParseData(InputStream is) throws SAXException;

}
