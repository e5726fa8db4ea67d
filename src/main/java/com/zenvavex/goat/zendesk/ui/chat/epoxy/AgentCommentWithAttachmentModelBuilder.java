/*
 * Declares chained setters for an agent comment model carrying an attachment: an id, the four
 * String properties of the plain agent builder, and an attachment URL.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy;

public interface AgentCommentWithAttachmentModelBuilder {

  AgentCommentWithAttachmentModelBuilder id(long id);

  /**
   * @see AgentCommentWithAttachmentModel#supportingAgent
   */
  AgentCommentWithAttachmentModelBuilder supportingAgent(String supportingAgent);

  /**
   * @see AgentCommentWithAttachmentModel#goatSupportString
   */
  AgentCommentWithAttachmentModelBuilder goatSupportString(String goatSupportString);

  /**
   * @see AgentCommentWithAttachmentModel#commentMessage
   */
  AgentCommentWithAttachmentModelBuilder commentMessage(String commentMessage);

  /**
   * @see AgentCommentWithAttachmentModel#commentTime
   */
  AgentCommentWithAttachmentModelBuilder commentTime(String commentTime);

  /**
   * @see AgentCommentWithAttachmentModel#attachmentUrl
   */
  AgentCommentWithAttachmentModelBuilder attachmentURL(String attachmentURL);
}
