/*
 * Draws three fixed series over six month labels with the nested LinesView inside fl_chart, and
 * wires the title bar: back closes the screen and the right-hand text opens TableActivity.
 * LinesView first draws the x axis and its labels. Then, for each series, it draws the name as a
 * legend entry and a polyline in the series colour. Point i of every series is placed at the x of
 * label i, so each array should hold one value per label. The LinkedHashMap fixes the legend order
 * and colour order.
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
 * Shows several lines of fixed sample values over six months, one a staff group, with a legend;
 * the title bar's right-hand text opens TableActivity.
 */
public class MultiLineChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_line_chart);
        String[] xValues = {"1月", "2月", "3月", "4月", "5月", "6月"};
        Map<String, float[]> lines = new LinkedHashMap<>();
        lines.put("医生", new float[]{30, 45, 38, 60, 52, 70});
        lines.put("护士", new float[]{20, 25, 40, 35, 48, 44});
        lines.put("麻醉", new float[]{10, 18, 15, 22, 30, 26});
        ((FrameLayout) findViewById(R.id.fl_chart)).addView(new LinesView(this, xValues, lines));
        ((TextView) findViewById(R.id.tv_title_text)).setText("折线图");
        TextView right = findViewById(R.id.tv_title_text_right);
        right.setText("生成图表");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MultiLineChartActivity.this, TableActivity.class));
            }
        });
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** One coloured polyline a series over the shared x labels, scaled to the largest value. */
    static class LinesView extends View {

        /**
         * Colours are chosen by series index modulo the array length, so a fourth series would
         * reuse the first colour.
         */
        private static final int[] COLORS = {Color.parseColor("#68D9B2"), Color.parseColor("#E8382F"), Color.parseColor("#037BFF")};
        private final String[] xValues;
        private final Map<String, float[]> lines;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LinesView(Context context, String[] xValues, Map<String, float[]> lines) {
            super(context);
            this.xValues = xValues;
            this.lines = lines;
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            // The stroke width is 3 dp in pixels and sets the line thickness; the axis is drawn
            // with the same paint, so it gets this width too.
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // top is set at 1.5 pads rather than one, leaving a band for the legend row, whose
            // baseline is at 1.5 text sizes.
            float text = paint.getTextSize(), pad = text * 2, bottom = getHeight() - pad, top = pad * 1.5f;
            float max = 0;
            for (float[] line : lines.values()) {
                for (float v : line) {
                    max = Math.max(max, v);
                }
            }
            // Points sit on the slot edges: label i is at pad + step * i, where step divides the
            // inner width into n - 1 gaps. With six labels, width 1000 and pad 84, step = 832 / 5
            // = 166.4. The max with 1 avoids a zero divisor when there is a single label.
            float step = (getWidth() - 2 * pad) / Math.max(1, xValues.length - 1);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawLine(pad, bottom, getWidth() - pad, bottom, paint);
            for (int i = 0; i < xValues.length; i++) {
                canvas.drawText(xValues[i], pad + step * i, bottom + text * 1.3f, paint);
            }
            // Left alignment makes each legend name start at its x position; the axis labels above
            // were centred on their points.
            paint.setTextAlign(Paint.Align.LEFT);
            int n = 0;
            for (Map.Entry<String, float[]> e : lines.entrySet()) {
                paint.setColor(COLORS[n % COLORS.length]);
                // Legend entries are spaced four text sizes apart whatever the name's width, for
                // example 168 px at a 42 px text size.
                canvas.drawText(e.getKey(), pad + n++ * text * 4, text * 1.5f, paint);
                float[] v = e.getValue();
                for (int i = 1; i < v.length; i++) {
                    // Each segment joins point i - 1 to point i, both scaled against the largest
                    // value across all series (70 here). For example, a value of 35 lands halfway
                    // between bottom and top.
                    canvas.drawLine(pad + step * (i - 1), bottom - (bottom - top) * v[i - 1] / max,
                            pad + step * i, bottom - (bottom - top) * v[i] / max, paint);
                }
            }
        }
    }
}
