/*
 * Maps each ShowTicketsDialog event from upstream to a reducer emitted on this collector,
 * returning only when upstream completes.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<(DropsTimelineState) -> DropsTimelineState>.transformCloseTicketsDialog(
    upstream: Flow<DropsTimelineEvent.ShowTicketsDialog>
) {
    upstream.collect(CloseTicketsDialogTransformCollector(this))
}
