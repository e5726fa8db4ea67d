// Stand-in for Koptional (not served by the registry): only the members this app calls.
package com.gojuno.koptional

/** A value that may be absent, for streams that cannot carry null. */
sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?

    operator fun component1(): T? = toNullable()
}

class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value

    override fun equals(other: Any?): Boolean = other is Some<*> && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Some($value)"
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null

    override fun toString(): String = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
