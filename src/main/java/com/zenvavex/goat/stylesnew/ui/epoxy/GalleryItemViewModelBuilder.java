package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.stylesnew.ui.listeners.PictureActionListener;

/**
 * A builder interface to be used with {@link GalleryItemViewModel}.
 * Note that all interface methods return {@code GalleryItemViewModelBuilder}, making other calls simple.
 * You can use a fluent style of programming.
 */
public interface GalleryItemViewModelBuilder {

    /**
     * Sets the id of the model.
     *
     * @param key id for the model
     */
    GalleryItemViewModelBuilder id(CharSequence key);

    /** Required. Gallery picture data */
    GalleryItemViewModelBuilder picture(Picture picture);

    /** Listener set on the gallery item view */
    GalleryItemViewModelBuilder galleryItemClickListener(PictureActionListener pictureClickListener);
}
