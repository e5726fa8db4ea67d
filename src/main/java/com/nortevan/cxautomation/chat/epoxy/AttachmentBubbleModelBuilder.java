/*
 * Declares the chained setters for configuring an attachment bubble model: enabled flag, file, id,
 * and whether the bot sent it.
 */
package com.nortevan.cxautomation.chat.epoxy;

import java.io.File;

public interface AttachmentBubbleModelBuilder {
    AttachmentBubbleModelBuilder setAttachmentEnabled(Boolean enabled);

    AttachmentBubbleModelBuilder setAttachmentFile(File file);

    AttachmentBubbleModelBuilder id(CharSequence charSequence);

    AttachmentBubbleModelBuilder setSentByBot(boolean sentByBot);
}
