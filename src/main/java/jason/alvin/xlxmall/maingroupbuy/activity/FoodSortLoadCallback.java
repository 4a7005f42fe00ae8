/*
 * Loads the food menu for OrderSeatAndFoodActivity and wires up its category list and dish list.
 * On status 200 it stores the categories, loads the ad image into the header, builds the dish
 * adapter and a category-name adapter, and attaches the tap and scroll listeners. The quantity
 * callbacks and both listeners all rely on foodSorts and sortAdapter, which are set here.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.FoodSortAdapter;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

class FoodSortLoadCallback extends StringCallback {


    /**
     * 加载数据成功回调
     *
     * @param s    需要解析的数据
     * @param call 请求的 call
     */
    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SeatAndFood.FoodsSortList foodsList = new Gson().fromJson(s, SeatAndFood.FoodsSortList.class);
            if (foodsList.status == 200) {
                activity.foodSorts = foodsList.list;
                Glide.with(activity).load(foodsList.ad).into(activity.headerImage);
                // A fresh name list is built on each successful load, so a reload does not append
                // to the names from an earlier load.
                activity.categoryNames = new ArrayList<>();
                activity.sortAdapter = new FoodSortAdapter(activity, activity.foodSorts);
                for (SeatAndFood.FoodsSortList.Data data : activity.foodSorts) {
                    // Names are added in foodSorts order, so a tap on category row N refers to
                    // section N of the dish adapter.
                    activity.categoryNames.add(data.name);
                }
                activity.classifyMorelist.setAdapter(activity.sortAdapter);
                // Dish-level clicks raised by the adapter go to the activity itself, not to this
                // callback.
                activity.sortAdapter.setClickListener(activity);
                activity.classifyMainlist.setAdapter(new ArrayAdapter<String>(activity, R.layout.categorize_item, activity.categoryNames));
                // Attached only after sortAdapter exists, because both listeners call sortAdapter
                // methods through this callback's activity field.
                activity.classifyMainlist.setOnItemClickListener(new CategoryItemClickListener(this));

                activity.classifyMorelist
                        .setOnScrollListener(new MenuListScrollListener(this));
            } else {
                ToastUtils.show(activity, foodsList.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载失败的错误回调
     *
     * @param call 请求的
     * @param e    异常
     */

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
    FoodSortLoadCallback(OrderSeatAndFoodActivity activity) {
        super();
        this.activity = activity;
    }

    final OrderSeatAndFoodActivity activity;
}
