package com.nortevan.cxautomation.chat.epoxy;

import com.nortevan.cxautomation.chat.StepDataResponse;

/**
 * Builder for an Epoxy model that shows step data with an answer text.
 */
public interface StepDataItemViewModelBuilder {
  /**
   * Key that identifies this model among the controller's models.
   */
  StepDataItemViewModelBuilder id(CharSequence id);

  /**
   * Step data shown by the item.
   */
  StepDataItemViewModelBuilder stepDataResponse(StepDataResponse stepDataResponse);

  /**
   * Answer text shown with the step data.
   */
  StepDataItemViewModelBuilder answerText(String answerText);

  /**
   * Listener for the item's option buttons.
   */
  StepDataItemViewModelBuilder userOptionButtonClickListener(
      UserOptionSelectionListener userOptionButtonClickListener);
}
