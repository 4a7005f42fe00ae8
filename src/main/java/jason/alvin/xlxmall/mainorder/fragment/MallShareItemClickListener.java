/*
 * Handles taps on child views in mall share rows. The share button copies the tapped order's share
 * fields into fragment fields and opens WebShareActivity with them as extras. The details area
 * opens OrderDetail_MyMallActivity with that order's id.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_MyMallActivity;
import jason.alvin.xlxmall.mainorder.activity.WebShareActivity;
import jason.alvin.xlxmall.model.Order;

class MallShareItemClickListener extends OnItemChildClickListener {
    final OrderShare_MallFragment mallShareFragment;

    MallShareItemClickListener(OrderShare_MallFragment fragment) {
        mallShareFragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // i is used as an index into orders, so it must match the row's position in that list.
        if (view.getId() == R.id.btn_red) {
            // The fields sortBy, sortOrder, startDate, endDate and keyword temporarily hold
            // share_content, share_photo, share_title, share_title_quan and share_url for the
            // extras below.
            mallShareFragment.sortBy = mallShareFragment.orders.get(i).share_content;
            mallShareFragment.sortOrder = mallShareFragment.orders.get(i).share_photo;
            mallShareFragment.startDate = mallShareFragment.orders.get(i).share_title;
            mallShareFragment.endDate = mallShareFragment.orders.get(i).share_title_quan;
            mallShareFragment.keyword = mallShareFragment.orders.get(i).share_url;
            String web_url = mallShareFragment.orders.get(i).web_url;
            String order_id = mallShareFragment.orders.get(i).order_id;
            Intent intent = new Intent(mallShareFragment.getActivity(), WebShareActivity.class);
            intent.putExtra("shareTitle", mallShareFragment.startDate);
            intent.putExtra("shareTitle_Quan", mallShareFragment.endDate);
            intent.putExtra("shareContent", mallShareFragment.sortBy);
            intent.putExtra("shareImg", mallShareFragment.sortOrder);
            intent.putExtra("shareLink", mallShareFragment.keyword);
            intent.putExtra("web_url", web_url);
            intent.putExtra("order_id", order_id);
            // Mall rows pass flag 1, which sets them apart from the 0, 3 and 6 passed by the other
            // share lists.
            intent.putExtra("flag", 1);
            mallShareFragment.startActivity(intent);
        } else if (view.getId() == R.id.layDetails) {
            Intent intent = new Intent(mallShareFragment.context, OrderDetail_MyMallActivity.class);
            intent.putExtra("order_id", mallShareFragment.orders.get(i).order_id);
            mallShareFragment.startActivity(intent);
        }
    }
}
