/*
 * Loads the next message page at the end of the list. page increments before requestMessages, and
 * MessageResponseCallback decrements it again if that page fails.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MessageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MessageActivity messageActivity;

    MessageLoadMoreListener(MessageActivity paramMessageActivity) {
        this.messageActivity = paramMessageActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.messageActivity.page = (1 + this.messageActivity.page);
        this.messageActivity.requestMessages();
    }
}
