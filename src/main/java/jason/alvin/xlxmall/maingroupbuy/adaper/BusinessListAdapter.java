/*
 * Lists the business circles of the chosen area in a classic ListView adapter and draws the
 * selected row in the primary colour and the others in gray. The caller sets the selected index
 * through setSelectItem.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Hotel;

import java.util.List;

/**
 * 商圈列表适配器: the business circles of the chosen area; the selected row is highlighted.
 */
public class BusinessListAdapter extends BaseAdapter {
    private Context context;
    private List<Hotel.Nearby.Data.Businesslist> list;
    /**
     * Selected row index; it starts at 0, so the first row is highlighted before any choice.
     */
    private int position = 0;

    public BusinessListAdapter(Context context, List<Hotel.Nearby.Data.Businesslist> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are never asked for a row.
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            // Recycled views are reused; the text and colour are set on every call, so a reused
            // row never keeps an old highlight.
            convertView = View.inflate(context, R.layout.item_classify_morelist, null);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.moreitem_txt);
        nameView.setText(list.get(position).business_name);
        nameView.setTextColor(position == this.position ? context.getResources().getColor(R.color.colorPrimary) : 0xff666666);
        return convertView;
    }

    /**
     * This method does not notify the adapter, so the new highlight shows only once the list
     * redraws or the caller calls notifyDataSetChanged.
     */
    public void setSelectItem(int position) {
        this.position = position;
    }
}
