/*
 * Debounced click handler whose only work is calling MakeAppointmentActivity.onClick with the
 * clicked view.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakeAppointmentSecondClickListener extends DebouncingOnClickListener {

  final MakeAppointmentActivity_ViewBinding binding;
  final MakeAppointmentActivity activity;

  MakeAppointmentSecondClickListener(MakeAppointmentActivity_ViewBinding binding,MakeAppointmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The base class calls doClick instead of onClick, and repeat taps arriving too fast never
    // reach here.
    activity.onClick(v);
  }
}
