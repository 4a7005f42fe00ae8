/*
 * Turns each edit of the search box into a suggestion request, or empties the list when the box is
 * blank.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入变化时请求地址联想；清空输入时清空列表
 */
class SugTextWatcher implements TextWatcher {
    final AddressSugSearchActivity activity;

    SugTextWatcher(AddressSugSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed first: "  " becomes "" and only clears the list, while " 北京 " searches for "北京".
        String keywords = s.toString().trim();
        if (keywords.length() == 0) {
            // No search is sent for blank input; only the list is emptied.
            activity.suggestionList.clear();
            activity.suggestionAdapter.notifyDataSetChanged();
        } else {
            activity.searchSuggestions(keywords);
        }
    }
}
