package com.nortevan.videoplayer.view;

/**
 * Represents static access to layout id.
 */
public final class PlayerLayoutIds {

    /**
     * Represents layout id.
     */
    public static final int layoutId = 2131558785;

    /**
     * Represents layout id.
     */
    public static final int landscapeLayoutId = 2131558949;

}
