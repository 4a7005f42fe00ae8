/*
 * Debounced click handler that hands the clicked view to
 * MakeAppointmentSuccessActivity.onViewClicked.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakeAppointmentSuccessFirstClickListener extends DebouncingOnClickListener {

  final MakeAppointmentSuccessActivity_ViewBinding binding;
  final MakeAppointmentSuccessActivity activity;

  MakeAppointmentSuccessFirstClickListener(MakeAppointmentSuccessActivity_ViewBinding binding,MakeAppointmentSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Rapid repeat clicks are filtered by DebouncingOnClickListener before this call, so
    // onViewClicked sees one call per tap.
    activity.onViewClicked(v);
  }
}
