/*
 * Static helpers and shared state for a sticker photo editor. It holds arrays of drawable resource
 * ids grouped by sticker category, plus a few mutable static fields that any caller can read or
 * replace. Its functions capture a View as a Bitmap, show toasts, write debug logs, compute an
 * aspect-preserving width and decide whether to show ads based on screen width.
 */
package com.fenrolor.funny.sticker.photo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenrolor.background.eraser.R;

import java.util.ArrayList;

public class Utils {

	public static int[] wigs = { R.drawable.wigs1, R.drawable.wigs2,
			R.drawable.wigs3, R.drawable.wigs4, R.drawable.wigs5,
			R.drawable.wigs6, R.drawable.wigs7, R.drawable.wigs8,
			R.drawable.wigs9, R.drawable.wigs10, };

	public static int[] goggles = { R.drawable.goggle1, R.drawable.goggle2,
			R.drawable.goggle3, R.drawable.goggle4, R.drawable.goggle5,
			R.drawable.goggle6, R.drawable.goggle7, R.drawable.goggle8,
			R.drawable.goggle9, R.drawable.goggle10, };
	public static int[] lips = { R.drawable.lips_1, R.drawable.lips_2,
			R.drawable.lips_3, R.drawable.lips_4, R.drawable.lips_5,
			R.drawable.lips_6, R.drawable.lips_7, R.drawable.lips_8,
			R.drawable.lips_9, R.drawable.lips_10, };
	public static int[] earings = { R.drawable.earing1, R.drawable.earing2,
			R.drawable.earing3, R.drawable.earing4, R.drawable.earing5,
			R.drawable.earing6, R.drawable.earing7, R.drawable.earing8, };
	public static int[] crowns = { R.drawable.crown1, R.drawable.crown2,
			R.drawable.crown3, R.drawable.crown4, R.drawable.crown5,
			R.drawable.crown6, R.drawable.crown7 };
	public static int[] hairpin = { R.drawable.hairpin1, R.drawable.hairpin2,
			R.drawable.hairpin3, R.drawable.hairpin4, R.drawable.hairpin5,
			R.drawable.hairpin6, R.drawable.hairpin7 };
	/**
	 * Holds three button selector drawables rather than sticker images like the neighbouring
	 * arrays.
	 */
	public static int[] extras = { R.drawable.selector_btn_extra_earings,
			R.drawable.selector_btn_extra_hairpin,
			R.drawable.selector_btn_extra_crown };

	public static int[] looksArray = { R.drawable.look_1, R.drawable.look_2,
			R.drawable.look_3, R.drawable.look_4, R.drawable.look_5,
			R.drawable.look_6, R.drawable.look_7, R.drawable.look_8,
			R.drawable.look_9, R.drawable.look_10, };

	public static int[] hairColor = { R.drawable.red, R.drawable.green,
			R.drawable.gray, R.drawable.blue, R.drawable.golden };

	public static int[] modelArray = { R.drawable.model1, R.drawable.model2,
			R.drawable.model3, R.drawable.model4 };

	public static boolean debugging = false;
	public static Uri fileuri;

	public static ArrayList<Integer> itemStorage = new ArrayList<Integer>();
	public static Bitmap bmpwithouteffect = null;

	/**
	 * Always draws into a fixed 200x300 ARGB_8888 bitmap whatever the view's size, so a larger
	 * view is clipped and a smaller one leaves transparent pixels.
	 */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(200, 300,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		view.draw(canvas);
		return returnedBitmap;
	}

	/**
	 * Switches on drawing caching and a transparent (0) cache background, then restores both
	 * settings once the copy is made. Returns null if no cache bitmap could be built.
	 */
	public static Bitmap getViewBitmap(View v) {

		v.clearFocus();
		v.setPressed(false);
		boolean willNotCache = v.willNotCacheDrawing();
		v.setWillNotCacheDrawing(false);
		int color = v.getDrawingCacheBackgroundColor();
		v.setDrawingCacheBackgroundColor(0);
		// A cache built earlier with a non-zero background colour would keep that colour, so it is
		// discarded to force a rebuild with a transparent background.
		if (color != 0) {
			v.destroyDrawingCache();
		}
		v.buildDrawingCache();
		Bitmap cacheBitmap = v.getDrawingCache();
		if (cacheBitmap == null) {
			Log.e("TAG", "failed getViewBitmap(" + v + ")",
					new RuntimeException());
			return null;
		}

		// Copies the cache into a bitmap of the view's size before the cache is destroyed below,
		// so the returned bitmap stays valid.
		Bitmap bitmap = Bitmap.createScaledBitmap(cacheBitmap, v.getWidth(),
				v.getHeight(), false);

		v.destroyDrawingCache();
		v.setWillNotCacheDrawing(willNotCache);
		v.setDrawingCacheBackgroundColor(color);

		return bitmap;
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, 2000).show();
	}

	public static void log(String tag, String msg) {

		// An empty tag falls back to "photo". A null tag throws here, because the method is called
		// on the tag itself.
		if (tag.equalsIgnoreCase("")) {
			tag = "photo";
		}
		Log.d(tag, msg);
	}

	/**
	 * Both branches reduce to scaled_height * width / height. For example, 400x200 at height 100
	 * gives 200, and 200x400 at height 100 gives 50.
	 */
	static public int scaled_width(Bitmap bmp, int scaled_height) {
		int scaled_width = 0;
		int width = bmp.getWidth();
		int height = bmp.getHeight();

		if (width > height) {
			float ratio = (float) width / height;
			scaled_width = (int) (scaled_height * ratio);
		} else {
			float ratio = (float) height / width;
			scaled_width = (int) (scaled_height / ratio);
		}

		return scaled_width;
	}

	public static boolean isShowAd(Context context) {
		int screen_width = context.getResources().getDisplayMetrics().widthPixels;
		boolean flg = false;
		// Returns true only when the screen is at least 320 pixels wide.
		if (screen_width >= 320) {
			flg = true;
		}
		log("", "screen_width is:" + screen_width + "is ad show:" + flg);
		return flg;
	}

}
