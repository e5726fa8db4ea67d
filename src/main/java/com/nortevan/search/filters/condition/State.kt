/*
 * Condition filter screen state; both fields default to null.
 */
package com.nortevan.search.filters.condition

import com.nortevan.search.Facet

data class State(val error: Throwable? = null, val facet: Facet? = null)
