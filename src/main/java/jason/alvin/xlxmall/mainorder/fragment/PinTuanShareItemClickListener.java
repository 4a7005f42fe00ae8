/*
 * Handles taps on the share button in pin-tuan share rows. It copies the tapped order's share
 * fields into fragment fields and opens WebShareActivity with them as extras. Taps on any other
 * child view do nothing.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.WebShareActivity;
import jason.alvin.xlxmall.model.Order;

class PinTuanShareItemClickListener extends OnItemChildClickListener {
    final OrderShare_PinTuanFragment pinTuanShareFragment;

    PinTuanShareItemClickListener(OrderShare_PinTuanFragment fragment) {
        pinTuanShareFragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // i indexes orders directly, so it must match the tapped row's position in that list.
        if (view.getId() == R.id.btn_red) {
            pinTuanShareFragment.sortBy = pinTuanShareFragment.orders.get(i).share_content;
            pinTuanShareFragment.sortOrder = pinTuanShareFragment.orders.get(i).share_photo;
            pinTuanShareFragment.startDate = pinTuanShareFragment.orders.get(i).share_title;
            pinTuanShareFragment.keyword = pinTuanShareFragment.orders.get(i).share_url;
            pinTuanShareFragment.endDate = pinTuanShareFragment.orders.get(i).share_title_quan;
            String web_url = pinTuanShareFragment.orders.get(i).web_url;
            // This list sends the order's tcy_id under the "order_id" extra key.
            String tcy_id = pinTuanShareFragment.orders.get(i).tcy_id;
            Intent intent = new Intent(pinTuanShareFragment.getActivity(), WebShareActivity.class);
            intent.putExtra("shareTitle", pinTuanShareFragment.startDate);
            intent.putExtra("shareContent", pinTuanShareFragment.sortBy);
            intent.putExtra("shareImg", pinTuanShareFragment.sortOrder);
            intent.putExtra("shareLink", pinTuanShareFragment.keyword);
            intent.putExtra("shareTitle_Quan", pinTuanShareFragment.endDate);
            intent.putExtra("web_url", web_url);
            intent.putExtra("order_id", tcy_id);
            // Pin-tuan rows pass flag 6; the other share lists in this package pass 0, 1 and 3.
            intent.putExtra("flag", 6);
            pinTuanShareFragment.startActivity(intent);
        }
    }
}
