/*
 * Declares chained setters for an agent comment model: an id and four String properties, each
 * setter returning the builder so calls can follow one another.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy;

public interface AgentCommentModelBuilder {

  AgentCommentModelBuilder id(long id);

  /**
   * @see AgentCommentModel#supportingAgent
   */
  AgentCommentModelBuilder supportingAgent(String supportingAgent);

  /**
   * @see AgentCommentModel#goatSupportString
   */
  AgentCommentModelBuilder goatSupportString(String goatSupportString);

  /**
   * @see AgentCommentModel#commentMessage
   */
  AgentCommentModelBuilder commentMessage(String commentMessage);

  /**
   * @see AgentCommentModel#commentTime
   */
  AgentCommentModelBuilder commentTime(String commentTime);
}
