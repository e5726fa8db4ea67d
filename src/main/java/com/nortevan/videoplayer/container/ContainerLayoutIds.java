package com.nortevan.videoplayer.container;

/**
 * Represents static access to layout id.
 */
public final class ContainerLayoutIds {

    /**
     * Represents container layout id.
     */
    public static final int containerLayoutId = 2131559398;

}
