package com.elvobex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvobex.app.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the tests and the start share: the app as a user opens it, and what its screen shows. */
final class Screens {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The texts of all TextViews below the view, in screen order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Opens the notification list and runs the UI thread until its loader closes. */
    static View openNotifications(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btn_notifications).performClick();
        return awaitLoader(activity);
    }

    /** Runs the UI thread until the latest loader closes. */
    static View awaitLoader(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loader = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && loader.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(R.id.notification);
    }
}
