/*
 * Backs an adapter-view header of text labels, capped at MAX_COUNT, with exactly one position
 * highlighted. getView recycles rows through a ViewHolder stored in the view's tag. It styles each
 * row by comparing its position with selected. setSelected moves the highlight and triggers a
 * redraw. Inflation and resources come from the application context returned by App.getContext().
 */
package jason.alvin.xlxmall.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

import java.util.List;

public class HeaderAdapter extends BaseAdapter {
    /**
     * Caps getCount: with 10 items only positions 0 to 7 are shown. The field is public and
     * static, so changing it affects every instance.
     */
    public static int MAX_COUNT = 8;
    /**
     * Starts at 0, so the first label is highlighted until setSelected is called; a value outside
     * the shown range highlights nothing.
     */
    private int selected = 0;
    private List<String> items;
    private LayoutInflater inflater;
    public HeaderAdapter(List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(App.getContext());
    }

    @Override
    public int getCount() {
        return items.size() > MAX_COUNT ? MAX_COUNT : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    public String getItemText(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and searched for its views. A recycled row reuses the holder
        // from its tag, so both colour branches below must set text and background to undo the
        // previous position's styling.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.storelist_header_item, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tx_Header);
            holder.lay_Select = convertView.findViewById(R.id.lay_Select);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        //设置文字
        holder.textView.setText(items.get(position));
        if (selected==position){
            holder.textView.setTextColor(App.getContext().getResources().getColor(R.color.white));
            holder.lay_Select.setBackground(App.getContext().getResources().getDrawable(R.drawable.circlecorner_yellow_12dp));
        } else {
            holder.textView.setTextColor(App.getContext().getResources().getColor(R.color.colorGray));
            holder.lay_Select.setBackground(App.getContext().getResources().getDrawable(R.drawable.circlecorner_white_12dp));
        }
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, which restyles both the old and the
     * new selected row.
     */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView textView;
        RelativeLayout lay_Select;
    }
}
