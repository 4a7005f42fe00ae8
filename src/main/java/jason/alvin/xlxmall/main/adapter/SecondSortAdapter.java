/*
 * A ListView adapter for the second-level categories of an AllSort entry, using the view-holder
 * pattern. New rows inflate item_classify_morelist and store an ItemHolder in their tag, and
 * recycled rows read that holder back. One index marks the selected row, which is drawn in the
 * primary colour while every other row is gray.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.AllSort;

import java.util.List;

public class SecondSortAdapter extends BaseAdapter {
    /**
     * Holds only the holder of the row currently being bound; getView overwrites it on every call.
     */
    ItemHolder holder;
    private Context context;
    private List<AllSort.Data.SecData> secList;
    /**
     * Index of the selected row. Its value of 0 highlights the first row before setSelectItem is
     * ever called.
     */
    private int position = 0;

    public SecondSortAdapter(Context context, List<AllSort.Data.SecData> secList) {
        this.context = context;
        this.secList = secList;
    }

    @Override
    public int getCount() {
        return secList.size();
    }

    @Override
    public Object getItem(int position) {
        return secList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_classify_morelist, null);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.nameView.setText(secList.get(position).cate_name);
        // Resets the text to gray first, because a recycled view may still carry the highlight
        // colour from another row.
        holder.nameView.setTextColor(0xff666666);
        if (position == this.position) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        return convertView;
    }
    private static class ItemHolder{
        TextView nameView;
        public ItemHolder(View v) {
            nameView = (TextView) v.findViewById(R.id.moreitem_txt);
        }
    }

    /**
     * Only stores the index. The highlight moves the next time rows are drawn, for example after
     * notifyDataSetChanged.
     */
    public void setSelectItem(int position) {
        this.position = position;
    }




}
