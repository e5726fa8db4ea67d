package com.zenvavex.goat.zendesk.ui.chat.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders for the comment rows, one for each Epoxy model of this package: each builds the
 * generated model, lets the caller set its attributes, and adds it to the collector.
 */
inline fun ModelCollector.agentAttachment(modelInitializer: AgentCommentWithAttachmentModelBuilder.() -> Unit) {
    add(AgentCommentWithAttachmentModel().apply { modelInitializer() })
}

inline fun ModelCollector.userAttachment(modelInitializer: UserCommentModelWithAttachmentModelBuilder.() -> Unit) {
    add(UserCommentModelWithAttachment().apply { modelInitializer() })
}

inline fun ModelCollector.agentComment(modelInitializer: AgentCommentModelBuilder.() -> Unit) {
    add(AgentCommentModel2().apply { modelInitializer() })
}

inline fun ModelCollector.userComment(modelInitializer: UserCommentModelBuilder.() -> Unit) {
    add(UserCommentModel2().apply { modelInitializer() })
}
