package com.nortevan.videoplayer.view;

/**
 * Represents static access to resource id.
 */
public final class PlayerDrawableIds {

    /**
     * Represents drawable resource id.
     */
    public static final int iconPlayId = 2131231177;

    /**
     * Represents drawable resource id.
     */
    public static final int iconPauseId = 2131231336;

    /**
     * Represents drawable resource id.
     */
    public static final int iconMuteId = 2131231495;

    /**
     * Represents drawable resource id.
     */
    public static final int iconUnmuteId = 2131231496;

}
