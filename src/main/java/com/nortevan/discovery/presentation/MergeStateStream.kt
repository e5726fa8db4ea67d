/*
 * Starting from a given state, merges the transforms from two streams and folds each one into the
 * state in the order they arrive. Each resulting state is emitted unless it equals the one just
 * before it.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction

class MergeStateStream(
    private val published: Observable<Result2<DiscoveryState>>,
    private val other: Observable<Result2.Transform<DiscoveryState>>,
) : (DiscoveryState) -> ObservableSource<out DiscoveryState> {
    override fun invoke(state: DiscoveryState): ObservableSource<out DiscoveryState> {
        return published.ofTransform()
            .mergeWith(other.ofTransform())
            .scan(state, BiFunction { w, o -> applyReducer(ReducerCombiner, w, o) })
            .distinctUntilChanged()
    }
    /**
     * The scan callback types the incoming item as Any, so it is cast back to a transform here
     * before ReducerCombiner applies it to the running state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyReducer(
        reducer: (DiscoveryState, Result2.Transform<DiscoveryState>) -> DiscoveryState,
        w: DiscoveryState,
        o: Any,
    ): DiscoveryState {
        return reducer(w, o as Result2.Transform<DiscoveryState>)
    }
}
