/*
 * Rotates a bitmap by the fixed angle given to the constructor, using Matrix.postRotate and
 * Bitmap.createBitmap.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotateFlyCommand implements ImageProcessingCommand {

	private static final String ID = "com.creatiosoft.imagecommands.RotateFlyCommand";
	float rotationdegree = 0;
	public RotateFlyCommand(float degree) {
		rotationdegree = degree;
	}
	@Override
	public Bitmap process(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();


		Matrix matrix = new Matrix();
		// The result takes the bounds of the rotated image, so a 90-degree turn of a 200x100
		// source gives 100x200.
		matrix.postRotate(rotationdegree);
		return Bitmap.createBitmap(src, 0, 0, w, h,
				matrix, true);

	}
	@Override
	public String getId() {
		return ID;
	}

}
