/*
 * Lists the user actions for ticket entry as a sealed hierarchy, so a when over them can be
 * exhaustive; only EnterTickets and PrizeSizeSelected carry data.
 */
package com.nortevan.presentation

sealed class EnterTicketsAction{
    data class EnterTickets(
        val prizeId: String,
        val size: String?,
        val entriesCount: Int,
    ) : EnterTicketsAction()
    data class PrizeSizeSelected(val selectedSize: String?) : EnterTicketsAction()
    object Refresh : EnterTicketsAction()
    object Submit : EnterTicketsAction()
    object Retry : EnterTicketsAction()
    object Cancel : EnterTicketsAction()
    object Dismiss : EnterTicketsAction()
}
