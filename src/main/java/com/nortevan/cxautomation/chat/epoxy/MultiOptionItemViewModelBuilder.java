/*
 * Lists the chainable setters for a multi-option list item; MultiOptionItemViewModel implements
 * them, requires stepDataResponse before addTo and lets the rest be null.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.nortevan.cxautomation.chat.StepDataResponse;
import com.nortevan.cxautomation.chat.UserOptions;

import java.util.Set;

/**
 * Builder for the Epoxy model that shows a {@link MultiOptionItemView}.
 */
public interface MultiOptionItemViewModelBuilder {
  MultiOptionItemViewModelBuilder id(CharSequence id);

  MultiOptionItemViewModelBuilder stepDataResponse(
      StepDataResponse stepDataResponse);

  MultiOptionItemViewModelBuilder leftItemData(UserOptions leftItemData);

  /**
   * The model stores the given set as is and compares it with Set.equals.
   */
  MultiOptionItemViewModelBuilder userOptionsSet(Set<UserOptions> userOptionsSet);

  MultiOptionItemViewModelBuilder userOptionButtonClickListener(
      UserOptionSelectionListener userOptionButtonClickListener);

  MultiOptionItemViewModelBuilder rightItemData(UserOptions rightItemData);
}
