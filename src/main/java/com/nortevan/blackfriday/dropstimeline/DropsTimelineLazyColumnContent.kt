/*
 * Builds the drops timeline lazy column. When called with a LazyListScope, it adds one DropItem
 * row per drop in state, then a trailing item. Each row's callbacks play a haptic on the view
 * before passing the drop to the matching listener. The info callback only vibrates, and the timer
 * callback forwards the drop without a haptic.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import com.zenvavex.goat.android.performHaptic
import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState

class DropsTimelineLazyColumnContent(
    private val state: DropsTimelineState,
    private val timerFinishedListener: (drop: DropsTimelineState.Drop) -> Unit,
    private val view: DropsTimelineView,
    private val saveClickListener: (item: DropsTimelineState.Drop) -> Unit,
    private val enterDropClickListener: (drop: DropsTimelineState.Drop) -> Unit,
    private val enterTicketClickListener: (drop: DropsTimelineState.Drop) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys are list positions, not drop identities, so inserting or removing a drop shifts
        // keys and Compose may reuse row state for a different drop.
        scope.itemsIndexed(state.dropsList, key = { index, _ -> index }) { index, drop ->
            DropItem(
                position = index,
                drop = drop,
                ticketsAmount = state.ticketsAmount,
                userBadges = state.userBadges,
                isBlackFridayView = state.isBlackFridayView,
                timerFinishedListener = { timerFinishedListener.invoke(drop) },
                onNotifyClick = {
                    view.performHaptic(view.vibrator, true)
                    saveClickListener.invoke(it)
                },
                onInfoClick = { view.performHaptic(view.vibrator, true) },
                onEnterClick = {
                    view.performHaptic(view.vibrator, true)
                    enterDropClickListener.invoke(it)
                },
                onTicketClick = {
                    view.performHaptic(view.vibrator, true)
                    enterTicketClickListener.invoke(it)
                }
            )
        }
        // This item sits after all drops, so it is composed only once the list's end is laid out.
        // LaunchedEffect(true) sends LoadMore once each time the item enters composition, and
        // again if it leaves and returns.
        scope.item {
            // Trigger load more when this composable is visible
            LaunchedEffect(true) {
                view._events.send(DropsTimelineEvent.LoadMore)
            }
        }
    }
}
