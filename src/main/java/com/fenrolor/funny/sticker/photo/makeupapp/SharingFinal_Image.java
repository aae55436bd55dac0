package com.fenrolor.funny.sticker.photo.makeupapp;

import android.graphics.Bitmap;

/**
 * The picture chosen on ChoosePic or ModelImages, handed to Home.
 */
public class SharingFinal_Image {

	/**
	 * There is one static slot for the whole process: each choice replaces the last, and null is
	 * accepted.
	 */
	private static Bitmap originalBitmap;

	public static void setOriginalBitmap(Bitmap bitmap) {
		originalBitmap = bitmap;
	}

	public static Bitmap getOriginalBitmap() {
		return originalBitmap;
	}
}
