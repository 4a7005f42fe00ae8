package jason.alvin.xlxmall.utils;

import android.content.Context;

import java.util.Set;

/**
 * Registers the user's push tags and chat ids after login and clears them after logout (action 2:
 * set, 4: clean), numbered by sequence. With no push or chat service on the device, a request goes
 * nowhere and nothing is ever registered.
 */
public class ChatManager {

    public static int sequence = 1;
    public static int connectId = 1;
    public static int requestCode = 1;

    private static ChatManager instance;

    /** One request: the action and the tags, chat ids, alias flag to apply. */
    public static class ChatConnectParams {
        public int action;
        public Set<String> tags;
        public Set<String> targetIds;
        public String chatKey;
        public boolean isAliasAction;
        public boolean bindingPending;
        public boolean forceReconnect;
    }

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, ChatConnectParams params) {
    }

    public void connect(Context context, int requestCode, ChatConnectParams params) {
        handleAction(context, requestCode, params);
    }
}
