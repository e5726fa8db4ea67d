/*
 * Wraps an operator symbol so that it prints as the bare symbol in comparison clauses.
 */
package com.nortevan.filter.algolia

@JvmInline
value class Operator(private val value: String) {
  override fun toString(): String = value
}
