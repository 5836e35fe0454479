package com.cydefen.haoxueyun.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of a detail screen's banner: the video page (when there is one) and the picture page.
 */
public class BannerVideoPagerAdapter extends CommenPagerAdapter {

    public BannerVideoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With no titles, getPageTitle returns null for every page.
        super(fm, fragments, null);
    }
}
