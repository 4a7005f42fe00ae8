/*
 * Supplies the TagFlowLayout with one TextView per limit entry of a same-city post, each inflated
 * from samecity_tag_item and showing the entry's name. It uses the row holder's context for
 * inflation.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

/**
 * 同城标签适配器
 */
class SameCityTagAdapter extends TagAdapter<SameCity.YueList.Data.Limit> {

    final SameCityAdapter owner;
    final BaseViewHolder holder;

    SameCityTagAdapter(SameCityAdapter owner, List datas, BaseViewHolder holder) {
        super(datas);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public View getView(FlowLayout parent, int position, SameCity.YueList.Data.Limit item) {
        // attachToRoot is false so the FlowLayout adds the view itself, while parent still
        // supplies layout params.
        TextView tag = (TextView) LayoutInflater.from(holder.getConvertView().getContext())
                .inflate(R.layout.samecity_tag_item, parent, false);
        tag.setText(item.name);
        return tag;
    }
}
