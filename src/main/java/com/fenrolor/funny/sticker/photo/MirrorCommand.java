/*
 * Flips a bitmap horizontally or vertically by drawing it through a Matrix with one negative scale
 * axis into a new bitmap of the same size.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class MirrorCommand implements ImageProcessingCommand {

	public static final int FLIP_VERTICAL = 1, FLIP_HORIZONTAL = 2;
	private int type;
	private static final String ID = "com.creatiosoft.imagecommands.MirrorCommand";

	public MirrorCommand() {
		this.type = FLIP_HORIZONTAL;
	}

	public MirrorCommand(int flipType) {
		this.type = flipType;
	}

	@Override
	public Bitmap process(Bitmap original) {
		Matrix matrix = new Matrix();

		// Any type other than FLIP_VERTICAL (1) or FLIP_HORIZONTAL (2) makes process return null,
		// so callers must check the result.
		if (type == FLIP_VERTICAL) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == FLIP_HORIZONTAL) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return null;
		}

		return Bitmap.createBitmap(original, 0, 0, original.getWidth(),
				original.getHeight(), matrix, true);
	}

	@Override
	public String getId() {
		return ID;
	}
}
