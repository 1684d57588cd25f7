// Stand-in for the ad SDK's interstitial ad (no ad service can be had here); see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * A load finishes later on the main looper, marks the ad ready and tells the listener's
 * onAdLoaded(); show() shows no real ad: it clears ready and tells the listener's onAdClosed(),
 * the ad being closed.
 */
public final class InterstitialAd {

    private final Handler handler;
    private AdListener adListener;
    private boolean ready;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /** Every ad unit is served alike here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This load always succeeds. The SDK's load can fail, and then the ad never becomes loaded.
     */
    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return ready;
    }

    /** Shows the ready ad; here it closes at once. */
    public void show() {
        ready = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
