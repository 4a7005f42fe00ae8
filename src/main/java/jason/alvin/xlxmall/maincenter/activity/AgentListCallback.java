/*
 * Parses the agent list for StoreEnterActivity and, on status 200, rebuilds both the activity's
 * agent list and the parallel list of account names used for choosing a belonging center.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.User;

import okhttp3.Call;
import okhttp3.Response;

class AgentListCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreEnterActivity activity;

    AgentListCallback(StoreEnterActivity storeEnterActivity) {
        this.activity = storeEnterActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.AgentList agentList = new Gson().fromJson(s, User.AgentList.class);
            if (agentList.status == 200) {
                activity.agentList.clear();
                activity.belongCenterNames.clear();
                // agentList becomes the parsed list, and names are appended in the same order.
                // Index i of belongCenterNames therefore matches index i of agentList; for
                // example, three agents give names at 0, 1 and 2.
                activity.agentList = agentList.list;
                for (int i = 0; i < activity.agentList.size(); i++) {
                    activity.belongCenterNames.add(activity.agentList.get(i).account);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
