/*
 * Fills the shared tab screen from TabsActivity with the favorites title, its own back and tab
 * listeners, and three favorite pages.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.maincenter.fragment.CollectionGoodsFragment;
import jason.alvin.xlxmall.maincenter.fragment.CollectionSameCityFragment;
import jason.alvin.xlxmall.maincenter.fragment.CollectionStoreFragment;

/**
 * 我的收藏：商家、商品、约会三页。
 */
public class CollectionActivity extends TabsActivity {

    @Override
    String title() {
        return "我的收藏";
    }

    @Override
    View.OnClickListener backListener() {
        return new CollectionBackListener(this);
    }

    @Override
    OnTabSelectListener tabListener() {
        return new CollectionTabSelectListener(this);
    }

    @Override
    void addPages() {
        // Tab positions follow the order of these calls: stores at 0, goods at 1, dating at 2.
        addPage("商家", CollectionStoreFragment.newInstance());
        addPage("商品", CollectionGoodsFragment.newInstance());
        addPage("约会", CollectionSameCityFragment.newInstance());
    }
}
