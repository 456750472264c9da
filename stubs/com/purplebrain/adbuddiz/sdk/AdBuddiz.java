// Stand-in for the AdBuddiz ad service, which is not rebuilt here: it caches and shows no ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public class AdBuddiz {

	public static void cacheAds(Activity activity) {
	}

	public static void showAd(Activity activity) {
	}
}
