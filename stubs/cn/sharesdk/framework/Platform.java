// Stand-in for ShareSDK's Platform (share service, not served): a share target. No platform app
// (WeChat, QQ) exists here, so a share reaches nobody and nothing comes back.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {

    /** What to share; with no platform app the content goes nowhere. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setShareType(int shareType) {
        }
    }

    public void share(ShareParams params) {
    }
}
