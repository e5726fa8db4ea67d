/*
 * Turns a paged stream of drops into UI items. It first hides duplicates and drops from segments
 * the user cannot access, then maps each kept drop using reminders, currency, ticket count and
 * queued updates. Both steps run on the given executor and share one id set, which is created anew
 * on each call.
 */
package com.nortevan.drops.timeline

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.nortevan.currency.Currency
import com.nortevan.drops.Drop
import java.util.concurrent.Executor

class DropsPagingCombiner(
    private val presenter: DropsTimelinePresenter,
    private val executor: Executor
) {
    suspend operator fun invoke(
        pagingData: PagingData<Drop>,
        segmentIds: List<String>,
        currency: Currency,
        dropUpdateActions: List<DropsTimelineEvent.UpdateDrop>,
        userTicketCount: Long?,
    ): Any? {
        // Filled while mapping so later pages drop duplicates
        val uniqueDropIdsSet = mutableSetOf<String>()
        // Reminder ids are fetched once per call, so reminders added later appear only after the
        // next combine.
        val reminders = presenter.fetchDropReminderIds()

        return pagingData
            .filter(
                executor,
                DropVisibilityFilter(uniqueDropIdsSet, segmentIds, presenter)::shouldShow
            )
            .map(
                executor,
                DropToUiMapper(
                    segmentIds,
                    presenter,
                    currency,
                    reminders,
                    userTicketCount,
                    uniqueDropIdsSet,
                    dropUpdateActions
                )::toUi
            )
    }
}
