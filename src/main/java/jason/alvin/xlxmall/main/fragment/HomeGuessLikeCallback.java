/*
 * Fills the "guess you like" list for HomeFragment. Gson parses the body into GuessYouLike, and on
 * status 200 the fragment's list is replaced by tuan_list and given to the adapter. Other statuses
 * toast the server message.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.GuessYouLike;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HomeGuessLikeCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;

    HomeGuessLikeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            GuessYouLike guessYouLike = gson.fromJson(s, GuessYouLike.class);
            if (guessYouLike.status == 200) {
                // clear empties the old list object before the field is pointed at the new
                // tuan_list. Anything else still holding the old list sees it empty.
                fragment.guessYouLikeList.clear();
                fragment.guessYouLikeList = guessYouLike.tuan_list;
                // The adapter gets the same list object the field now holds, so item click
                // positions line up with guessYouLikeList.
                fragment.guessYouLikeAdapter.setNewData(fragment.guessYouLikeList);
            } else {
                ToastUtils.show(fragment.activity, guessYouLike.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Skipped when the fragment is not attached, because getString needs it attached.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.activity, fragment.getString(R.string.okgoFailure));
        }
    }
}
