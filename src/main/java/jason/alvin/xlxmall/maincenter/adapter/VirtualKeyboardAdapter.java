/*
 * Feeds a twelve-cell virtual keyboard grid from a list of maps. Each key reads its label from the
 * map's "name" entry. getView reuses recycled cells through a KeyHolder stored as the view's tag.
 * It gives the tenth cell its own fixed background and turns the twelfth cell into a delete key.
 * Every other cell shows its label as an ordinary key.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

import java.util.ArrayList;
import java.util.Map;

public class VirtualKeyboardAdapter extends BaseAdapter {
    /**
     * Each map needs a "name" entry; a missing entry sets null text. The cell count follows the
     * list size, so positions 9 and 11 are special only when the list is that long.
     */
    private ArrayList<Map<String, String>> keyItems;
    private Context mContext;

    public VirtualKeyboardAdapter(Context context, ArrayList<Map<String, String>> keyItems) {
        this.mContext = context;
        this.keyItems = keyItems;
    }

    @Override
    public int getCount() {
        return keyItems.size();
    }

    @Override
    public Object getItem(int position) {
        return keyItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyHolder holder;
        // A new cell is inflated only when no recycled view is offered. Its two views are cached
        // in a KeyHolder tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.grid_item_virtual_keyboard, null);
            holder = new KeyHolder();
            holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
            holder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (KeyHolder) convertView.getTag();
        }
        // The tenth cell shows its label on a fixed background colour, with the delete image
        // hidden.
        if (position == 9) {
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setText(keyItems.get(position).get("name"));
            holder.keyText.setBackgroundColor(Color.parseColor("#e0e0e0"));
        } else if (position == 11) {
            holder.keyText.setBackgroundResource(R.drawable.keyboard_delete_img);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.keyText.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set in every branch because a recycled view may come from the delete
            // cell.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setText(keyItems.get(position).get("name"));
        }
        return convertView;
    }

    /**
     * Caches one cell's delete layout and key text so they are looked up only once per inflated
     * view.
     */
    public final class KeyHolder {
        public RelativeLayout deleteLayout;
        public TextView keyText;
    }
}
