package com.nortevan.blackfriday

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits start, start - 1, ... down to end, one value per second.
private fun tickerFlow(start: Long, end: Long = 0L): Flow<Long> {
    return flow {
        var count = start
        // The end is inclusive, so start 3 and end 0 emit 3, 2, 1, 0. A start below the end emits
        // nothing.
        while (count >= end) {
            emit(count)
            delay(1000)
            count--
        }
    }
}
