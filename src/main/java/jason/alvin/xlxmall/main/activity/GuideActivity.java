/*
 * Full-screen guide that shows three drawable pages in a swipeable banner. onCreate sets up the
 * window, then inflates the layout and looks up the banner. It next wires the banner's enter and
 * skip controls to one listener built with this activity, and finally supplies the images.
 * onResume sets the banner background to white each time the activity comes back to the
 * foreground.
 */
package jason.alvin.xlxmall.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import jason.alvin.xlxmall.R;

public class GuideActivity extends Activity {
    private BGABanner guideBanner;
    private BGABanner secondaryBanner;
    private final static String TAG = GuideActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which initView calls, or the
        // request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
        // Needs guideBanner, so it must run after initView.
        bindBannerButtons();
        setBannerImages();
    }

    private void initView() {
        setContentView(R.layout.activity_guide);
        guideBanner = (BGABanner) findViewById(R.id.banner_guide_background);
    }

    private void bindBannerButtons(){
        // The enter button and the skip view are given by their IDs in the layout, and both report
        // to the same delegate.
        guideBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new GuideFinishListener(this));
    }

    private void setBannerImages(){
        // Pages appear in the order the drawables are passed.
        guideBanner.setData(R.drawable.qidong1, R.drawable.qidong3, R.drawable.qidong4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        guideBanner.setBackgroundResource(android.R.color.white);
    }
}
