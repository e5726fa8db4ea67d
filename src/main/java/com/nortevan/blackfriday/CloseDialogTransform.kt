/*
 * Turns each CloseDialog event from upstream into a state reducer emitted on this collector,
 * suspending until upstream completes.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<(DropsTimelineState) -> DropsTimelineState>.transformCloseDialog(
    upstream: Flow<DropsTimelineEvent.CloseDialog>
) {
    upstream.collect(CloseDialogTransformCollector(this))
}
