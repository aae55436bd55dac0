package com.fenrolor.funny.sticker.photo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapScalingUtil {

	/**
	 * Decodes the image behind a content or file uri, halved as often as it takes to fit the
	 * screen. A uri that cannot be opened throws FileNotFoundException.
	 */
	public static Bitmap bitmapFromUri(Context context, Uri uri) throws FileNotFoundException, IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight. The uri is opened again for the real
		// decode, because a stream is read once.
		options.inJustDecodeBounds = true;
		decode(context, uri, options);

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int sampleSize = 1;
		// This keeps doubling while half the current result still covers the screen width or
		// height. A 4000x3000 image on a 1080x1920 screen gives 2, which decodes to 2000x1500.
		while (options.outWidth / (sampleSize * 2) >= metrics.widthPixels
				|| options.outHeight / (sampleSize * 2) >= metrics.heightPixels) {
			sampleSize *= 2;
		}

		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return decode(context, uri, options);
	}

	private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
		InputStream in = context.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			// The stream is closed even when decoding throws.
			in.close();
		}
	}
}
