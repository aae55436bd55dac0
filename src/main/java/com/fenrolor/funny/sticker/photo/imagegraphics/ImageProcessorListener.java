/*
 * Callback pair that signals the start of image processing and then delivers the resulting Bitmap.
 */
package com.fenrolor.funny.sticker.photo.imagegraphics;

import android.graphics.Bitmap;

public interface ImageProcessorListener {
	void onProcessStart();
	void onProcessEnd(Bitmap processedBitmap);
}
