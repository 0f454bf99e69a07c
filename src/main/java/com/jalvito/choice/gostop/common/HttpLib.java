package com.jalvito.choice.gostop.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a form body to a page of the app-box server. Blocking: call it off the UI thread.
 */
public class HttpLib {
	private static final String baseUrl = "http://appbox.example/mweb/";

	private String page;
	private String postString;

	/** postString is already URL-encoded ("k=v&k2=v2"). */
	public HttpLib(String page, String postString) {
		this.page = page;
		this.postString = postString;
	}

	/** Sends the request and returns the response body (XML). */
	public InputStream getParserInputStream() throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + page).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

		OutputStream out = conn.getOutputStream();
		out.write(postString.getBytes("UTF-8"));
		out.close();

		return conn.getInputStream();
	}
}
