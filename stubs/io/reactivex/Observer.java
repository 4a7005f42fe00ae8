// Stand-in for RxJava 2's Observer: gets the disposable, then the values, then the end or an error.
package io.reactivex;

public interface Observer<T> {
    void onSubscribe(io.reactivex.disposables.Disposable disposable);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
