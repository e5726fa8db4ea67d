package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryPageListener;

/**
 * A builder interface to be used with {@link GalleryContainerViewModel}.
 * Note that all interface methods return {@code GalleryContainerViewModelBuilder}, making other calls simple.
 * You can use a fluent style of programming.
 */
public interface GalleryContainerViewModelBuilder {

    /**
     * Sets the id of the model.
     *
     * @param key id for the model
     */
    GalleryContainerViewModelBuilder id(CharSequence key);

    /** Required. Gallery section state */
    GalleryContainerViewModelBuilder state(FeedSection.Gallery state);

    /** Listener set on the gallery container view */
    GalleryContainerViewModelBuilder gallerySectionListener(GalleryPageListener pictureClickListener);
}
