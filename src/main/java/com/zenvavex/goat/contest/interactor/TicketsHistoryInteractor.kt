/*
 * Loads one page of contest ticket-earning history for a pagination token from the contest
 * repository and converts the response into a history entity.
 */
package com.zenvavex.goat.contest.interactor

import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.zenvavex.goat.repo.contest.mapper.toEntity
import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity
import com.nortevan.protos.buying.black_friday.ListContestEarningsResponse
import io.reactivex.Single

class TicketsHistoryInteractor(
  private val bfApiClient: BlackFridayContestRepository
) {
  fun fetchTicketsHistory(paginationToken: String ): Single<TicketsHistoryEntity> {
    return bfApiClient.fetchTicketsEarnedHistory(paginationToken)
      .map(TicketsHistoryMapper)
  }

  /**
   * Stateless object mapper handed to Single.map, which passes every response to toEntity.
   */
  private object TicketsHistoryMapper : (ListContestEarningsResponse) -> TicketsHistoryEntity {
    override fun invoke(it: ListContestEarningsResponse): TicketsHistoryEntity {
      return it.toEntity()
    }
  }
}
