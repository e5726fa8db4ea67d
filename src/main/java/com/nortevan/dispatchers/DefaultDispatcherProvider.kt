package com.nortevan.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Default implementation of DispatcherProvider backed by Dispatchers.Main, Dispatchers.IO and Dispatchers.Default.
 */
class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * Production bindings; tests can pass another DispatcherProvider implementation instead of
     * these.
     */
    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
