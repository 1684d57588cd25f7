/*
 * Moves the user to page5 after an interstitial ad, using the shared layout activity_main_to__ctg
 * as a waiting screen. onCreate() shows a blocking wait dialog and starts loading the ad. The
 * listener callbacks then open page5, dismiss the dialog and finish this activity. Because only
 * the listener navigates, the wait dialog stays up until a callback runs or the user presses back.
 */
package com.torvodex.banglakarokesong;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ctg_to_Page5 extends AppCompatActivity {

    /**
     * Shown for the whole wait. Every exit path dismisses it before finish(), so the dialog does
     * not outlive the activity window.
     */
    ProgressDialog progressDialog;
    /**
     * Kept in a field so the listener can test and show the same instance that loadAd() was called
     * on.
     */
    InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Covers leaving before any ad callback has run.
        progressDialog.dismiss();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_to__ctg);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Make Sure Internet is ON ! \n Otherwise App won't go! ");
        progressDialog.setTitle("please Wait...");
        // Only outside touches are blocked. The back key can still cancel the dialog, and a later
        // back press reaches onBackPressed().
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        final AdRequest adRequest = new AdRequest.Builder().build();

        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_PAGE5");

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the ad if it is ready, otherwise open the page directly
                if (interstitialAd.isLoaded()) {
                    // This branch does not navigate; page5 opens only if onAdClosed() runs afterwards.
                    interstitialAd.show();

                } else {
                    // The load callback fired but the ad reports not ready, so go straight to
                    // page5 with the same cleanup as onAdClosed().
                    Intent intent = new Intent(Ctg_to_Page5.this, page5.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // This is the normal route to page5, reached after the user closes the shown ad.
                Intent intent = new Intent(Ctg_to_Page5.this, page5.class);
                startActivity(intent);
                progressDialog.dismiss();
                finish();
            }
        });
    }
}
