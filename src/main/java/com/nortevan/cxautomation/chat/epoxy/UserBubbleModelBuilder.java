/*
 * Declares the chained setters for a user bubble model: message text, id, and whether the
 * preceding bubble came from the bot.
 */
package com.nortevan.cxautomation.chat.epoxy;

public interface UserBubbleModelBuilder {
    UserBubbleModelBuilder setUserMessage(CharSequence charSequence);

    UserBubbleModelBuilder id(CharSequence charSequence);

    UserBubbleModelBuilder setLastBubbleTypeChatBot(boolean lastBubbleTypeChatBot);
}
