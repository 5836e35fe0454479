/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, with optional titles
 * matched by index. Both lists are kept as the caller passed them, so the page count follows the
 * fragment list's current size.
 */
package com.cydefen.haoxueyun.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments; page i is titled titles[i] (no titles: no page titles).
 */
public class CommenPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public CommenPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the later pages untitled, e.g. three
        // fragments and two titles give page 2 a null title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
