/*
 * Supplies TabsActivity with the reviews title, the back and tab listeners, and one
 * CommentFragment per review target.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.maincenter.fragment.CommentFragment;

/**
 * 我的评价：按评价对象（团购商品、商家、约会）分页。
 */
public class CommentActivity extends TabsActivity {

    @Override
    String title() {
        return "我的评价";
    }

    @Override
    View.OnClickListener backListener() {
        return new CommentBackListener(this);
    }

    @Override
    OnTabSelectListener tabListener() {
        return new CommentTabSelectListener(this);
    }

    @Override
    void addPages() {
        String[] titles = {"商品", "商家", "约会"};
        for (int i = 0; i < titles.length; i++) {
            // The index is shifted by one to give status values 1 to 3; for example, the second
            // title at i = 1 gets status 2.
            addPage(titles[i], CommentFragment.newInstance(i + 1));//status 1 团购 2 商家 3 约会
        }
    }
}
