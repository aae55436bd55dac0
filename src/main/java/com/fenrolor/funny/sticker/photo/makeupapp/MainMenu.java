/*
 * Entry screen with two image buttons and a banner ad. Enter opens ChoosePic and finishes this
 * activity, while More opens the url_more_games string through an ACTION_VIEW intent.
 */
package com.fenrolor.funny.sticker.photo.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fenrolor.background.eraser.R;

public class MainMenu extends Activity implements View.OnClickListener{
	
	ImageButton imgbtnEnter;
	ImageButton imgbtnMore;
	/**
	 * Read from resources in onCreate and used only by more().
	 */
	String url;
	private static final String AD_UNIT_ID_BANNER = "YOUR_BANNER_AD_UNIT_ID";
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		initViews();
		url =  getResources().getString(R.string.url_more_games);
		// The banner is created in code, loaded and appended to layAdmob. onPause, onResume and
		// onDestroy forward to it.
		adView = new AdView(MainMenu.this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		LinearLayout layAdmob = (LinearLayout)findViewById(R.id.layAdmob);
		layAdmob.addView(adView);
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.imgbtnEnter:
			startActivity(new Intent(MainMenu.this, ChoosePic.class));
			// Finishing here pairs with ChoosePic's back handling, which starts a new MainMenu
			// instead of returning to this one.
			finish();
			break;
		case R.id.imgbtnMore:
			more();
			break;
		}

	}
	
	/**
	 * Hands the URL to whichever app handles its scheme.
	 */
	private void more() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	private void initViews() {
		imgbtnEnter = (ImageButton) findViewById(R.id.imgbtnEnter);
		imgbtnMore = (ImageButton) findViewById(R.id.imgbtnMore);	
		imgbtnEnter.setOnClickListener(this);
		imgbtnMore.setOnClickListener(this);
	}

}
