package com.zenvavex.goat.recyclerview.endlessscroll

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Call this method to add a listener to keep on loading new items for this [RecyclerView]
 *
 * The observable emits the next page index, starting from 1, whenever more items
 * should be loaded.
 *
 * [loadMoreItems] is called after each emitted page index and yields true if more
 * data is being loaded, false otherwise.
 *
 * @return An observable of the page indexes to load.
 */
public fun RecyclerView.endlessScroll(loadMoreItems: Callable<Boolean>): Observable<Int> {
    // Checked only here. If the layout manager is removed later, the listener skips scroll events.
    if (this.layoutManager == null) {
        throw IllegalStateException("Endless scroll unavailable to recycler views that don't have a layout manager")
    }
    // Nothing is attached until the observable is subscribed.
    return EndlessScrollObservable(this, loadMoreItems)
}
