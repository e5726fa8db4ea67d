/*
 * Builds the Epoxy list for drops, adding a header model whenever a drop's pre-start date falls on
 * a different calendar day from the last header, followed by one item model per drop. Only
 * consecutive drops share a header, so a list that isn't in date order repeats headers. Every item
 * receives the same active drop.
 */
package com.nortevan.blackfriday.drops

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.blackfriday.Drop

import java.time.LocalDateTime

internal class DropsEpoxyController(private val enterDropClickListener: ((Drop) -> Unit)) :
    Typed2EpoxyController<List<Drop>, Drop>() {

    private fun LocalDateTime.datesDiffer(other: LocalDateTime): Boolean {
        return dayOfYear != other.dayOfYear || year != other.year
    }

    override fun buildModels(dropsList: List<Drop>, currentlyActiveDrop: Drop?) {
        if (dropsList.isEmpty()) return
        // Moving the date back to 1970 makes the first drop's date differ, so it always starts
        // with a header.
        var lastDay = LocalDateTime.now().withYear(1970)

        dropsList.forEach {
            if (lastDay.datesDiffer(it.preStartDateTime)) {
                DropsHeaderItemViewModel_().apply {
                    id(it.id + it.preStartTime)
                    drop(it)
                    // Only a drop that opens a new day updates lastDay.
                    lastDay = it.preStartDateTime
                    addTo(this@DropsEpoxyController)
                }
            }

            DropsItemViewModel_().apply {
                id(it.id)
                // When no active drop is given, the first drop whose pre-start is still in the
                // future is used, and this is re-evaluated against the clock for every item.
                activeDrop(
                    currentlyActiveDrop
                        ?: dropsList.firstOrNull { d -> LocalDateTime.now().isBefore(d.preStartDateTime) }
                )
                drop(it)
                listener(enterDropClickListener)
                addTo(this@DropsEpoxyController)
            }
        }
    }
}
