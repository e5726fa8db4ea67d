package com.nortevan.contest.socialgame.recording.viewrecording

import android.graphics.Canvas

/**
 * Default drawer that draws nothing.
 */
internal class NoOpCanvasListener : RecordingCanvasHost.CanvasDrawer {
    override fun onDrawFrame(canvas: Canvas) {
    }
}
