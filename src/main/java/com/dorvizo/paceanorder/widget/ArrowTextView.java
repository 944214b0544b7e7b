/*
 * Draws a filled rounded rectangle with a downward triangle centred under it as the background of
 * a TextView, then lets TextView draw the text on top. Corner radius, arrow size and fill colour
 * come from the ArrowTextView styleable attributes when the view is inflated, and can be changed
 * later through the setters. Each setter calls invalidate so that the next onDraw uses the new
 * value. If any of the three sizes is still zero at draw time, onDraw replaces it with a pixel
 * default and keeps that value in the field.
 */
package com.dorvizo.paceanorder.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;

@SuppressLint("AppCompatCustomView")
public class ArrowTextView extends TextView {
    /**
     * Sizes are in pixels, and zero means unset; onDraw replaces a zero with a default the first
     * time it draws.
     */
    private float arrowWidth,arrowHeight,radius;
    private int color;

    /**
     * getDimension returns pixels already scaled for the display, and a missing attribute gives 0,
     * which onDraw later treats as unset. The TypedArray is recycled once all four values are
     * read.
     */
    private void ini(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        // attribute indices: 0 radius, 1 arrowWidth, 2 arrowHeight, 3 background color
        radius = ta.getDimension(0, 0);
        arrowWidth = ta.getDimension(1, 0);
        arrowHeight = ta.getDimension(2, 0);
        // A missing colour attribute gives the same fallback constant that onDraw uses when the
        // colour is 0.
        color = ta.getColor(3,0xffff0000) ;
        ta.recycle();
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context, attrs);

    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(context, attrs);
    }

    /**
     * This constructor reads no attributes, so the sizes and the colour stay 0 until a setter
     * runs, and onDraw then uses its defaults.
     */
    public ArrowTextView(Context context) {
        super(context);
    }

    public void setArrowWidth(float width) {
        arrowWidth = width;
        invalidate();
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // A colour of 0 is swapped for the fallback constant, so setBgColor(0) still paints the
        // fallback colour.
        paint.setColor(color==0?0xffff0000:color);
        paint.setAntiAlias(true);

        // COMPLEX_UNIT_PX returns the number unchanged, so the defaults are 5, 20 and 15 raw
        // pixels with no density scaling. They are stored back into the fields and are not
        // recomputed on later draws.
        if(radius == 0) radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,5,getResources().getDisplayMetrics());
        if(arrowWidth == 0) arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,20,getResources().getDisplayMetrics());
        if(arrowHeight == 0) arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,15,getResources().getDisplayMetrics());

        int w = getWidth();
        // The box gets the view height minus the arrow height. For example, a 100 px tall view
        // with a 15 px arrow gets an 85 px box, and the arrow fills y 85 to 100.
        Float h = getHeight() - arrowHeight;

        RectF rectF = new RectF( 0, 0, getWidth(), h);

        canvas.drawRoundRect(rectF,radius,radius,paint);

        // downward-pointing arrow centered below the rounded rectangle
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // w / 2 is integer division, so for w = 101 the tip sits at x 50, and with arrowWidth 20
        // the base spans x 40 to 60.
        float xMiddle = w / 2, xLeft = w / 2 - arrowWidth / 2, xRight = w / 2 + arrowWidth / 2, yBottom = h + arrowHeight;
        path.moveTo(xMiddle, yBottom);
        // The base starts one pixel above the box's bottom edge, so the triangle overlaps the
        // rectangle and no seam shows between the two shapes.
        path.lineTo(xLeft, h - 1);
        path.lineTo(xRight, h - 1);
        path.lineTo(xMiddle, yBottom);
        path.close();

        canvas.drawPath(path, paint);
        // The text is drawn after the shapes so that it lies on top of them.
        super.onDraw(canvas);
    }
}
