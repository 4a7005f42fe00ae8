/*
 * Builds a sectioned selection list from the server JSON and hands it to the activity's adapter.
 * Each top-level entry in "list" becomes a header SectionSelect carrying its name. The header is
 * followed by one item for each entry in its own nested "list", holding the parent id, the child
 * name and the child id. The first child in every group is created with true and the others with
 * false.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import jason.alvin.xlxmall.model.SectionSelect;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class SameCitySelectCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCitySelectActivity activity;

    SameCitySelectCallback(SameCitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // status arrives as a string and is parsed with Integer.parseInt. A non-numeric value
            // throws, is caught below, and leaves the list as it was.
            int status = Integer.parseInt(jsonObject.getString("status"));

            if (status == 200) {
                // The list is cleared before filling so that repeated replies do not stack. If
                // parsing fails midway, the list holds only the groups read so far, and the
                // adapter is not updated.
                activity.sectionList.clear();

                JSONArray jsonArray = jsonObject.getJSONArray("list");
                // For example, [{id 1, name A, list [x, y]}] yields header A, then item (1, x,
                // true), then item (1, y, false).
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray arrayI = jsonArray.getJSONObject(i).getJSONArray("list");

                    String name = jsonArray.getJSONObject(i).getString("name");
                    String id = jsonArray.getJSONObject(i).getString("id");

                    activity.sectionList.add(new SectionSelect(true, name));

                    for (int j = 0; j < arrayI.length(); j++) {
                        String headerName = arrayI.getJSONObject(j).getString("name");
                        String headerId = arrayI.getJSONObject(j).getString("id");

                        // false or true 点击的样式
                        if (j == 0) {
                            activity.sectionList.add(new SectionSelect(id, headerName, headerId, true));
                        } else {
                            activity.sectionList.add(new SectionSelect(id, headerName, headerId, false));
                        }
                    }
                }

                // The adapter receives the list only after every group has been added.
                activity.selectAdapter.setNewData(activity.sectionList);
            } else {
                String msg = jsonObject.getString("msg");
                // A non-200 status shows the server's msg text.
                ToastUtils.showToast(activity, msg);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // After the superclass handling, a fixed connection-failure toast is shown.
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
