package com.lorvorix.utillib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A full-size popup built from a layout. The constructor inflates onSetContentViewId(), then calls
 * onInitView and setOnClick, so subclasses can use the views right after construction (their own
 * fields are not assigned yet at that point; mContext is).
 */
public abstract class BasePopWindow extends PopupWindow {

    protected Context mContext;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
        setContentView(LayoutInflater.from(context).inflate(onSetContentViewId(), null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (onSetAnimationStyleId() != 0) {
            setAnimationStyle(onSetAnimationStyleId());
        }
        if (setViewTouchClose()) {
            getContentView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1f);
                setDismiss();
            }
        });
        onInitView(getContentView());
        setOnClick();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        dim(0.5f);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dim(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Sets the activity window's alpha when the subclass wants dimming.
     */
    private void dim(float alpha) {
        if (onSetWindowAlpha() && mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    /** the popup's layout */
    protected abstract int onSetContentViewId();

    /** a window animation style, or 0 for none */
    protected abstract int onSetAnimationStyleId();

    /** true dims the activity behind the popup while it shows */
    protected abstract boolean onSetWindowAlpha();

    /** finds and fills the views of the inflated layout */
    protected abstract void onInitView(View popWindowView);

    /** sets the click listeners */
    protected abstract void setOnClick();

    /** runs after the popup has closed */
    protected abstract void setDismiss();

    /** true closes the popup on any touch of its content */
    protected abstract boolean setViewTouchClose();
}
