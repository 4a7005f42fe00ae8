// Stand-in for Baidu Map SDK's OnGetSuggestionResultListener: gets the answer of a suggestion request.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
