/*
 * Declares the chained setters for the id and the dots flag of a thinking bubble model.
 */
package com.nortevan.cxautomation.chat.epoxy;

public interface ThinkingBubbleModelBuilder {
    ThinkingBubbleModelBuilder id(CharSequence charSequence);

    ThinkingBubbleModelBuilder setShowDots(boolean flag);
}
