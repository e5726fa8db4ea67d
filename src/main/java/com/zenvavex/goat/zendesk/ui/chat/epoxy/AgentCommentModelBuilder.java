package com.zenvavex.goat.zendesk.ui.chat.epoxy;

/**
 * Setters for an agent comment row; each returns the builder, so calls chain in one expression.
 */
public interface AgentCommentModelBuilder {

  AgentCommentModelBuilder id(long id);

  /**
   * @see AgentCommentModel#supportingAgent
   */
  AgentCommentModelBuilder setSupportingAgent(String supportingAgent);

  /**
   * @see AgentCommentModel#goatSupportString
   */
  AgentCommentModelBuilder setGoatSupportString(String goatSupportString);

  /**
   * @see AgentCommentModel#commentMessage
   */
  AgentCommentModelBuilder setCommentMessage(String commentMessage);

  /**
   * @see AgentCommentModel#commentTime
   */
  AgentCommentModelBuilder setCommentTime(String commentTime);
}
