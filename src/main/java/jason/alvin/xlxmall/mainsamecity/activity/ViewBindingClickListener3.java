/*
 * Sends debounced clicks on its view to PinTuanSuccessActivity.onViewClicked with that view as the
 * argument. Repeat clicks are filtered by the DebouncingOnClickListener base, and the binding
 * reference is held but not read.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener3 extends DebouncingOnClickListener
{
    final PinTuanSuccessActivity_ViewBinding binding;
    final PinTuanSuccessActivity activity;

    ViewBindingClickListener3(PinTuanSuccessActivity_ViewBinding pintuansuccessactivity_viewbinding, PinTuanSuccessActivity pintuansuccessactivity)
    {
        super();
        binding = pintuansuccessactivity_viewbinding;
        activity = pintuansuccessactivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
