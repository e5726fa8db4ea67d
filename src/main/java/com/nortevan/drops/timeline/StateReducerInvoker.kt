package com.nortevan.drops.timeline

// Applies a reducer to the current state.
private class StateReducerInvoker<T> where T : DropsTimelineState {
    /**
     * Returns whatever the reducer returns; no state is kept here.
     */
    suspend operator fun invoke(state: T, reducer: (T) -> T): T {
        return reducer(state)
    }
}
