package com.nortevan.flyknit2

/**
 * Builds a [Result2.Transform] from a reducer, so `Result2.Transform<State> { previous -> ... }`
 * reads like `Result2.Completion { ... }` (declared on Transform's companion, which is kept empty
 * for such extensions).
 */
operator fun <T : Any?> Result2.Transform.Companion.invoke(reducer: (T) -> T): Result2.Transform<T> =
    object : Result2.Transform<T>() {
        override fun invoke(previous: T): T = reducer(previous)
    }
