/*
 * Drives MainActivity through Robolectric and checks the launch counting and the rate dialog by
 * reading the rate_app SharedPreferences that the app writes. Instead of launching many times,
 * tests seed launch_count or dontshowagain first; thirdLaunch seeds 2, so the next launch counts
 * to 3 and shows the dialog. Every button press goes through press, which runs the work the click
 * posted to the main looper before the test asserts.
 */
package com.torvodex.banglakarokesong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J1 launch, J2 rate prompt and J3 rate answers, through MainActivity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Uses the same file name and mode as the app, so the activity under test sees what the test
     * writes. Robolectric resets application state between tests, so each test starts with no
     * count.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("rate_app", Context.MODE_PRIVATE);

    /**
     * setup() takes the activity through create, start and resume, so onCreate and the rate prompt
     * have run before this returns.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches for the third time, which shows the rate dialog. */
    private MainActivity thirdLaunch() {
        // commit() writes synchronously, unlike apply(), so the seeded count is in place before
        // the launch reads it.
        prefs.edit().putLong("launch_count", 2).commit();
        return launch();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Robolectric's main looper is paused by default, so this idle() is what runs the work the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensStartScreenWhoseButtonOpensTheStep() {
        MainActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.getSupportActionBar().isShowing());

        activity.button.performClick();
        // getNextStartedActivity returns the intent that startActivity recorded without launching
        // anything, so only the target class is checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main_to_Ctg.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchOn() {
        // The first two launches take the count to 1 and 2 and show nothing; the third takes it to
        // 3 and shows the dialog.
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate This App Please", shadowOf(dialog).getTitle().toString());
        assertEquals(3, prefs.getLong("launch_count", 0));
    }

    @Test
    public void dontShowAgainStopsCountingAndPrompting() {
        prefs.edit().putLong("launch_count", 5).putBoolean("dontshowagain", true).commit();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The count stays at 5, so once dontshowagain is set the launch neither counts nor
        // prompts.
        assertEquals(5, prefs.getLong("launch_count", 0));
    }

    @Test
    public void yesStopsThePromptAndOpensTheMarket() {
        MainActivity activity = thirdLaunch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // BUTTON_POSITIVE is the Rate Now answer. It sets dontshowagain and views this package's
        // market: URI.
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertTrue(prefs.getBoolean("dontshowagain", false));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.torvodex.banglakarokesong", started.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yesToastsWhereNothingCanOpenTheMarket() {
        thirdLaunch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, and that is how this test reaches the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertEquals("You have pressed Rate Now button", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterOnlyToasts() {
        thirdLaunch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // BUTTON_NEUTRAL is the Later answer. It leaves dontshowagain unwritten, so the prompt
        // shows again on the next launch, when the count is 4.
        press(dialog, DialogInterface.BUTTON_NEUTRAL);

        assertFalse(prefs.contains("dontshowagain"));
        assertEquals("You have pressed Later button", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noStopsThePromptAndToasts() {
        thirdLaunch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // BUTTON_NEGATIVE is the No, Thanks answer. Like Rate Now it sets dontshowagain, but it
        // only toasts.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);

        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertEquals("You have pressed No, Thanks button", ShadowToast.getTextOfLatestToast());
    }
}
