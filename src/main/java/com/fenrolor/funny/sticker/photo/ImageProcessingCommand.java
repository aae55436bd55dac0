/*
 * Contract for one image operation: process maps a Bitmap to a result, and getId names the
 * operation.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;

public interface ImageProcessingCommand {

	Bitmap process(Bitmap original);

	String getId();
}
