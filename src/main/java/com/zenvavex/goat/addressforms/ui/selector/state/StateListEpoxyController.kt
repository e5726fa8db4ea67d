/*
 * Turns a StateSelectionViewModel.ViewState into Epoxy rows: one item per state when the list has
 * entries, otherwise a single empty-state item whose retry goes to onEmptyStateAction.
 */
package com.zenvavex.goat.addressforms.ui.selector.state

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.address.State

class StateListEpoxyController(
    private val listener: StateListener
) : TypedEpoxyController<StateSelectionViewModel.ViewState>() {

    override fun buildModels(
        data: StateSelectionViewModel.ViewState
    ) {
        if (data.states.isNotEmpty()) {
            data.states.forEach { state ->
                StateItemEpoxyModel()
                    .id(state.stateCode)
                    .state(state)
                    .listener(listener)
                    .addTo(this)
            }
        } else {
            // No states for the country: show a single empty-state item instead of the list.
            EmptyStateItemEpoxyModel()
                .id("emptyState")
                .onRetry { listener.onEmptyStateAction() }
                .addTo(this)
        }
    }

    /**
     * StateSelectionDialog implements this, forwarding selections and closing on the empty-state
     * action.
     */
    interface StateListener {
        fun onStateSelected(state: State)
        fun onEmptyStateAction()
    }
}
