/*
 * Parses the business-name list for StoreEnterActivity. On status 200 it rebuilds the entry list
 * and its parallel list of account names, then preselects the first entry by showing its account
 * and storing its id as saleId.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.User;

import okhttp3.Call;
import okhttp3.Response;

class BusinessNameCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreEnterActivity activity;

    BusinessNameCallback(StoreEnterActivity storeEnterActivity) {
        this.activity = storeEnterActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.BusinessNameList businessNameList = new Gson().fromJson(s, User.BusinessNameList.class);
            if (businessNameList.status == 200) {
                activity.businessNameList.clear();
                activity.businessNameTexts.clear();
                // Names are added in list order, so index i of businessNameTexts matches
                // businessNameList.
                activity.businessNameList = businessNameList.list;
                for (int i = 0; i < activity.businessNameList.size(); i++) {
                    activity.businessNameTexts.add(activity.businessNameList.get(i).account);
                }
                // With an empty list nothing is preselected, and txBusinessName and saleId keep
                // their previous values.
                if (activity.businessNameList.size() > 0) {
                    activity.txBusinessName.setText(activity.businessNameList.get(0).account);
                    activity.saleId = activity.businessNameList.get(0).id;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
