/*
 * Tests the task rows of TaskFragment and the ImpressionActivity screen against the flags that
 * StoreUserData keeps under keys ending in Constant.DATE. A task opens only after the one before
 * it has a click flag, and an ad click on the task screen completes it. Each opening counts one
 * impression, and the install variant passes its app count on to the screen.
 */
package com.elvobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvobex.app.activity.ImpressionActivity;
import com.elvobex.app.activity.MainActivity;
import com.elvobex.app.fragment.TaskFragment;
import com.elvobex.app.util.Constant;
import com.elvobex.app.util.StoreUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    /**
     * JUnit makes a new test instance for each test, and Robolectric gives each test a fresh
     * application, so every test starts with a new activity and no stored flags.
     */
    private final MainActivity activity = Screens.start();

    /** Clicks a task row; returns the intent it started for result, or null. */
    private Intent clickTask(int id) {
        activity.findViewById(id).performClick();
        // When a row shows a toast instead of starting the screen, there is no started intent and
        // this returns null.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        if (opened == null) {
            return null;
        }
        // FragmentActivity puts the fragment's index in the upper 16 bits of the request code. For
        // example, index 0 with code 10 gives 65536 + 10 = 65546, and 65546 & 0xffff = 10.
        assertEquals(10, opened.requestCode & 0xffff);
        return opened.intent;
    }

    @Test
    public void taskOpensOnlyAfterThePreviousOneAndCompletesAfterTheAdClick() {
        // Task 3 stays locked because task 2 has no click flag, and the toast names task 2.
        assertEquals(null, clickTask(R.id.ll_task_three));
        assertEquals("Complete task 2 first", ShadowToast.getTextOfLatestToast());

        Intent intent = clickTask(R.id.ll_task_one);
        assertEquals(ImpressionActivity.class.getName(), intent.getComponent().getClassName());
        // Each key is a prefix, then the task number, then today's date, so the flags start over
        // each day.
        assertEquals("Impression_1" + Constant.DATE, intent.getStringExtra("tast_impression"));
        assertEquals("Click_1" + Constant.DATE, intent.getStringExtra("task_clicked"));
        assertEquals("1", intent.getStringExtra("task"));
        assertEquals("false", intent.getStringExtra("install"));
        assertEquals(0, intent.getIntExtra("installAppCount", -1));

        // Clicking the banner, the first child of adView, stores 1 under Click_1 and finishes the
        // screen with RESULT_OK.
        ImpressionActivity screen = Robolectric.buildActivity(ImpressionActivity.class, intent).setup().get();
        ((LinearLayout) screen.findViewById(R.id.adView)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Once Click_1 is 1, task 1 only shows a toast saying it is completed, and task 2 opens.
        assertEquals(null, clickTask(R.id.ll_task_one));
        assertEquals("Task 1 is completed", ShadowToast.getTextOfLatestToast());
        assertEquals("2", clickTask(R.id.ll_task_two).getStringExtra("task"));
    }

    @Test
    public void aFlagAboveOneUnlocksTheNextTaskAndLetsItsOwnTaskReopen() {
        // With the flag at 2 instead of 1, the checks expect task 1 still to open and task 2 to
        // open as well.
        new StoreUserData(activity).setInt("Click_1" + Constant.DATE, 2);
        assertEquals("1", clickTask(R.id.ll_task_one).getStringExtra("task"));
        assertEquals("2", clickTask(R.id.ll_task_two).getStringExtra("task"));
    }

    @Test
    public void taskScreenCountsOneImpressionPerOpening() {
        Intent intent = new Intent(activity, ImpressionActivity.class)
                .putExtra("tast_impression", "Impression_5x").putExtra("task", "5");
        // Each setup runs onCreate once, which reads the count and adds one: 0 becomes 1, then 1
        // becomes 2.
        Robolectric.buildActivity(ImpressionActivity.class, intent).setup();
        ActivityController<ImpressionActivity> second = Robolectric.buildActivity(ImpressionActivity.class, intent).setup();
        assertEquals(2, new StoreUserData(activity).getInt("Impression_5x"));
        // The intent has no install extra, so the text is only "Task 5".
        assertEquals("Task 5", ((TextView) second.get().findViewById(R.id.tv_task)).getText().toString());
    }

    @Test
    public void installVariantPassesInstallTrueAndItsCount() {
        TaskFragment fragment = (TaskFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The method is called directly with an app count of 3, and the started intent carries
        // install "true", that count and task "4".
        fragment.openImpressionActivity("imp", "clk", 3, "4");
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("true", intent.getStringExtra("install"));
        assertEquals(3, intent.getIntExtra("installAppCount", -1));
        assertEquals("4", intent.getStringExtra("task"));

        ImpressionActivity screen = Robolectric.buildActivity(ImpressionActivity.class, intent).setup().get();
        // Because install is "true", the screen adds a second line: "Task 4" followed by
        // "\nInstall 3 apps".
        assertEquals("Task 4\nInstall 3 apps", ((TextView) screen.findViewById(R.id.tv_task)).getText().toString());
    }
}
