// Stand-in for ShareSDK's OnekeyShare (share sheet, not served): show() shares to the platform set;
// with no platform app here that share reaches nobody (and with no platform set nothing happens).
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setText(String text) {
        params.setText(text);
    }

    /** Title link, image link, page link, comment and site: not sent anywhere here. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    /**
     * Does nothing here; ShareSDK then authorizes by web page, not the platform app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target != null) {
            target.share(params);
        }
    }
}
