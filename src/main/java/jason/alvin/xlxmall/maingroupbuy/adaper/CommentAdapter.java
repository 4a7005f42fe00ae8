/*
 * Binds store-detail comments: nickname, text, a star rating parsed from a string score, an
 * avatar, and a three-column grid of the comment's pictures. Each bind gives the row's inner
 * RecyclerView a fresh GridLayoutManager. When the comment has pictures, it also creates a new
 * StoreCommentImageAdapter over that comment's list. When it has none, the picture area is hidden.
 * The image adapter is an inner class, so its Glide loads use this adapter's context, which the
 * constructor must receive before any row is bound.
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
import jason.alvin.xlxmall.model.StoreDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户点评适配器===店铺详情
 */

public class CommentAdapter extends BaseQuickAdapter<StoreDetail.Data.Comment, BaseViewHolder> {

    /**
     * Also used by the inner image adapter, which is non-static to reach it.
     */
    private Context context;
    /**
     * Replaced on every bind with the current comment's pic list.
     */
    private List<StoreDetail.Data.Comment.Images> images = new ArrayList<>();
    /**
     * Holds the image adapter created for the most recently bound comment that had pictures.
     */
    private StoreCommentImageAdapter imageAdapter;

    /**
     * The context given here drives the grid layout managers and every Glide load, including those
     * of the inner image adapter.
     */
    public CommentAdapter(List<StoreDetail.Data.Comment> list, Context context) {
        super(R.layout.storedetailfood_comment_item, list);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetail.Data.Comment item) {

        bindComment(helper, item);

    }

    protected void bindComment(BaseViewHolder holder, StoreDetail.Data.Comment item) {

        // Found inside this row's own view, so each comment row has a separate picture grid.
        RecyclerView recyclerView = holder.getConvertView().findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        // Three columns per row, e.g. 5 pictures lay out as a row of 3 and a row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        images = item.pic;

        holder.setText(R.id.tx_Title, item.nickname)
                .setText(R.id.tx_CommentContent, item.contents);

        // parseFloat throws NumberFormatException for a non-numeric score and NullPointerException
        // for null; "4.5" becomes 4.5f for the rating bar.
        float score = Float.parseFloat(item.score);

        holder.setRating(R.id.ratingBar, score);

        Glide.with(context)
                .load(item.face)
                .into((ImageView) holder.getView(R.id.img_Header));

        // Requires item.pic to be non-null; an empty list hides lay_Image, otherwise the area is
        // shown and filled with the pictures.
        if (images.size()==0){
            holder.setVisible(R.id.lay_Image,false);
        }else {
            holder.setVisible(R.id.lay_Image,true);

            imageAdapter = new StoreCommentImageAdapter(item.pic);

            //设置适配器
            recyclerView.setAdapter(imageAdapter);
        }


    }

    /**
     * 店铺评论图片适配器
     */
    public class StoreCommentImageAdapter extends BaseQuickAdapter<StoreDetail.Data.Comment.Images, BaseViewHolder> {

        public StoreCommentImageAdapter(List<StoreDetail.Data.Comment.Images> list) {
            super(R.layout.comment_image_item, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, StoreDetail.Data.Comment.Images item) {

            bindImage(helper, item);

        }

        /**
         * Loads the picture URL into the grid cell using the enclosing adapter's context.
         */
        protected void bindImage(BaseViewHolder holder, StoreDetail.Data.Comment.Images item) {


            Glide.with(context)
                    .load(item.url)
                    .into((ImageView) holder.getView(R.id.img_comment));


        }
    }



}
