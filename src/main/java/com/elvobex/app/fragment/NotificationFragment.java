/*
 * Shows a list of notifications that is fetched each time the view is created. onCreateView
 * inflates the layout, connects the RecyclerView to an adapter built over the fragment's own list,
 * puts the view from Util.getAdview into the adView container, then calls getNotifications. That
 * method shows a loader and calls AddShow.handleCall. Its callback parses the JSON response with
 * Gson into NotificationPojo, refills the shared list when the status is "1", and otherwise shows
 * the returned message in an error dialog.
 */
package com.elvobex.app.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.elvobex.app.R;
import com.elvobex.app.adapter.NotificationAdapter;
import com.elvobex.app.databinding.FragmentNotificationBinding;
import com.elvobex.app.pojo.NotificationPojo;
import com.elvobex.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationFragment extends Fragment {

    Activity activity;
    FragmentNotificationBinding binding;
    /**
     * The adapter gets this same list, so getNotifications fills it in place and tells the adapter
     * to refresh instead of passing a new list.
     */
    ArrayList<NotificationPojo.Data> notificationList = new ArrayList<>();
    private NotificationAdapter notificationAdapter;
    Gson gson = new Gson();
    private CustomLoader customLoader;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);

        activity = getActivity();

        customLoader = new CustomLoader(activity, false);

        binding.notification.setLayoutManager(new LinearLayoutManager(activity));
        notificationAdapter = new NotificationAdapter(activity, notificationList);
        binding.notification.setAdapter(notificationAdapter);

        binding.adView.addView(Util.getAdview(activity));

        // Runs on every view creation, so coming back to this fragment fetches the list again.
        getNotifications();

        return binding.getRoot();
    }

    private void getNotifications() {
        // Shown before the call and dismissed in both callbacks, so the loader closes on success
        // and on failure.
        customLoader.showLoader();
        AddShow addShow = new AddShow();
        HashMap<String, String> params = new HashMap<>();
        // The params map is sent empty.
        addShow.handleCall(activity, 10010, params, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                customLoader.dismissLoader();

                NotificationPojo notificationPojo = gson.fromJson(response, NotificationPojo.class);
                // Status is compared as the string "1"; any other value, such as "0", leaves the
                // list unchanged and shows the server message.
                if (notificationPojo.getStatus().equals("1")) {
                    // The entries replace what the list holds, so a recreated view shows each once.
                    notificationList.clear();
                    notificationList.addAll(notificationPojo.getData());
                    notificationAdapter.notifyDataSetChanged();
                } else {
                    CustomLoader.showErrorDialog(activity, notificationPojo.getMsg());
                }
            }

            @Override
            public void onFailed(String e) {
                customLoader.dismissLoader();
                // The failure text is shown as given, and the list keeps its earlier entries.
                CustomLoader.showErrorDialog(activity, e);
            }
        });
    }
}
