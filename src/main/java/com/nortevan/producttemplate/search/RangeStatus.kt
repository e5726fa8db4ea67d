/*
 * Holds min and max bounds as Long, either of which may be null.
 */
package com.nortevan.producttemplate.search

data class RangeStatus(
    val min: Long?,
    val max: Long?,
)
