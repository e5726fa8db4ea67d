package com.nortevan.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides access to different CoroutineDispatchers.
 */
interface DispatcherProvider {
    /**
     * Dispatcher for operations that should run on the main thread.
     */
    val mainDispatcher: CoroutineDispatcher
    
    /**
     * Dispatcher for I/O operations (network calls, file I/O, etc.).
     */
    val ioDispatcher: CoroutineDispatcher

    /**
     * Dispatcher for CPU-bound work (sorting, mapping large lists).
     */
    val defaultDispatcher: CoroutineDispatcher
}
