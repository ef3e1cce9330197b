package com.elvobex.app;

import com.elvobex.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import server.ApiServer;

/**
 * The start: runs the stand-in server with stubs/notifications.json, opens the app under
 * Robolectric, prints its screen, then the notification list. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(0, Paths.get("stubs/notifications.json"));
        System.setProperty("admodule.server", "http://127.0.0.1:" + server.getPort());
        try {
            MainActivity activity = Screens.start();
            System.out.println("Screen: " + Screens.texts(activity.getWindow().getDecorView()));
            System.out.println("Notifications: " + Screens.texts(Screens.openNotifications(activity)));
        } finally {
            server.stop();
        }
    }
}
