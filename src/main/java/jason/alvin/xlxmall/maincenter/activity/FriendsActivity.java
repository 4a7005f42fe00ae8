/*
 * Gives TabsActivity the friends title, its back and tab listeners, and two pages.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.maincenter.fragment.FriendsFragment;

/**
 * 好友：好友列表与关注两页。
 */
public class FriendsActivity extends TabsActivity {

    @Override
    String title() {
        return "好友";
    }

    @Override
    View.OnClickListener backListener() {
        return new FriendsBackListener(this);
    }

    @Override
    OnTabSelectListener tabListener() {
        return new FriendsTabSelectListener(this);
    }

    @Override
    void addPages() {
        // Both tabs get a new FriendsFragment built the same way; newInstance takes no argument,
        // so the two pages differ only in their titles.
        addPage("好友", FriendsFragment.newInstance());
        addPage("关注", FriendsFragment.newInstance());
    }
}
