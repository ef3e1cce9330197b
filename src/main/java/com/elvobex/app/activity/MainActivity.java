/*
 * Sets up the main layout and wires two buttons, each of which swaps a new TaskFragment or
 * NotificationFragment into the container through showFragment. Because every click builds a new
 * instance, a fragment's state is not kept when the user switches back and forth.
 */
package com.elvobex.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elvobex.app.R;
import com.elvobex.app.fragment.NotificationFragment;
import com.elvobex.app.fragment.TaskFragment;

/**
 * The launcher: shows the task list first, and switches between the task list and the
 * notification list with the two buttons above the container.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_tasks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new TaskFragment());
            }
        });
        findViewById(R.id.btn_notifications).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new NotificationFragment());
            }
        });

        // When the activity is recreated, the fragment manager restores the previous fragment into
        // the container, so replacing it here would throw that restored fragment away.
        if (savedInstanceState == null) {
            showFragment(new TaskFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // commit() runs the replace later on the UI thread rather than at once, which is why the
        // tests call executePendingTransactions or idle the looper before they check the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
