/*
 * Posts an adIdx and a fixed platfType to procAdStats.php through HttpLib and parses the XML
 * reply, keeping only the resultCode text that appears after a result start tag. linkage repeats
 * the request on every call and returns null if anything throws, so callers can tell a failure
 * from a DTO with no resultCode set.
 */
package com.jalvito.choice.gostop.dao;

import com.jalvito.choice.gostop.common.HttpLib;
import com.jalvito.choice.gostop.dto.ProcAdStatsDto;

import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProcAdStatsDao {
	
	private String adIdx = "";
	
	public ProcAdStatsDao(String adIdx)
	{
		this.adIdx = adIdx;
	}
	
	public ProcAdStatsDto linkage() {

		ProcAdStatsDto procAdStatsDto = new ProcAdStatsDto();
		
		try {
			XmlPullParserFactory  parserCreator;
			XmlPullParser         parser;
			String nowTag1 = "", nowTag2 = "";
			
			String postString = "";
			// URLEncoder.encode without a charset argument uses the platform default encoding.
			postString = "adIdx=" + URLEncoder.encode(adIdx);
			postString += "&platfType=" + URLEncoder.encode("1");
			HttpLib httpLib = new HttpLib("procAdStats.php", postString);
			
			parserCreator = XmlPullParserFactory.newInstance();
			parser = parserCreator.newPullParser();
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
			        		procAdStatsDto.setResultCode(parser.getText());
			        	
			        	// Resetting nowTag2 after each text event keeps whitespace between
			        	// elements from overwriting resultCode.
			        	nowTag2 = "";
			        }
			        break;
			    }
			    }
			    parserEvent = parser.next();
		    }
			
		} catch (Exception e) {
	        e.printStackTrace();
	        procAdStatsDto = null;
	     }
		
	    return procAdStatsDto;
	}
}
