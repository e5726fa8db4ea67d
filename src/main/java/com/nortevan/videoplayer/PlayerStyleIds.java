package com.nortevan.videoplayer;

/**
 * Represents static access to resource id.
 */
public final class PlayerStyleIds {

    /**
     * Represents resource id.
     */
    public static final int styleId = 2130772032;

}
