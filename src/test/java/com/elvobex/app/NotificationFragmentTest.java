/*
 * Each test writes a JSON file, starts ApiServer on a free port to serve it, and opens the
 * notification list in a fresh MainActivity. The tests then check the rows and any alert dialog
 * for a normal list, an empty list, a recreated view and a server that is down. The @After method
 * stops the server that serve started.
 */
package com.elvobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.elvobex.app.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    private ApiServer server;

    /**
     * The property is set before the activity starts, so the fragment's call goes to this server.
     * Port 0 lets the system pick a free port, which getPort then reads back.
     */
    private MainActivity serve(String json) throws Exception {
        Path file = Files.createTempFile("notifications", ".json");
        Files.writeString(file, json);
        server = new ApiServer(0, file);
        System.setProperty("admodule.server", "http://127.0.0.1:" + server.getPort());
        return Screens.start();
    }

    private List<String> notificationsFrom(String json) throws Exception {
        return Screens.texts(Screens.openNotifications(serve(json)));
    }

    @After
    public void stopServer() {
        // Every test calls serve, so server is set by the time this runs.
        server.stop();
    }

    @Test
    public void notificationsFromTheServerAreShownAsRows() throws Exception {
        List<String> rows = notificationsFrom("[{\"title\":\"A\",\"message\":\"first\"},{\"title\":\"B\",\"message\":\"second\"}]");
        assertEquals(Arrays.asList("A", "first", "B", "second"), rows);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRecreatedViewShowsEachNotificationOnce() throws Exception {
        MainActivity activity = serve("[{\"title\":\"A\",\"message\":\"first\"}]");
        Screens.openNotifications(activity);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.container);
        // Detaching and then attaching the same fragment destroys its view and builds it again
        // without creating a new fragment. If the list were refilled while it still held the
        // earlier items, A and first would appear twice.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        assertEquals(Arrays.asList("A", "first"), Screens.texts(Screens.awaitLoader(activity)));
    }

    @Test
    public void statusOtherThanOneShowsTheServerMessage() throws Exception {
        // An empty array makes the server answer status "0" with msg "No notifications". No rows
        // are shown, and that msg appears in the dialog.
        assertEquals(0, notificationsFrom("[]").size());
        assertEquals("No notifications", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void serverDownShowsTheConnectionError() throws Exception {
        MainActivity activity = serve("[]");
        // Stopping the server after the activity has started closes its port, so the POST fails.
        // The text of the connection error, which contains "Connection refused", is what the
        // dialog shows.
        server.stop();
        assertEquals(0, Screens.texts(Screens.openNotifications(activity)).size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Connection refused"));
    }
}
