/*
 * Holds titles and fragments in two parallel lists filled only by addFragment, so index i always
 * pairs a title with its fragment. Page order is the order of addition.
 */
package com.dorvizo.paceanorder.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of titled fragments for a ViewPager tied to a TabLayout; the titles become the tab texts.
 */
public class TabLayoutFragmentPageAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<String> titles = new ArrayList<>();
    private final List<T> fragments = new ArrayList<>();

    public TabLayoutFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Fragments should be added before the adapter is set on the pager, since the count is read
     * from these lists.
     */
    public void addFragment(String title, T fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public T getItem(int position) {
        // A position at or past getCount throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
