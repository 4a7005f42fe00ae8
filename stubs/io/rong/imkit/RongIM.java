// Stand-in for RongCloud IMKit's RongIM. There is no IM server here: connect reports onError, the
// status stays DISCONNECTED, blacklisting reports onError; the conversation list opens the app's list
// screen (rong://<package>/conversationlist, as IMKit does), which has no conversations to show.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private UserInfo currentUserInfo;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            }
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // The cache flag is ignored here, while the library caches provided user info when it is
        // true.
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversationlist");
        for (Map.Entry<String, Boolean> e : supportedConversation.entrySet()) {
            uri.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName()));
    }

    public void addToBlacklist(String userId, final RongIMClient.OperationCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * This is a no-op here, while the library drops the server connection but keeps push.
     */
    public void disconnect() {
    }

    public void logout() {
        // Only the user info is cleared here, while the library also disconnects and stops push.
        currentUserInfo = null;
    }
}
