package com.nortevan.cxautomation.chat.epoxy;

/**
 * Builder for the Epoxy model that shows a {@link BotBubbleItemView}.
 */
public interface BotBubbleItemViewModelBuilder {
  /**
   * Key that identifies this model among the controller's models.
   */
  BotBubbleItemViewModelBuilder id(CharSequence id);

  /**
   * Required; null is rejected and addTo fails if it was never set.
   */
  BotBubbleItemViewModelBuilder botMessage(CharSequence botMessage);

  /**
   * Optional; defaults to false.
   */
  BotBubbleItemViewModelBuilder showHeader(boolean showHeader);
}
