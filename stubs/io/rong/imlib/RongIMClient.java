// Stand-in for RongCloud IMLib's RongIMClient: callback types, the error code, the connection status
// (never connected here) and the typing listener, which no one types to.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.Collection;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static TypingStatusListener typingStatusListener;

    public enum ErrorCode {
        NOT_CONNECTED(-1, "not connected: no IM server");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        /**
         * Only DISCONNECTED exists here, while the library also has CONNECTED, CONNECTING and
         * other states.
         */
        enum ConnectionStatus { DISCONNECTED }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /**
     * This is a no-op here, while the library ends the connection.
     */
    public void disconnect(boolean isReceivePush) {
    }
}
