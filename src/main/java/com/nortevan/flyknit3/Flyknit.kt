package com.nortevan.flyknit3

// Generic class for functional interfaces with one method `invoke`
sealed class Flyknit<T> {

    // Function that maps a [T] to a [T]
    abstract class IdentityFunction<T> : Flyknit<T>(), (T) -> T {
        companion object
    }


    /**
     * Action that takes no arguments and returns Unit. Use getNoOp for the shared instance that
     * does nothing.
     */
    abstract class NoOpAction : Flyknit<Unit>(), () -> Unit {
        companion object {
            // Shared instance that does nothing when invoked
            private val NOOP = object : NoOpAction() {
                override fun invoke() {
                    // No operation
                }
            }

            // Returns the shared instance
            fun getNoOp(): NoOpAction = NOOP
        }
    }
}
