package com.nortevan.videoplayer.view;

/**
 * Represents static access to resource id.
 */
public final class ViewColorIds {

    /**
     * Represents color resource id.
     */
    public static final int colorId = 2131099862;

}
