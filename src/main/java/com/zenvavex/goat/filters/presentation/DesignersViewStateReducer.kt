/*
 * Folds each intent into ViewState: only SelectedDesigners changes anything, replacing the
 * selection map and setting the reset button from its flag, while toggle and reset intents return
 * the state unchanged.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel.DesignerFilterIntent
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel.ViewState

object DesignersViewStateReducer :
    (ViewState, DesignerFilterIntent) -> ViewState {

    override fun invoke(
        viewState: ViewState,
        intent: DesignerFilterIntent
    ): ViewState {

        var newState = viewState

        if (intent is DesignerFilterIntent.SelectedDesigners) {
            val selectedListNotEmpty = intent.selectedDesignerListNotEmpty
            newState = newState.copy(
                designersSelection = intent.designerListData,
                resetButtonIsActivated = selectedListNotEmpty)

        }
        return newState
    }
}
