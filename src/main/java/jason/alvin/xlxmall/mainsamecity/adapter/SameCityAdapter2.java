/*
 * Fills each comment row of a YueDetail with avatar, nickname, text and time, and shows a nested
 * reply block when a reply nickname is present. Its binding steps match CommentAdapter, which does
 * the same for the PinDetail comment type.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

import java.util.List;

public class SameCityAdapter2 extends BaseQuickAdapter<SameCity.YueDetail.Data.Comment, BaseViewHolder> {


    public SameCityAdapter2(List<SameCity.YueDetail.Data.Comment> data) {
        // Shares samecitydetail_comment_item with CommentAdapter, so both depend on the same view
        // ids.
        super(R.layout.samecitydetail_comment_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, SameCity.YueDetail.Data.Comment comment) {
        bindComment(holder, comment);
    }

    protected void bindComment(BaseViewHolder holder, SameCity.YueDetail.Data.Comment comment) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(comment.user_face).apply(options)
                .into((ImageView) holder.getView(R.id.img_HeaderIcon));

        holder.setText(R.id.tx_CommentName, comment.user_nickname)
                .setText(R.id.tx_CommentContent, comment.contents)
                .setText(R.id.tx_CommentTime, comment.create_time);

        // Only an exact empty string hides the reply block. A null reply_nickname fails the equals
        // check and leaves the block visible.
        if ("".equals(comment.reply_nickname)) {
            holder.setVisible(R.id.layReplyComment, false);
        } else {
            // Visibility is set in both branches so a recycled row does not keep the previous
            // comment's reply state.
            holder.setVisible(R.id.layReplyComment, true);
            holder.setText(R.id.txReplyName, comment.reply_nickname)
                    .setText(R.id.txReplyContent, comment.reply_contents);
        }

    }

}
