/*
 * Runs a first-launch guide made of swipeable full-screen images, shown under a transparent status
 * bar. The pages come from the images array and are wrapped by a BasePagerAdapter. On each page
 * change, onPageSelected shows the start button only on the second page, hides the skip button and
 * moves the dot indicator. Either button leads to onClick. Unless the launching intent carries
 * "from" = 1, onClick records in shared preferences that the guide was seen, then opens the login
 * screen; with "from" = 1 it just closes.
 */
package com.dorvizo.paceanorder.ui.welcomeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.util.KeyboardUtils;

import java.util.ArrayList;

public class WelcomeActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds one ImageView per entry of images, filled in setView and handed to the adapter, so the
     * page count equals images.length (two here).
     */
    private ArrayList<View> views = new ArrayList<View>();
    private PagerAdapter adapter;
    /**
     * Page order follows this array, so splash2 is page 0 and splash1 is page 1.
     */
    private int[] images =  new int[]{
            R.drawable.splash2,
            R.drawable.splash1,
    };
    /**
     * Three dot indicators exist, but with two images only dots one and two ever become checked.
     */
    private ImageView iv_point_one,iv_point_two,iv_point_three,iv_skip;
    private ImageView btnStart;
    /**
     * Overwritten with the "from" intent extra on each click.
     */
    private int from = -1;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The layout is drawn under a transparent status bar. setStatusBarColor needs API 21, so
        // this runs from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These layout flags let the content extend under the status bar while keeping the
            // layout stable when system bars change.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Without this flag setStatusBarColor has no effect, so the transparent colour below
            // would not apply.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Status bar color
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setView();
    }

    private void setView(){
        iv_point_one = (ImageView) findViewById(R.id.iv_point1);
        iv_point_two = (ImageView) findViewById(R.id.iv_point2);
        iv_point_three = (ImageView) findViewById(R.id.iv_point3);
        iv_skip = (ImageView) findViewById(R.id.iv_skip);
        iv_skip.setOnClickListener(this);
        btnStart = (ImageView)findViewById(R.id.btn_start);
        btnStart.setOnClickListener(this);
        // Builds one background-filled ImageView per drawable, so adding an id to images adds a
        // page without other changes.
        for (int i = 0, length = images.length;i < length; i++){
            ImageView imageView = new ImageView(getBaseContext());
            imageView.setBackgroundResource(images[i]);
            views.add(imageView);
        }
        adapter = new BasePagerAdapter(views);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        // The dots and buttons are only updated from onPageSelected, so until the first swipe they
        // keep the state set in the layout.
        viewPager.addOnPageChangeListener(this);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.i("-------------",String.valueOf(position));
        // With two images, position 1 is the last page, so the start button appears only there and
        // hides again when swiping back to page 0.
        btnStart.setVisibility(1 == position ? View.VISIBLE : View.GONE);
        //隐藏跳过按钮
        iv_skip.setVisibility(View.GONE);
        setPoint(position);
    }

    /**
     * Clears every dot and then checks the one for the position; a position above 2 leaves all
     * dots unchecked.
     */
    private void setPoint(int position){
        iv_point_one.setImageResource(R.drawable.iv_point_uncheck);
        iv_point_two.setImageResource(R.drawable.iv_point_uncheck);
        iv_point_three.setImageResource(R.drawable.iv_point_uncheck);
        switch (position){
            case 0:
                iv_point_one.setImageResource(R.drawable.iv_point_check);
                break;
            case 1:
                iv_point_two.setImageResource(R.drawable.iv_point_check);
                break;
            case 2:
                iv_point_three.setImageResource(R.drawable.iv_point_check);
                break;
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Hides the soft keyboard before closing so it does not stay up over the next screen.
     */
    protected void finishActivity() {
        KeyboardUtils.hideKeywordMethod(this);
        finish();
    }
    @Override
    public void onClick(View v) {
        // The default is -1, so any launch that does not pass exactly 1 takes the first-launch
        // branch.
        from = getIntent().getIntExtra("from", -1);
        if (1 == from) {
            finishActivity();
        }else {
            // Remember that the guide pages have been shown
            SharedPreferences pref = getBaseContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("isFirst", "1");
            // commit writes synchronously, so the flag is stored before the login screen starts
            // and this activity finishes.
            editor.commit();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            // Finishing after startActivity takes the guide off the back stack, so Back from login
            // does not return to it.
            finish();
        }
    }
}
