package com.fenrolor.funny.sticker.photo.makeupapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.fenrolor.background.eraser.R;

/**
 * Shows the chosen picture; with no picture (a failed decode) the view stays empty.
 */
public class Home extends Activity {

	ImageView myImgView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		myImgView = (ImageView) findViewById(R.id.myImgView);
		// The picture is read once, at creation. Home neither copies nor clears the shared
		// picture.
		myImgView.setImageBitmap(SharingFinal_Image.getOriginalBitmap());
	}
}
