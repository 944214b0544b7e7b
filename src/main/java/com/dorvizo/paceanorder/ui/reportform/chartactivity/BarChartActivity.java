/*
 * Shows four fixed values as a bar chart drawn by the nested BarView inside fl_chart, and wires
 * the title bar: back closes the screen and the right-hand text opens TableActivity. BarView works
 * out its layout on every onDraw from the current width and height, so it keeps no layout state
 * and follows size changes. The LinkedHashMap keeps insertion order, which fixes the bars left to
 * right as A, B, C, D.
 */
package com.dorvizo.paceanorder.ui.reportform.chartactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.tableActivity.TableActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows a bar chart of fixed sample values (the same A..D as the pie chart); the title bar's
 * right-hand text opens TableActivity.
 */
public class BarChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart);
        Map<String, Float> barValues = new LinkedHashMap<>();
        barValues.put("A", 100F);
        barValues.put("B", 150F);
        barValues.put("C", 30F);
        barValues.put("D", 70F);
        ((FrameLayout) findViewById(R.id.fl_chart)).addView(new BarView(this, barValues));
        ((TextView) findViewById(R.id.tv_title_text)).setText("柱状图");
        TextView right = findViewById(R.id.tv_title_text_right);
        right.setText("生成图表");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BarChartActivity.this, TableActivity.class));
            }
        });
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** One bar a value, heights scaled to the largest, the value above and the name below each bar. */
    static class BarView extends View {

        private final Map<String, Float> values;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BarView(Context context, Map<String, Float> values) {
            super(context);
            this.values = values;
            // The text size is 14 sp converted to pixels, so labels follow the user's font scale;
            // onDraw also derives its padding from it.
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The padding is twice the text size, leaving room for the value above the tallest bar
            // and the name under the axis. For example, a 42 px text size gives a pad of 84, and
            // the axis sits 84 px above the bottom.
            float pad = paint.getTextSize() * 2, bottom = getHeight() - pad, top = pad;
            float max = 0;
            for (float v : values.values()) {
                max = Math.max(max, v);
            }
            paint.setColor(Color.GRAY);
            canvas.drawLine(pad, bottom, getWidth() - pad, bottom, paint);
            // Each value gets an equal slot across the inner width, and its bar fills the middle
            // half of the slot. With width 1000 and pad 84, slot = 832 / 4 = 208, the first bar is
            // centred at 84 + 104 = 188, and it spans 136 to 240.
            float slot = (getWidth() - 2 * pad) / values.size();
            int i = 0;
            for (Map.Entry<String, Float> e : values.entrySet()) {
                float cx = pad + slot * (i++ + 0.5f);
                // Height is linear in value, with the largest reaching top. Here B = 150 is the
                // largest and C = 30 gets one fifth of the full height. When every value is 0, all
                // bars get zero height.
                float y = bottom - (max == 0 ? 0 : (bottom - top) * e.getValue() / max);
                paint.setColor(Color.parseColor("#68D9B2"));
                canvas.drawRect(cx - slot / 4, y, cx + slot / 4, bottom, paint);
                paint.setColor(Color.DKGRAY);
                // The value is drawn half a text size above the bar top, and the name 1.3 text
                // sizes below the axis, inside the bottom padding.
                canvas.drawText(String.valueOf(e.getValue()), cx, y - paint.getTextSize() / 2, paint);
                canvas.drawText(e.getKey(), cx, bottom + paint.getTextSize() * 1.3f, paint);
            }
        }
    }
}
