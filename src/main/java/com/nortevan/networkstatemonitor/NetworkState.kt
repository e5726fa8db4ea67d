package com.nortevan.networkstatemonitor

/** Represents the current network availability. */
enum class NetworkState {
    /**
     * Only two values exist, so there is no separate unknown state.
     */
    AVAILABLE,
    UNAVAILABLE,
}
