/*
 * Opens a detail screen for a tapped comment row, choosing the target from the fragment's status:
 * status 1 opens group-buy goods detail, status 2 opens store detail, and status 3 starts nothing
 * here.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;
import jason.alvin.xlxmall.model.User;

class CommentStatusItemClickListener extends OnItemClickListener {
    final CommentFragment commentFragment;

    CommentStatusItemClickListener(CommentFragment commentfragment) {
        this.commentFragment = commentfragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseadapter, View view, int i) {
        // Row data is read from the fragment's items list at the tapped index and cast to
        // User.CommentList.Data, so that list must hold that type in both branches.
        if (commentFragment.status == 1) {
            Intent intent = new Intent(commentFragment.getActivity(), GroupBuy_GoodsDetailActivity.class);
            // Goods detail gets both shop_id and tuan_id, taken from the same row.
            intent.putExtra("shop_id", ((User.CommentList.Data) commentFragment.items.get(i)).shop_id);
            intent.putExtra("tuan_id", ((User.CommentList.Data) commentFragment.items.get(i)).tuan_id);
            commentFragment.startActivity(intent);
        } else if (commentFragment.status == 2) {
            Intent intent = new Intent(commentFragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
            // Store detail is opened with shop_id alone.
            intent.putExtra("shop_id", ((User.CommentList.Data) commentFragment.items.get(i)).shop_id);
            commentFragment.startActivity(intent);
        } else if (commentFragment.status == 3) {
        }
    }
}
