/*
 * Renders the enrollment list of a PinDetail with each nickname and avatar, and marks the first
 * row with a tag. It reuses the join-item layout but always hides that layout's exit button.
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

public class EnrollAdapter extends BaseQuickAdapter<SameCity.PinDetail.Data.Enroll, BaseViewHolder> {


    public EnrollAdapter(List<SameCity.PinDetail.Data.Enroll> data) {
        super(R.layout.samecity_details_join_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, SameCity.PinDetail.Data.Enroll enroll) {
        bindEnroll(holder, enroll);
    }

    protected void bindEnroll(BaseViewHolder holder, SameCity.PinDetail.Data.Enroll enroll) {
        // The button is looked up only so it can be hidden. No click listener is added, unlike
        // SameCityJoinAdapter, so rows here offer no exit action.
        Button btnOut = (Button) (holder.getConvertView().findViewById(R.id.btnOut));
        holder.setText(R.id.title, enroll.nickname);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(enroll.face).apply(options)
                .into((ImageView) holder.getView(R.id.image));
        btnOut.setVisibility(View.GONE);

        // The tag follows the adapter position, which counts header views. With no header, row 0
        // shows txFirstTag and rows 1, 2 and on hide it. The else branch clears the tag on
        // recycled rows.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.txFirstTag, true);
        } else {
            holder.setVisible(R.id.txFirstTag, false);
        }
    }
}
