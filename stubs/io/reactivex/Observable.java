// Stand-in for RxJava 2's Observable: subscribe(observer) hands the observer a disposable and starts
// the source.
package io.reactivex;

public abstract class Observable<T> {

    protected abstract void subscribeActual(Observer<? super T> observer);

    public final void subscribe(Observer<? super T> observer) {
        observer.onSubscribe(new io.reactivex.disposables.Disposable() {
        });
        subscribeActual(observer);
    }
}
