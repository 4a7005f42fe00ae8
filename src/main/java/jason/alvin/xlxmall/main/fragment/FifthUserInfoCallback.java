/*
 * Handles the user-info response for FifthFragment by parsing the JSON with Gson. On status 200 it
 * fills the name, avatar, balance and points views, copies p_mobile, abouts and is_shop into
 * fragment fields, and sets the current RongIM user from the same id, nickname and face URL. Any
 * other status shows the server's msg, and a failed request shows the generic okgoFailure text.
 */
package jason.alvin.xlxmall.main.fragment;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class FifthUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    FifthUserInfoCallback(FifthFragment fragment) {
        this.fragment = fragment;
    }

    final FifthFragment fragment;

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Any exception from parsing or from touching the views is only printed, so whatever was
        // set before it was thrown stays on screen.
        try {
            User.UserInfo bean = new Gson().fromJson(s, User.UserInfo.class);
            if (bean.status == 200) {
                fragment.txUserName.setText(bean.list.nickname);
                Glide.with(fragment.getContext()).load(bean.list.face).into(fragment.imgUserIcon);
                fragment.txMoney.setText("余额为" + bean.list.money);
                fragment.txJiFen.setText(bean.list.points);
                fragment.customerServiceUrl = bean.list.p_mobile;
                fragment.abouts = bean.list.abouts;
                fragment.is_shop = bean.list.is_shop;

                RongIM.getInstance().setCurrentUserInfo(new UserInfo(bean.list.user_id, bean.list.nickname, Uri.parse(bean.list.face)));


            } else {
                ToastUtils.showMessage(fragment.getActivity(), bean.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showMessageRes(fragment.getActivity(), R.string.okgoFailure);
    }
}
