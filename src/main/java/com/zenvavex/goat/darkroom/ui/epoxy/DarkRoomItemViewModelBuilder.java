package com.zenvavex.goat.darkroom.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.Picture;

/** A builder interface to be implemented by the generated model for {@link DarkRoomItemViewModel} */
public interface DarkRoomItemViewModelBuilder {

  /** Set an id to identify the model between renders. */
  DarkRoomItemViewModelBuilder id(CharSequence key);
  /** Set an id to identify the model between renders, built from several numbers. */
  DarkRoomItemViewModelBuilder id(Number... ids);

  /**
   * CharSequence attribute with a default value of null.
   * @param caption
   */
  DarkRoomItemViewModelBuilder setCaption(CharSequence caption);

  /**
   * CharSequence attribute with a default value of null.
   * @param credits
   */
  DarkRoomItemViewModelBuilder setCredits(CharSequence credits);

  /**
   * Sets the picture shown by the item.
   * @param picture
   */
  DarkRoomItemViewModelBuilder setPicture(Picture picture);

  /**
   * Boolean attribute with a default value of null.
   * @param zoomEnabled
   */
  DarkRoomItemViewModelBuilder setZoomEnabled(Boolean zoomEnabled);

  /**
   * Sets the listener notified when the item is clicked.
   * @param clickListener
   */
  DarkRoomItemViewModelBuilder setOnClickListener(
      DarkRoomItemListener clickListener);

}
