// Stand-in for RxJava 2's Observer under its obfuscated name io.a.ad.
package io.a;

public interface ad<T> {
    void onSubscribe(io.a.c.c disposable);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
