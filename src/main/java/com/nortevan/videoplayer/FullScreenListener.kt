/*
 * Callback that receives a URL, aspect ratio and video id on full-screen clicks.
 */
package com.nortevan.videoplayer

public interface FullScreenListener {

    public fun onFullScreenClicked(url: String, aspectRatio: Float, videoId: Int)
}
