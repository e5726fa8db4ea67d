/*
 * Declares chained setters for a user comment model: an id, message and time, each returning the
 * builder.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy;

public interface UserCommentModelBuilder {

  UserCommentModelBuilder id(long id);

  /**
   * @see UserCommentModel#commentMessage
   */
  UserCommentModelBuilder commentMessage(String commentMessage);

  /**
   * @see UserCommentModel#commentTime
   */
  UserCommentModelBuilder commentTime(String commentTime);
}
