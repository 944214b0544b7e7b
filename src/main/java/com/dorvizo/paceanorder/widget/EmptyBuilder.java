/*
 * Settings are collected through chained setters, and each create call builds a new vertical,
 * centred layout from them. The image is added only when a resource id was set, and the text only
 * when content is non-null, so with neither the view is empty.
 */
package com.dorvizo.paceanorder.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the placeholder shown for an empty list: an image above a line of text, centred. Each
 * part can carry its own click listener.
 */
public class EmptyBuilder {

    private final Context context;
    private String content;
    private View.OnClickListener contentListener;
    /**
     * 0 means no image, as create tests.
     */
    private int imgRes;
    private View.OnClickListener imgListener;

    public EmptyBuilder(Context context) {
        this.context = context;
    }

    public EmptyBuilder setContent(String content, View.OnClickListener listener) {
        this.content = content;
        this.contentListener = listener;
        return this;
    }

    public EmptyBuilder setEmptyImg(int imgRes, View.OnClickListener listener) {
        this.imgRes = imgRes;
        this.imgListener = listener;
        return this;
    }

    public View create() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Fills its parent; a parent of another type may replace these params when it adds the
        // view.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (imgRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imgRes);
            image.setOnClickListener(imgListener);
            layout.addView(image);
        }
        if (content != null) {
            TextView text = new TextView(context);
            text.setText(content);
            // 12dp gap below the image; at density 3 that is (int)(36 + 0.5) = 36 px.
            text.setPadding(0, DensityUtil.dip2px(context, 12), 0, 0);
            text.setOnClickListener(contentListener);
            layout.addView(text);
        }
        return layout;
    }
}
