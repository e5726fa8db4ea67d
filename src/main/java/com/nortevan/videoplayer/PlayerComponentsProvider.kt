/*
 * Exposes the media source provider and the player pool together.
 */
package com.nortevan.videoplayer

public interface PlayerComponentsProvider {

    public val mediaSourceProvider: MediaSourceProvider

    public val playbackResolver: PlayerPool
}
