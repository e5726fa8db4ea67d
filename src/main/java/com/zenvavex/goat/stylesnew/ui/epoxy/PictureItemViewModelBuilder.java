package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.stylesnew.ui.listeners.PictureClickListener;

/**
 * A builder interface for picture item models.
 * Note that all interface methods return {@code PictureItemViewModelBuilder}, making other calls simple.
 * You can use a fluent style of programming.
 */
public interface PictureItemViewModelBuilder {

    /**
     * Sets the id of the model.
     *
     * @param ids id values for the model
     */
    PictureItemViewModelBuilder id(Number... ids);

    /** Picture data */
    PictureItemViewModelBuilder picture(Picture picture);

    /** Listener for picture clicks */
    PictureItemViewModelBuilder pictureClickListener(PictureClickListener pictureClickListener);
}
