/*
 * Wraps the designer selection map in a SelectedDesigners intent flagged by whether any designer
 * is selected: {A=false, B=true} gives true, an empty or all-false map gives false.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel.DesignerFilterIntent.SelectedDesigners

object ToSelectedDesigners : (Map<String, Boolean>) -> SelectedDesigners {

    override fun invoke(selectedDesigners: Map<String, Boolean>): SelectedDesigners {
        val isSelectedListNotEmpty = selectedDesigners.containsValue(true)
        return SelectedDesigners(
            isSelectedListNotEmpty,
            selectedDesigners)
    }
}
