/*
 * Wraps an attribute name string so that it prints as the bare string in query text.
 */
package com.nortevan.filter.algolia

@JvmInline
value class AttributeName(private val value: String) {
    override fun toString(): String = value
}
