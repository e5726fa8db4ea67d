/*
 * Declares a single way to obtain a PlayerViewsManager.
 */
package com.nortevan.videoplayer.viewsmanagement

interface PlayerViewsManagerProvider {

    fun providePlayerViewsManager(): PlayerViewsManager
}
