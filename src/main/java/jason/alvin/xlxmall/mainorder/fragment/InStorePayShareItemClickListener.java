/*
 * Handles taps on child views in in-store-pay share rows. The share button copies the tapped
 * order's share fields into fragment fields and starts WebShareActivity with them as extras. The
 * details area opens OrderDetail_RepastActivity with that order's id.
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

class InStorePayShareItemClickListener extends OnItemChildClickListener {
    final OrderShare_InStorePayFragment inStorePayShareFragment;

    InStorePayShareItemClickListener(OrderShare_InStorePayFragment fragment) {
        inStorePayShareFragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // i indexes orders directly, so orders must stay in step with the adapter's rows.
        if (view.getId() == R.id.btn_red) {
            // sortBy, sortOrder, startDate, keyword and endDate are reused here to hold
            // share_content, share_photo, share_title, share_url and share_title_quan, then read
            // back for the extras.
            inStorePayShareFragment.sortBy = inStorePayShareFragment.orders.get(i).share_content;
            inStorePayShareFragment.sortOrder = inStorePayShareFragment.orders.get(i).share_photo;
            inStorePayShareFragment.startDate = inStorePayShareFragment.orders.get(i).share_title;
            inStorePayShareFragment.keyword = inStorePayShareFragment.orders.get(i).share_url;
            inStorePayShareFragment.endDate = inStorePayShareFragment.orders.get(i).share_title_quan;
            String web_url = inStorePayShareFragment.orders.get(i).web_url;
            String order_id = inStorePayShareFragment.orders.get(i).order_id;
            Intent intent = new Intent(inStorePayShareFragment.getActivity(), WebShareActivity.class);
            intent.putExtra("shareTitle", inStorePayShareFragment.startDate);
            intent.putExtra("shareContent", inStorePayShareFragment.sortBy);
            intent.putExtra("shareImg", inStorePayShareFragment.sortOrder);
            intent.putExtra("shareLink", inStorePayShareFragment.keyword);
            intent.putExtra("shareTitle_Quan", inStorePayShareFragment.endDate);
            intent.putExtra("web_url", web_url);
            intent.putExtra("order_id", order_id);
            // This list sends flag 3, while the group-buy, mall and pin-tuan share lists send 0, 1
            // and 6.
            intent.putExtra("flag", 3);
            inStorePayShareFragment.startActivity(intent);
        } else if (view.getId() == R.id.layDetails) {
            Intent intent = new Intent(inStorePayShareFragment.context, OrderDetail_RepastActivity.class);
            intent.putExtra("order_id", inStorePayShareFragment.orders.get(i).order_id);
            inStorePayShareFragment.startActivity(intent);
        }
    }
}
