/*
 * Acts on a store lookup result for HomeFragment. On status 200 the msg field carries the shop id.
 * A money value of "0" opens the store detail. Any other amount opens in-store payment when a
 * saved authcode exists, and sign-up otherwise. Non-200 replies toast msg.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.InStorePayActivity;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HomeStoreIdCallback extends com.lzy.okgo.callback.StringCallback {

    final HomeFragment fragment;

    HomeStoreIdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Home.StoreId storeId = gson.fromJson(s, Home.StoreId.class);
            if (storeId.status == 200) {
                // On success the server puts the shop id in msg, while on failure msg holds the
                // text shown in the toast below.
                String shop_id = storeId.msg;
                String money = storeId.money;
                // Only the exact string "0" opens the detail screen. Values such as "0.00" go to
                // the payment branch.
                if ("0".equals(money)) {
                    Intent intent = new Intent(fragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
                    intent.putExtra("shop_id", shop_id);
                    fragment.startActivity(intent);
                } else {
                    SharedPreferences sp = fragment.getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                    String authcode = sp.getString("authcode", "");
                    // A missing authcode reads as "" through the default value, so users who never
                    // saved one are sent to sign-up.
                    if ("".equals(authcode)) {
                        fragment.startActivity(new Intent(fragment.getActivity(), SignUpSelectActivity.class));
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), InStorePayActivity.class);
                        // source 2 tells InStorePayActivity how it was opened, and money is passed
                        // through as the string received.
                        intent.putExtra("source", 2);
                        intent.putExtra("shop_id", shop_id);
                        intent.putExtra("money", money);
                        fragment.startActivity(intent);
                    }
                }
            } else {
                ToastUtils.show(fragment.getActivity(), storeId.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // getString needs the fragment to be attached, so the toast is skipped after it has been
        // detached.
        if (fragment.isAdded()) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.okgoFailure));
        }
    }
}
