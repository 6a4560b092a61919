// Stand-in for the mobile ads SDK, which is not served to this build: no ads are fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "initialized for " + appId);
    }
}
