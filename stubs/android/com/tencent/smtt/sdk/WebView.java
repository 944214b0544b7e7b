// Plain stand-in for Tencent X5's WebView (com.tencent.smtt.sdk), not the SDK: like the real one
// a FrameLayout, here around Android's own android.webkit.WebView (the system engine the real
// one falls back to); no X5 core is downloaded.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView view;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The system WebView that shows the pages. */
    public android.webkit.WebView getView() {
        return view;
    }

    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient());
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public void reload() {
        view.reload();
    }

    public void destroy() {
        removeView(view);
        view.destroy();
    }
}
