/*
 * Renders the enrollments of a YueDetail with each avatar and nickname. An exit button appears on
 * every row except the one whose own flag is "1", and its clicks go to the adapter's child-click
 * listener.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class SameCityJoinAdapter extends BaseQuickAdapter<SameCity.YueDetail.Data.Enroll, BaseViewHolder> {


    public SameCityJoinAdapter(List<SameCity.YueDetail.Data.Enroll> data) {
        super(R.layout.samecity_details_join_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, SameCity.YueDetail.Data.Enroll enroll) {
        bindEnroll(holder, enroll);
    }

    protected void bindEnroll(BaseViewHolder holder, SameCity.YueDetail.Data.Enroll enroll) {
        Button btnOut = (Button) (holder.getConvertView().findViewById(R.id.btnOut));
        holder.setText(R.id.title, enroll.nickname);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(enroll.face).apply(options)
                .into((ImageView) holder.getView(R.id.image));


        // own equal to "1" hides the button. Any other value, null included, shows it. Both
        // branches run on every bind so recycled rows switch correctly.
        if ("1".equals(enroll.own)) {
            btnOut.setVisibility(View.GONE);
        } else {
            btnOut.setVisibility(View.VISIBLE);
        }
        // The listener is registered even when the button is hidden. A GONE view receives no taps,
        // so only visible buttons report clicks.
        holder.addOnClickListener(R.id.btnOut);

    }

}
