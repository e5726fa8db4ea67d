/*
 * Immutable ticket value holding a title, a quantity and an incremental flag.
 */
package com.nortevan.blackfriday.contest.ticket

data class Ticket(
    val title: String,
    val quantity: Int,
    val incremental: Boolean,
)
