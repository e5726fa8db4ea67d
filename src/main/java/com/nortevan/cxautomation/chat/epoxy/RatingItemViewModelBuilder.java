package com.nortevan.cxautomation.chat.epoxy;

import com.nortevan.cxautomation.chat.StepDataResponse;

/**
 * Builder for the Epoxy model that shows a {@link RatingItemView}.
 */
public interface RatingItemViewModelBuilder {
  /**
   * Key that identifies this model among the controller's models.
   */
  RatingItemViewModelBuilder id(CharSequence id);

  /**
   * Required; null is rejected and addTo fails if it was never set.
   */
  RatingItemViewModelBuilder stepDataResponse(StepDataResponse stepDataResponse);

  /**
   * Optional; changes are noticed only when it switches between null and non-null.
   */
  RatingItemViewModelBuilder ratingSliderSlideListener(
      UserOptionSelectionListener ratingSliderSlideListener);
}
