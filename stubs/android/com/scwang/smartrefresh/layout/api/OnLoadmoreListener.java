// Plain stand-in for SmartRefreshLayout 1.0.x's OnLoadmoreListener (not the library).
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
