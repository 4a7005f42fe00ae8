/*
 * Left-aligns and vertically centres the drop-down text by changing the inherited gravity, and
 * keeps the parent's red highlight of the checked entry.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper.sort;

import android.content.Context;
import android.view.Gravity;

import java.util.List;

/**
 * 下拉菜单的文字列表（文字靠左），选中的一项显示为红色。
 */
public class List_Red_TxtLeftAdapter extends List_Red_TxtCenterAdapter {

    public List_Red_TxtLeftAdapter(Context context, List<String> list) {
        super(context, list);
        gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    }
}
