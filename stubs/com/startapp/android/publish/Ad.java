// Stand-in for the StartApp ad service, which is not rebuilt here: an ad with no content.
package com.startapp.android.publish;

public class Ad {
}
