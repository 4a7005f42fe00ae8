/*
 * Binds each review into a storedetailfood_comment_item row. The row shows the reviewer's name,
 * avatar, text and rating, plus the shop's name, address and logo, which are always made visible.
 * The review's photos go in a nested three-column grid. The grid is fed by a fresh
 * CommentImageAdapter on each bind and is hidden when there are no photos. Images load through
 * Glide with the context passed to the constructor.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表的适配器
 */
public class CommentAdapter extends BaseQuickAdapter {

    /**
     * Used for the grid layout manager and for every Glide load, including those in the inner
     * adapter.
     */
    private Context context;
    private RelativeLayout storeDetailLayout;
    /**
     * Reassigned to each bound row's photo list, so it reflects only the most recent row.
     */
    private List<User.CommentList.Data.Image> images = new ArrayList<>();
    private CommentImageAdapter commentImageAdapter;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        User.CommentList.Data bean = (User.CommentList.Data) o;
        bindComment(holder, bean);
    }

    public CommentAdapter(List<User.CommentList.Data> data, Context context) {
        super(R.layout.storedetailfood_comment_item, data);
        this.context = context;
    }

    /**
     * 设置评论列表页面item里子view的值
     */
    protected void bindComment(BaseViewHolder holder, User.CommentList.Data data) {
        storeDetailLayout = (RelativeLayout) holder.getConvertView().findViewById(R.id.lay_StoreDetail);
        // The shop block is shown unconditionally in this list.
        storeDetailLayout.setVisibility(View.VISIBLE);  //强制显示

        //商品评论图片
        RecyclerView recyclerView = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);//让其固定大小，提高requestLayout效率
        recyclerView.setFocusable(false);//是否获取焦点
        recyclerView.setFocusableInTouchMode(false);//是否具备焦点模式，也就是说在触屏模式下，点击Recycleview中的Item项时是不具备获取焦点的功能的
        // Three columns, so for example seven photos fill three rows (3, 3, 1).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A null pic list would make the size check below throw a NullPointerException.
        images = data.pic;

        holder.setText(R.id.tx_Title, data.nickname)
                .setText(R.id.tx_CommentContent, data.contents)
                .setText(R.id.tx_StoreAddress, data.addr)
                .setText(R.id.tx_StoreName, data.shop_name);
        // score is a string parsed as a float; a non-numeric value throws NumberFormatException.
        holder.setRating(R.id.ratingBar, Float.parseFloat(data.score));

        Glide.with(context).load(data.face).into((ImageView) holder.getView(R.id.img_Header));
        Glide.with(context).load(data.shop_logo).into((ImageView) holder.getView(R.id.img_Storeicon));
        // An empty photo list hides the image area and attaches no adapter.
        if (images.size() == 0) {
            holder.setVisible(R.id.lay_Image, false);
        } else {
            holder.setVisible(R.id.lay_Image, true);
            // A new inner adapter is built on every bind, backed directly by this review's pic
            // list.
            commentImageAdapter = new CommentImageAdapter(data.pic);
            recyclerView.setAdapter(commentImageAdapter);
        }
    }

    /**
     * 评论图片的适配器
     */
    public class CommentImageAdapter extends BaseQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            User.CommentList.Data.Image bean = (User.CommentList.Data.Image) o;
            bindImage(holder, bean);
        }

        public CommentImageAdapter(List<User.CommentList.Data.Image> data) {
            super(R.layout.comment_image_item, data);
        }

        /**
         * 设置评论图片列表页面item里子view的值
         */
        protected void bindImage(BaseViewHolder holder, User.CommentList.Data.Image image) {

            // The inner class is non-static so it can reach the outer adapter's context for Glide.
            Glide.with(context).load(image.pic).into((ImageView) holder.getView(R.id.img_comment));
        }
    }

}
