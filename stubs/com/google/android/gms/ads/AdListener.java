// Stand-in for the ad SDK's listener (no ad service can be had here); see README.
package com.google.android.gms.ads;

/**
 * Told by {@link InterstitialAd} when its ad has loaded and when it was closed.
 */
public abstract class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was shown and closed. */
    public void onAdClosed() {
    }
}
