/*
 * Counts launches in the private preferences file "rate_app" and, from the third counted launch
 * on, shows a rating dialog each launch until the user picks Yes or No. maybeShowRatePrompt()
 * raises the count, stores the first-launch time once, and passes its editor to showRateDialog().
 * The Yes and No buttons set dontshowagain through that editor, which turns maybeShowRatePrompt()
 * into a no-op, so counting stops too. Later changes nothing, so the prompt returns next launch.
 */
package com.torvodex.banglakarokesong;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

public class RateAppHelper {
    public static void maybeShowRatePrompt(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);

        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();

            // For example, a stored count of 2 becomes 3 here and meets the threshold below on
            // this same launch.
            long launchCount = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launchCount);

            // With a zero period, the time test below passes whenever the clock is not earlier
            // than the stored first launch, so the count alone decides in practice.
            Long periodToShow = 0L;

            //Set first launch date if not set
            Long dateFirstLaunch = prefs.getLong("date_first_launch", 0);
            // Zero means no first-launch time has been stored yet.
            if (dateFirstLaunch == 0) {
                dateFirstLaunch = System.currentTimeMillis();
                editor.putLong("date_first_launch", dateFirstLaunch);
            }

            // Show the prompt from the third launch on
            if (launchCount >= 3) {
                if (System.currentTimeMillis() >= dateFirstLaunch +
                        periodToShow) {
                    // show() inside returns at once, so the commit below saves the new count
                    // before any button is pressed.
                    showRateDialog(context, editor);
                }
            }

            // Commits the count and first-launch time now. The button handlers commit again later
            // through the same editor.
            editor.commit();
        }
    }

    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        // Not cancelable, so the dialog closes only through one of the three buttons.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setMessage("এপ্লিকেশনটি  সম্পর্কে আপনার মতামত দিতে চান ???\nভাল লাগলে ক্লিক করুন  হ্যা,অবশ্যই বাটন এবং ৫ ষ্টার রেটিং দিন।")
                .setTitle("Rate This App Please")
                .setIcon(context.getApplicationInfo().icon)
                .setCancelable(false)
                .setPositiveButton("হ্যাঁ,অবশ্যই", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int i) {
                        // Once this flag is set, later launches skip the counting and the prompt
                        // entirely.
                        editor.putBoolean("dontshowagain", true);
                        editor.commit();

                        try {
                            // Opens the store listing through a market: URI. If no app handles
                            // that scheme, the catch shows a toast instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torvodex.banglakarokesong")));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "You have pressed Rate Now button", Toast.LENGTH_SHORT).show();
                        }
                        di.dismiss();
                    }})
                .setNeutralButton("পরবর্তীতে", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int i) {
                        // The flag stays unset, so the prompt appears again on the next launch.
                        Toast.makeText(context, "You have pressed Later button", Toast.LENGTH_SHORT).show();
                        di.dismiss();
                    }})
                .setNegativeButton("না,দিব না", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int i) {
                        if (editor != null) {
                            // Declining also sets the flag, so both Yes and No end prompting for
                            // good.
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }
                        Toast.makeText(context, "You have pressed No, Thanks button", Toast.LENGTH_SHORT).show();
                        di.dismiss();
                    }});
        AlertDialog alert=builder.create();
        alert.show();
    }
}
