/*
 * Clips everything it draws, background and children alike, to a rounded rectangle the size of the
 * view. The radius is fixed when the view is created.
 */
package com.dorvizo.paceanorder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to corners rounded by 8dp.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final Path path = new Path();
    /**
     * Converted once with the context's density; 8dp at density 2 gives 16 px.
     */
    private final float radius = DensityUtil.dip2px(getContext(), 8);

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overriding draw rather than onDraw lets the clip cover the background and children too.
     */
    @Override
    public void draw(Canvas canvas) {
        path.reset();
        // Rebuilt on every draw so a change of size is followed.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
