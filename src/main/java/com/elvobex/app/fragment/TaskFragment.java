/*
 * Shows ten task rows; tapping one either explains in a toast why the task can't run or opens
 * ImpressionActivity for it. Progress is read from StoreUserData under keys built from a name in
 * the Impression or Click array plus Constant.DATE, and task N uses index N-1. A task opens only
 * when the previous task's click key holds at least 1 and its own click key is not exactly 1; task
 * 1 has no prerequisite. The chosen keys and the task number go to ImpressionActivity as intent
 * extras, and the activity is started for a result with TASK_REQUEST_CODE.
 */
package com.elvobex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elvobex.app.R;
import com.elvobex.app.activity.ImpressionActivity;
import com.elvobex.app.databinding.FragmentTaskBinding;
import com.elvobex.app.util.Constant;
import com.elvobex.app.util.StoreUserData;
import com.elvobex.app.util.Util;

public class TaskFragment extends Fragment implements View.OnClickListener {

    Activity activity;
    /**
     * Index i holds the impression key prefix for task i+1; Constant.DATE is appended at each use
     * to form the stored key.
     */
    String[] Impression = {"Impression_1", "Impression_2", "Impression_3", "Impression_4", "Impression_5",
                            "Impression_6", "Impression_7", "Impression_8", "Impression_9", "Impression_10"};
    /**
     * Click prefixes in the same order; the value stored under Click[i] plus Constant.DATE decides
     * whether task i+1 counts as done and whether task i+2 may start.
     */
    String[] Click = {"Click_1", "Click_2", "Click_3", "Click_4", "Click_5",
            "Click_6", "Click_7", "Click_8", "Click_9", "Click_10"};

    /**
     * Every launch from this fragment uses this code, which comes back with the activity's result.
     */
    private static final int TASK_REQUEST_CODE = 10;
    StoreUserData storeUserData;

    FragmentTaskBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);

        activity = getActivity();

        // All ten rows share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.llTaskOne.setOnClickListener(this);
        binding.llTaskTwo.setOnClickListener(this);
        binding.llTaskThree.setOnClickListener(this);
        binding.llTaskFour.setOnClickListener(this);
        binding.llTaskFive.setOnClickListener(this);
        binding.llTaskSix.setOnClickListener(this);
        binding.llTaskSeven.setOnClickListener(this);
        binding.llTaskEight.setOnClickListener(this);
        binding.llTaskNine.setOnClickListener(this);
        binding.llTaskTen.setOnClickListener(this);

        // onClick reads every task state through this store.
        storeUserData = new StoreUserData(activity);

        binding.adView.addView(Util.getAdview(activity));

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Each task unlocks only after the previous task was clicked today
        switch (v.getId()) {
            // Task 1 has no prerequisite: only its own click key is checked, and any value other
            // than 1 opens it.
            case R.id.ll_task_one:
                if (storeUserData.getInt(Click[0] + Constant.DATE) == 1) {
                    // The completed check matches exactly 1, while the prerequisite checks below
                    // accept any value of 1 or more.
                    Toast.makeText(activity, "Task 1 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    // Task 1 takes index 0 of both arrays and the id string "1".
                    openImpressionActivity(Impression[0] + Constant.DATE, Click[0] + Constant.DATE, "1");
                }
                break;
            case R.id.ll_task_two:
                // Prerequisite test on task 1's key: a value of 0 stops here with a toast, and 1
                // or more moves on. For example, with the Click_1 key at 1 and the Click_2 key at
                // 0, both toasts are skipped and task 2 opens with index 1 of each array.
                if (storeUserData.getInt(Click[0] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 1 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[1] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 2 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[1] + Constant.DATE, Click[1] + Constant.DATE, "2");
                }
                break;
            case R.id.ll_task_three:
                // Same pattern shifted by one: task 3 needs task 2's click key at 1 or more, and
                // it is refused only if its own key is exactly 1, so a stored 2 lets it open
                // again.
                if (storeUserData.getInt(Click[1] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 2 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[2] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 3 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[2] + Constant.DATE, Click[2] + Constant.DATE, "3");
                }
                break;
            case R.id.ll_task_four:
                // Each later case repeats this check: the prerequisite is the entry one index
                // below the task's own index.
                if (storeUserData.getInt(Click[2] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 3 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[3] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 4 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[3] + Constant.DATE, Click[3] + Constant.DATE, "4");
                }
                break;
            case R.id.ll_task_five:
                if (storeUserData.getInt(Click[3] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 4 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[4] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 5 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[4] + Constant.DATE, Click[4] + Constant.DATE, "5");
                }
                break;
            case R.id.ll_task_six:
                if (storeUserData.getInt(Click[4] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 5 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[5] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 6 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[5] + Constant.DATE, Click[5] + Constant.DATE, "6");
                }
                break;
            case R.id.ll_task_seven:
                if (storeUserData.getInt(Click[5] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 6 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[6] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 7 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[6] + Constant.DATE, Click[6] + Constant.DATE, "7");
                }
                break;
            case R.id.ll_task_eight:
                if (storeUserData.getInt(Click[6] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 7 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[7] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 8 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[7] + Constant.DATE, Click[7] + Constant.DATE, "8");
                }
                break;
            case R.id.ll_task_nine:
                if (storeUserData.getInt(Click[7] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 8 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[8] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 9 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    openImpressionActivity(Impression[8] + Constant.DATE, Click[8] + Constant.DATE, "9");
                }
                break;
            case R.id.ll_task_ten:
                // Task 10 checks Click[8] as its prerequisite and Click[9] as its own state, the
                // last entries used from both arrays.
                if (storeUserData.getInt(Click[8] + Constant.DATE) < 1) {
                    Toast.makeText(activity, "Complete task 9 first", Toast.LENGTH_SHORT).show();
                } else if (storeUserData.getInt(Click[9] + Constant.DATE) == 1) {
                    Toast.makeText(activity, "Task 10 is completed", Toast.LENGTH_SHORT).show();
                } else {
                    // The last task passes index 9 of both arrays and the id string "10".
                    openImpressionActivity(Impression[9] + Constant.DATE, Click[9] + Constant.DATE, "10");
                }
                break;
        }
    }

    /**
     * Launches a task with install set to the string "false" and installAppCount set to 0; taskId
     * is passed as a string such as "3", not as a number.
     */
    public void openImpressionActivity(String impression, String clicked, String taskId) {
        Intent impressionIntent = new Intent(activity, ImpressionActivity.class);
        // The extra names are sent exactly as written, the spelling tast_impression included.
        impressionIntent.putExtra("tast_impression", impression);
        impressionIntent.putExtra("task", taskId);
        impressionIntent.putExtra("task_clicked", clicked);
        impressionIntent.putExtra("install", "false");
        impressionIntent.putExtra("installAppCount", 0);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with TASK_REQUEST_CODE.
        startActivityForResult(impressionIntent, TASK_REQUEST_CODE);
    }

    /**
     * Variant for install tasks: install becomes the string "true" and installAppCount carries the
     * caller's count, while the other extras and the request code are the same as in the plain
     * launcher.
     */
    public void openImpressionActivity(String impression, String clicked, int installAppCount, String taskId) {
        Intent impressionIntent = new Intent(activity, ImpressionActivity.class);
        impressionIntent.putExtra("tast_impression", impression);
        impressionIntent.putExtra("task", taskId);
        impressionIntent.putExtra("task_clicked", clicked);
        impressionIntent.putExtra("install", "true");
        impressionIntent.putExtra("installAppCount", installAppCount);
        // Shares TASK_REQUEST_CODE with the plain launcher, so a returned result doesn't show
        // which of the two started the activity.
        startActivityForResult(impressionIntent, TASK_REQUEST_CODE);
    }
}
