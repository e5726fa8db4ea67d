package com.nortevan.contest.socialgame.recording.viewrecording

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Looper
import com.nortevan.contest.socialgame.recording.deleteRecording
import com.nortevan.contest.socialgame.recording.getRecordingFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import java.io.IOException

/**
 * Records frames drawn through a [RecordingCanvasHost] into the recording file.
 *
 * @param context any [Context]; its application context is used for the recording file.
 */
class CanvasRecordingHelper(context: Context) {
    companion object

    private val appContext = context.applicationContext

     private val recordingState = MutableStateFlow(false)
    /** Whether recording is active. */
    val recordingStateFlow = recordingState.asStateFlow()

    /** Utility used to store android MediaRecorder*/
    private lateinit var recorder: RecordingCanvasHost

    /** Drawer handed to the recorder when recording starts. */
    var listener:  RecordingCanvasHost.CanvasDrawer = NoOpCanvasListener()


    /**
     * Creates and configures the recorder, then starts it.
     */
    private fun startRecording() {
        // The Context constructor is used only on S and above.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RecordingCanvasHost(appContext)
        } else {
            RecordingCanvasHost()
        }

        // Calls keep MediaRecorder's setup order: source, then output format, then encoder and
        // size settings, then output file.
        recorder.run {
            setLooper(Looper.getMainLooper())
            setCanvasDrawer(listener)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoFrameRate(60)
            // The AV1 constant exists only from UPSIDE_DOWN_CAKE, so older devices get H264.
            setVideoEncoder(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    MediaRecorder.VideoEncoder.AV1
                } else {
                    MediaRecorder.VideoEncoder.H264
                }
            )
            setVideoSize(720, 1280)
            // 3.5 × 1024 × 1024 bits per second.
            setVideoEncodingBitRate(3584000)

            setOutputFile(getRecordingFile(appContext))
        }


        try {
            recorder.apply {
                prepare()
                start()
            }
            // Set only after prepare and start both return. An IOException leaves it false, so
            // start() can try again.
            recordingState.value = true
        } catch (e: IOException) {
            Timber.tag("CanvasRecordingHelper").e(e, "startRecording failed")
            recorder.reset()
            recorder.release()
        }
    }

    private fun stopRecording(){
        try {
            recorder.run {
                stop()
            }

        }catch (e:Exception){
            e.printStackTrace()
        } finally {
            recorder.run {
                reset()
                release()
            }
        }
        // Cleared even when stop throws, so a later start() builds a fresh recorder.
        recordingState.value = false
    }

    /** Stops recording, then deletes the recording. */
    fun release() {
        // Stops first, so the recorder is finished with the file before it is deleted.
        stop()
        deleteRecording(appContext)
    }

    /**
     * Starts recording unless it is already running.
     */
    fun start() {
        // Without this guard, a second call would replace the running recorder without ever
        // stopping it.
        if (recordingState.value) return

        startRecording()
    }

    /** Stops recording if it is running. */
    fun stop() {
        // Also keeps the lateinit recorder from being read before a successful start.
        if (!recordingState.value) return
        stopRecording()
    }

}
