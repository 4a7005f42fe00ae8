/*
 * Loads the appointment form options from the server and fills MakeAppointmentActivity with them.
 * The reply is parsed as SameCity.YueSetting. On status 200, each of the six option groups (cates,
 * age, cost, sign, star, type) replaces the activity's data list and rebuilds a matching list of
 * display names, so label i names item i. The cost and type groups also preselect their first
 * entry as the default.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MakeAppointmentSettingCallback extends com.lzy.okgo.callback.StringCallback {
    final MakeAppointmentActivity activity;

    MakeAppointmentSettingCallback(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueSetting yueSetting = gson.fromJson(json, SameCity.YueSetting.class);

            if (yueSetting.status == 200) {
                // Labels are cleared and rebuilt from the new list, keeping themeLabels index i
                // matched to categoryList item i.
                activity.categoryList.clear();
                activity.themeLabels.clear();
                activity.categoryList = yueSetting.list.cates;
                // For example, cates named X and Y give themeLabels [X, Y] in the same order.
                for (int i = 0; i < activity.categoryList.size(); i++) {
                    activity.themeLabels.add(((SameCity.YueSetting.Data.Cates) activity.categoryList.get(i)).name);
                }

                activity.ageList.clear();
                activity.ageLabels.clear();
                activity.ageList = yueSetting.list.age;
                // This follows the same rebuild pattern: the ages, in order, become ageLabels.
                for (int i = 0; i < activity.ageList.size(); i++) {
                    activity.ageLabels.add(((SameCity.YueSetting.Data.Age) activity.ageList.get(i)).name);
                }

                activity.costList.clear();
                activity.payWayLabels.clear();
                activity.costList = yueSetting.list.cost;
                // A default is chosen only when at least one cost option exists: its cost_id goes
                // to activity.cost and its name to the pay-way text. With no options, both keep
                // their earlier values.
                if (activity.costList.size() > 0) {
                    activity.cost = ((SameCity.YueSetting.Data.Cost) activity.costList.get(0)).cost_id;
                    activity.txSameCityPayWay.setText(((SameCity.YueSetting.Data.Cost) activity.costList.get(0)).name);
                }

                // The labels cover every cost entry, including the preselected first one.
                for (int i = 0; i < activity.costList.size(); i++) {
                    activity.payWayLabels.add(((SameCity.YueSetting.Data.Cost) activity.costList.get(i)).name);
                }

                activity.signList.clear();
                activity.personalLabels.clear();
                activity.signList = yueSetting.list.sign;
                // The sign names become personalLabels, in the same order as signList.
                for (int i = 0; i < activity.signList.size(); i++) {
                    activity.personalLabels.add(((SameCity.YueSetting.Data.Sign) activity.signList.get(i)).name);
                }

                activity.starList.clear();
                activity.starLabels.clear();
                activity.starList = yueSetting.list.star;
                // The star names become starLabels, in the same order as starList.
                for (int i = 0; i < activity.starList.size(); i++) {
                    activity.starLabels.add(((SameCity.YueSetting.Data.Star) activity.starList.get(i)).name);
                }

                activity.typeList.clear();
                activity.typeLabels.clear();
                activity.typeList = yueSetting.list.type;
                // Types follow the same default rule: the first type_id and name are used, and num
                // is set to "2" whenever at least one type exists.
                if (activity.typeList.size() > 0) {
                    activity.type = ((SameCity.YueSetting.Data.Type) activity.typeList.get(0)).type_id;
                    activity.txSameCityType.setText(((SameCity.YueSetting.Data.Type) activity.typeList.get(0)).name);
                    activity.num = "2";
                }

                for (int i = 0; i < activity.typeList.size(); i++) {
                    activity.typeLabels.add(((SameCity.YueSetting.Data.Type) activity.typeList.get(i)).name);
                }

            } else {
                // A non-200 status shows the server msg and leaves every list unchanged, since
                // nothing was cleared in this branch.
                ToastUtils.showToast(activity, yueSetting.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // On a network or HTTP failure, after the superclass runs, a fixed connection-failure
        // toast appears and the lists keep their previous contents.
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
