/*
 * Builds the UI model for one paged drop from the user's segments, reminders, currency and ticket
 * count. It records the drop's id in a set it shares with the visibility filter. It then folds any
 * queued updates into the model.
 */
package com.nortevan.drops.timeline

import com.nortevan.consumersegment.model.AccessCodeStatus
import com.nortevan.currency.Currency
import com.nortevan.drops.Drop

class DropToUiMapper(
    private val segmentIds: List<String>,
    private val presenter: DropsTimelinePresenter,
    private val selectedCurrency: Currency,
    private val reminders: Set<String>,
    private val userTicketCount: Long?,
    private val uniqueDropIdsSet: MutableSet<String>,
    private val dropUpdateActions: List<DropsTimelineEvent.UpdateDrop>
) {

    fun toUi(drop: Drop) = DropUI.create(
        drop,
        selectedCurrency,
        reminders.contains(drop.id),
        segmentIds.contains(drop.segmentId),
        presenter.consumerSegmentService.let { service ->
            drop.segmentId?.let {
                // Only an unlocked access code yields true; any other status, or a drop with no
                // segment, passes null rather than false.
                if (service.accessCodeStatus(it) == AccessCodeStatus.UNLOCKED) true else null
            }
        },
        userTicketCount,
    ).let {
        // Adding the id here is what lets the filter reject a later duplicate of this drop.
        uniqueDropIdsSet.add(it.id)

        // Apply every pending update for this drop in order
        dropUpdateActions
            .filter { a -> a.id == it.id }
            .fold(it) { ui, updateInfo ->
                ui.update(updateInfo, segmentIds.contains(drop.segmentId))
            }
    }
}
