package com.elvobex.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvobex.app.R;
import com.elvobex.app.util.StoreUserData;
import com.elvobex.app.util.Util;

/**
 * The task screen that TaskFragment opens. Each opening counts one impression under the
 * tast_impression key; a click on the ad stores 1 under the task_clicked key, which completes the
 * task and unlocks the next one.
 */
public class ImpressionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impression);

        final String impression = getIntent().getStringExtra("tast_impression");
        final String clicked = getIntent().getStringExtra("task_clicked");
        String task = getIntent().getStringExtra("task");
        String install = getIntent().getStringExtra("install");
        int installAppCount = getIntent().getIntExtra("installAppCount", 0);

        final StoreUserData storeUserData = new StoreUserData(this);
        storeUserData.setInt(impression, storeUserData.getInt(impression) + 1);

        String text = "Task " + task;
        if ("true".equals(install)) {
            text += "\nInstall " + installAppCount + " apps";
        }
        ((TextView) findViewById(R.id.tv_task)).setText(text);

        View adView = Util.getAdview(this);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeUserData.setInt(clicked, 1);
                setResult(RESULT_OK);
                finish();
            }
        });
        ((LinearLayout) findViewById(R.id.adView)).addView(adView);
    }
}
