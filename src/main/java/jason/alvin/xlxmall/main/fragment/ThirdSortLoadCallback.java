/*
 * Builds the two-level category picker for ThirdFragment. On status 200 it stores sortList,
 * refills moreNames with the top-level names, attaches a new main adapter with row 0 selected and
 * shows row 0's subcategories in the second column. Any other status shows the server's msg, parse
 * errors are ignored, and a network error shows the failure text only while the fragment is
 * attached.
 */
package jason.alvin.xlxmall.main.fragment;

import android.widget.ListView;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ThirdSortLoadCallback extends com.lzy.okgo.callback.StringCallback {
    ThirdSortLoadCallback(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onSuccess(String s, Call call, Response response) {

        try {
            AllSort bean = new Gson().fromJson(s, AllSort.class);
            if (bean.status == 200) {
                fragment.sortList = bean.list;

                // The names are replaced, so a second successful load (a new view) does not
                // repeat every entry.
                fragment.moreNames.clear();
                for (int i = 0; i < fragment.sortList.size(); i++) {
                    fragment.moreNames.add(fragment.sortList.get(i).cate_name);
                }

                fragment.classifyMainAdapter = new SelectItemAdapter(fragment.getContext(), fragment.moreNames, false);
                // Row 0 is preselected to match the subcategories shown below; selectedSortIndex
                // is not set here and keeps its current value.
                fragment.classifyMainAdapter.setSelectItem(0);
                fragment.classifyMainList.setAdapter(fragment.classifyMainAdapter);
                // An empty sortList makes get(0) throw, and the catch drops that after the main
                // adapter is already attached.
                fragment.showSecondLevel(fragment.sortList.get(0).secdata);
                fragment.classifyMainList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else {
                ToastUtils.showMessage(fragment.getContext(), bean.msg);

            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (fragment.isAdded()) {
            ToastUtils.showMessage(fragment.getContext(), fragment.getString(R.string.okgoFailure));
        }
    }
}
