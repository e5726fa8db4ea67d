/*
 * Small helpers: one creates a random UUID string, and two Result wrappers catch exceptions while
 * letting coroutine cancellation propagate.
 */
package goat.spaces.util

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

internal fun generateUuid(): String = UUID.randomUUID().toString()

@OptIn(ExperimentalContracts::class)
inline fun <T> Result<T>.onException(action: (exception: Exception) -> Unit): Result<T> {
    // With this contract, the compiler can treat action as run at most once, for example when it
    // assigns a val.
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }

    // A Throwable that is not an Exception is wrapped, so action always gets an Exception. For a
    // success, action is skipped, and the same Result is returned for chaining.
    exceptionOrNull()?.let { exception ->
        val toHandle = when(exception) {
            is Exception -> exception
            else -> Exception(exception)
        }

        action(toHandle)
    }

    return this
}

@OptIn(ExperimentalContracts::class)
inline fun <R : Any> runCancellableCatching(block: () -> R): Result<R> {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    return try {
        Result.success(block())
    } catch (e: Exception) {
        // Rethrowing cancellation keeps a cancelled coroutine from being recorded as an ordinary
        // failure. Errors are not Exceptions, so they are not caught at all.
        if (e is CancellationException) {
            throw e
        }

        Result.failure(e)
    }
}
