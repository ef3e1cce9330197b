/*
 * Robolectric tests of MainActivity. The first checks that the task list is shown at start and
 * that the two buttons switch the container's fragment. The second checks that a generated
 * binding's bind rejects any view that is not the root of its own layout.
 */
package com.elvobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.elvobex.app.activity.MainActivity;
import com.elvobex.app.databinding.FragmentNotificationBinding;
import com.elvobex.app.databinding.FragmentTaskBinding;
import com.elvobex.app.fragment.NotificationFragment;
import com.elvobex.app.fragment.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithTheTaskListAndSwitchesToNotifications() throws Exception {
        // System properties last for the whole JVM, so this sends any API call made in this test
        // to port 1 on the loopback address instead of a server port left over from an earlier
        // test.
        System.setProperty("admodule.server", "http://127.0.0.1:1");
        MainActivity activity = Screens.start();
        // texts walks the container in screen order, so the first and tenth entries are the labels
        // of the first and tenth task rows.
        List<String> texts = Screens.texts(activity.findViewById(R.id.container));
        assertEquals("Task 1", texts.get(0));
        assertEquals("Task 10", texts.get(9));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TaskFragment);

        Screens.openNotifications(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationFragment);
        activity.findViewById(R.id.btn_tasks).performClick();
        // performClick only schedules the replace, and running the pending transactions applies it
        // before the check.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TaskFragment);
    }

    @Test
    public void bindOnAViewThatIsNotTheLayoutRootThrows() {
        MainActivity activity = Screens.start();
        // ll_task_one is a row inside the task layout, not its root, so it carries no layout tag
        // and bind throws.
        View row = activity.findViewById(R.id.ll_task_one);
        try {
            FragmentTaskBinding.bind(row);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("view tag isn't correct on view:"));
        }
        try {
            // The container belongs to the activity's layout, so its tag matches no binding
            // either.
            FragmentNotificationBinding.bind(activity.findViewById(R.id.container));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("view tag isn't correct on view:"));
        }
    }
}
