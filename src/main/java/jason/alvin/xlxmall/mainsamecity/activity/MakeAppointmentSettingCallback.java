package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fills the appointment option lists: each raw list plus a parallel list of names.
 */
class MakeAppointmentSettingCallback extends com.b.a.c.e {
    final MakeAppointmentActivity activity;

    MakeAppointmentSettingCallback(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String json, Call call, Response response) {
        try {
            Gson gson = new Gson();
            SameCity.YueSetting yueSetting = gson.fromJson(json, SameCity.YueSetting.class);

            if (yueSetting.status == 200) {
                activity.cates.clear();
                activity.cateNames.clear();
                // Name lists keep their object and are refilled in the same order, so index i in
                // cateNames matches cates[i].
                activity.cates = yueSetting.list.cates;
                for (int i = 0; i < activity.cates.size(); i++) {
                    activity.cateNames.add(((SameCity.YueSetting.Data.Cates) activity.cates.get(i)).name);
                }

                activity.ages.clear();
                activity.ageNames.clear();
                activity.ages = yueSetting.list.age;
                for (int i = 0; i < activity.ages.size(); i++) {
                    activity.ageNames.add(((SameCity.YueSetting.Data.Age) activity.ages.get(i)).name);
                }

                activity.costs.clear();
                activity.costNames.clear();
                activity.costs = yueSetting.list.cost;
                // The first cost option is the default; with an empty cost list cost and its label
                // stay unchanged.
                if (activity.costs.size() > 0) {
                    activity.cost = ((SameCity.YueSetting.Data.Cost) activity.costs.get(0)).cost_id;
                    activity.txSameCityPayWay.setText(((SameCity.YueSetting.Data.Cost) activity.costs.get(0)).name);
                }

                for (int i = 0; i < activity.costs.size(); i++) {
                    activity.costNames.add(((SameCity.YueSetting.Data.Cost) activity.costs.get(i)).name);
                }

                activity.signs.clear();
                activity.signNames.clear();
                activity.signs = yueSetting.list.sign;
                for (int i = 0; i < activity.signs.size(); i++) {
                    activity.signNames.add(((SameCity.YueSetting.Data.Sign) activity.signs.get(i)).name);
                }

                activity.stars.clear();
                activity.starNames.clear();
                activity.stars = yueSetting.list.star;
                for (int i = 0; i < activity.stars.size(); i++) {
                    activity.starNames.add(((SameCity.YueSetting.Data.Star) activity.stars.get(i)).name);
                }

                activity.types.clear();
                activity.typeNames.clear();
                activity.types = yueSetting.list.type;
                if (activity.types.size() > 0) {
                    // The first type becomes the default and num is set to "2" only when at least
                    // one type exists.
                    activity.type = ((SameCity.YueSetting.Data.Type) activity.types.get(0)).type_id;
                    activity.txSameCityType.setText(((SameCity.YueSetting.Data.Type) activity.types.get(0)).name);
                    activity.num = "2";
                }

                for (int i = 0; i < activity.types.size(); i++) {
                    activity.typeNames.add(((SameCity.YueSetting.Data.Type) activity.types.get(i)).name);
                }

            } else {
                ToastUtils.showToast(activity, yueSetting.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void a(Call call, Response response, Exception e) {
        super.a(call, response, e);
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
