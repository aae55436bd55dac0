package com.fenrolor.funny.sticker.photo.makeupapp;

/**
 * Keys telling which bitmap a save or restore uses: the original or the displayed preview.
 */
public class EditorSaveConstants {

	/**
	 * Indicate bitmap should to be saved is the original bitmap
	 */
	public static final int RESTORE_SAVED_BITMAP = 0;

	/**
	 * Indicate bitmap should to be saved is the bitmap showed in view
	 */
	public static final int RESTORE_PREVIEW_BITMAP = 1;
}
