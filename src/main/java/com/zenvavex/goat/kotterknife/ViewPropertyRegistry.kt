/*
 * Tracks, for each target object, its bound view and the ViewProperty delegates read through it,
 * so reset can clear both together. Both maps hold their keys weakly, so targets can still be
 * garbage-collected.
 */
package com.zenvavex.goat.kotterknife

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

internal object ViewPropertyRegistry {

    private val viewCache = WeakHashMap<Any, View>()

    private val lazyProperties = WeakHashMap<Any?, MutableCollection<ViewProperty<*, *>>>()

    fun <T> registerLazy(target: T, lazy: ViewProperty<T, *>) {
        var set: MutableCollection<ViewProperty<*, *>>? = lazyProperties[target]
        if (set == null) {
            // The set holds delegates weakly as well, and adding a delegate that is already
            // present does nothing.
            set = Collections.newSetFromMap(WeakHashMap<ViewProperty<*, *>, Boolean>())
            lazyProperties[target] = set
        }
        set.add(lazy)
    }

    fun register(target: Any, view: View) {
        viewCache[target] = view
    }

    /**
     * Drops the target's view and resets every property read through it.
     */
    fun reset(target: Any) {
        viewCache.remove(target)
        lazyProperties[target]?.forEach { it.reset() }
    }
}
