/*
 * Fades in the title bar background as the list scrolls, deriving its alpha from the activity's
 * scroll distance.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.v7.widget.RecyclerView;

import java.math.BigDecimal;

class MainDingScrollListener extends RecyclerView.OnScrollListener {
  final MainDingActivity mainDingActivity;

  MainDingScrollListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Alpha grows by 0.005 per unit of distance and is capped at 1. For example, a distance of 150
    // gives 0.75, which rounds half-up to one decimal as 0.8, while 250 gives 1.25, which is
    // capped to 1.0.
    float alpha = mainDingActivity.getScrollDistance() * 0.005f;
    if (alpha > 1.0f) {
      alpha = 1.0f;
    }
    // new BigDecimal(float) takes the exact binary value, so a float that only looks halfway, like
    // 0.65f, may round down.
    BigDecimal decimal = new BigDecimal(alpha);
    mainDingActivity.layBackColor.setAlpha(
        decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
  }
}
