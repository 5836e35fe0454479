// Stand-in for ShareSDK's PlatformDb (sign-in service, not served): the signed-in user's record.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String userId;
    private final String userName;
    private final String userIcon;
    private final String unionId;

    PlatformDb(String userId, String userName, String userIcon, String unionId) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.unionId = unionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** Other fields by key; only "unionid" is known. */
    public String get(String key) {
        return "unionid".equals(key) ? unionId : null;
    }
}
