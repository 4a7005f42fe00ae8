/*
 * Watches RongIMClient typing status and reports it to ConversationActivity through its handler,
 * where ConversationHandlerCallback changes the title. Events for other conversations are ignored.
 * For the open conversation, an empty collection sends code 0 to restore the title. Otherwise the
 * content type of the first typing user picks code 1 for text or 2 for voice.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;

class ConversationTypingStatusListener implements RongIMClient.TypingStatusListener {
    final ConversationActivity activity;

    ConversationTypingStatusListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> collection) {
        // Both type and target must match, so typing in some other chat never changes this
        // screen's title.
        if (type.equals(activity.mConversationType) && targetId.equals(activity.mTargetId)) {
            // 集合大小表示当前会话中正在输入的用户数量，大于0就给予显示
            if (collection.size() > 0) {
                // 正在输入的用户输入的内容是文字类消息还是语音类消息
                String objectName = ((TypingStatus) collection.iterator().next()).getTypingContentType();

                // The message type names are read from each message class's MessageTag annotation
                // rather than written as string literals.
                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                // 匹配对方正在输入的是文本消息还是语音消息
                if (objectName.equals(textTag.value())) {
                    activity.mHandler.sendEmptyMessage(1);
                } else if (objectName.equals(voiceTag.value())) {
                    // Any other content type posts no message, so the title keeps whatever it last
                    // showed.
                    activity.mHandler.sendEmptyMessage(2);
                }

            } else {
                activity.mHandler.sendEmptyMessage(0);
            }
        }

    }
}
