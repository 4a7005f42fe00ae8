/*
 * Supplies a pinned-header list of dishes grouped by category. Each FoodsSortList.Data in sections
 * becomes a header showing its name, followed by one row per entry in its goods list.
 * SectionedListAdapter maps flat list positions to a section and child index and then calls
 * getChildView or getSectionView, which this class answers from sections. Each child row's add,
 * reduce and quantity views get small listener objects that call clickListener with section,
 * position and an action code. The adapter itself never changes goods.num, so the owner updates
 * the data and calls notifyDataSetChanged.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.ResultListener;
import jason.alvin.xlxmall.model.SeatAndFood;

import java.util.List;

/**
 * 排序
 */
public class FoodSortAdapter extends SectionedListAdapter {
    /**
     * The base class caches counts computed from this list, so any change in its size or in a
     * goods list must be followed by notifyDataSetChanged, or stale counts and positions are used.
     */
    List<SeatAndFood.FoodsSortList.Data> sections;
    Context context;
    private LayoutInflater mInflater;
    /**
     * Package-visible so the listener classes can read it; while it is null, add, reduce and
     * quantity taps are ignored.
     */
    ResultListener clickListener;

    public void setClickListener(ResultListener listener) {
        this.clickListener = listener;
    }

    public FoodSortAdapter(Context context, List<SeatAndFood.FoodsSortList.Data> sections) {
        super();
        this.context = context;
        this.sections = sections;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChildItem(int sectionPosition, int relativePosition) {

        return sections.get(sectionPosition).goods.get(relativePosition);

    }

    @Override
    public long getChildItemId(int sectionPosition, int relativePosition) {
        // Ids are only the position within the section, so children of different sections share
        // ids; e.g. the first dish of every category has id 0.
        return relativePosition;
    }

    @Override
    public int computeSectionCount() {
        return sections.size();
    }

    @Override
    public int computeSectionItemCount(int sectionPosition) {
        return sections.get(sectionPosition).goods.size();
    }

    @Override
    public View getChildView(int sectionPosition, int relativePosition, View convertView, final ViewGroup parent) {
        FoodItemHolder itemHolder;
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered; the holder then caches
            // every child view once.
            convertView = mInflater.inflate(R.layout.product_item, null);
            itemHolder = new FoodItemHolder();
            itemHolder.img_GoodsImgs = (ImageView) convertView.findViewById(R.id.img_GoodsImgs);
            itemHolder.name = (TextView) convertView.findViewById(R.id.tx_GoodsName);
            itemHolder.saleText = (TextView) convertView.findViewById(R.id.tx_SaleNumber);
            itemHolder.priceText = (TextView) convertView.findViewById(R.id.tx_Price);
            itemHolder.reduceButton = (ImageView) convertView.findViewById(R.id.img_Reduce);
            itemHolder.addButton = (ImageView) convertView.findViewById(R.id.img_Add);
            itemHolder.numberText = (TextView) convertView.findViewById(R.id.shoppingNum);
            itemHolder.oldPriceText = (TextView) convertView.findViewById(R.id.tx_GD_OldPrice);
            convertView.setTag(itemHolder);
        } else {
            // Child and header rows report different view types, so the ListView only recycles
            // child rows here and the tag is a FoodItemHolder.
            itemHolder = (FoodItemHolder) convertView.getTag();
        }

        SeatAndFood.FoodsSortList.Data.Goods goods = sections.get(sectionPosition).goods.get(relativePosition);

        itemHolder.name.setText(goods.menu_name);
        // Prices are prefixed with ¥ as given, e.g. ding_price 12.5 shows "¥12.5".
        itemHolder.priceText.setText("¥" + String.valueOf(goods.ding_price));
        itemHolder.oldPriceText.setText("¥" + goods.price);
        itemHolder.numberText.setText(String.valueOf(goods.num));
        // Sold count is wrapped in fixed text, e.g. sold_num 40 gives "已售40份".
        itemHolder.saleText.setText("已售" + goods.sold_num + "份");
        Glide.with(context).load(goods.photo).into(itemHolder.img_GoodsImgs);

        // With a quantity of 0 only the add button is visible. INVISIBLE rather than GONE keeps
        // the space reserved, so the add button does not shift when the count changes.
        if (goods.num == 0) {
            itemHolder.reduceButton.setVisibility(View.INVISIBLE);
            itemHolder.numberText.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.reduceButton.setVisibility(View.VISIBLE);
            itemHolder.numberText.setVisibility(View.VISIBLE);
        }

        // Listeners are created on every bind, so a recycled row reports the position it shows
        // now, not the one it was inflated for.
        itemHolder.numberText.setOnFocusChangeListener(new FoodFocusListener(this, relativePosition));

        // Action codes sent to clickListener: add "1", reduce "2", quantity tap "3".
        itemHolder.addButton.setOnClickListener(new FoodAddClickListener(this, sectionPosition, relativePosition));

        itemHolder.reduceButton.setOnClickListener(new FoodReduceClickListener(this, sectionPosition, relativePosition));

        itemHolder.numberText.setOnClickListener(new FoodNumberClickListener(this, sectionPosition, relativePosition));

        return convertView;
    }

    @Override
    public View getSectionView(int sectionPosition, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        if (convertView == null) {
            // A header is inflated only when nothing can be reused; a recycled header view is
            // reused as is and only its text is replaced.
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.header_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Reapplied on every bind, including for recycled headers.
        layout.setClickable(false);
        ((TextView) layout.findViewById(R.id.textItem)).setText(sections.get(sectionPosition).name);
        return layout;
    }

    /**
     * Holds the row's child views and is stored as the row view's tag for reuse.
     */
    class FoodItemHolder {
        public TextView name;
        public TextView saleText;
        public ImageView img_GoodsImgs;
        public TextView priceText;
        public TextView numberText;
        public TextView oldPriceText;
        public ImageView addButton;
        public ImageView reduceButton;
    }
}
