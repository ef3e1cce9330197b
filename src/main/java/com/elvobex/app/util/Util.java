package com.elvobex.app.util;

import android.app.Activity;
import android.view.View;

import add.Native.com.admodule.AddShow;

public class Util {

    /** The ad banner that the screens add to their adView container. */
    public static View getAdview(Activity activity) {
        return AddShow.getAdView(activity);
    }
}
