// Stand-in for the StartApp ad service, which is not rebuilt here: what an ad tells its caller.
package com.startapp.android.publish;

public interface AdDisplayListener {

	void adHidden(Ad ad);

	void adDisplayed(Ad ad);

	void adClicked(Ad ad);
}
