// Stand-in for the StartApp ad service, which is not rebuilt here: no splash is shown, and showAd
// shows an empty ad and closes it at once, so the caller's listener goes on.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void init(Activity activity, String developerId, String appId) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public boolean showAd(AdDisplayListener listener) {
		Ad ad = new Ad();
		listener.adDisplayed(ad);
		listener.adHidden(ad);
		return true;
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
