/*
 * Stand-in for the loader dialog library com.wang.avi, which no registry serves: a plain Dialog
 * with a ProgressBar, and an AlertDialog for errors. Only the members the app calls.
 */
package com.wang.avi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

public class CustomLoader {

    private final Dialog dialog;

    public CustomLoader(Activity activity, boolean cancelable) {
        dialog = new Dialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setContentView(new ProgressBar(activity));
    }

    public void showLoader() {
        dialog.show();
    }

    public void dismissLoader() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showErrorDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
    }
}
