/*
 * Declares chained setters for a user comment model with an attachment: an id, message, time and
 * attachment URL, each returning the builder so calls chain.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy;

public interface UserCommentModelWithAttachmentModelBuilder {

  UserCommentModelWithAttachmentModelBuilder id(long id);

  /**
   * @see UserCommentModelWithAttachment#commentMessage
   */
  UserCommentModelWithAttachmentModelBuilder commentMessage(String commentMessage);

  /**
   * @see UserCommentModelWithAttachment#commentTime
   */
  UserCommentModelWithAttachmentModelBuilder commentTime(String commentTime);

  /**
   * @see UserCommentModelWithAttachment#attachmentUrl
   */
  UserCommentModelWithAttachmentModelBuilder attachmentURL(String attachmentURL);
}
