/*
 * Drives a grid of selected media with a trailing add tile. While fewer than maxSelectNum items
 * are held, one extra position past the end of the list shows the add image, and its tap goes to
 * an OuterAdapterClickListener built on this adapter. Picture positions show a delete area, a
 * duration badge and a Glide thumbnail of the compressed, cut or original file. setList and
 * setMaxSelectNum only replace fields and notify nothing, so the caller refreshes the adapter for
 * the grid to change.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import jason.alvin.xlxmall.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片展示：已选图片列表，未满时末尾显示添加按钮
 */
public  class PictureGridAdapter extends RecyclerView.Adapter {
    /**
     * View type returned for the trailing add tile.
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type returned for a real media item.
     */
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Starts empty, so a new adapter shows just the add tile.
     */
    List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list reaches this size, no add tile is appended.
     */
    private int maxSelectNum=9;

    PictureAddListener addListener;

    public  PictureGridAdapter(Context context ,PictureAddListener addListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.addListener=addListener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; bindItem tells them apart by position.
        return createImageHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Example with a maximum of 9: 4 items give 5 positions, the last being the add tile,
        // while 9 items give 9 positions and no add tile.
        if(list.size()<maxSelectNum){
            return list.size() + 1;
        }else{
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = isAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
        return type;
    }


    public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * The add tile is the position equal to the list size, e.g. index 4 in a 4-item list. When the
     * list is full that position is not counted, so no bound position is treated as the add tile.
     */
    private boolean isAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }



    public void bindItem(final ImageViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA ) {
            holder.imageView.setImageResource(R.drawable.pingjia_tjtp);
            holder.imageView.setOnClickListener(new OuterAdapterClickListener(this));
            // The delete area is made invisible rather than gone, so the add tile keeps the same
            // footprint as picture tiles.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {

            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new PictureDeleteListener(this,holder));
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // The compressed file is preferred whenever compression happened, then the cut file,
            // then the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            // Only the video category shows the duration badge from this check; audio turns it on
            // separately just below, with its own icon.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            holder.tv_duration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Glide caches the transformed result on disk and shows the gray background color
                // until the file loads.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.colorGrayBackGround)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.imageView);
            }

            // Item clicks are wired only if a listener was set before binding, so setting one
            // later affects only rows bound afterwards.
            if(itemClickListener!=null){
                holder.itemView.setOnClickListener(new ItemChildClickListener(this,holder));
            }
        }
    }

    public interface PictureAddListener {
        void onAddClick();
    }

    protected PictureItemClickListener itemClickListener;

    public interface PictureItemClickListener{
        void onItemClick(int pos,View iv);
    }
    public void setItemClickListener(PictureItemClickListener listener){
        itemClickListener = listener;
    }

    /**
     * Holds the thumbnail, duration badge and delete area, looked up once from the gv_filter_image
     * layout.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv_duration;
        LinearLayout deleteLayout;
        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_del);
            tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }
}
