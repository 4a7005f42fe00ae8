/*
 * A lazily created singleton turns a ChatConnectParams request into a JPush tag call. connect only
 * forwards its requestCode to handleAction as the sequence.
 */
package jason.alvin.xlxmall.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Registers the user's push tags and chat ids after login and clears them after logout (action 2:
 * set, 4: clean), numbered by sequence, through JPush.
 */
public class ChatManager {

    /**
     * Public static counters starting at 1, shared by every caller.
     */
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
        // Creation runs under the class lock, so concurrent first calls still end up with a single
        // instance.
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, ChatConnectParams params) {
        // When tags is null the targetIds set is sent instead; actions other than 2 and 4 make no
        // call.
        if (params.action == 2) JPushInterface.setTags(context, sequence, params.tags != null ? params.tags : params.targetIds);
        else if (params.action == 4) JPushInterface.cleanTags(context, sequence);
    }

    public void connect(Context context, int requestCode, ChatConnectParams params) {
        handleAction(context, requestCode, params);
    }
}
