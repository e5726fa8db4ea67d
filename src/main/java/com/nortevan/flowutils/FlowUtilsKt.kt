package com.nortevan.flowutils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Runs the block for every element concurrently and waits for all results, keeping the order.
suspend fun <A, B> Iterable<A>.parallelMap(function_block: suspend (A) -> B): List<B> = coroutineScope {
    // Inside coroutineScope, one failing block cancels the rest and its exception is rethrown
    // here.
    map{ async { function_block(it) } }.awaitAll()
}

// Passes a value on only if more than windowDuration milliseconds have gone by since the last one passed on.
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at zero lets the first value through.
    var lastEmitTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastEmitTime
        // A dropped value does not move the window. Values exactly windowDuration apart are also
        // dropped.
        if (delta > windowDuration) {
            lastEmitTime = currentTime
            emit(upstream)
        }
    }
}
