/*
 * Forwards taps to MakeAppointmentActivity.onClick. DebouncingOnClickListener drops a repeat click
 * that arrives before its posted reset runs, so a double tap fires the handler only once.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ButtonClickListener1 extends DebouncingOnClickListener {
    final MakeAppointmentActivity_ViewBinding binding;
    final MakeAppointmentActivity activity;

    ButtonClickListener1(MakeAppointmentActivity_ViewBinding binding, MakeAppointmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
