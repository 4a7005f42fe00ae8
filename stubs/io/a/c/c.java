// Stand-in for RxJava 2's Disposable under its obfuscated name io.a.c.c (only handed to onSubscribe).
package io.a.c;

public interface c {
}
