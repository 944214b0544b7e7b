// Plain stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not the library: a
// container around one content view. Pulling down at the top calls onRefresh, pulling up at the
// bottom calls onLoadmore; the content stays shifted under a status line until finishRefresh /
// finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int trigger;
    private final int slop;
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean loadMoreEnabled = true;
    private int state = IDLE;
    private boolean dragging;
    private boolean pullingDown;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = addBar(Gravity.TOP);
        footer = addBar(Gravity.BOTTOM);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setVisibility(INVISIBLE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, gravity));
        return bar;
    }

    /** The content is the first child that is not the header or footer line. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    /** Shows the refreshing state and calls the refresh listener, as a release past the trigger does. */
    public boolean autoRefresh() {
        if (state != IDLE || refreshListener == null) return false;
        state = REFRESHING;
        header.setText("正在刷新...");
        moveTo(trigger);
        refreshListener.onRefresh(this);
        return true;
    }

    /** Shows the loading state and calls the load-more listener, as a release past the trigger does. */
    public boolean autoLoadmore() {
        if (state != IDLE || !loadMoreEnabled || loadmoreListener == null) return false;
        state = LOADING;
        footer.setText("正在加载...");
        moveTo(-trigger);
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (state == LOADING) {
            state = IDLE;
            moveTo(0);
        }
        return this;
    }

    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) content.setTranslationY(y);
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
    }

    /** A drag starts when the content can't scroll further in the pull's direction. */
    private boolean canStart(float dy) {
        View content = content();
        if (state != IDLE || content == null) return false;
        pullingDown = dy > 0;
        if (dy > slop) return refreshListener != null && !canScroll(content, -1);
        if (dy < -slop) return loadMoreEnabled && loadmoreListener != null && !canScroll(content, 1);
        return false;
    }

    /** Whether the view, or a visible view inside it (a list in a wrapper), can scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canStart(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) dragging = canStart(dy);
                if (dragging) {
                    // Half the finger's travel, kept on the side the drag started on.
                    float y = pullingDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    header.setText(y >= trigger ? "释放立即刷新" : "下拉可以刷新");
                    footer.setText(y <= -trigger ? "释放立即加载" : "上拉加载更多");
                    moveTo(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= trigger) autoRefresh();
                    else if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset <= -trigger) autoLoadmore();
                    else moveTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
