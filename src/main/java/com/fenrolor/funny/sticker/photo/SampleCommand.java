/*
 * Copies a bitmap by drawing it at the origin onto a new bitmap with the same width, height and
 * config.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class SampleCommand implements ImageProcessingCommand{

	/**
	 * The four arguments are not stored, so the object behaves the same whatever values are
	 * passed.
	 */
	public SampleCommand(String string,int a,int b,int c)
	{
		
	}
	private static final String ID = "com.creatiosoft.imagecommands.SampleCommand";

	public Bitmap process(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(src, 0, 0, null);


		return result;
	}

	@Override
	public String getId() {
		return ID;
	}

}
