/*
 * Builds the home screen as one RecyclerView of mixed sections, where each MultipleItem picks a
 * layout through its item type. bindItem switches on the view type. Type 1 wires up an
 * auto-playing BGABanner, type 2 looks up the marquee and countdown views, and type 3 calls
 * setupSameCity. Banner content comes from the static bannerImages and bannerTitles lists, whose
 * entries pair up by index.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gongwen.marqueen.MarqueeView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.MultipleItem;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements the banner's Adapter and Delegate interfaces itself. The banner therefore calls back
 * into fillBannerItem and onBannerItemClick with the image view and its URL string.
 */
public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<MultipleItem,BaseViewHolder> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {

    Context context;
    private FullyLinearLayoutManager layoutManager;
    List<MultipleItem> items;
    BGABanner banner;
    private CircleIndicator indicatorSameCity;
    private ViewPager viewPagerSameCity;
    private CountdownView countDown;
    private MarqueeView marqueeView;
    private List<Fragment> fragments = new ArrayList<>();

    public HomeMultiAdapter(Context context, List<MultipleItem> data) {
        super(data);
        this.context =context;
        items = data;


        // item types: 1 top, 2 active, 3 same city, 4 guess you like
        addItemType(1,R.layout.home_top_view);
        addItemType(2,R.layout.home_active_view);
        addItemType(3,R.layout.home_samecity_view);
        addItemType(4,R.layout.home_like_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {
        bindItem(holder,item);
    }

    protected void bindItem(BaseViewHolder holder,MultipleItem item) {

        // The holder's view type comes from the item's type and selects one of the layouts
        // registered in the constructor. Type 4 has no case here, so its layout is inflated but
        // nothing in it is filled.
        switch (holder.getItemViewType()) {
            case 1:

                // The banner is looked up on every bind and stored in the field, so the field
                // always refers to the most recently bound top section.
                banner = (BGABanner) holder.convertView.findViewById(R.id.banner);
                banner.setDelegate(this);
                // Passes three URLs and three titles. Title i is shown with image i, so the two
                // lists must stay the same length.
                banner.setData(bannerImages(),bannerTitles());
                banner.setAdapter(this);
                // Waits 3000 ms between automatic page flips, and setAutoPlayAble switches the
                // cycling on.
                banner.setAutoPlayInterval(3000);
                banner.setAutoPlayAble(true);
                break;
            case 2:
                marqueeView = (MarqueeView) holder.convertView.findViewById(R.id.marqueeView);
                countDown = (CountdownView) holder.convertView.findViewById(R.id.countDown);
                initView();
                break;
            case 3:
                setupSameCity();
                break;
        }
    }

    private void setupSameCity() {
        // nothing is bound for the same-city section
    }




    public static List<String> placeholderImages() {
        List<String> placeholderImages = new ArrayList<>();
        placeholderImages.add("");
        return placeholderImages;
    }

    public static List<String> bannerImages() {
        List<String> bannerImages = new ArrayList<>();
        bannerImages.add("http://pic22.nipic.com/20120704/10034801_223225243178_2.jpg");
        bannerImages.add("http://pic26.nipic.com/20130123/10558908_131709256000_2.jpg");
        bannerImages.add("http://tupian.enterdesk.com/uploadfile/2013/1219/20131219074059174.jpg");
        return bannerImages;
    }

    public static List<String> bannerTitles() {
        List<String> bannerTitles = new ArrayList<>();
        bannerTitles.add("第一张图");
        bannerTitles.add("第二张图");
        bannerTitles.add("第三张图");
        return bannerTitles;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(itemView.getContext())
                .load(model)
                .into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // banner item clicks are ignored
    }

    private void initView() {
        List<String> info = new ArrayList<>();
        for(int i = 0; i < 5; i++) {
            info.add("标题 " + i);
        }
    }


}
