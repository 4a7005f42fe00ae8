// Stand-in for PictureSelector 2.x's RxPermissions: request(perms) gives an Observable that, once
// subscribed, asks Android for the permissions through a headless fragment and emits whether all
// were granted, then completes.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                observer.onSubscribe(Disposables.empty());
                boolean granted = true;
                for (String perm : permissions) {
                    granted &= ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
                }
                // Before API 23 this stub emits the checkSelfPermission result, which is false for
                // a permission the manifest does not declare, while the RxPermissions copy in
                // PictureSelector counts every permission as granted before Marshmallow and emits
                // true.
                if (granted || Build.VERSION.SDK_INT < 23) {
                    observer.onNext(granted);
                    observer.onComplete();
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.observer = observer;
                activity.getFragmentManager().beginTransaction().add(fragment, "RxPermissions").commit();
                activity.getFragmentManager().executePendingTransactions();
                fragment.requestPermissions(permissions, 42);
            }
        };
    }

    public static class RequestFragment extends Fragment {
        Observer<? super Boolean> observer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (observer == null) return;
            observer.onNext(granted);
            observer.onComplete();
        }
    }
}
