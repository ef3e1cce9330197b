package com.elvobex.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constant {

    /** Today's date, appended to the task flag keys so that the flags are kept per day. */
    public static String DATE = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
}
