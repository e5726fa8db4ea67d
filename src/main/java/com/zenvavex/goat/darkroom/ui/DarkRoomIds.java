/*
 * Gathers the dark room list items' view ids into named constants for Java code to use. Each
 * constant copies one R.id value of the app's R class, and the names match the resource names.
 */
package com.zenvavex.goat.darkroom.ui;

import com.zenvavex.goat.R;

/**
 * View ids of the dark room list items.
 */
public final class DarkRoomIds {
    public static final int captionCredits = R.id.captionCredits;
    public static final int pictureAuthor = R.id.pictureAuthor;
    public static final int styleImage = R.id.styleImage;
    public static final int styleLikesCount = R.id.styleLikesCount;
    public static final int styleProductCount = R.id.styleProductCount;
    public static final int styleProductCountContainer = R.id.styleProductCountContainer;
}
