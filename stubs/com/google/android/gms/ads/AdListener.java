// Stand-in for the mobile ads SDK (see MobileAds).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
