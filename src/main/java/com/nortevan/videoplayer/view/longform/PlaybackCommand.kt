/*
 * Pairs each playback command with a lowercase text form that getText returns.
 */
package com.nortevan.videoplayer.view.longform

enum class PlaybackCommand(private val text: String) {
    PLAY("play"),
    PAUSE("pause");

    fun getText(): String {
        return text
    }
}
