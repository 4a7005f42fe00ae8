/*
 * Forwards a debounced click on a view bound by ExtendsActivity_ViewBinding to the activity's
 * onViewClicked, which tells the controls apart by the view it receives.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 按钮点击处理器
 */
class ExtendsViewClickFive extends DebouncingOnClickListener {
    final ExtendsActivity_ViewBinding binding;
    final ExtendsActivity activity;

    ExtendsViewClickFive(ExtendsActivity_ViewBinding binding, ExtendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
