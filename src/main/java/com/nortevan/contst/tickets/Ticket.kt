/*
 * Holds one ticket's title, quantity and incremental flag as immutable values.
 */
package com.nortevan.contst.tickets

data class Ticket(
    val title: String,
    val quantity: Int,
    val incremental: Boolean
)
