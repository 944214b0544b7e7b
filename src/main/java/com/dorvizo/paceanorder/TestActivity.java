/*
 * Shows a fixed test page: onCreate sets the layout, writes the title bar and body texts, and
 * makes the title bar's back arrow close the screen.
 */
package com.dorvizo.paceanorder;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Plain test screen opened from the "我的" tab after the "确定跳转" dialog.
 */
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ((TextView) findViewById(R.id.tv_title_text)).setText("测试");
        ((TextView) findViewById(R.id.tv_test)).setText("测试页面");
        // The back arrow only finishes this activity, so the user returns to the screen below it
        // in the task; no result is passed back.
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
