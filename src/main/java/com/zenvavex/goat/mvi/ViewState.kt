package com.zenvavex.goat.mvi

/**
 * Marker interface for MVI view models.
 *
 * Used to limit the data objects handled by a [MviView] to those implementing this
 * interface.
 */
interface ViewState {
    /**
     * A partial change that produces a new state from the previous one.
     */
    interface PartialState<VS: ViewState> {
        /**
         * Must build the whole new state from previous and this change. Reduce calls it once for
         * each partial.
         */
        fun merge(previous: VS): VS
    }
}
