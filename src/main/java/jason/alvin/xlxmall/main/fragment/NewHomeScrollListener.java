/*
 * Fades topView in as the list scrolls. Alpha is fragment.getScrollDistance() / 200, capped at 1
 * and rounded half-up to one decimal. For example, 150 gives 0.75 and then 0.8, and 300 gives 1.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.v7.widget.RecyclerView;

import java.math.BigDecimal;

class NewHomeScrollListener extends RecyclerView.OnScrollListener {
  final NewHomeFragment fragment;

  NewHomeScrollListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    float distance = 200;
    float scrollDistance = fragment.getScrollDistance();
    float v = (scrollDistance) * (((1 / distance) * 1));
    float result;
    if (v > 1) {
      result = 1;
    } else {
      result = v;
    }
    // The float goes into BigDecimal exactly, so a value such as 0.65f, stored just under 0.65,
    // rounds down to 0.6.
    BigDecimal bd = new BigDecimal(result);
    bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
    float a = bd.floatValue();

    fragment.topView.setAlpha(a);
  }
}
