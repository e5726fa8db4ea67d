package com.nortevan.flyknit2

/**
 * Represents the result of an operation.
 *
 * The type T doesn't actually do anything,
 * but is used by the type system.
 */
sealed class Result2<out T : Any?> {
    /**
     * Represents a transform of type T,
     * that is you will receive a T on invocation,
     * and you are expected to return a T.
     */
    abstract class Transform<T : Any?> : Result2<T>(), (T) -> T {
        /**
         * Empty companion allows extensions to be declared on Transform.
         */
        companion object
    }

    /**
     * Represents a completion of an operation.
     */
    abstract class Completion : Result2<Nothing>(), () -> Unit {
        companion object {
            /**
             * Shared completion for operations with nothing to do when finished.
             */
            val noop: Completion = object : Completion() {
                override fun invoke() {}
            }

            /**
             * A completion that runs the given action when invoked.
             */
            operator fun invoke(action: () -> Unit): Completion = object : Completion() {
                override fun invoke() = action()
            }
        }
    }
}
