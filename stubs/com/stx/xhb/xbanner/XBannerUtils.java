// Stand-in for XBanner's XBannerUtils (not served): dp to pixel conversion.
package com.stx.xhb.xbanner;

import android.content.Context;

public class XBannerUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
