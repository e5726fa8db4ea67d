/*
 * Computes the next filters screen state from the previous state and one intent by building
 * copies. The matched branch overwrites only the fields its intent carries, and every other field
 * keeps its earlier value. Intents without a branch still pass through the reset.
 */
package com.zenvavex.goat.filters.presentation

import java.util.Locale

internal object ViewStateReducer :
    (FiltersMainViewModel.ViewState, FiltersMainViewModel.Intent) -> FiltersMainViewModel.ViewState {

    override fun invoke(
        viewState: FiltersMainViewModel.ViewState,
        intent: FiltersMainViewModel.Intent
    ): FiltersMainViewModel.ViewState {
        // Each intent starts from the previous state with loading off and the selection indexes reset,
        // except the icon index.
        var reduced = viewState.copy(
            isLoading = false,
            selectedSortIndex = -1,
            selectedGenderIndex = -1,
            selectedTypeIndex = -1,
            selectedConditionIndex = -1
        )
        // Only one branch runs. For example, SelectedSortOptions with index 2 yields
        // selectedSortIndex 2, while the gender, type and condition indexes stay at -1.
        when (intent) {
            is FiltersMainViewModel.Intent.SelectedSortOptions -> {
                reduced = reduced.copy(
                    sortOptionsData = intent.sortOptions,
                    selectedSortIndex = intent.selectedSortIndex
                )
            }

            is FiltersMainViewModel.Intent.SelectedGenderOptions -> {
                reduced = reduced.copy(
                    genderOptionsData = intent.genderOptions,
                    selectedGenderIndex = intent.selectedGenderIndex
                )
            }

            is FiltersMainViewModel.Intent.SelectedIconOptions -> {
                // This branch is the only place selectedIconIndex changes, so its value carries
                // over unchanged through every other intent.
                reduced = reduced.copy(
                    iconOptionsData = intent.iconOptions,
                    selectedIconIndex = intent.selectedIconIndex
                )
            }

            is FiltersMainViewModel.Intent.SelectedConditionOptions -> {
                reduced = reduced.copy(
                    conditionOptionsData = intent.conditionOptions,
                    selectedConditionIndex = intent.selectedConditionIndex
                )
            }

            is FiltersMainViewModel.Intent.UpdateUiTextStates -> {
                // Replaces all five selection summaries, both checkbox flags and the counter at
                // once, so this intent must always supply every one of them.
                reduced = reduced.copy(
                    sizesSelectedForFilter = intent.sizesSelectedForFilter,
                    categoriesSelectedForFilter = intent.categoriesSelectedForFilter,
                    brandsSelectedForFilter = intent.brandsSelectedForFilter,
                    colorsSelectedForFilter = intent.colorsSelectedForFilter,
                    designersSelectedForFilter = intent.designersSelectedForFilter,
                    isInstantShipChecked = intent.isInstantShipChecked,
                    isUnderRetailChecked = intent.isUnderRetailChecked,
                    filtersCounter = intent.filtersCounter
                )
            }

            is FiltersMainViewModel.Intent.SizeUnit -> {
                // Uppercases with the device's default locale, so "us" becomes "US"; under locales
                // with special casing rules, such as Turkish, the result can differ.
                reduced = reduced.copy(
                    convertedSizeUnit = intent.convertedSizeUnit.uppercase(Locale.getDefault())
                )
            }

            is FiltersMainViewModel.Intent.SelectedGender -> {
                // Stores preferredGender as selectedSizeGender, which is separate from
                // selectedGenderIndex; this intent leaves that index at the reset value -1.
                reduced = reduced.copy(
                    selectedSizeGender = intent.preferredGender
                )
            }

            else -> Unit
        }

        return reduced
    }
}
