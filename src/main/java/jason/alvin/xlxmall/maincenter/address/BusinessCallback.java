/*
 * Turns one JSON reply from the business request into chihane.jdaddressselector.c.b objects and
 * passes the filled list to the selector's receiver, or shows a toast when the server or the
 * network reports failure.
 */
package jason.alvin.xlxmall.maincenter.address;

import android.util.Log;

import chihane.jdaddressselector.AddressProvider;

import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class BusinessCallback extends StringCallback {
    final AddressDataProvider provider;
    final List businessList;
    final AddressProvider.AddressReceiver callback;

    /**
     * list is the empty list that AddressDataProvider created for this request; it is filled in
     * place and then sent as a whole.
     */
    BusinessCallback(AddressDataProvider provider, List list, AddressProvider.AddressReceiver callback) {
        super();
        this.provider = provider;
        this.businessList = list;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // status arrives as a string and is parsed to an int, so only a numeric 200 counts as
            // success; any other value shows the server's msg text.
            if (Integer.parseInt(jsonObject.getString("status")) == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i=0;i<jsonArray.length();i++) {
                    // Each entry hands area_id to o, business_id to q and business_name to s, in
                    // the server's order.
                    chihane.jdaddressselector.c.b business = new chihane.jdaddressselector.c.b();
                    business.o(jsonArray.getJSONObject(i).getInt("area_id"));
                    business.q(jsonArray.getJSONObject(i).getInt("business_id"));
                    business.s(jsonArray.getJSONObject(i).getString("business_name"));
                    businessList.add(business);
                }
                callback.send(businessList);
                // Logs the entry count after the receiver has already been given the list.
                Log.d("okgo", "onSuccess: ------------------" + businessList.size());
            } else {
                ToastUtils.show(provider.context, jsonObject.getString("msg"));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // A transport or HTTP failure shows the shared okgoFailure text and sends nothing to the
        // receiver.
        super.onError(call, response, e);
        ToastUtils.show(provider.context, provider.context.getString(R.string.okgoFailure));
    }
}
