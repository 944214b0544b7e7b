// Plain stand-in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk), not the SDK. Setting
// one on a WebView gives it Android's default chrome handling (JavaScript dialogs, progress).
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
