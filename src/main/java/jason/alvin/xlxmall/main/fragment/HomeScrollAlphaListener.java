/*
 * Fades HomeFragment's top view as the page scrolls. Alpha is scroll distance over heightY, capped
 * at 1 and rounded to one decimal.
 */
package jason.alvin.xlxmall.main.fragment;

import jason.alvin.xlxmall.widge.StickyScrollView;

import java.math.BigDecimal;

class HomeScrollAlphaListener implements StickyScrollView.ScrollToolbarListener {
    final HomeFragment fragment;

    HomeScrollAlphaListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(int scrollY, int oldScrollY, float heightY) {
        // For heightY 200 and scrollY 50 this gives 0.25, which HALF_UP rounds to 0.3. scrollY 300
        // gives 1.5, which the next line caps at 1.
        float v1 = 1f / heightY * scrollY;//所在百分比
        float v = v1 > 1f ? 1f : v1;
        //此处对多余小数点做了一个处理
        BigDecimal bd = new BigDecimal(v);
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        float alpha = bd.floatValue();
        fragment.topView.setAlpha(alpha);
    }
}
