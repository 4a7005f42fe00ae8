/*
 * Handles taps in a Yue share row. The forward button opens the web share screen with the item's
 * share data, and the content area opens the SameCity detail screen by tcy_id.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.WebShareActivity;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;
import jason.alvin.xlxmall.model.SameCity;

class OrderShareYueItemClickListener extends OnItemChildClickListener {
    final OrderShare_YueFragment fragment;

    OrderShareYueItemClickListener(OrderShare_YueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_red) {
            // 转发
            fragment.extraText2 = fragment.items.get(position).share_content;

            fragment.extraText3 = fragment.items.get(position).share_photo;

            fragment.extraText4 = fragment.items.get(position).share_title;

            fragment.extraText1 = fragment.items.get(position).share_url;

            fragment.extraText5 = fragment.items.get(position).share_title_quan;

            String web_url = fragment.items.get(position).web_url;

            String tcy_id = fragment.items.get(position).tcy_id;

            Intent intent = new Intent(fragment.getActivity(), WebShareActivity.class);
            // Extra mapping: extraText4 is the title, extraText2 the content, extraText3 the
            // image, extraText1 the link and extraText5 the title_quan.
            intent.putExtra("shareTitle", fragment.extraText4);
            intent.putExtra("shareContent", fragment.extraText2);
            intent.putExtra("shareImg", fragment.extraText3);
            intent.putExtra("shareLink", fragment.extraText1);
            intent.putExtra("shareTitle_Quan", fragment.extraText5);
            intent.putExtra("web_url", web_url);
            // The order_id extra carries the item's tcy_id, and flag 4 distinguishes this source
            // from the seat list's flag 2.
            intent.putExtra("order_id", tcy_id);
            intent.putExtra("flag", 4);
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.layContent) {
            // 点击跳转到详情
            Intent intent = new Intent(fragment.getActivity(), SameCityDetailActivity.class);
            intent.putExtra("tcy_id", fragment.items.get(position).tcy_id);
            fragment.startActivity(intent);
        }
    }

}
