/*
 * A BaseAdapter for drop-down menu text lists that centres each entry and highlights the checked
 * one in opaque red, with the rest in dark gray. gravity is package-private so a subclass can
 * change the alignment.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper.sort;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 下拉菜单的文字列表（文字居中），选中的一项显示为红色。
 */
public class List_Red_TxtCenterAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * -1 means no entry is checked, so every row starts in the normal colour.
     */
    private int checkItemPosition = -1;
    int gravity = Gravity.CENTER;

    public List_Red_TxtCenterAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Rebinds all rows so the old checked row loses its red and the new one gains it.
     */
    public void setCheckedPosition(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Same as setCheckedPosition; both names work.
     */
    public void setSelectItem(int position) {
        setCheckedPosition(position);
    }

    @Override
    public int getCount() {
        // The list must not be null; there is no null check here.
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_list_drop_down, null);
        }
        TextView text = (TextView) convertView.findViewById(R.id.text);
        // Gravity is applied on every bind because recycled views are shared across rows.
        text.setGravity(gravity);
        text.setText(list.get(position));
        text.setTextColor(position == checkItemPosition ? 0xffe53935 : 0xff333333);
        return convertView;
    }
}
