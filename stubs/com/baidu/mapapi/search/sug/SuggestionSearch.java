// Stand-in for Baidu Map SDK's SuggestionSearch. There is no search service on this host: requestSuggestion
// answers on the main looper, as the SDK does without a network, with a NETWORK_ERROR result holding no
// suggestions (none after destroy).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * The option is never read, where the SDK builds the request from its keyword and city.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetSuggestionResult(new SuggestionResult(SearchResult.ERRORNO.NETWORK_ERROR));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
