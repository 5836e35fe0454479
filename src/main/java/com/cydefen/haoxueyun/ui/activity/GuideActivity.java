/*
 * Shows a pager of text pages at first launch and then hands control to the next screen. The start
 * button is shown only while the last page is selected. The start button and the skip text share
 * one listener. It clears the first-launch flag, picks the grade picker or SharkActivity by
 * whether both grade values are stored, and finishes this screen so back does not return to it.
 */
package com.cydefen.haoxueyun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.ui.activity.login.VisitAutoGradeActivity;

/**
 * First-launch guide: a few pages, then "立即体验" (or "跳过") clears the first-launch flag and goes
 * on the way the splash would: to the grade picker when no grade is stored, else back through the
 * splash (which logs in from a stored token).
 */
public class GuideActivity extends BaseActivity {
    /**
     * Each string becomes one page, so the page count and the index that reveals the start button
     * both follow this array's length.
     */
    private static final String[] PAGES = {"海量好课，随心挑选", "名师名校，就在身边", "学习进度，一目了然"};

    @Override
    public int setLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        final View start = findViewById(R.id.btn_guide_start);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_guide);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own TextView, so identity comparison is all ViewPager
                // needs to match views to items.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(PAGES[position]);
                page.setTextSize(22);
                page.setGravity(Gravity.CENTER);
                // The page has to be added to the container here; ViewPager only keeps the
                // returned key and does not attach it itself.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, index 2 shows the button and swiping back to 0 or 1 hides it
                // again; before the first swipe its state is whatever the layout sets.
                start.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        View.OnClickListener go = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes in the background, but the in-memory preference changes at once, so
                // a later read sees false.
                getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(CookieUtil.SP_ISFIRST, false).apply();
                // Either value empty counts as no grade, e.g. an id stored without a name still
                // goes to the grade picker.
                boolean noGrade = TextUtils.isEmpty(CookieUtil.getGradeId(GuideActivity.this))
                        || TextUtils.isEmpty(CookieUtil.getGradeName(GuideActivity.this));
                startActivity(new Intent(GuideActivity.this, noGrade ? VisitAutoGradeActivity.class : SharkActivity.class));
                // Finishing removes the guide from the back stack so it is not shown again from
                // the next screen.
                finish();
            }
        };
        start.setOnClickListener(go);
        findViewById(R.id.tv_guide_skip).setOnClickListener(go);
    }
}
