// Stand-in for rxbinding-viewpager2 (not served by the registry): the one extension this app calls,
// over rxbinding3's InitialValueObservable (served).
package com.jakewharton.rxbinding3.viewpager2

import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** The selected page: the current one on subscribe, then each newly selected one. */
fun ViewPager2.pageSelections(): InitialValueObservable<Int> = PageSelectionsObservable(this)

private class PageSelectionsObservable(private val view: ViewPager2) : InitialValueObservable<Int>() {

    override val initialValue: Int
        get() = view.currentItem

    override fun subscribeListener(observer: Observer<in Int>) {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                observer.onNext(position)
            }
        }
        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() = view.unregisterOnPageChangeCallback(callback)
        })
        view.registerOnPageChangeCallback(callback)
    }
}
