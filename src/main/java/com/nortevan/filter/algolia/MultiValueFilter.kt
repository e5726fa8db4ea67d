/*
 * Builds a clause that matches one attribute against one or more quoted string values.
 */
package com.nortevan.filter.algolia

open class MultiValueFilter
constructor(
    override val name: AttributeName,
    private val values: List<String>,
    private val isNegativeFilter: Boolean = false,
) : Filter() {
  // The secondary constructors wrap a single value in a one-element list and defer to the primary
  // constructor.
  constructor(name: AttributeName, value: String) : this(name, listOf(value))

  constructor(name: AttributeName, value: String, isNegativeFilter: Boolean) : this(name, listOf(value), isNegativeFilter)

  // Each value becomes "name:'value'" (optionally prefixed with NOT), joined with OR.
  override fun toQueryString() = buildString {
    // An empty values list appends nothing, so the method returns an empty string.
    values.forEachIndexed { index, value ->
      if (isNegativeFilter) append("NOT ")

      append("$name:'$value'")

      if (index != values.size - 1) {
        append(" OR ")
      }
    }
  }
}
