/*
 * Fills the bank choices for BankCardActivity. The status arrives as a string and is parsed to an
 * int. On 200, each entry's name in the list array is appended to the activity's bankList, and
 * that list is handed to its picker. Other statuses show the server's msg, and network errors show
 * the generic failure string.
 */
package jason.alvin.xlxmall.maincenter.activity;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class BankListCallback extends com.lzy.okgo.callback.StringCallback {

    final BankCardActivity activity;

    BankListCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            //---验证---
            JSONObject object = new JSONObject(s);
            if (Integer.parseInt(object.getString("status")) == 200) {
                JSONArray array = object.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    String bankName = array.getJSONObject(i).getString("name");
                    activity.bankList.add(bankName);
                }
                // This runs only after the loop, so the picker opens with every name already
                // added; 10 is passed as the picker mode.
                activity.bankPicker.showOptionsPicker(activity.bankList, 10);
            } else {
                ToastUtils.showToast(activity, object.getString("msg"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
