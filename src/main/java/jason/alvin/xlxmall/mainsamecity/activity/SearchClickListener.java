/*
 * Opens SearchKeyWordsActivity from PinTuanActivity on click, passing an integer extra named
 * source with the value 4.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.main.activity.SearchKeyWordsActivity;

class SearchClickListener implements View.OnClickListener {
    final PinTuanActivity activity;

    SearchClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SearchKeyWordsActivity.class);
        intent.putExtra("source", 4);
        activity.startActivity(intent);
    }
}
