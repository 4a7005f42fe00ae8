// Stand-in for BGABanner (cn.bingoogolapple.bgabanner): a ViewPager with one
// ImageView per model (filled by the Adapter), optional tip text, auto-play, item clicks reported to
// the Delegate, and guide enter/skip views calling the GuideDelegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's banner can also show page-indicator points; this one draws none, only the tip
 * text.
 */
public class BGABanner extends RelativeLayout {
    private final ViewPager pager;
    private final TextView tipView;
    private final List<ImageView> views = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> models = new ArrayList<>();
    private List<String> tips;
    private Adapter adapter;
    private Delegate delegate;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean autoPlayAble;
    private int interval = 3000;
    private View enterView;
    private View skipView;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Here the pager has exactly one page per image, and auto-play jumps from the last
            // page back to 0. The library, while auto-playing, gives its pager a very large page
            // count, so it keeps scrolling forward.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size());
            handler.postDelayed(this, interval);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(tipView, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) pageListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
                if (pageListener != null) pageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) pageListener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fill();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    public void setAutoPlayInterval(int interval) {
        this.interval = interval;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void setData(int... resIds) {
        List<Integer> ids = new ArrayList<>();
        for (int id : resIds) ids.add(id);
        show(ids, null);
        for (int i = 0; i < resIds.length; i++) views.get(i).setImageResource(resIds[i]);
    }

    public void setData(List<?> models, List<String> tips) {
        show(models, tips);
        fill();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && views.size() > 1) handler.postDelayed(autoPlay, interval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlay);
    }

    public void setEnterSkipViewIdAndDelegate(int enterId, int skipId, final GuideDelegate guideDelegate) {
        View root = getRootView();
        enterView = root.findViewById(enterId);
        skipView = root.findViewById(skipId);
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                guideDelegate.onClickEnterOrSkip();
            }
        };
        if (enterView != null) enterView.setOnClickListener(click);
        if (skipView != null) skipView.setOnClickListener(click);
        showPage(pager.getCurrentItem());
    }

    private void show(List<?> models, List<String> tips) {
        this.models = models;
        this.tips = tips;
        views.clear();
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) delegate.onBannerItemClick(BGABanner.this, view, BGABanner.this.models.get(position), position);
                }
            });
            views.add(view);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
        startAutoPlay();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        if (adapter == null) return;
        for (int i = 0; i < views.size(); i++) adapter.fillBannerItem(this, views.get(i), models.get(i), i);
    }

    private void showPage(int position) {
        boolean last = position >= views.size() - 1;
        if (enterView != null) enterView.setVisibility(last ? VISIBLE : GONE);
        if (skipView != null) skipView.setVisibility(last ? GONE : VISIBLE);
        boolean hasTip = tips != null && position < tips.size();
        tipView.setVisibility(hasTip ? VISIBLE : GONE);
        if (hasTip) tipView.setText(tips.get(position));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}
