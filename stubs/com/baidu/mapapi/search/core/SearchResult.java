// Stand-in for Baidu Map SDK's SearchResult: the error of a search answer.
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * The SDK's ERRORNO has many more values than these two.
     */
    public enum ERRORNO { NO_ERROR, NETWORK_ERROR }

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
