/*
 * Abstract banner image loader whose item views are inflated from main_banner_item. Subclasses
 * supply the remaining interface method that fills each view.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.view.View;

import com.cydefen.haoxueyun.R;
import com.youth.banner.loader.ImageLoaderInterface;

public abstract class MainImageLoader implements ImageLoaderInterface<View> {
    @Override
    public View createImageView(Context context) {
        // No parent is passed, so layout params from the layout's root element are not applied
        // here.
        return View.inflate(context, R.layout.main_banner_item, null);
    }
}
