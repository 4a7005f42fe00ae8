/*
 * Routes the submit tap on the comment screen to one of three submit methods, chosen by the
 * activity's flag string at click time.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;

class CommentTuanClickListener extends ThrottledClickListener {

    final CommentTuanActivity activity;


    CommentTuanClickListener(CommentTuanActivity commentTuanActivity) {
        this.activity = commentTuanActivity;
    }

    @Override
    public void onSafeClick(View view) {
        // Putting the literal first keeps a null flag from throwing. Any flag other than tuan,
        // seat or mall submits nothing, and seat goes to submitDingComment.
        if ("tuan".equals(this.activity.flag)) {
            this.activity.submitTuanComment();
        } else if ("seat".equals(this.activity.flag)) {
            this.activity.submitDingComment();
        } else if ("mall".equals(this.activity.flag)) {
            this.activity.submitMallComment();
        }
    }
}
