/*
 * Callbacks for a tap and a long press on a list row, given the row's view and position.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
