/*
 * Replaces the suggestion list with the latest suggestion-search result and redraws it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 地址联想结果：刷新列表，无结果时提示
 */
class SugResultListener implements OnGetSuggestionResultListener {
    final AddressSugSearchActivity activity;

    SugResultListener(AddressSugSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        // The list is cleared first, so a failed lookup leaves it empty instead of keeping the
        // earlier suggestions.
        activity.suggestionList.clear();
        // A null result, any error code or a null suggestion list all count as no results.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getAllSuggestions() != null) {
            activity.suggestionList.addAll(result.getAllSuggestions());
        } else {
            ToastUtils.show(activity, "未找到相关地址");
        }
        // Runs on both paths, so the list is redrawn either way.
        activity.suggestionAdapter.notifyDataSetChanged();
    }
}
