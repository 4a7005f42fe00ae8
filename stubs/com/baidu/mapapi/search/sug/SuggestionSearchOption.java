// Stand-in for Baidu Map SDK's SuggestionSearchOption: the builder of a suggestion request.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

/**
 * Setters drop their arguments, where the SDK's option keeps them.
 */
public class SuggestionSearchOption {
    public SuggestionSearchOption keyword(String keyword) {
        return this;
    }

    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        return this;
    }

    public SuggestionSearchOption location(LatLng location) {
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }
}
