/*
 * Holder of a pooled ExoPlayer; PlayerPool tracks holders by key.
 */
package com.nortevan.videoplayer

import com.google.android.exoplayer2.ExoPlayer

interface PlayerHolder {
    val key: String
    var player: ExoPlayer?
}
