/*
 * Debounced click listener that passes the clicked view to PinTuanSuccessActivity.onViewClicked.
 * The DebouncingOnClickListener base decides whether a rapid repeat click reaches doClick. The
 * stored binding is never read here.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener
{
    final PinTuanSuccessActivity_ViewBinding binding;
    final PinTuanSuccessActivity activity;

    ViewBindingClickListener(PinTuanSuccessActivity_ViewBinding pintuansuccessactivity_viewbinding, PinTuanSuccessActivity pintuansuccessactivity)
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
