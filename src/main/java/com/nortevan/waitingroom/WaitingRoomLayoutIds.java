package com.nortevan.waitingroom;

/**
 * Represents static access to layout id.
 */
public final class WaitingRoomLayoutIds {

    /**
     * Represents layout id.
     */
    public static final int layoutId = 2131559420;

}
