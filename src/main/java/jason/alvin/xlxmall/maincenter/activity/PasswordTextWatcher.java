/*
 * Watches a password box; once it holds one character, returns the joined text of six digit views
 * to the caller as the "password" result and closes.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 第六位密码输入后，把六位密码交回打开本页的页面并关闭
 */
class PasswordTextWatcher implements TextWatcher {
    final AuthenticationActivity activity;

    PasswordTextWatcher(AuthenticationActivity activity) {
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
        // Fires whenever an edit leaves exactly one character; clearing the box does not fire it.
        if (s.length() == 1) {
            StringBuilder password = new StringBuilder();
            // tvList must hold at least six views, and their text is joined in list order.
            for (int i = 0; i < 6; i++) {
                password.append(activity.tvList.get(i).getText());
            }
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("password", password.toString()));
            activity.finish();
        }
    }
}
