/*
 * Debounced click listener held by RushRedPackCommentActivity_ViewBinding; each accepted click
 * calls activity.onViewClicked, whichever view was tapped.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackCommentClickListener extends DebouncingOnClickListener {
  final RushRedPackCommentActivity_ViewBinding binding;

  final RushRedPackCommentActivity activity;

  RedPackCommentClickListener(RushRedPackCommentActivity_ViewBinding binding,
      RushRedPackCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
