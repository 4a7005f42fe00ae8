// Stand-in for RxJava 2's Observable (its obfuscated name is never written in the app): d(observer)
// = subscribe, which hands the observer a disposable and starts the source.
package io.a;

public abstract class Observable<T> {

    protected abstract void subscribeActual(ad<? super T> observer);

    public final void d(ad<? super T> observer) {
        observer.onSubscribe(new io.a.c.c() {
        });
        subscribeActual(observer);
    }
}
