/*
 * One display-ready progress step, built from a response with null fields defaulted.
 */
package com.zenvavex.goat.order.orderProgress.domain

data class OrderProgressItem(
    val index: Int,
    val key: String,
    val displayName: String,
    val isChecked: Boolean,
    val showDividerLine: Boolean,
)
