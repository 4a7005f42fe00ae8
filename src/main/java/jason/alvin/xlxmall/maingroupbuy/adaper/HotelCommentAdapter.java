/*
 * Binds hotel-detail comments: the nickname, the text, a star rating parsed from the score string,
 * the avatar, and a three-column grid of photos when the comment has any. Each row with photos
 * gets a new GridLayoutManager and an inline adapter over that comment's pic list.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;

import java.util.List;

/**
 * 用户点评适配器===酒店详情
 */
public class HotelCommentAdapter extends BaseQuickAdapter<Hotel.HotelDetail.Data.Comment, BaseViewHolder> {
    private Context context;

    public HotelCommentAdapter(List<Hotel.HotelDetail.Data.Comment> list, Context context) {
        super(R.layout.storedetailfood_comment_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel.HotelDetail.Data.Comment item) {
        helper.setText(R.id.tx_Title, item.nickname)
                .setText(R.id.tx_CommentContent, item.content)
                .setRating(R.id.ratingBar, Float.parseFloat(item.score));
        Glide.with(context).load(item.face).into((ImageView) helper.getView(R.id.img_Header));
        // A null or empty pic list counts the same as no photos.
        boolean hasPic = item.pic != null && item.pic.size() > 0;
        // Visibility is set on every bind, so a recycled row that showed photos hides them for a
        // comment without any.
        helper.setVisible(R.id.lay_Image, hasPic);
        if (hasPic) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // A new layout manager and adapter are made on every bind, so the grid always shows
            // this comment's pictures and never those of a recycled row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(new BaseQuickAdapter<Hotel.HotelDetail.Data.Comment.Pic, BaseViewHolder>(R.layout.comment_image_item, item.pic) {
                @Override
                protected void convert(BaseViewHolder holder, Hotel.HotelDetail.Data.Comment.Pic pic) {
                    Glide.with(context).load(pic.url).into((ImageView) holder.getView(R.id.img_comment));
                }
            });
        }
    }
}
