/*
 * Loads the page named by the launching intent's "url" extra into a WebView with JavaScript and
 * DOM storage enabled. The chrome client copies each received title into the title bar. The back
 * arrow and the back key both go through onBackPressed, which walks the WebView history before the
 * screen closes, and onDestroy releases the WebView.
 */
package com.dorvizo.paceanorder.ui.webviewActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;

/**
 * Shows the page of the "url" extra (announcement or help article). Links open inside the page;
 * the title bar shows the page's title, and back steps back through the visited pages first.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Kept as a field because onBackPressed and onDestroy need it after onCreate.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        final TextView title = findViewById(R.id.tv_title_text);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed, so the arrow steps back through page history just
                // like the back key.
                onBackPressed();
            }
        });
        webView = findViewById(R.id.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps clicked links loading inside this WebView instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the WebView must not be used after this call.
        webView.destroy();
        super.onDestroy();
    }
}
