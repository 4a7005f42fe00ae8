/*
 * Handles taps on child views inside group-buy share list rows. The share button copies the tapped
 * order's share fields into fragment fields and opens WebShareActivity with them as extras. The
 * details area opens OrderDetail_RepastActivity for that order's id.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_RepastActivity;
import jason.alvin.xlxmall.mainorder.activity.WebShareActivity;
import jason.alvin.xlxmall.model.Order;

class GroupBuyShareItemClickListener extends OnItemChildClickListener {
    final OrderShare_GroupBuyFragment groupBuyShareFragment;

    GroupBuyShareItemClickListener(OrderShare_GroupBuyFragment fragment) {
        groupBuyShareFragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The position i is used directly as an index into orders, so it must match the tapped
        // row's position in that list.
        if (view.getId() == R.id.btn_red) {
            // Here the fragment fields sortBy, sortOrder, startDate, keyword and endDate hold the
            // order's share_content, share_photo, share_title, share_url and share_title_quan,
            // which are read back below as extras.
            groupBuyShareFragment.sortBy = groupBuyShareFragment.orders.get(i).share_content;
            groupBuyShareFragment.sortOrder = groupBuyShareFragment.orders.get(i).share_photo;
            groupBuyShareFragment.startDate = groupBuyShareFragment.orders.get(i).share_title;
            groupBuyShareFragment.keyword = groupBuyShareFragment.orders.get(i).share_url;
            groupBuyShareFragment.endDate = groupBuyShareFragment.orders.get(i).share_title_quan;
            String web_url = groupBuyShareFragment.orders.get(i).web_url;
            String order_id = groupBuyShareFragment.orders.get(i).order_id;
            Intent intent = new Intent(groupBuyShareFragment.getActivity(), WebShareActivity.class);
            intent.putExtra("shareTitle", groupBuyShareFragment.startDate);
            intent.putExtra("shareContent", groupBuyShareFragment.sortBy);
            intent.putExtra("shareImg", groupBuyShareFragment.sortOrder);
            intent.putExtra("shareLink", groupBuyShareFragment.keyword);
            intent.putExtra("shareTitle_Quan", groupBuyShareFragment.endDate);
            intent.putExtra("web_url", web_url);
            intent.putExtra("order_id", order_id);
            // This list passes flag 0; the other share lists in this package pass 1, 3 and 6.
            intent.putExtra("flag", 0);
            groupBuyShareFragment.startActivity(intent);
        } else if (view.getId() == R.id.layDetails) {
            Intent intent = new Intent(groupBuyShareFragment.context, OrderDetail_RepastActivity.class);
            intent.putExtra("order_id", groupBuyShareFragment.orders.get(i).order_id);
            groupBuyShareFragment.startActivity(intent);
        }
    }
}
