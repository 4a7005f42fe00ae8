/*
 * Opens the detail screen for a tapped same-city entry, choosing the screen by is_pintuan. "0"
 * opens the plain same-city detail. Any other value, including null, opens the group-buy detail.
 * Both screens receive tcy_id.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

/**
 * 同城xx的列表点击事件
 */
class SameCityListClickListener extends OnItemClickListener {
    final NewSameCityFragment fragment;

    SameCityListClickListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;

    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The constant is on the left, so a null is_pintuan takes the group-buy branch instead of
        // throwing.
        if ("0".equals(fragment.yueList.get(position).is_pintuan)) {
            Intent intent = new Intent(fragment.getActivity(), SameCityDetailActivity.class);
            intent.putExtra("tcy_id", fragment.yueList.get(position).tcy_id);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), PinTuanDetailActivity.class);
            intent.putExtra("tcy_id", fragment.yueList.get(position).tcy_id);
            fragment.startActivity(intent);
        }
    }
}
