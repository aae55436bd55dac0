// Stand-in for an ad service that shows no ads: an empty banner view that takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * This does nothing here, while the real AdView requests and shows an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
