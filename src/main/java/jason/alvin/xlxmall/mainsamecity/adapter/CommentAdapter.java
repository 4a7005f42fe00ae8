/*
 * Fills each comment row of a PinDetail with avatar, nickname, text and creation time. It shows a
 * nested reply block only when the comment has a non-empty reply nickname. Its layout and binding
 * steps match SameCityAdapter2, which does the same for the YueDetail comment type.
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

public class CommentAdapter extends BaseQuickAdapter<SameCity.PinDetail.Data.Comment, BaseViewHolder> {


    public CommentAdapter(List<SameCity.PinDetail.Data.Comment> data) {
        super(R.layout.samecitydetail_comment_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, SameCity.PinDetail.Data.Comment comment) {
        bindComment(holder, comment);
    }

    protected void bindComment(BaseViewHolder holder, SameCity.PinDetail.Data.Comment comment) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);
        Glide.with(holder.getConvertView().getContext())
                .load(comment.user_face).apply(options)
                .into((ImageView) holder.getView(R.id.img_HeaderIcon));

        holder.setText(R.id.tx_CommentName, comment.user_nickname)
                .setText(R.id.tx_CommentContent, comment.contents)
                .setText(R.id.tx_CommentTime, comment.create_time);

        // Only the exact empty string hides the reply block. A null reply_nickname is not equal to
        // "", so it takes the else branch and the block stays visible.
        if ("".equals(comment.reply_nickname)) {
            holder.setVisible(R.id.layReplyComment, false);
        } else {
            // Visibility is set in both branches because rows are recycled. A row that last showed
            // a reply has to be hidden again, and a row that was hidden has to be shown again.
            holder.setVisible(R.id.layReplyComment, true);
            holder.setText(R.id.txReplyName, comment.reply_nickname)
                    .setText(R.id.txReplyContent, comment.reply_contents);
        }

    }

}
