/*
 * Holds the Resources given through setRes, which the id-based loadImage decodes from. The
 * file-based loadImage decodes from external storage, under a fixed folder with a numbered
 * subfolder named by idx.
 */
package com.jalvito.choice.gostop;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.io.File;

public class gameRes
{
	static Resources mRes = null;

	public static void setRes(Resources res)
	{
		mRes = res;
	}
	
	static BitmapDrawable drawable = null;

	public static Bitmap loadImage(int nID)
	{
		return BitmapFactory.decodeResource(mRes, nID);
	}
	
	public static Bitmap loadImage(String fileName, int idx)
	{
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());

		return BitmapFactory.decodeFile(dir + "/3PGoStop/down/" + idx + "/" +fileName);
	}
}
