/*
 * Reacts to a single yes/no value delivered through RxJava for the comment screen. True clears the
 * picture selector's cache directory, and false shows a short toast with the picture_jurisdiction
 * text.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;

import jason.alvin.xlxmall.R;

class CommentTuanCacheObserver implements io.reactivex.Observer<Boolean> {

    final CommentTuanActivity activity;

    CommentTuanCacheObserver(CommentTuanActivity commentTuanActivity) {
        this.activity = commentTuanActivity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Boolean bool) {
        // A null value would throw while unboxing. Errors and completion are ignored below, so
        // onNext is the only path with any effect.
        if (bool.booleanValue()) {
            PictureFileUtils.deleteCacheDirFile(this.activity);
        } else {
            // The duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, this.activity.getString(R.string.picture_jurisdiction), 0).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
