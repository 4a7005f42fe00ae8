/*
 * Shows goods category names in a BaseQuickAdapter list, colouring the selected one. setSelectItem
 * stores the index and rebinds every row; convert then picks the colour for each row.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;

import java.util.List;

/**
 * 商品分类标题适配器：选中的分类以主题色显示
 */
public class CateTitleAdapter extends BaseQuickAdapter<Mall.MallGoodsCateList.Data, BaseViewHolder> {

    private Context context;
    private int selectItem = 0;

    public CateTitleAdapter(Context context, List<Mall.MallGoodsCateList.Data> data) {
        super(R.layout.goods_cate_title_item, data);
        this.context = context;
    }

    /**
     * A full rebind is needed because both the old row and the new row change colour.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall.MallGoodsCateList.Data item) {
        // This compares the layout position, which counts any header rows, so the index passed to
        // setSelectItem must be counted the same way.
        helper.setText(R.id.tx_Title, item.cate_name)
                .setTextColor(R.id.tx_Title, context.getResources().getColor(
                        helper.getLayoutPosition() == selectItem ? R.color.colorNewPrimaryDark : R.color.black));
    }
}
