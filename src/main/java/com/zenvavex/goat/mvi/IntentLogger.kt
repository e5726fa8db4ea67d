/*
 * Builds ObservableTransformers that pass items through unchanged and log each one at debug level
 * under the INTENT-LOGGER tag, with a caller-given intent name and data label ("Data" by default).
 */
package com.zenvavex.goat.mvi

import io.reactivex.ObservableTransformer
import timber.log.Timber

fun <T> intentLogger(tag: String): ObservableTransformer<T, T> {
    return intentLoggerWithDataTag(tag, "Data")
}

fun <T> intentLoggerWithDataTag(tag: String, dataTag: String): ObservableTransformer<T, T> {
    return ObservableTransformer<T, T> { upstream ->
        val function: Function1<Any?, Unit> = {
            Timber.tag("INTENT-LOGGER").d("Intent: $tag, $dataTag: $it")
        }

        upstream.doOnNext(function)
    }
}
