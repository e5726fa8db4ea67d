/*
 * Maps a contest earnings page into a TicketsHistoryEntity, turning each earning into a
 * description and count and passing the pagination token through unchanged.
 */
package com.zenvavex.goat.repo.contest.mapper

import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity
import com.nortevan.protos.buying.black_friday.ContestEarning
import com.nortevan.protos.buying.black_friday.ListContestEarningsResponse

/**
 * A null history stays null rather than becoming an empty list.
 */
fun ListContestEarningsResponse.toEntity(): TicketsHistoryEntity {
    return TicketsHistoryEntity(
        history?.map { entry -> entry.toEntity() },
        pagination_token
    )
}

/**
 * A null count becomes 0.
 */
fun ContestEarning.toEntity(): TicketsHistoryEntity.TicketHistory {
    return TicketsHistoryEntity.TicketHistory(
        description,
        count?.toInt() ?: 0
    )
}
