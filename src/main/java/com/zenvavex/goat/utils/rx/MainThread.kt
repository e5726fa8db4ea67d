package com.zenvavex.goat.utils.rx

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * On the main thread returns true. Elsewhere the observer gets an empty disposable and an
 * IllegalStateException, and false is returned.
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
