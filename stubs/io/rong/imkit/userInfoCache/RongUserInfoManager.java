// Stand-in for RongCloud IMKit's RongUserInfoManager: answers from the app's UserInfoProvider.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager instance = new RongUserInfoManager();
    private RongIM.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        this.provider = provider;
    }

    public UserInfo getUserInfo(String userId) {
        // The provider is called every time, while the library checks its cache first.
        return provider == null ? null : provider.getUserInfo(userId);
    }
}
