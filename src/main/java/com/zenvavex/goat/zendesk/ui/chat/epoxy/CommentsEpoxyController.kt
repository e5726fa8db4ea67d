/*
 * Turns a CreateTicketViewState into the chat list by choosing, for each comment, one of four row
 * models. Each build replaces the fields with the comments and users taken from the view state. It
 * indexes the users by id, and those entries decide whether a comment's author is an agent.
 * Whether a comment has attachments picks between the attachment and plain-comment layouts.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCommentResponseEntity
import com.zenvavex.goat.zendesk.domain.entity.ZendeskUserEntity
import com.zenvavex.goat.zendesk.ui.chat.CreateTicketViewState

class CommentsEpoxyController : TypedEpoxyController<CreateTicketViewState>() {

    /**
     * These fields are overwritten at the start of every buildModels call, so between builds they
     * hold the data of the latest state.
     */
    private var listOfComments: List<ZendeskCommentResponseEntity>? = emptyList()
    private var listOfUsers: List<ZendeskUserEntity>? = emptyList()
    private var mapOfUsers: Map<Long?, ZendeskUserEntity> = emptyMap()

    /**
     * An author missing from mapOfUsers counts as a non-agent, so an unknown user's comment falls
     * to the user layouts rather than failing.
     */
    private fun checkIfAgent(commentAuthorId: Long): Boolean {
        return if (mapOfUsers.containsKey(commentAuthorId)) {
            mapOfUsers[commentAuthorId]!!.isAgent
        } else {
            false
        }

    }

    /**
     * A null viewState, or one without commentsData, gives a null list that the line below turns
     * into an empty one, so the build produces no models.
     */
    override fun buildModels(viewState: CreateTicketViewState?) {

        //Reverse the list
        listOfComments = viewState?.commentsData?.commentEntity?.reversed()
        listOfUsers = viewState?.commentsData?.userEntity
        // associateBy keeps the last user for a repeated userId, and a null user list leaves the
        // map empty, which makes every author a non-agent.
        mapOfUsers = listOfUsers?.associateBy({ it.userId }, { it }) ?: mapOf()

        val comments = listOfComments ?: emptyList()

        comments.forEach {
            when {
                it.attachments.isNotEmpty() -> {
                    if (checkIfAgent(it.authorId)) {
                        //bind with agent
                        val supportStatement = "GOAT SUPPORT"
                        agentAttachment {
                            // commentResponseId is the Epoxy model id, which Epoxy uses to tell
                            // rows apart when it compares one build with the next.
                            id(it.commentResponseId)
                            // This step requires the agent's entry to have a non-null name;
                            // checkIfAgent only confirmed that the entry exists.
                            supportingAgent(mapOfUsers[it.authorId]!!.name!!)
                            goatSupportString(supportStatement)
                            commentMessage(it.body)
                            // createdAt is shown through its own toString, with no date formatting
                            // applied here.
                            commentTime(it.createdAt.toString())
                            // Only the first attachment is shown, and its contentUrl must be
                            // non-null.
                            attachmentURL(it.attachments.first().contentUrl!!)
                        }
                    } else {
                        // Bind with user
                        userAttachment {
                            id(it.commentResponseId)
                            commentMessage(it.body)
                            commentTime(it.createdAt.toString())
                            attachmentURL(it.attachments.first().contentUrl!!)
                        }
                    }
                }
                else -> {
                    // Comments with no attachments reach this branch, where agent rows get the
                    // name and label and user rows get only the body and time.
                    if (checkIfAgent(it.authorId)) {
                        val supportStatement = "GOAT SUPPORT"
                        //bind with agent
                        agentComment{
                            id(it.commentResponseId)
                            supportingAgent(mapOfUsers[it.authorId]!!.name!!)
                            goatSupportString(supportStatement)
                            commentMessage(it.body)
                            commentTime(it.createdAt.toString())
                        }
                    } else {
                        // Bind with user
                        userComment {
                            id(it.commentResponseId)
                            commentMessage(it.body)
                            commentTime(it.createdAt.toString())
                        }
                    }
                }
            }
        }
    }
}
