// Stand-in for an ad service that shows no ads: the banner size constant.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();
}
