/*
 * Holds the state of a size-picking screen where the user chooses a category, then a brand, then a
 * country, then a size. Each nested partial state builds the next state by copying the previous
 * one with some fields changed. A selection step turns on only the step that follows it and turns
 * off every later step, so changing an earlier choice means the later ones must be picked again.
 * Every partial except Loading sets preScrollToSelections to false.
 */
package com.zenvavex.goat.sizeselection.ui.selection

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.sizeselection.domain.SizeDetail

/**
 * The four lists and four initial positions have no defaults and must always be supplied; every
 * flag starts false.
 */
data class SizeSelectionViewState(
    val categories: List<SizeDetail.Category>,
    val brands: List<SizeDetail.Brand>,
    val countries: List<SizeDetail.Country>,
    val sizes: List<SizeDetail.Size>,
    val isLoading: Boolean = false,
    val canSelectBrand: Boolean = false,
    val canSelectCountry: Boolean = false,
    val canSelectSize: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val preScrollToSelections: Boolean = false,
    val initialCategoryPosition: Int,
    val initialBrandPosition: Int,
    val initialCountryPosition: Int,
    val initialSizePosition: Int
) : ViewState {
    sealed class Partial: ViewState.PartialState<SizeSelectionViewState> {
        object Loading: Partial() {
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    isLoading = true
                )
        }

        /**
         * Ending loading also drops the pre-scroll flag, so a scroll request survives only until
         * the next non-Loading merge.
         */
        object ClearLoading: Partial() {
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    isLoading = false,
                    preScrollToSelections = false
                )
        }

        /**
         * A null category turns brand selection off, and a non-null one turns it on; country, size
         * and save are turned off either way.
         */
        data class CategorySelected(private val category: String?): Partial() {
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    canSelectBrand = category != null,
                    canSelectCountry = false,
                    canSelectSize = false,
                    isSaveEnabled = false,
                    preScrollToSelections = false
                )
        }

        /**
         * canSelectBrand is left as it was, so the category step stays open while a brand is
         * changed.
         */
        data class BrandSelected(private val brand: String?): Partial() {
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    canSelectCountry = brand != null,
                    canSelectSize = false,
                    isSaveEnabled = false,
                    preScrollToSelections = false
                )
        }

        /**
         * The sizes list is replaced even when country is null, so clearing the country still
         * swaps in the list passed here.
         */
        data class CountrySelected(private val country: String?, private val sizes: List<SizeDetail.Size>): Partial() {
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    sizes = sizes,
                    canSelectSize = country != null,
                    isSaveEnabled = false,
                    preScrollToSelections = false
                )
        }

        /**
         * Only whether size is null decides if saving is enabled; the earlier step flags are kept.
         */
        data class SizeSelected(private val size: Float?): Partial() {
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    isSaveEnabled = size != null,
                    preScrollToSelections = false
                )
        }

        data class Reset(
            private val categories: List<SizeDetail.Category>,
            private val brands: List<SizeDetail.Brand>,
            private val countries: List<SizeDetail.Country>,
            private val sizes: List<SizeDetail.Size>
        ): Partial() {
            /**
             * isLoading and the initial positions are kept from the previous state, while all four
             * lists are swapped at once.
             */
            override fun merge(previous: SizeSelectionViewState): SizeSelectionViewState =
                previous.copy(
                    categories = categories,
                    brands = brands,
                    countries = countries,
                    sizes = sizes,
                    canSelectBrand = false,
                    canSelectCountry = false,
                    canSelectSize = false,
                    isSaveEnabled = false,
                    preScrollToSelections = false
                )
        }
    }
}
