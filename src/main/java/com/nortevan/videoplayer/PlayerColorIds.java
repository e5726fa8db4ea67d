package com.nortevan.videoplayer;

/**
 * Represents static access to resource id.
 */
public final class PlayerColorIds {

    /**
     * Represents color resource id.
     */
    public static final int primaryColorId = 2131099862;

    /**
     * Represents color resource id.
     */
    public static final int secondaryColorId = 2131099888;

}
