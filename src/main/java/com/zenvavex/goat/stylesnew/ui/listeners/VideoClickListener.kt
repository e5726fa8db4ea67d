/*
 * One callback that carries the VideoItem that was tapped.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.VideoItem

interface VideoClickListener {
    fun onVideoClick(video: VideoItem)
}
