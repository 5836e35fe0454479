// Stand-in for the youth Banner 1.4 ImageLoaderInterface (not served): makes a page view and shows
// one image path in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
