/*
 * Sealed outcome holding either a success value S or an error E.
 */
package com.nortevan.utils.core

sealed class Result2<out S, out E> {
    data class Success<out S, out E>(val data: S) : Result2<S, E>()
    data class Error<out S, out E>(val error: E) : Result2<S, E>()
}
