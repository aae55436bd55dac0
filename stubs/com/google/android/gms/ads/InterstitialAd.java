// Stand-in for an ad service that shows no ads: an interstitial that is never shown.
package com.google.android.gms.ads;

public class InterstitialAd {
}
