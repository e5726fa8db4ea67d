/*
 * One page of ticket history entries, with a nullable token for the next page.
 */
package com.zenvavex.goat.repo.contest.model

data class TicketsHistoryEntity(
    val ticketsHistory: List<TicketHistory>?,
    val nextPaginationToken: String?
) {
    data class TicketHistory(
        val description: String,
        val entryCount: Int
    )
}
