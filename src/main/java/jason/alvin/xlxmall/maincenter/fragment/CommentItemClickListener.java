package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

/**
 * A tap on a date comment (status 3) opens the same-city detail screen without passing any item
 * data; the other tabs open their detail from CommentStatusItemClickListener.
 */
class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommentFragment commentFragment;

    CommentItemClickListener(CommentFragment commentfragment) {
        this.commentFragment = commentfragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseadapter, View view, int i) {
        if (commentFragment.status == 3) {
            commentFragment.startActivity(new Intent(commentFragment.context, SameCityDetailActivity.class));
        }
    }
}
