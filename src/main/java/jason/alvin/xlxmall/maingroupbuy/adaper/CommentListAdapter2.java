/*
 * Binds rows of a comment list with nickname, text, a star rating parsed from a string score, an
 * avatar, and a three-column picture grid. When a comment has pictures, the grid is filled by a
 * new CommentListImageAdapter. It reuses the store-detail comment row layout. The Context is not
 * passed in; it comes from App.getContext() when the adapter is created. The inner image adapter
 * reads that same context for its Glide loads.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.model.CommentList;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器
 */

public class CommentListAdapter2 extends BaseQuickAdapter<CommentList.Data, BaseViewHolder> {

    /**
     * Read once at construction from App.getContext(); every Glide load and grid layout manager
     * here uses it.
     */
    private Context context = App.getContext();

    /**
     * Replaced on every bind with the current comment's pic list.
     */
    private List<CommentList.Data.Image> images = new ArrayList<>();
    /**
     * Holds the image adapter of the most recently bound comment that had pictures.
     */
    private CommentListImageAdapter imageAdapter;

    private TagFlowLayout tagFlowLayout; //标签
    private RelativeLayout statusLayout;

    /**
     * The list goes straight to BaseQuickAdapter; no separate reference is kept.
     */
    public CommentListAdapter2(List list) {
        super(R.layout.storedetailfood_comment_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentList.Data item) {

        bindComment(helper, item);

    }

    protected void bindComment(BaseViewHolder holder, CommentList.Data item) {

        // Each row has its own inner RecyclerView, configured afresh on every bind.
        RecyclerView recyclerView = holder.getConvertView().findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        // Three columns, so 7 pictures fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        images = item.pic;

        holder.setText(R.id.tx_Title, item.nickname)
                .setText(R.id.tx_CommentContent, item.contents);

        // parseFloat throws NumberFormatException for a non-numeric score and NullPointerException
        // for null; "3" gives 3.0f.
        float score = Float.parseFloat(item.score);

        holder.setRating(R.id.ratingBar, score);

        Glide.with(context)
                .load(item.face)
                .into((ImageView) holder.getView(R.id.img_Header));

        // Requires item.pic to be non-null; an empty list hides lay_Image, otherwise the area is
        // shown and gets a new adapter over this comment's pictures.
        if (images.size() == 0) {
            holder.setVisible(R.id.lay_Image, false);
        } else {
            holder.setVisible(R.id.lay_Image, true);
            imageAdapter = new CommentListImageAdapter(item.pic);

            //设置适配器
            recyclerView.setAdapter(imageAdapter);
        }

    }

    /**
     * 评论图片适配器
     */
    public class CommentListImageAdapter extends BaseQuickAdapter<CommentList.Data.Image, BaseViewHolder> {

        public CommentListImageAdapter(List<CommentList.Data.Image> list) {
            super(R.layout.comment_image_item, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, CommentList.Data.Image item) {

            bindImage(helper, item);

        }

        /**
         * Image entries carry their address in the pic field, loaded with the outer adapter's
         * context.
         */
        protected void bindImage(BaseViewHolder holder, CommentList.Data.Image item) {


            Glide.with(context)
                    .load(item.pic)
                    .into((ImageView) holder.getView(R.id.img_comment));


        }
    }



}
