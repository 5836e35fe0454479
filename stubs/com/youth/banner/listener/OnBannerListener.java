// Stand-in for the youth Banner 1.4 OnBannerListener (not served): told the position of a clicked page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
