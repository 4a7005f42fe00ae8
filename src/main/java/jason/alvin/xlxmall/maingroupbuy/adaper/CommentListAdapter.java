/*
 * Renders comment rows in samecitydetail_comment_item: an avatar loaded through Glide, the
 * commenter's name, text and time, and an optional reply block. convert casts each item to a
 * RedpackComment entry and passes it to bindComment, which also decides whether the reply layout
 * is shown.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GroupBuy;

import java.util.List;

/**
 * 评论列表
 */
public class CommentListAdapter extends BaseQuickAdapter {

    public CommentListAdapter(List items) {
        super(R.layout.samecitydetail_comment_item,items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        GroupBuy.RedpackComment.Data data = (GroupBuy.RedpackComment.Data)item;
        bindComment(helper,data);

    }

    protected void bindComment(BaseViewHolder helper,GroupBuy.RedpackComment.Data data){

        // The same default avatar drawable is shown while the image loads and again if loading
        // fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.mrtxnan).error(R.drawable.mrtxnan);

        // The context comes from the row's own view, so the adapter needs no context field.
        Glide.with(helper.getConvertView().getContext()).load(data.user_face).apply(options).into((ImageView) helper.getView(R.id.img_HeaderIcon));

        helper.setText(R.id.tx_CommentName,data.user_nickname)
                .setText(R.id.tx_CommentContent,data.contents)
                .setText(R.id.tx_CommentTime,data.create_time);

        // Only an exact empty reply_nickname hides the reply layout. Any other value, including
        // null (because "".equals(null) is false), shows it and fills in the reply name and
        // content.
        if("".equals(data.reply_nickname)){
            helper.setVisible(R.id.layReplyComment,false);
        } else {
            helper.setVisible(R.id.layReplyComment,true);
            helper.setText(R.id.txReplyName,data.reply_nickname)
                    .setText(R.id.txReplyContent,data.reply_contents);
        }

    }

}
