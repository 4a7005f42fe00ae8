/*
 * Item-click handler for the comment list that turns the input bar into a reply to the tapped
 * comment.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.SameCity;

class CommentItemClickListener2 extends OnItemClickListener {
    final SameCityDetailActivity activity;

    CommentItemClickListener2(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes activity.comments directly, so that list must match the adapter's
        // order and size; the stored dianping_id records which comment the reply targets.
        this.activity.dianping_id = ((SameCity.YueDetail.Data.Comment) this.activity.comments.get(position)).dianping_id;
        this.activity.editComment.setHint("回复：" + ((SameCity.YueDetail.Data.Comment) this.activity.comments.get(position)).user_nickname);
        // Hides the function bar and shows the input bar, then raises the keyboard on editComment.
        this.activity.layFunc.setVisibility(View.GONE);
        this.activity.layInput.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(this.activity.editComment);
    }
}
