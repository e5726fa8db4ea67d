/*
 * Gathers the R.layout ids that the styles screens inflate under names of their own; it holds only
 * int constants and does no work.
 */
package com.zenvavex.goat.stylesnew.ui;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class LayoutIds {
    public static final int GALLERY_CONTAINER = R.layout.gallery_container;
    /**
     * The field name and the resource name differ here: GALLERY_ITEM points at
     * styles_gallery_item.
     */
    public static final int GALLERY_ITEM = R.layout.styles_gallery_item;
    public static final int LIST_HEADER = R.layout.list_header;
    public static final int PICTURE_CAROUSEL_CONTAINER = R.layout.picture_carousel_container;
    public static final int PICTURE_ITEM = R.layout.picture_item;
    public static final int VIDEO_CAROUSEL_CONTAINER = R.layout.video_carousel_container;
    public static final int VIDEO_ITEM = R.layout.video_item;
    public static final int stylesLayout = R.layout.styles_layout;
}
