// Stand-in for an ad service that shows no ads: every call is accepted and nothing is shown.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void cacheInterstitial() {
	}

	public void onStart(Activity activity) {
	}

	public void showInterstitial() {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}
}
