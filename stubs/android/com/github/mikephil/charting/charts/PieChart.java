// Plain stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), not the library: a
// view that draws one slice per entry of a label -> value map, each with its percentage, the
// title in the hole in the middle and, if asked, a legend of coloured labels below the pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This stub extends View directly and takes a label-to-value map through setData(Map, String,
 * boolean); MPAndroidChart's PieChart is built on the library's chart base classes and takes its
 * entries as PieData through setData(PieData).
 */
public class PieChart extends View {
    private static final int[] COLORS = {0xFF4FC3F7, 0xFFFFB74D, 0xFF81C784, 0xFFE57373, 0xFFBA68C8, 0xFFFFF176, 0xFF90A4AE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Map<String, Float> values = new LinkedHashMap<>();
    private String title = "";
    private boolean showLegend;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Slices in the map's iteration order, sized by value / sum of values. */
    public void setData(Map<String, Float> values, String title, boolean showLegend) {
        this.values = values;
        this.title = title;
        this.showLegend = showLegend;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float v : values.values()) total += v;
        float line = paint.getTextSize() * 1.5f;
        float legendHeight = showLegend ? line * values.size() : 0;
        float size = Math.min(getWidth(), getHeight() - legendHeight) * 0.9f;
        if (total <= 0 || size <= 0) return;
        float cx = getWidth() / 2f, cy = (getHeight() - legendHeight) / 2f, r = size / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float start = -90;
        int i = 0;
        for (Map.Entry<String, Float> e : values.entrySet()) {
            float sweep = 360 * e.getValue() / total;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.format("%.1f%%", 100 * e.getValue() / total),
                    cx + (float) Math.cos(mid) * r * 0.7f, cy + (float) Math.sin(mid) * r * 0.7f, paint);
            if (showLegend) {
                float y = cy + r + line * (i + 1);
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawRect(cx - line * 2, y - line / 2, cx - line * 1.5f, y, paint);
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(e.getKey(), cx - line, y, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
            start += sweep;
            i++;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.4f, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(title, cx, cy, paint);
    }
}
