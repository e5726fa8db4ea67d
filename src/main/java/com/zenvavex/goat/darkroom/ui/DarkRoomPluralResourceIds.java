package com.zenvavex.goat.darkroom.ui;

import com.zenvavex.goat.R;

/**
 * Plural ids of the dark room list items.
 */
public final class DarkRoomPluralResourceIds {
    public static final int resourceId = R.plurals.dark_room_likes;
}
