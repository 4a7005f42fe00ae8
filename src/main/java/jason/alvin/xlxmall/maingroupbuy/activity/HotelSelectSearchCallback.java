/*
 * Loads the hotel-select categories from a cached or network response and rebuilds the screen from
 * them: searchResults is replaced, tabTitles gets one name per result, and a new
 * HotelSearchAdapter is attached to the RecyclerView. The cache and network paths run the same
 * steps, so whichever arrives last decides what is shown. Only the network path shows a toast for
 * a non-200 message, and network errors show the app's okgoFailure string.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.HotelSearchAdapter;
import jason.alvin.xlxmall.model.Hotel;

import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelSelectSearchCallback extends com.lzy.okgo.callback.StringCallback {
    final HotelSelectActivity activity;

    HotelSelectSearchCallback(final HotelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s, final Call call, final Response response) {
        try {
            final Hotel.Search search = new Gson().fromJson(s, Hotel.Search.class);
            if (search.status == 200) {
                this.activity.searchResults.clear();
                this.activity.searchResults = search.list;
                // Titles are rebuilt from this response so that tabs line up with rows.
                this.activity.tabTitles.clear();
                // Example: results named A, B and C give titles A, B and C, so tab index 1 and row
                // 1 both refer to B, which the scroll and tab listeners depend on.
                for (int i = 0; i < this.activity.searchResults.size(); ++i) {
                    this.activity.tabTitles.add(((Hotel.Search.Data) this.activity.searchResults.get(i)).name);
                }
                // A new adapter is built for each response, and the tab titles are set from the
                // rebuilt list.
                this.activity.adapter = new HotelSearchAdapter(this.activity, this.activity.searchResults);
                // The RecyclerView is given the fresh adapter each time, replacing the previous
                // one together with its data.
                this.activity.recyclerView.setAdapter(this.activity.adapter);
                // toArray with an array sized to the list fills that array and returns it, and
                // setTitles receives it.
                this.activity.tabLayout.setTitles((String[])this.activity.tabTitles.toArray(new String[this.activity.tabTitles.size()]));
            }
            else {
                ToastUtils.show(this.activity, search.msg);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCacheSuccess(final String s, final Call call) {
        super.onCacheSuccess(s, call);
        try {
            // Same parse and rebuild as onSuccess, but a cached response with a non-200 status is
            // ignored without a toast.
            final Hotel.Search search = new Gson().fromJson(s, Hotel.Search.class);
            if (search.status == 200) {
                // The tab titles are rebuilt, so a later network response replaces them.
                this.activity.searchResults.clear();
                this.activity.searchResults = search.list;
                this.activity.tabTitles.clear();
                for (int i = 0; i < this.activity.searchResults.size(); ++i) {
                    this.activity.tabTitles.add(((Hotel.Search.Data) this.activity.searchResults.get(i)).name);
                }
                this.activity.adapter = new HotelSearchAdapter(this.activity, this.activity.searchResults);
                this.activity.recyclerView.setAdapter(this.activity.adapter);
                this.activity.tabLayout.setTitles((String[])this.activity.tabTitles.toArray(new String[this.activity.tabTitles.size()]));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(final Call call, final Response response, final Exception ex) {
        super.onError(call, response, ex);
        ToastUtils.show(this.activity, this.activity.getString(R.string.okgoFailure));
    }
}
