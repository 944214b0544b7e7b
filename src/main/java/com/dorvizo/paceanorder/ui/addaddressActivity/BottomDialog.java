/*
 * Builds the bottom sheet in code as a button bar over three NumberPicker wheels. The wheels are
 * filled by splitting REGIONS entries on "|", ":" and ",". Changing the province refills cities,
 * which in turn refills districts, and changing the city refills districts; every refill resets
 * the wheel to its first entry. 确定 reads the label at each wheel's current value. Example: 广东省,
 * then the second city, then the second district gives "广东省,深圳市,南山区".
 */
package com.dorvizo.paceanorder.ui.addaddressActivity;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Bottom sheet with province, city and district wheels over a small built-in region list.
 * "确定" hands "province,city,district" to the callback and closes the sheet.
 */
public class BottomDialog {

    /**
     * Receives the three names joined by commas.
     */
    public interface OnSelectedResultCallBack {
        void onResult(String result);
    }

    /** One entry a province: "province|city:district,district|city:...". */
    private static final String[] REGIONS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "天津市|天津市:和平区,河西区,南开区",
            "广东省|广州市:天河区,越秀区,海珠区,白云区|深圳市:福田区,南山区,罗湖区|佛山市:禅城区,南海区",
            "浙江省|杭州市:上城区,西湖区,滨江区|宁波市:海曙区,鄞州区|温州市:鹿城区,瓯海区",
            "江苏省|南京市:玄武区,鼓楼区,建邺区|苏州市:姑苏区,吴中区|无锡市:梁溪区,滨湖区",
            "山东省|济南市:历下区,市中区|青岛市:市南区,市北区,崂山区",
            "四川省|成都市:锦江区,青羊区,武侯区|绵阳市:涪城区,游仙区",
            "湖北省|武汉市:江岸区,武昌区,洪山区|宜昌市:西陵区,伍家岗区",
            "河南省|郑州市:中原区,金水区,二七区|洛阳市:西工区,老城区",
    };

    /**
     * The pickers are final and built once per dialog; fill only swaps their labels.
     */
    private final BottomSheetDialog dialog;
    private final NumberPicker province;
    private final NumberPicker city;
    private final NumberPicker district;
    private OnSelectedResultCallBack callBack;

    /**
     * Order matters: the wheels must exist before fill and fillCities read province.getValue().
     */
    public BottomDialog(Context context) {
        dialog = new BottomSheetDialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, bar, "取消", Gravity.START);
        TextView sure = button(context, bar, "确定", Gravity.END);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        province = wheel(context, wheels);
        city = wheel(context, wheels);
        district = wheel(context, wheels);
        root.addView(wheels);
        dialog.setContentView(root);

        // Each province name is the text before the first "|", e.g. "广东省".
        String[] names = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            names[i] = REGIONS[i].split("\\|")[0];
        }
        fill(province, names);
        // Sets the city and district wheels for province 0 before the sheet is first shown.
        fillCities();
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the chosen names.
                dialog.dismiss();
                callBack.onResult(selected(province) + "," + selected(city) + "," + selected(district));
            }
        });
    }

    public void setResultCallBack(OnSelectedResultCallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Index 0 is the province name and each later part is one city, e.g. for 广东省 the parts are the
     * name, then "广州市:…", "深圳市:…" and "佛山市:…".
     */
    private String[] cities() {
        return REGIONS[province.getValue()].split("\\|");
    }

    private void fillCities() {
        String[] parts = cities();
        // One fewer than the parts, since part 0 is the province; 广东省 gives three city names.
        String[] names = new String[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            names[i - 1] = parts[i].split(":")[0];
        }
        fill(city, names);
        // Called because fill has just reset the city wheel to 0, so the districts must follow it.
        fillDistricts();
    }

    private void fillDistricts() {
        // City value v sits at parts index v + 1; for 广东省 and v = 1 that is "深圳市:福田区,南山区,罗湖区",
        // which yields three districts.
        fill(district, cities()[city.getValue() + 1].split(":")[1].split(","));
    }

    /**
     * Since every wheel's min is 0, the value is directly the index into its labels.
     */
    private static String selected(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private static void fill(NumberPicker picker, String[] values) {
        // Clearing the old labels first means the old array never has to cover the new range while
        // min, value and max change; the new labels are set only once the range matches them.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Stops scrolling past the first or last entry from wrapping around.
        picker.setWrapSelectorWheel(false);
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so the wheels cannot be typed
        // into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 gives each wheel an equal share of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView button(Context context, LinearLayout parent, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(gravity);
        // Converts 12 dp to pixels, e.g. 24 px at a density of 2.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }
}
