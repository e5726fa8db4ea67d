/*
 * Starts a PrizeRollRenderer on a 4×4 ARGB_8888 bitmap with a default ColumnRenderer.Config and an
 * empty callback. It then emits true through a RecordingStopCollector wrapping that renderer and
 * checks the renderer no longer runs. start must come before emit, or the final check would pass
 * without stopping anything.
 */
package com.nortevan.contest.socialgame.recording

import android.graphics.Bitmap
import com.nortevan.contest.socialgame.recording.anim.ColumnRenderer
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recording's stop flow: a true ends the overlay animation. */
@RunWith(RobolectricTestRunner::class)
class RecordingStopCollectorTest {

    @Test
    fun stopsTheRunningOverlay() = runBlocking {
        val renderer = PrizeRollRenderer(ColumnRenderer.Config(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) {}
        renderer.start()
        RecordingStopCollector(renderer).emit(true)
        assertFalse(renderer.isRunning)
    }
}
