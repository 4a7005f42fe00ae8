/*
 * Builds the mall home screen as a list of section rows whose item type picks the layout: a
 * flash-sale banner with countdown (1), same-city posts (2), shops (3), any number of product
 * category blocks (4) and group buys (5). Rows stay bare until setHomeData supplies the server
 * data; bindItem then pulls each section's list from it, stores it in a field and builds a nested
 * horizontal list or grid with its own inner adapter. The package-level listeners read those
 * fields back: the banner page listener reads rushList, the shop click listener reads dingList and
 * the product click listener reads otherList, so each sees the list the latest bind stored. The
 * adapter itself also fills the banner pages and is registered as the banner's click delegate.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.model.MultipleItem;
import jason.alvin.xlxmall.common.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> implements BGABanner.Adapter<ImageView, Home.NewHome.Data.RushBuy.GoodsList>, BGABanner.Delegate<ImageView, Home.NewHome.Data.RushBuy.GoodsList> {
    /**
     * Shops of the shop row; package-visible because DingClickListener reads it to find the tapped
     * shop's id.
     */
    List<Home.NewHome.Data.Ding.Dinglist> dingList = new ArrayList<>();
    private List<Home.NewHome.Data.Yue.Yuelist> yueList = new ArrayList<Home.NewHome.Data.Yue.Yuelist>();
    private List<Home.NewHome.Data.Pin.PinList> pinlist = new ArrayList<>();
    /**
     * Flash-sale goods shown as banner pages; RushPageListener reads it by page index.
     */
    List<Home.NewHome.Data.RushBuy.GoodsList> rushList = new ArrayList<>();
    /**
     * Category blocks, each with its own product list; GoodsClickListener reads a block by its
     * category index.
     */
    List<Home.NewHome.Data.Other> otherList = new ArrayList();
    /**
     * Context the click listeners use to start detail activities.
     */
    Context context;
    /**
     * Server data for every section; null until setHomeData is called, and while null bindItem
     * binds nothing.
     */
    private Home.NewHome.Data homeData;

    /**
     * 构造方法
     */
    public HomeAdapter(List<MultipleItem> data, Context context) {
        super(data);
        //根据type添加布局
        addItemType(1, R.layout.fragment_new_home_item1);
        // Maps item types 1 to 5 to their layouts; the MultipleItem entries in the data list must
        // report these numbers.
        addItemType(2, R.layout.fragment_new_home_item2);
        addItemType(5, R.layout.fragment_new_home_item5);
        addItemType(3, R.layout.fragment_new_home_item3);
        addItemType(4, R.layout.fragment_new_home_item4);
        this.context = context;
    }

    /**
     * Only stores the reference and does not refresh, so rows already on screen keep their content
     * until they are bound again.
     */
    public void setHomeData(Home.NewHome.Data homeData) {
        this.homeData = homeData;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {
        bindItem(holder, item);
    }

    /**
     * 开始绑定数据
     */
    protected void bindItem(final BaseViewHolder holder, MultipleItem item) {
        // Keeps this row's holder out of the recycled pool, so its banner, countdown and nested
        // lists are not handed to another position.
        holder.setIsRecyclable(false);
        CountdownView view;
        // Without server data the row keeps its bare layout.
        if (homeData != null) {
            try {
                switch (item.getItemType()) {
                    case 1:
                        //抢购
                        holder.addOnClickListener(R.id.layAllRush);
                        // Stored in the shared field before the banner and page listener use it,
                        // so page indexes line up with rushList indexes.
                        rushList = homeData.gou.goodslist;
                        // Both views are looked up in the row's own view, so they belong to this
                        // row only.
                        BGABanner banner = (BGABanner) holder.getConvertView().findViewById(R.id.bannerRush);
                        view = (CountdownView) holder.getConvertView().findViewById(R.id.countdownView);
                        banner.setFocusable(false);
                        // The adapter fills each page through fillBannerItem and receives page
                        // clicks through onBannerItemClick.
                        banner.setAdapter(this);
                        banner.setDelegate(this);
                        // Auto-play moves to the next page every 3 * 1000 = 3000 ms.
                        banner.setAutoPlayInterval(3 * 1000);
                        banner.setAutoPlayAble(true);
                        banner.setData(rushList, null);
                        // Sets the price block for page 0, since the page listener only runs on
                        // later page changes; an empty list, or a first item whose is_hongbao is
                        // not "0", hides the block.
                        if (rushList.size() > 0 && "0".equals(rushList.get(0).is_hongbao)) {
                            holder.setText(R.id.txTuanPrice, "¥" + rushList.get(0).tuan_price);
                            holder.setText(R.id.txOldPrice, "¥" + rushList.get(0).price);
                            holder.setVisible(R.id.layRushPrice, true);
                        } else {
                            holder.setVisible(R.id.layRushPrice, false);
                        }
                        // Updates the price block for each newly selected page, using this row's
                        // holder.
                        banner.setOnPageChangeListener(new RushPageListener(this, holder));
                        // An empty time string skips starting the countdown; otherwise the string
                        // is parsed as a long, and a null or non-numeric value throws, which the
                        // catch below absorbs, leaving the rest of this row unbound.
                        if (!"".equals(homeData.gou.time)) {//闪购时间
                            view.start(Long.parseLong(homeData.gou.time));
                        }
                        // When the countdown reaches zero, CountdownEndListener posts the reset
                        // event.
                        view.setOnCountdownEndListener(new CountdownEndListener(this));
                        holder.setText(R.id.txNextRushTime, "下一场 " + homeData.gou.nexttime + " 开始");
                        // A status of "start" shows the caption for time until start; any other
                        // value, null included, shows the caption for time until end.
                        if ("start".equals(homeData.gou.status))
                            holder.setText(R.id.txTushTips, "距离开始还有");
                        else
                            holder.setText(R.id.txTushTips, "距离结束还有");
                        break;
                    case 2:
                        //同城
                        holder.addOnClickListener(R.id.imgSameCity);
                        // The ad image above was registered as a child click target; the
                        // horizontal list below shows the same-city posts from this section.
                        yueList = homeData.yue.yuelist;
                        RecyclerView recyclerViewYue = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerViewSameCity);
                        recyclerViewYue.setFocusable(false);
                        // Horizontal, not reversed, so the posts scroll sideways in a single line.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getConvertView().getContext(), LinearLayoutManager.HORIZONTAL, false);
                        recyclerViewYue.setLayoutManager(linearLayoutManager);
                        YueAdapter yueAdapter = new YueAdapter(yueList);
                        recyclerViewYue.setAdapter(yueAdapter);
                        // Every tap on a post goes to SameCityClickListener, which switches tab
                        // whichever post was tapped.
                        recyclerViewYue.addOnItemTouchListener(new SameCityClickListener(this));
                        // The same drawable serves as placeholder and error image, so a slow or
                        // failed ad load shows the default banner.
                        com.bumptech.glide.request.RequestOptions yueOptions = new com.bumptech.glide.request.RequestOptions()
                                .placeholder(R.drawable.img_banner)
                                .error(R.drawable.img_banner);
                        Glide.with(holder.getConvertView().getContext())
                                .load(homeData.yue.yue_ad)
                                .apply(yueOptions)
                                .into((ImageView) holder.getView(R.id.imgSameCity));
                        break;
                    case 5:
                        //拼团
                        holder.addOnClickListener(R.id.imgPin);
                        // Group-buy list for this row; unlike dingList, no listener reads it back.
                        pinlist = homeData.pin.pinlist;
                        RecyclerView recyclerViewPin = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerViewPin);
                        recyclerViewPin.setFocusable(false);
                        // Reuses the layout-manager variable declared in case 2; a fresh manager
                        // is still created, since a RecyclerView needs its own.
                        linearLayoutManager = new LinearLayoutManager(holder.getConvertView().getContext(), LinearLayoutManager.HORIZONTAL, false);
                        recyclerViewPin.setLayoutManager(linearLayoutManager);
                        PinAdapter pinAdapter = new PinAdapter(pinlist);
                        recyclerViewPin.setAdapter(pinAdapter);
                        // PinClickListener ignores the tapped position and only switches tab.
                        recyclerViewPin.addOnItemTouchListener(new PinClickListener(this));
                        com.bumptech.glide.request.RequestOptions pinOptions = new com.bumptech.glide.request.RequestOptions()
                                .placeholder(R.drawable.img_banner)
                                .error(R.drawable.img_banner);
                        Glide.with(holder.getConvertView().getContext())
                                .load(homeData.pin.pin_ad)
                                .apply(pinOptions)
                                .into((ImageView) holder.getView(R.id.imgPin));
                        break;
                    case 3:
                        //叮叮当当多家店铺
                        holder.addOnClickListener(R.id.imgDing);
                        // Stored in dingList so DingClickListener can read the tapped shop's id.
                        dingList = homeData.ding.dinglist;
                        RecyclerView recyclerView = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerViewDing);
                        recyclerView.setFocusable(false);
                        linearLayoutManager = new LinearLayoutManager(holder.getConvertView().getContext(), LinearLayoutManager.HORIZONTAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        DingAdapter dingAdapter = new DingAdapter(dingList);
                        recyclerView.setAdapter(dingAdapter);
                        com.bumptech.glide.request.RequestOptions serverOptions = new com.bumptech.glide.request.RequestOptions()
                                .placeholder(R.drawable.img_banner)
                                .error(R.drawable.img_banner);
                        Glide.with(holder.getConvertView().getContext())
                                .load(homeData.ding.ding_ad)
                                .apply(serverOptions)
                                .into((ImageView) holder.getView(R.id.imgDing));
                        // Attached after the adapter is set; the listener reads dingList at tap
                        // time, not now.
                        recyclerView.addOnItemTouchListener(new DingClickListener(this));
                        break;
                    case 4:
                        //其它
                        otherList = homeData.other;
                        holder.addOnClickListener(R.id.imgGoodsSort);
                        int position;
                        // The otherList index is the adapter position minus 5 when the flash-sale
                        // list has goods and minus 4 when it is empty; for example, with goods
                        // present, adapter position 6 maps to index 1, the second category.
                        if (homeData.gou.goodslist.size() > 0)
                            position = holder.getAdapterPosition() - 5;
                        else
                            position = holder.getAdapterPosition() - 4;
                        // Fills the category title and ad image from the block at the computed
                        // index.
                        holder.setText(R.id.txGoodsSortName, otherList.get(position).other_name);
                        com.bumptech.glide.request.RequestOptions otherOptions = new com.bumptech.glide.request.RequestOptions()
                                .placeholder(R.drawable.img_banner)
                                .error(R.drawable.img_banner);
                        Glide.with(holder.getConvertView().getContext())
                                .load(otherList.get(position).other_ad)
                                .apply(otherOptions)
                                .into((ImageView) holder.getView(R.id.imgGoodsSort));
                        RecyclerView otherRecycleView = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerView);
                        // A SpaceItemDecoration is added on every bind of this row.
                        otherRecycleView.addItemDecoration(new SpaceItemDecoration(holder.getConvertView().getContext()));
                        otherRecycleView.setFocusable(false);
                        // The product count picks the grid: exactly 4 gives a 2-column grid of
                        // OtherGridAdapter cells, exactly 6 gives a 4-column grid of mixed cells,
                        // and any other count, zero included, gives a 4-column grid of
                        // OtherListAdapter cells.
                        if (otherList.get(position).other_list.size() == 4) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.convertView.getContext(), 2);
                            otherRecycleView.setLayoutManager(gridLayoutManager);
                            OtherGridAdapter otherAdapter = new OtherGridAdapter(otherList.get(position).other_list);
                            otherRecycleView.setAdapter(otherAdapter);
                        } else if (otherList.get(position).other_list.size() == 6) {
                            // Builds one MultipleItem per product, the first four made with (2, 1)
                            // and the last two with (1, 2); their types choose the child layouts
                            // in OtherMultiAdapter and their span sizes go to GoodsSpanSizeLookup,
                            // so entry i stands for product i.
                            List<MultipleItem> datas = new ArrayList<>();
                            for (int i = 0; i < otherList.get(position).other_list.size(); i++) {
                                if (i < 4)
                                    datas.add(new MultipleItem(2, 1));
                                else
                                    datas.add(new MultipleItem(1, 2));
                            }
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.convertView.getContext(), 4);
                            otherRecycleView.setLayoutManager(gridLayoutManager);
                            OtherMultiAdapter otherMultiAdapter = new OtherMultiAdapter(datas, otherList.get(position).other_list);
                            // The same datas list goes to the adapter and the lookup, so position
                            // i yields the span of product i.
                            otherMultiAdapter.setSpanSizeLookup(new GoodsSpanSizeLookup(this, datas));
                            otherRecycleView.setAdapter(otherMultiAdapter);
                        } else {
                            // Counts other than 4 and 6 use a uniform 4-column grid with one cell
                            // per product.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.convertView.getContext(), 4);
                            otherRecycleView.setLayoutManager(gridLayoutManager);
                            OtherListAdapter otherAdapter = new OtherListAdapter(otherList.get(position).other_list);
                            otherRecycleView.setAdapter(otherAdapter);
                        }
                        // Passes the category index so a click can find this block's product list
                        // in otherList.
                        otherRecycleView.addOnItemTouchListener(new GoodsClickListener(this, position));
                        break;
                }
            } catch (Exception e) {
            }
        }

    }

    //同城
    public class YueAdapter extends BaseQuickAdapter<Home.NewHome.Data.Yue.Yuelist, BaseViewHolder> {
        /**
         * Binds each same-city post with the fragment_samecity_new_item layout.
         */
        public YueAdapter(List<Home.NewHome.Data.Yue.Yuelist> data) {
            super(R.layout.fragment_samecity_new_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Home.NewHome.Data.Yue.Yuelist item) {
            bindYue(holder, item);
        }

        protected void bindYue(BaseViewHolder holder, Home.NewHome.Data.Yue.Yuelist yuelist) {
            // Shows the post's title, pay way and time.
            holder.setText(R.id.txYueName, yuelist.title)
                    .setText(R.id.txYuePayWay, yuelist.type)
                    .setText(R.id.txYueTime, yuelist.time);
            // Only the value "男" (male) gets the ♂ prefix; any other value, null included, gets ♀
            // before the age.
            if ("男".equals(yuelist.sex))
                holder.setText(R.id.txYueSex, "♂" + yuelist.age);
            else
                holder.setText(R.id.txYueSex, "♀" + yuelist.age);
            // The default avatar shows while loading and when the photo fails.
            com.bumptech.glide.request.RequestOptions Options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrtxnan)
                    .error(R.drawable.mrtxnan);
            Glide.with(holder.getConvertView().getContext())
                    .load(yuelist.photo)
                    .apply(Options)
                    .into((ImageView) holder.getView(R.id.imgYueHeader));
        }
    }

    //叮叮当当
    public class DingAdapter extends BaseQuickAdapter<Home.NewHome.Data.Ding.Dinglist, BaseViewHolder> {
        public DingAdapter(List<Home.NewHome.Data.Ding.Dinglist> data) {
            // One cell per shop, in the fragment_ding_new_item layout.
            super(R.layout.fragment_ding_new_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Home.NewHome.Data.Ding.Dinglist item) {
            bindDing(holder, item);
        }

        protected void bindDing(BaseViewHolder holder, Home.NewHome.Data.Ding.Dinglist dinglist) {
            // Shows the shop name and its photo, with the mrdp2 drawable as placeholder and error
            // image.
            holder.setText(R.id.txShopName, dinglist.shop_name);
            com.bumptech.glide.request.RequestOptions serverOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrdp2)
                    .error(R.drawable.mrdp2);
            Glide.with(holder.getConvertView().getContext())
                    .load(dinglist.photo)
                    .apply(serverOptions)
                    .into((ImageView) holder.getView(R.id.imgShop));
        }

    }

    //拼团
    public class PinAdapter extends BaseQuickAdapter<Home.NewHome.Data.Pin.PinList, BaseViewHolder> {

        public PinAdapter(List<Home.NewHome.Data.Pin.PinList> data) {
            // One cell per group-buy item, in the item_home_pintuan layout.
            super(R.layout.item_home_pintuan, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Home.NewHome.Data.Pin.PinList item) {
            bindPin(holder, item);
        }

        protected void bindPin(BaseViewHolder holder, Home.NewHome.Data.Pin.PinList item) {
            // Shows the title, group price, tuan price and a line reading roughly "pin_num people
            // in group, short_num more needed".
            holder.setText(R.id.txTitle, item.title)
                    .setText(R.id.txPinPrice, "¥" + item.pin_price)
                    .setText(R.id.txTuanPrice, "¥" + item.tuan_price)
                    .setText(R.id.txPinNum, item.pin_num + "人拼团，还差" + item.short_num + "人");
            com.bumptech.glide.request.RequestOptions serverOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(holder.getConvertView().getContext())
                    .load(item.photo)
                    .apply(serverOptions)
                    .into((ImageView) holder.getView(R.id.imgGodos));
        }
    }

    /**
     * Called for each banner page; loads that item's photo into the page's ImageView, with mrsp as
     * placeholder and error image.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, Home.NewHome.Data.RushBuy.GoodsList model, int position) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.mrsp)
                .error(R.drawable.mrsp);
        Glide.with(itemView.getContext())
                .load(model.photo).apply(options)
                .into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, Home.NewHome.Data.RushBuy.GoodsList model, int position) {

    }

    /**
     * Six-product layout: item types 1 and 2 pick the child1 and child2 layouts, while the product
     * data sits in a separate list read by the row's adapter position, so both lists must have the
     * same length and order.
     */
    public class OtherMultiAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        private List<Home.NewHome.Data.Other.OtherList> otherItems = new ArrayList<>();

        public OtherMultiAdapter(List<MultipleItem> data, List<Home.NewHome.Data.Other.OtherList> otherList) {
            super(data);
            addItemType(1, R.layout.fragment_new_home_item_child1);
            addItemType(2, R.layout.fragment_new_home_item_child2);
            otherItems = otherList;
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            bindOther(helper, item);
        }

        protected void bindOther(BaseViewHolder holder, MultipleItem item) {
            // The MultipleItem only picks the layout; title, intro and photo come from otherItems
            // at this holder's adapter position.
            holder.setText(R.id.txTitle, otherItems.get(holder.getAdapterPosition()).o_title)
                    .setText(R.id.txActive, otherItems.get(holder.getAdapterPosition()).o_intro);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(holder.getConvertView().getContext())
                    .load(otherItems.get(holder.getAdapterPosition()).o_photo)
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.imgGoods));
        }
    }

    /**
     * Used for product counts other than 4 and 6, each product in the child2 layout.
     */
    public class OtherListAdapter extends BaseQuickAdapter<Home.NewHome.Data.Other.OtherList, BaseViewHolder> {

        public OtherListAdapter(List<Home.NewHome.Data.Other.OtherList> data) {
            super(R.layout.fragment_new_home_item_child2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home.NewHome.Data.Other.OtherList item) {
            bindListItem(helper, item);
        }

        protected void bindListItem(BaseViewHolder holder, Home.NewHome.Data.Other.OtherList otherList) {
            // Shows the product's title, intro and photo, with mrsp as placeholder and error
            // image.
            holder.setText(R.id.txTitle, otherList.o_title)
                    .setText(R.id.txActive, otherList.o_intro);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(holder.getConvertView().getContext())
                    .load(otherList.o_photo)
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.imgGoods));
        }
    }

    /**
     * Used only when a category has exactly four products, each in the child1 layout on a 2-column
     * grid.
     */
    public class OtherGridAdapter extends BaseQuickAdapter<Home.NewHome.Data.Other.OtherList, BaseViewHolder> {

        public OtherGridAdapter(List<Home.NewHome.Data.Other.OtherList> data) {
            super(R.layout.fragment_new_home_item_child1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home.NewHome.Data.Other.OtherList item) {
            bindGridItem(helper, item);
        }

        protected void bindGridItem(BaseViewHolder holder, Home.NewHome.Data.Other.OtherList otherList) {
            // Shows the product's title, intro and photo, with mrsp as placeholder and error
            // image.
            holder.setText(R.id.txTitle, otherList.o_title)
                    .setText(R.id.txActive, otherList.o_intro);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(holder.getConvertView().getContext())
                    .load(otherList.o_photo)
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.imgGoods));
        }
    }
}
