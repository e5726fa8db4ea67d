/*
 * Pairs a group identifier with a count that may be null.
 */
package com.nortevan.producttemplate.search

data class Group(
    val groupId: String,
    val count: Int?,
)
