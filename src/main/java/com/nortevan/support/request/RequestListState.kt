/*
 * Immutable list state; initialPage holds a TabType ordinal, so the default OPEN gives 0.
 */
package com.nortevan.support.request

data class RequestListState(
    val initialPage: Int = TabType.OPEN.ordinal,
    val isLoading: Boolean = false,
    val openTickets: List<Any?> = emptyList(),
    val resolvedTickets: List<Any?> = emptyList()
) {
    /**
     * Reordering these constants changes the ordinal stored in initialPage.
     */
    enum class TabType {
        OPEN,
        RESOLVED
    }
}
