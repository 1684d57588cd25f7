/*
 * Checks the path from the start step through the category list and the page step to the song
 * page, building each activity on its own with Robolectric and reading the intent it starts. Each
 * step screen, Main_to_Ctg and the eight Ctg_to_PageN, shows a "please Wait..." dialog while the
 * stub InterstitialAd loads on the main looper, then opens its next screen and finishes.
 */
package com.torvodex.banglakarokesong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J4 step to categories, J5 categories, J6 step to a page and J7 song pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Index n pairs row n of ctg with its step here and with page n + 1 in PAGES, in the same
     * order as ctg.steps.
     */
    private static final Class<?>[] STEPS = {Ctg_to_Page1.class, Ctg_to_Page2.class, Ctg_to_Page3.class,
            Ctg_to_Page4.class, Ctg_to_Page5.class, Ctg_to_Page6.class, Ctg_to_Page7.class, Ctg_to_Page8.class};
    private static final Class<?>[] PAGES = {page1.class, page2.class, page3.class, page4.class,
            page5.class, page6.class, page7.class, page8.class};

    private static String startedClass(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    /** Creates a step screen; its ad loads once the main looper runs. */
    private static <T extends Activity> T startStep(Class<T> step) {
        // Calls create() only and does not idle the looper, so the dialog is still up and the ad's
        // posted load has not run when this returns.
        return Robolectric.buildActivity(step).create().get();
    }

    /** Runs a step screen through its ad; it opens the next screen and finishes. */
    private static void assertStepOpens(Class<? extends Activity> step, Class<?> next) {
        Activity activity = startStep(step);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("please Wait...", shadowOf(dialog).getTitle().toString());

        // Idling runs the stub's posted load, and after that the step has opened next, dismissed
        // its dialog and finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(next.getName(), startedClass(activity));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainToCtgRunsTheAdThenOpensCtg() {
        assertStepOpens(Main_to_Ctg.class, ctg.class);
    }

    @Test
    public void backOnAStepDismissesTheDialogAndLeaves() {
        Main_to_Ctg activity = startStep(Main_to_Ctg.class);
        // progressDialog is read straight from the field, so it must stay visible to this package.
        assertTrue(activity.progressDialog.isShowing());
        // Back is pressed before the looper idles, so the ad has not loaded yet.
        activity.onBackPressed();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ctgEntryOpensItsStep() {
        for (int n = 0; n < 8; n++) {
            ctg activity = Robolectric.buildActivity(ctg.class).setup().get();
            assertEquals(8, activity.listView.getCount());
            // Clicks row n with position n and id n; for example, n = 2 must start Ctg_to_Page3.
            activity.listView.performItemClick(null, n, n);
            assertEquals(STEPS[n].getName(), startedClass(activity));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ctgToPageRunsTheAdThenOpensThePage() {
        for (int n = 0; n < 8; n++) {
            // The cast is unchecked because STEPS holds Class<?>, but every entry is an activity
            // class.
            assertStepOpens((Class<? extends Activity>) STEPS[n], PAGES[n]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageShowsWhichPageItIsAndBackLeaves() {
        for (int n = 0; n < 8; n++) {
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) PAGES[n]).setup().get();
            // Adds one because pages count from 1: PAGES[0] is page1 and must read "Page 1".
            assertEquals("Page " + (n + 1), ((TextView) page.findViewById(R.id.pageText)).getText().toString());
            page.onBackPressed();
            assertTrue(page.isFinishing());
        }
    }
}
