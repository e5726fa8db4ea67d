package com.nortevan.flyknit3

// Generic class for functional interfaces with one method `invoke`
sealed class Flyknit<out T> {

    // Function that maps a [T] to a [T]
    abstract class IdentityFunction<T> : Flyknit<T>(), (T) -> T {
        companion object {
            // Shared instance that returns its argument unchanged
            val DEFAULT: IdentityFunction<Any?> = object : IdentityFunction<Any?>() {
                override fun invoke(previous: Any?): Any? = previous
            }
        }
    }


    /**
     * Action that takes no arguments and returns Unit. Use HOLDER.noOp for the shared instance that
     * does nothing.
     */
    abstract class NoOpAction : Flyknit<Nothing>(), () -> Unit {
        // The side effect this action runs; it changes no state
        abstract fun perform()

        override fun invoke() = perform()

        companion object HOLDER {
            // Shared instance that does nothing when invoked
            private val NOOP = object : NoOpAction() {
                override fun perform() {
                    // No operation
                }
            }

            // Returns the shared instance
            val noOp: NoOpAction get() = NOOP
        }
    }
}
