/*
 * List adapter for a column of strings in which one row, tracked by index, is drawn as selected.
 * getView recolours every row from the current index, so selectItem only stores the new index and
 * asks the list to redraw; setSelectItem stores it without redrawing. With plain set, every row
 * gets the white background and only the text colour marks the selection.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 一级分类列表：选中行高亮（白底、主色字），其余灰底。
 */
public class SelectItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private boolean plain;
    /**
     * Index of the selected row; it starts at the first item and is never checked against the list
     * size.
     */
    private int position = 0;

    public SelectItemAdapter(Context context, List<String> list, boolean plain) {
        this.context = context;
        this.list = list;
        this.plain = plain;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text and colours, so every attribute below is set on every
        // call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_classify_mainlist, null);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.mainitem_txt);
        nameView.setText(list.get(position));
        boolean selected = position == this.position;
        nameView.setTextColor(selected ? context.getResources().getColor(R.color.colorPrimary) : 0xff666666);
        // For example, with plain false and row 2 selected, row 2 is white and the others are
        // 0xfff2f2f2; with plain true, all rows are white.
        convertView.setBackgroundColor(selected || plain ? 0xffffffff : 0xfff2f2f2);
        return convertView;
    }

    public void setSelectItem(int position) {
        this.position = position;
    }

    /**
     * Use this while the list is on screen; setSelectItem alone leaves the visible rows showing
     * the old selection until the next redraw.
     */
    public void selectItem(int position) {
        setSelectItem(position);
        notifyDataSetChanged();
    }

    public int getCurrMainPos() {
        return position;
    }
}
