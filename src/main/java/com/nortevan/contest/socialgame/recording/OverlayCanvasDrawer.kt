package com.nortevan.contest.socialgame.recording

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import com.nortevan.contest.socialgame.recording.viewrecording.RecordingCanvasHost

/**
 * Clears the canvas and draws the renderer's layers over its full bounds while the
 * renderer is running.
 */
internal class OverlayCanvasDrawer(private val renderer: PrizeRollRenderer) :
    RecordingCanvasHost.CanvasDrawer {

    /** Reusable clip rect to avoid per-frame allocation. Reset each frame via set(). */
    private val clipRect = Rect()

    override fun onDrawFrame(canvas: Canvas) {
        // Returns before clearing, so a stopped renderer leaves the canvas contents as they were.
        if (!renderer.isRunning) return
        clipRect.set(0, 0, canvas.width, canvas.height)
        // Color 0 with CLEAR makes every pixel transparent, so earlier frames' layers do not pile
        // up.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        renderer.draw(clipRect, canvas)
    }
}
