/*
 * Defines the filter screen's data operations, on top of SizeContext. Observable streams supply
 * each list of options plus the current AppliedFilters. Every change returns a Completable, so
 * nothing runs until it is subscribed. Toggle methods add the selection when shouldAdd is true and
 * remove it when it is false. Filters clear by FilterType2, by size key, or all at once.
 */
package com.zenvavex.goat.filters.domain

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.FilterType2
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.SortOption
import io.reactivex.Completable
import io.reactivex.Observable

interface FilterInteractor : SizeContext {

    val filterScreenType: FilterScreenType

    fun observeFilterItems(): Observable<List<SortOption>>
    fun observeFilterOptions(): Observable<List<ItemCondition2>>
    fun observeGenders(): Observable<List<Gender>>
    fun observeCategories(): Observable<List<String>>
    fun observeProductTypes(): Observable<List<String>>
    fun observeBrandMappings(): Observable<List<BrandsMapping>>
    fun observeColorMappings(): Observable<List<ColorsMapping>>

    /**
     * Returns a map from String keys to lists of size labels for the given unit and gender.
     */
    fun observeSizeChart(sizeUnit: String, selectedGender: String): Observable<Map<String, List<String>>>

    fun observeSelectedFilter(): Observable<AppliedFilters>

    /**
     * Takes a whole AppliedFilters value, unlike the toggles, which each change one selection.
     */
    fun applyFilters(appliedFilters: AppliedFilters): Completable

    fun toggleSize(selection: String, shouldAdd: Boolean): Completable
    fun toggleGender(selection: Gender, shouldAdd: Boolean): Completable
    fun toggleFilterItem(selection: SortOption, shouldAdd: Boolean): Completable
    fun toggleFilterOption(selection: ItemCondition2, shouldAdd: Boolean): Completable
    fun toggleCategory(selection: String, shouldAdd: Boolean): Completable

    fun setShowSaleItems(selection: Boolean): Completable
    fun toggleBrand(selection: String, shouldAdd: Boolean): Completable
    fun toggleColor(selection: String, shouldAdd: Boolean): Completable

    /**
     * Takes a product type in addition to the selection, unlike the other toggles.
     */
    fun updateProductType(selection: String, productType: String, shouldAdd: Boolean): Completable
    fun setSaleOnly(selection: Boolean): Completable
    fun toggleCollection(selection: String, shouldAdd: Boolean): Completable

    fun clearFilter(filterToClear: FilterType2): Completable
    /**
     * Clears a single size entry by its key, whereas clearFilter clears a whole filter type.
     */
    fun clearSizeFilter(sizeKey: String): Completable

    fun clearAllFilters(): Completable
    fun observeSizes(): Observable<List<String>>
}
