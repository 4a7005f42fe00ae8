/*
 * Turns a tap on a comment row into a reply. It records the tapped comment's dianping_id on the
 * detail activity and puts that user's nickname in the input hint. It then swaps the function bar
 * for the input bar and opens the soft keyboard.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 评论Item点击监听
 *
 */
class CommentItemClickListener extends OnItemClickListener {

    final PinTuanDetailActivity activity;

    CommentItemClickListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes activity.comments, the same list that PinDetailCallback hands to the
        // comment adapter, so the row and the entry line up.
        activity.dianping_id = activity.comments.get(position).dianping_id;
        activity.editComment.setHint("回复：" + activity.comments.get(position).user_nickname);
        activity.layFunc.setVisibility(View.GONE);
        activity.layInput.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(activity.editComment);
    }
}
