/*
 * BaseAdapter over string tags in which at most one position is highlighted. Each row view is
 * inflated once and reused through a TagViewHolder stored in the view's tag. The highlight changes
 * only through setSelectedIndex, and only when the caller's flag equals the one given at
 * construction; calls with any other flag are ignored.
 */
package jason.alvin.xlxmall.mainsamecity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;

import java.util.List;

public class TagSelectAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<String> items;
    /**
     * Identifier given at construction and compared in setSelectedIndex.
     */
    private int flag = -1;

    public TagSelectAdapter(List<String> data,int flag) {
        items = data;
        this.flag = flag;
        // Application context used for inflation and for resource lookups in getView.
        context = App.getContext();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed long, not the tag string. Callers that need the text
        // read it from the list they passed in.
        return getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder = null;

        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the item XML's root are not
            // applied.
            convertView = mInflater.inflate(R.layout.samecity_select_item_child, null);
            holder = new TagViewHolder();
            holder.tagText = (TextView) convertView.findViewById(R.id.tx_Tag);
            holder.borderLayout = (RelativeLayout) convertView.findViewById(R.id.lay_Border);
            convertView.setTag(holder);

        } else {
            holder = (TagViewHolder) convertView.getTag();
        }

        // The selected row gets a green filled background with white text; the others get a gray
        // border with dark gray text. Both branches run so a reused view drops an old highlight.
        // The initial -1 matches no position, so nothing starts highlighted.
        if (selectedIndex == position ) {
            holder.borderLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_unpress_4dp_circle_green));
            holder.tagText.setTextColor(context.getResources().getColor(R.color.white));
	  }else {
            holder.borderLayout.setBackground(context.getResources().getDrawable(R.drawable.circle_whitebackground_grayborder));
            holder.tagText.setTextColor(context.getResources().getColor(R.color.colorGrayDark));
        }
        holder.tagText.setText(items.get(position));
        return convertView;
    }

    /**
     * -1 means no selection.
     */
    private int selectedIndex=-1;
    /**
     * With an adapter made with flag 2, setSelectedIndex(3, 2) highlights row 3 and redraws, while
     * setSelectedIndex(3, 1) does nothing. An index outside the list matches no row, so it clears
     * the highlight.
     */
    public void setSelectedIndex(int ind,int flag) {
        if (flag==this.flag){
            selectedIndex = ind;
            notifyDataSetChanged();
        }
    }


    /**
     * Child views cached through setTag so getView skips findViewById on reused rows.
     */
    static class TagViewHolder {
        TextView tagText;
        RelativeLayout borderLayout;
    }
}
