// Stand-in for RongCloud IMLib's TypingStatus: the object name of what the other user is typing.
package io.rong.imlib.typingmessage;

public class TypingStatus {
    private String typingContentType;

    /**
     * Never set in this stub, so this always returns null.
     */
    public String getTypingContentType() {
        return typingContentType;
    }
}
