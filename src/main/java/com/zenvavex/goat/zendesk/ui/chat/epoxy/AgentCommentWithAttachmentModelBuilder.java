package com.zenvavex.goat.zendesk.ui.chat.epoxy;

/**
 * Setters for an agent comment row with an attachment; each returns the builder, so calls chain.
 */
public interface AgentCommentWithAttachmentModelBuilder {

  AgentCommentWithAttachmentModelBuilder id(long id);

  /**
   * @see AgentCommentWithAttachmentModel#supportingAgent
   */
  AgentCommentWithAttachmentModelBuilder setSupportingAgent(String supportingAgent);

  /**
   * @see AgentCommentWithAttachmentModel#goatSupportString
   */
  AgentCommentWithAttachmentModelBuilder setGoatSupportString(String goatSupportString);

  /**
   * @see AgentCommentWithAttachmentModel#commentMessage
   */
  AgentCommentWithAttachmentModelBuilder setCommentMessage(String commentMessage);

  /**
   * @see AgentCommentWithAttachmentModel#commentTime
   */
  AgentCommentWithAttachmentModelBuilder setCommentTime(String commentTime);

  /**
   * @see AgentCommentWithAttachmentModel#attachmentUrl
   */
  AgentCommentWithAttachmentModelBuilder setAttachmentURL(String attachmentURL);
}
