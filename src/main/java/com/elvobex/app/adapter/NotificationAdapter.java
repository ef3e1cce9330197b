/*
 * Binds a list of NotificationPojo.Data to row_notification rows. Each ViewHolder looks up the
 * title and message TextViews once, when its row is inflated, and onBindViewHolder fills them for
 * each position. The adapter keeps the caller's list object rather than a copy, so the list must
 * not be null.
 */
package com.elvobex.app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvobex.app.R;
import com.elvobex.app.pojo.NotificationPojo;

import java.util.ArrayList;

/**
 * One row_notification a notification: its title and message.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    Activity activity;
    ArrayList<NotificationPojo.Data> notificationList;

    public NotificationAdapter(Activity activity, ArrayList<NotificationPojo.Data> notificationList) {
        this.activity = activity;
        this.notificationList = notificationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationPojo.Data data = notificationList.get(position);
        holder.tvTitle.setText(data.getTitle());
        holder.tvMessage.setText(data.getMessage());
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on every call, so items the caller adds show
        // up after the adapter is notified.
        return notificationList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvMessage;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMessage = itemView.findViewById(R.id.tv_message);
        }
    }
}
