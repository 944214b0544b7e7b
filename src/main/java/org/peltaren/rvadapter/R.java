package org.peltaren.rvadapter;

public final class R {
    public R() {
    }

    public static final class attr {
        public static final int layoutManager = 2130772320;
        public static final int reverseLayout = 2130772322;
        public static final int spanCount = 2130772321;
        public static final int stackFromEnd = 2130772323;

        public attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131362053;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131362054;
        public static final int item_touch_helper_swipe_escape_velocity = 2131362055;

        public dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131689494;

        public id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131296306;

        public string() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{
                android.R.attr.orientation
                , android.R.attr.descendantFocusability
                , R.attr.layoutManager
                , R.attr.spanCount
                , R.attr.reverseLayout
                , R.attr.stackFromEnd};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;

        public styleable() {
        }
    }
}
