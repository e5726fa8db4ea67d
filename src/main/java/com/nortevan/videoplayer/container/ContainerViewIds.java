package com.nortevan.videoplayer.container;

/**
 * Represents static access to view id.
 */
public final class ContainerViewIds {

    /**
     * Represents container view id.
     */
    public static final int containerViewId = R.id.longFormVideoView;

}
