/*
 * Callback that both video hero views raise when they are tapped.
 */
package com.nortevan.hero.video

interface VideoHeroClickListener {
    fun onVideoHeroClicked()
}
