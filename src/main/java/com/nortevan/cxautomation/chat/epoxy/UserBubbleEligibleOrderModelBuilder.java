/*
 * Declares the chained setters for an eligible-order user bubble model: its id, the order it
 * shows, and whether the preceding bubble came from the chat bot.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.nortevan.eligibleorders.EligibleOrdersOptions;

public interface UserBubbleEligibleOrderModelBuilder {
    UserBubbleEligibleOrderModelBuilder id(CharSequence charSequence);

    UserBubbleEligibleOrderModelBuilder setEligibleOrder(EligibleOrdersOptions eligibleOrdersOption);

    UserBubbleEligibleOrderModelBuilder setLastBubbleTypeChatBot(boolean lastBubbleTypeChatBot);
}
