/*
 * Opens SameCityDetailActivity when any row is tapped. The tapped position is ignored and no
 * extras are added, so every row opens the same screen.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

class FriendsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final FriendsFragment fragment;

    FriendsItemClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Started through the fragment, so its host activity launches it.
        Intent intent = new Intent(fragment.context, SameCityDetailActivity.class);
        fragment.startActivity(intent);
    }
}
