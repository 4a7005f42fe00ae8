/*
 * Binds each outer list row to a nested GridView sized to fit a fixed set of fourteen placeholder
 * cells. For every row, bindGrid finds the grid and sets its height to whole 42dp rows from
 * createPlaceholderItems and columnCount. It then gives the grid a new ChildGridAdapter and a
 * GridItemClickListener that holds this adapter and the row's holder. The gridView and gridAdapter
 * fields are overwritten on each bind, so they refer only to the last bound row.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.ArrayList;
import java.util.List;

public class AroundGridParentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Cells per grid row, used here only for the height calculation, so the math assumes the grid
     * actually lays out this many columns.
     */
    private int columnCount = 4;

    private GridView gridView;
    private ChildGridAdapter gridAdapter;
    private LayoutInflater mInflater;
    /**
     * Package-private so GridItemClickListener can read it for its toast.
     */
    Context context;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindGrid(helper, item);
    }

    public AroundGridParentAdapter(Context c, List<String> data) {
        super(R.layout.arround_view_item_parent, data);
        context = c;
        mInflater =   LayoutInflater.from(c);
    }

    protected void bindGrid(BaseViewHolder holder, String data){
        gridView = (GridView)holder.convertView.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();

        // one row of 42dp per started group of columnCount items
        if( createPlaceholderItems().size() % columnCount == 0){
            // When the count divides evenly, e.g. 12 items, 12 / 4 gives 3 full rows.
            params.height = createPlaceholderItems().size() / columnCount * SizeUtils.dp2px(42);
        }else{
            // With the current 14 items, 14 % 4 = 2, so 14 / 4 = 3 full rows plus one partial row
            // gives 4 × dp2px(42).
            params.height = (createPlaceholderItems().size() / columnCount + 1) * SizeUtils.dp2px(42);
        }
        gridView.setLayoutParams(params);
        gridAdapter = new  ChildGridAdapter(createPlaceholderItems());
        gridView.setAdapter( gridAdapter );
        //设置监听
        gridView.setOnItemClickListener(new GridItemClickListener(AroundGridParentAdapter.this, holder));
    }
    static class ChildViewHolder {
    }
    private class ChildGridAdapter extends BaseAdapter {
        public ChildGridAdapter(List<String> data){
        }

        @Override
        public int getCount() {
            return createPlaceholderItems().size();
        }

        @Override
        public Object getItem(int position) {
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if(convertView == null){
                // Inflated with no parent, so the child root's layout_ attributes are not applied;
                // recycled cells come back through convertView with an empty ChildViewHolder tag.
                convertView = mInflater.inflate(R.layout.arround_view_item_child, null);
                holder =  new ChildViewHolder();
                convertView.setTag(holder);
            }else {
                holder = (ChildViewHolder)convertView.getTag();
            }
            return convertView;
        }
    }

    /**
     * Builds a new list of 14 empty strings on each call, and that count drives both the grid
     * height and ChildGridAdapter's cell count.
     */
    public static List<String> createPlaceholderItems() {
        List<String> f = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            f.add("");
        }
        return f;
    }
}
