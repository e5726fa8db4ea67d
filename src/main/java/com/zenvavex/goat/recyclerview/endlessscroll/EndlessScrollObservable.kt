/*
 * Turns scrolling of a RecyclerView into an Observable of page indexes. Each subscription builds
 * one ScrollListenerDisposable whose endless listener emits the page to the observer and then asks
 * the Callable whether loading continues. Disposing removes that listener from the RecyclerView
 * again.
 */
package com.zenvavex.goat.recyclerview.endlessscroll

import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.utils.rx.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import java.util.concurrent.Callable

internal class EndlessScrollObservable(
    private val recyclerView: RecyclerView,
    private val loadMoreItems: Callable<Boolean>
) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        if (!checkMainThread(observer)) return

        val disposable = ScrollListenerDisposable(
            recyclerView = recyclerView,
            observer = observer,
            loadMoreItems = loadMoreItems
        )

        // The observer gets the disposable before the listener is attached, so it can dispose
        // before any page is emitted.
        observer.onSubscribe(disposable)
        recyclerView.addOnScrollListener(disposable.scrollListener)
    }

    class ScrollListenerDisposable(
        private val recyclerView: RecyclerView,
        private val observer: Observer<in Int>,
        private val loadMoreItems: Callable<Boolean>
    ) : MainThreadDisposable() {

        val scrollListener: EndlessRecyclerScrollListener = object : EndlessRecyclerScrollListener() {
            override fun onLoadMore(page: Int): Boolean {
                // The page is emitted before the Callable runs. The Callable's Boolean becomes the
                // listener's loading flag, so true holds back further pages until the item count
                // grows.
                observer.onNext(page)
                return loadMoreItems.call()
            }
        }

        override fun onDispose() {
            recyclerView.removeOnScrollListener(scrollListener)
        }

    }

}
