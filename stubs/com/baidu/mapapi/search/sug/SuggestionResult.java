// Stand-in for Baidu Map SDK's SuggestionResult and its SuggestionInfo (none here, there is no search service).
package com.baidu.mapapi.search.sug;

public class SuggestionResult {
    public static class SuggestionInfo {
    }
}
