/*
 * Closes the area dialog when an area row is tapped, shows that area's name and stores its name
 * and id through the fragment's shared editor.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class AreaItemClickListener extends OnItemClickListener {

    final SecondFragment fragment;

    AreaItemClickListener(SecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        fragment.areaDialog.dismiss();
        fragment.text_address.setText(fragment.areas.get(i).area_name);
        // Position i indexes fragment.areas, the same list AreaCallback handed to the adapter.
        fragment.editor.putString("area", fragment.areas.get(i).area_name);
        fragment.editor.putString("area_id", fragment.areas.get(i).area_id);
        fragment.editor.commit();
    }
}
