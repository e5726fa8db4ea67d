/*
 * Holds the state of a ticket list screen and defines the partial changes that each build the next
 * state by copying the previous one.
 */
package com.zenvavex.goat.zendesk.ui.list

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.zendesk.domain.entity.ZendeskRequestEntity

data class TicketsListViewState(
    val isLoading: Boolean = false,
    val isListEmpty: Boolean = false,
    val tickets: List<ZendeskRequestEntity>? = null,
    val error: Throwable? = null
) : ViewState {

    /**
     * Each merge returns a copy of the previous state, and every field it does not name carries
     * over unchanged.
     */
    sealed class Change : ViewState.PartialState<TicketsListViewState> {
        object Reset : Change() {
            /**
             * Clears only the error and leaves the loading flag and the tickets as they were.
             */
            override fun merge(previous: TicketsListViewState): TicketsListViewState = previous.copy(error = null)
        }

        class Failure(private val error: Throwable) : Change() {
            override fun merge(previous: TicketsListViewState): TicketsListViewState {
                // Stops loading but keeps any tickets loaded earlier next to the new error.
                return previous.copy(error = error, isLoading = false)
            }
        }

        object Loading : Change() {
            override fun merge(previous: TicketsListViewState): TicketsListViewState {
                // Leaves the old tickets and any error in place while loading.
                return previous.copy(isLoading = true)
            }
        }

        object Unchanged : Change() {
            override fun merge(previous: TicketsListViewState): TicketsListViewState {
                return previous
            }
        }

        /**
         * The empty flag is passed in and not derived from the tickets. Loaded clears loading but
         * leaves a previous error set.
         */
        class Loaded(private val tickets: List<ZendeskRequestEntity>, private val isEmpty: Boolean) : Change() {
            override fun merge(previous: TicketsListViewState): TicketsListViewState {
                return previous.copy(isLoading = false, tickets = tickets, isListEmpty = isEmpty)
            }
        }
    }
}
