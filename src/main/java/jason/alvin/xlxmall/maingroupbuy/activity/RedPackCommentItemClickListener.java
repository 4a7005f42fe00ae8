/*
 * Turns a tap on a red-pack comment into a reply: the tapped comment becomes the reply target, and
 * the input box gets the keyboard.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class RedPackCommentItemClickListener extends OnItemClickListener {

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes activity.comments, so that list must match the rows the adapter
        // shows.
        activity.dianping_id =   activity.comments.get(i).dianping_id;
        // The hint reads 回复： (reply:) followed by the commenter's nickname.
        activity.editComment.setHint("回复："+activity.comments.get(i).user_nickname);
        KeyboardUtils.showSoftInput(activity.editComment);
    }
    final RushRedPackCommentActivity activity;
    RedPackCommentItemClickListener
            (RushRedPackCommentActivity activity){
        this.activity = activity;
    }

}
