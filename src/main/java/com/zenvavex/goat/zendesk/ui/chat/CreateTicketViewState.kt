/*
 * Holds the ticket chat screen's state, plus partial states that each derive a new state from the
 * previous one through merge, leaving fields they do not name unchanged via copy.
 */
package com.zenvavex.goat.zendesk.ui.chat

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.zendesk.domain.entity.ZendeskCombinedCommentsResponse

data class CreateTicketViewState(
    val isLoading: Boolean = false,
    val commentsData: ZendeskCombinedCommentsResponse? = null,
    val error: Throwable? = null,
    val clearMessage: Boolean = false
) : ViewState {

    sealed class CreateTicketIntent : ViewState.PartialState<CreateTicketViewState> {

        /**
         * Drops comments, error and loading but keeps clearMessage as it was.
         */
        object Reset : CreateTicketIntent() {
            override infix fun merge(previous: CreateTicketViewState): CreateTicketViewState {
                return previous.copy(isLoading = false, commentsData = null, error = null)
            }
        }

        /**
         * Marks loading and drops old comments, leaving any earlier error in place.
         */
        class MessageCleared(private val clearMessage: Boolean = false) : CreateTicketIntent() {
            override infix fun merge(previous: CreateTicketViewState): CreateTicketViewState {
                return previous.copy(
                    isLoading = true, commentsData = null,
                    clearMessage = clearMessage
                )
            }
        }

        /**
         * Clears both error and clearMessage, so a later render sees only the loaded comments.
         */
        class CommentsLoaded(private val commentsData: ZendeskCombinedCommentsResponse?) : CreateTicketIntent() {
            override infix fun merge(previous: CreateTicketViewState): CreateTicketViewState {
                return previous.copy(
                    isLoading = false, commentsData = this.commentsData, error = null,
                    clearMessage = false
                )
            }
        }

        /**
         * Keeps clearMessage, unlike CommentsLoaded, while dropping comments.
         */
        class Failed(private val error: Throwable) : CreateTicketIntent() {
            override infix fun merge(previous: CreateTicketViewState): CreateTicketViewState {
                return previous.copy(isLoading = false, commentsData = null, error = error)
            }
        }

        /**
         * Returns the same instance, so the state compares equal to the previous one.
         */
        object Keep : CreateTicketIntent() {
            override infix fun merge(previous: CreateTicketViewState): CreateTicketViewState {
                return previous
            }
        }
    }
}
