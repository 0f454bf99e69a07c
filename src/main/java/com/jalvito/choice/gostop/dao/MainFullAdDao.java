/*
 * Requests a full-screen ad record by posting form fields to mainFullAd.php through HttpLib. It
 * then walks the XML reply with a pull parser and copies each recognised child value into a
 * MainFullAdDto. The constructor only stores the content type, while linkage repeats the whole
 * request and parse on every call and returns null if any step throws.
 */
package com.jalvito.choice.gostop.dao;

import com.jalvito.choice.gostop.common.HttpLib;
import com.jalvito.choice.gostop.dto.MainFullAdDto;

import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class MainFullAdDao {

	private String contentType = "";
	
	public MainFullAdDao(String contentType)
	{
		this.contentType = contentType;
	}

	public MainFullAdDto linkage() {

		MainFullAdDto mainFullAdDto = new MainFullAdDto();
		
		try {
			XmlPullParser parser;
			// nowTag1 becomes "result" once that start tag is seen and is never cleared; nowTag2
			// holds the latest other start tag name.
			String nowTag1 = "", nowTag2 = "";
			
			String postString = "";
			postString = "contentType=" + URLEncoder.encode(contentType);
			// platfType and marketType are sent as fixed values; only contentType comes from the
			// caller.
			postString += "&platfType=" + URLEncoder.encode("1");
			postString += "&marketType=" + URLEncoder.encode("10");
			HttpLib httpLib = new HttpLib("mainFullAd.php", postString);
			
			parser = XmlPullParserFactory.newInstance().newPullParser();
			// A null encoding lets the parser work out the character encoding from the stream
			// itself.
			parser.setInput(httpLib.getParserInputStream(), null);
			
			int parserEvent = parser.getEventType();
	 
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
	    
			    switch (parserEvent) {
			    
			    case XmlPullParser.START_TAG:
			    {
			    	String tagName = parser.getName();
			        if (tagName.equals("result"))
			        	nowTag1 = tagName;
			        else
			        	nowTag2 = tagName;
			    	break;
			    }
			    case XmlPullParser.END_TAG:
			    {
			        break;
			    }
			    case XmlPullParser.TEXT:
			    {
			        if (nowTag1.equals("result")) {
			        	if (nowTag2.equals("resultCode"))
			        		mainFullAdDto.setResultCode(parser.getText());
			        	else if (nowTag2.equals("adIdx"))
			        		mainFullAdDto.setAdIdx(parser.getText());
			        	else if (nowTag2.equals("adName"))
			        		mainFullAdDto.setAdName(parser.getText());
			        	else if (nowTag2.equals("imagePath"))
			        		mainFullAdDto.setImagePath(parser.getText());
			        	else if (nowTag2.equals("platfType"))
			        		mainFullAdDto.setPlatfType(parser.getText());
			        	else if (nowTag2.equals("contentType"))
			        		mainFullAdDto.setContentType(parser.getText());
			        	else if (nowTag2.equals("linkUrl"))
			        		mainFullAdDto.setLinkUrl(parser.getText());
			        	else if (nowTag2.equals("openTime"))
			        		mainFullAdDto.setOpenTime(parser.getText());
			        	else if (nowTag2.equals("closeTime"))
			        		mainFullAdDto.setCloseTime(parser.getText());
			        	else if (nowTag2.equals("btnImagePath"))
			        		mainFullAdDto.setBtnImagePath(parser.getText());
			        	
			        	// Clearing the tag stops later text, such as whitespace between </adName>
			        	// and the next element, from overwriting the field just set; that text
			        	// then matches no name and is dropped.
			        	nowTag2 = "";
			        }
			        break;
			    }
			    }
			    parserEvent = parser.next();
		    }
			
		} catch (Exception e) {
	        e.printStackTrace();
	        // Callers must treat null as failure of either the request or the parse.
	        mainFullAdDto = null;
	     }
		
	    return mainFullAdDto;
	}
}
