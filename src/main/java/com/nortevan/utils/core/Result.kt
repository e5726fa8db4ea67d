/*
 * This is a two-case outcome holding either a success value or an error value.
 */
package com.nortevan.utils.core

sealed class Result<out S, out E> {
    data class Success<out S, out E>(val data: S) : Result<S, E>()
    data class Error<out S, out E>(val error: E) : Result<S, E>()
}
