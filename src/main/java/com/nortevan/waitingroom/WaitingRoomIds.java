package com.nortevan.waitingroom;

/**
 * Represents static access to resource id.
 */
public final class WaitingRoomIds {

    /**
     * Represents view id.
     */
    public static final int roomViewId = R.id.waiting_room_view;

    /**
     * Represents view id.
     */
    public static final int roomTitleId = R.id.waiting_room_title;

    /**
     * Represents view id.
     */
    public static final int roomListId = R.id.room_list;

    /**
     * Represents view id.
     */
    public static final int roomFooterId = R.id.waiting_room_footer;

}
