package com.nortevan.contest.socialgame.recording.viewrecording

import android.content.Context
import android.graphics.Canvas
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import androidx.annotation.RequiresApi

/**
 * A [MediaRecorder] with a SURFACE video source whose frames are drawn by a [CanvasDrawer]: while
 * recording, each frame the drawer paints on the recorder's input surface, at the video frame
 * rate, on the looper given by [setLooper].
 */
class RecordingCanvasHost : MediaRecorder {

    /** Paints one frame of the recording. */
    interface CanvasDrawer {
        fun onDrawFrame(canvas: Canvas)
    }

    constructor() : super()

    @RequiresApi(Build.VERSION_CODES.S)
    constructor(context: Context) : super(context)

    private var handler: Handler = Handler(Looper.getMainLooper())
    private var drawer: CanvasDrawer = NoOpCanvasListener()
    private var frameIntervalMs: Long = 1000L / 30
    private var inputSurface: Surface? = null
    private var recording = false

    private val drawFrame = object : Runnable {
        override fun run() {
            if (!recording) return
            val frameStart = SystemClock.uptimeMillis()
            inputSurface?.let { surface ->
                val canvas = surface.lockCanvas(null)
                try {
                    drawer.onDrawFrame(canvas)
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
            }
            handler.postAtTime(this, frameStart + frameIntervalMs)
        }
    }

    fun setLooper(looper: Looper) {
        handler = Handler(looper)
    }

    fun setCanvasDrawer(drawer: CanvasDrawer) {
        this.drawer = drawer
    }

    override fun setVideoFrameRate(rate: Int) {
        super.setVideoFrameRate(rate)
        if (rate > 0) frameIntervalMs = 1000L / rate
    }

    override fun start() {
        super.start()
        // The input surface exists only after prepare(); frames are drawn onto it once started.
        inputSurface = surface
        recording = true
        handler.post(drawFrame)
    }

    override fun stop() {
        recording = false
        handler.removeCallbacks(drawFrame)
        inputSurface = null
        super.stop()
    }

    override fun reset() {
        recording = false
        handler.removeCallbacks(drawFrame)
        inputSurface = null
        super.reset()
    }
}
