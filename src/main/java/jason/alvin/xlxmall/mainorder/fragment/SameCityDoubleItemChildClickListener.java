/*
 * Handles taps on the buttons inside one same-city list row, using the view id. The two white
 * buttons open a confirmation through the fragment's dialog, passing an action code and the row
 * position. The green button shows the row's image and code in an ErCodeDialog, or shows a loading
 * dialog when the code is empty. The red button opens SameCityDetailActivity for the row's tcy_id.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;
import jason.alvin.xlxmall.widge.LoadingDialog2;

class SameCityDoubleItemChildClickListener extends OnItemChildClickListener {
    final OrderSameCityDoubleFragment fragment;

    SameCityDoubleItemChildClickListener(final OrderSameCityDoubleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_white1) { // 取消
            // Action code 0 goes with the cancel prompt, and code 1 below goes with the delete
            // prompt. Both pass the same row position.
            fragment.dialog.showConfirm("V聚提示", "确定要取消这个约会吗？", 0, position);
        } else if (view.getId() == R.id.btn_green) {
            String order_img = fragment.orders.get(position).order_img;
            String code = fragment.orders.get(position).code;
            // An empty code shows a loading dialog instead of the code dialog. Both dialogs are
            // kept on the fragment, in loader and in presenter.
            if ("".equals(code)) {
                fragment.loader = new LoadingDialog2(fragment.getActivity());
                fragment.loader.showDialog();
            }
            else {
                fragment.presenter = new ErCodeDialog(
                        fragment.getActivity(), order_img, code);
                fragment.presenter.show();
            }
        }
        else if (view.getId() == R.id.btn_red) {
            Intent intent = new Intent(fragment.getContext(), SameCityDetailActivity.class);
            intent.putExtra("tcy_id", fragment.orders.get(position).tcy_id);
            // The extras pass the row's tcy_id and a source of "order" to the detail screen.
            intent.putExtra("source", "order");
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.btn_white0) {
            fragment.dialog.showConfirm("V聚提示", "确定要删除这条约会信息吗？", 1, position);
        }
    }
}
