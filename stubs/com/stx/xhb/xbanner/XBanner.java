// Stand-in for com.stx.xhb.xbanner.XBanner (not served): a ViewPager with one page per model,
// inflated from the given item layout (a plain ImageView without one) and filled by the app's
// XBannerAdapter; a clip margin lets the neighbouring pages show at the sides.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(@NonNull List<?> models, List<String> tips) {
        setData(0, models, tips);
    }

    /**
     * The tips list is ignored in this stub, so no tip text is shown, while the library keeps it
     * for its tip line; nor does this stub turn pages by itself, unlike the library, which
     * auto-plays by default.
     */
    public void setData(@LayoutRes int layoutResId, @NonNull List<?> models, List<String> tips) {
        this.models = models;
        pages.clear();
        for (int i = 0; i < models.size(); i++) {
            pages.add(layoutResId == 0 ? new ImageView(getContext())
                    : LayoutInflater.from(getContext()).inflate(layoutResId, pager, false));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        bind();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        bind();
    }

    private void bind() {
        for (int i = 0; adapter != null && i < pages.size(); i++) {
            adapter.loadBanner(this, models.get(i), pages.get(i), i);
        }
    }

    public void setClipChildrenLeftRightMargin(int margin) {
        setClipChildren(false);
        pager.setClipChildren(false);
        LayoutParams params = (LayoutParams) pager.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        pager.setLayoutParams(params);
        pager.setOffscreenPageLimit(2);
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }
}
