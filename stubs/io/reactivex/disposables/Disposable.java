// Stand-in for RxJava 2's Disposable (only handed to onSubscribe).
package io.reactivex.disposables;

public interface Disposable {
}
