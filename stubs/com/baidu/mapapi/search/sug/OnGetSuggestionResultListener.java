// Stand-in for Baidu Map SDK's OnGetSuggestionResultListener: never called, as no request is sent.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
}
