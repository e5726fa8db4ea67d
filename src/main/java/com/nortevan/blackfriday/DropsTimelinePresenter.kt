/*
 * Turns each load-more event into two state reducers for a drops timeline. The first only copies
 * the current pagination fields into local variables and returns the state unchanged. The second,
 * emitted after an optional fetch, writes the updated fields back. Tickets are fetched only for
 * the Black Friday timeline.
 */
package com.nortevan.blackfriday

import com.nortevan.achievementtickets.AchievementTicketsService
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

class DropsTimelinePresenter(
  private val getCurrencyInteractor: CachingProductTemplateRepo,
  private val achievementTicketsRepository: AchievementTicketsService,
  private val isBlackFridayTimeline: Boolean,
) {
  private fun loadMoreDrops(upstream: Flow<DropsTimelineEvent.LoadMore>):
    Flow<(DropsTimelineState) -> DropsTimelineState> = upstream.transform {
        // These locals are filled only when the collector applies the first reducer.
        var pageNumber = 0
        var canPaginate = false
        var listState = DropsTimelineState.ListState.IDLE
        var currentDrops = emptyList<DropsTimelineState.Drop>()
        
        // Read the current pagination values from the latest state
        emit { previous: DropsTimelineState ->
          pageNumber = previous.pageNumber; canPaginate = previous.canPaginate
          listState = previous.listState; currentDrops = previous.dropsList; previous
        }
        
        // Short pause before checking whether another page can be loaded
        delay(100)
        
        if (canPaginate && listState == DropsTimelineState.ListState.IDLE) {
          // This value is local only and is overwritten before the final emit.
          listState = DropsTimelineState.ListState.PAGINATING
          
          try {
            val currency = getCurrencyInteractor.observeCurrency().first()
            val currentTickets = if (!isBlackFridayTimeline) emptyList()
            else achievementTicketsRepository.getTicketTypes()
            
            val fetchedDrops = loadDrops(
              page = pageNumber,
              utlid = null,
              now = Instant.now(),
              currency = currency,
              tickets = currentTickets
            )
            
            // A full page of 20 means more may follow. For example, 13 drops ends pagination and
            // leaves pageNumber unchanged.
            canPaginate = fetchedDrops.size == 20
            currentDrops = currentDrops + fetchedDrops
            listState = DropsTimelineState.ListState.IDLE
            if (canPaginate) pageNumber++
          } catch (e: Exception) {
            // Rethrowing keeps cancellation from being recorded as exhaustion.
            if (e is CancellationException) throw e
            // Any other failure blocks later loads, because the check above requires IDLE.
            listState = DropsTimelineState.ListState.PAGINATION_EXHAUSTED
          }
        }
        
        // The new drops are appended to the list that was read at the start.
        emit { previous: DropsTimelineState ->
          previous.copy(
            pageNumber = pageNumber,
            canPaginate = canPaginate,
            listState = listState,
            dropsList = currentDrops
          )
        }
    }
}
