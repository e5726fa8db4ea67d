package com.nortevan.videoplayer;

/**
 * Represents static access to resource id.
 */
public final class PlayerStringIds {

    /**
     * Represents resource id.
     */
    public static final int stringId = 2131887406;

}
