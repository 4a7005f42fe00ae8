/*
 * Opens SearchStoreTuansActivity from the fragment's host activity when the view is clicked, with
 * no extras attached to the intent.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;

class ThirdSearchClickListener implements View.OnClickListener {
    ThirdSearchClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SearchStoreTuansActivity.class);
        fragment.startActivity(intent);
    }
}
