/*
 * Builds a bottom sheet dialog entirely in code. builder() must run first: it creates the dialog
 * and the item container that setCancelable, setCanceledOnTouchOutside, addSheetItem and show all
 * use. Items stack in the order they are added, above a separate cancel row that only dismisses.
 * Each item's click calls its own listener with its fixed number and then closes the sheet. Calls
 * chain because each setter returns this.
 */
package com.dorvizo.paceanorder.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS-style action sheet at the bottom of the screen: one row an item and a "取消" row. A tapped
 * item closes the sheet and reports its position, counted from 1.
 */
public class ActionSheetDialog {

    /**
     * Text colours for items, as hex strings that row() parses with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Needed for creating the views and the dialog and for reading screen density.
     */
    private final Context context;
    /**
     * Both stay null until builder() runs.
     */
    private Dialog dialog;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // The root holds the item container and then the cancel row. Its grey background shows
        // through their margins as divider lines and a gap.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EFEFEF"));
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        dialog = new Dialog(context);
        // Given an 8 dp top margin so grey separates it from the items; it has no listener of its
        // own to call.
        TextView cancel = row("取消", "#333333");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);
        // Must come before setContentView, since a dialog's window features can't be requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // A transparent window background, bottom gravity and full width pin the white rows to the
        // bottom edge across the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Counted from the rows already present, so the first item is 1 and the third is 3. The
        // number is fixed at add time.
        final int which = items.getChildCount() + 1;
        TextView item = row(name, color.color);
        // Each item after the first gets a 1 px margin (raw pixels, not dp), so the grey root
        // shows as a thin line between rows.
        if (which > 1) {
            ((LinearLayout.LayoutParams) item.getLayoutParams()).topMargin = 1;
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the sheet is still showing while it
                // executes.
                listener.onClick(which);
                dialog.dismiss();
            }
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(18);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        // Each row is 48 dp tall and full width.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest. Example: 48 at density 1.33 gives 63.84,
        // plus 0.5 is 64.34, and the cast makes 64.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
