package com.nortevan.blackfriday

// Applies a pending state reducer to the current timeline state.
internal suspend fun DropsTimelineState.applyStateTransform(
    transform: (DropsTimelineState) -> DropsTimelineState
): DropsTimelineState = transform(this)
