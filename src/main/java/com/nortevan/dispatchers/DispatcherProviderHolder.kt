package com.nortevan.dispatchers

/**
 * Holder interface for objects that need access to a DispatcherProvider.
 */
interface DispatcherProviderHolder {
    /**
     * Lets classes receive dispatchers from outside, so tests can swap them.
     */
    val dispatcherProvider: DispatcherProvider
}
