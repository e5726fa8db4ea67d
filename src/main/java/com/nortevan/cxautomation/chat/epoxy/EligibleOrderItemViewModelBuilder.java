/*
 * Declares the chainable setters that configure an eligible-order list item;
 * EligibleOrderItemViewModel implements it, and of these only eligibleOrder must be set before
 * addTo.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.nortevan.eligibleorders.EligibleOrdersOptions;

/**
 * Builder for the Epoxy model that shows an {@link EligibleOrderItemView}.
 */
public interface EligibleOrderItemViewModelBuilder {
  EligibleOrderItemViewModelBuilder id(CharSequence id);

  EligibleOrderItemViewModelBuilder eligibleOrder(EligibleOrdersOptions eligibleOrder);

  EligibleOrderItemViewModelBuilder nextStep(String nextStep);

  EligibleOrderItemViewModelBuilder choiceSelectionListener(OrderStepListener choiceSelectionListener);
}
