// Stand-in for ShareSDK's Platform (share and sign-in service, not served): a share target and a
// sign-in source. No platform app (WeChat, QQ) exists here, so a share reaches nobody and a request
// for the user answers with an error, unless a test has given the platform an identity.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private static final Map<String, PlatformDb> IDENTITIES = new HashMap<>();
    private PlatformActionListener listener;

    /** Only tests call this: the platform then signs in as this user (null clears it). */
    public static void giveIdentity(String name, String userId, String userName, String icon, String unionId) {
        IDENTITIES.put(name, userId == null ? null : new PlatformDb(userId, userName, icon, unionId));
    }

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

    public String getName() {
        return getClass().getSimpleName();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The signed-in user's record, empty when the platform has no identity. */
    public PlatformDb getDb() {
        PlatformDb db = IDENTITIES.get(getName());
        return db == null ? new PlatformDb(null, null, null, null) : db;
    }

    public boolean isAuthValid() {
        return IDENTITIES.get(getName()) != null;
    }

    /** Asks the platform app for its user: without one (or a test identity) it fails. */
    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        if (isAuthValid()) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
        } else {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(getName() + " app is not installed"));
        }
    }
}
