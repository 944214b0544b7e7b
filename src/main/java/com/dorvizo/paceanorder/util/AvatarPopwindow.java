/*
 * A full-screen popup that offers two choices, capture and pick, plus cancel. The constructor
 * builds the window at once, and its inflated layout sends clicks on four views to onClick. A
 * capture or pick click reports ITEM_CAPTURE or ITEM_PICK to the registered listener and then
 * dismisses the window, while cancel and the blank area only dismiss it. Callers register a
 * listener and then show the window with showAsDropDown or showAtLocation.
 */
package com.dorvizo.paceanorder.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;

import java.io.File;

public class AvatarPopwindow implements View.OnClickListener {


    // 拍照
    public static final int ITEM_CAPTURE = 0;

    // 相册选取
    public static final int ITEM_PICK = 1;

    /**
     * Created once, lazily, by getPopupWindow; the constructor calls it, so it is set from then
     * on.
     */
    protected PopupWindow popupWindow;

    protected Context context;

    protected TextView tv_captrue;
    protected TextView tv_pick;
    protected TextView tv_cancle;
    protected RelativeLayout rl_blank;

    private OnItemSelectListener onItemSelectListener;

    private File tempFile;

    public AvatarPopwindow(Context context, File tempFile) {
        this.context = context;
        this.tempFile = tempFile;
        getPopupWindow();
    }

    public PopupWindow getPopupWindow() {
        if (null == popupWindow) {
            // The view fills the whole screen; being focusable and outside-touchable with a
            // background drawable set lets outside touches and Back dismiss it.
            popupWindow = new PopupWindow(getView(),
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
        }
        return popupWindow;
    }

    protected View getView() {
        View view = View.inflate(context, R.layout.popwindow_select_avatar,
                null);

        tv_captrue = (TextView) view.findViewById(R.id.tv_captrue);
       tv_pick = (TextView) view.findViewById(R.id.tv_pick);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        rl_blank = (RelativeLayout) view.findViewById(R.id.rl_blank);

        // All four views share this class's onClick, which tells them apart by id.
        tv_captrue.setOnClickListener(this);
        tv_pick.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        rl_blank.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle :
                closePopwindow();
                break;
            case R.id.rl_blank :
                closePopwindow();
                break;
            case R.id.tv_captrue :
                // The listener is optional: without one, a choice just closes the window. When one
                // is set, it runs before the dismiss.
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(ITEM_CAPTURE);
                }
                closePopwindow();
                break;
            case R.id.tv_pick :
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(ITEM_PICK);
                }
                closePopwindow();
                break;
        }
    }

    public boolean isShowing() {
        // False both when the window was never created and when it is hidden, so closePopwindow
        // does nothing in either case.
        return (null != popupWindow && popupWindow.isShowing()) ? true : false;
    }

    public void closePopwindow() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public interface OnItemSelectListener {
        public void onItemSelect(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
