/*
 * Identity command: process returns the same Bitmap object it received and makes no copy.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;

public class EmptyCommand implements ImageProcessingCommand{

	public static final String ID = "com.creatiosoft.imagecommands.EmptyCommand";
	@Override
	public Bitmap process(Bitmap src) {
		return src;
	}

	@Override
	public String getId() {
		return ID;
	}
}
