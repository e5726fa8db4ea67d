/*
 * Keeps the size filter state for one facet. On bind, it builds per-product size data from the
 * cached user's size gender and unit. It then applies each incoming event to that state. Toggling
 * a size or switching a product's gender rewrites the matching product entry and then rebuilds the
 * flat set of selected size values. The reset event passes that set to the coordinator together
 * with the facet. Seeding runs in its own launch beside event collection, so an event can be
 * applied before the seeded list is in place.
 */
package com.nortevan.search.filters.size

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.toGender
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SizeFilterStore(
    private val facet: Facet,
    private val sizeFilterCoordinator: SizeFilterCoordinator,
    private val userCache: UserCache,
) : Presenter<SizeFilterState, SizeFilterEvent> {

    private val stateHolder = StateHolder(SizeFilterState())
    override val states = stateHolder.states

    override suspend fun bind(
        initialState: SizeFilterState?,
        events: SharedFlow<SizeFilterEvent>,
    ) = coroutineScope {
        launch {
            // Defaults to MEN when there is no cached user or its size gender is null.
            val gender = userCache.read()?.sizeGender?.toGender() ?: Gender.MEN
            // Reads the cache a second time, for the preferred unit, and stores an empty string
            // when none is set.
            val userCountryPref = userCache.read()?.convertedSizeUnit ?: ""
            val sizeConversionFilters = SizeConversions.buildSizeConversionFilters(gender, facet.facetOptions)
            stateHolder.update { it.copy(sizeFilterDataList = sizeConversionFilters, userCountryPreference = userCountryPref) }
            // Run after seeding so that any size already marked selected in the built data shows
            // up in sizeSelectionSet.
            recomputeSelectedSizes()
        }

        events.onEach { event ->
            when (event) {
                is SizeFilterEvent.FilterSelected -> {
                    val pt = event.productType
                    val sizeData = event.sizeData
                    // Only entries with the event's product type change. Within them, only the
                    // list for the currently selected gender is touched, and NONE leaves the data
                    // unchanged. Every size whose value equals the event's value flips isSelected,
                    // so sending the same event twice undoes it.
                    stateHolder.update {
                        val updated = it.sizeFilterDataList.map { item ->
                            if (pt == item.productType) {
                                val genderBased = item.genderBasedSizeData
                                val selectedList = when (item.selectedGender) {
                                    Gender.MEN -> genderBased.mensSizeDataList
                                    Gender.WOMEN -> genderBased.womensSizeDataList
                                    Gender.YOUTH -> genderBased.youthSizeDataList
                                    Gender.INFANT -> genderBased.infantSizeDataList
                                    Gender.NONE -> emptyList()
                                }
                                val newList = selectedList.map { fd ->
                                    if (sizeData.value == fd.value) fd.copy(isSelected = !fd.isSelected) else fd
                                }
                                // Writes the toggled list back into the same gender slot it was
                                // read from.
                                val newGenderBased = when (item.selectedGender) {
                                    Gender.MEN -> genderBased.copy(mensSizeDataList = newList)
                                    Gender.WOMEN -> genderBased.copy(womensSizeDataList = newList)
                                    Gender.YOUTH -> genderBased.copy(youthSizeDataList = newList)
                                    Gender.INFANT -> genderBased.copy(infantSizeDataList = newList)
                                    Gender.NONE -> genderBased
                                }
                                item.copy(genderBasedSizeData = newGenderBased)
                            } else item
                        }
                        it.copy(sizeFilterDataList = updated)
                    }
                    recomputeSelectedSizes()
                }

                is SizeFilterEvent.GenderChangeForProduct -> {
                    val gender = event.selectedGender
                    val pt = event.productType
                    // If no entry has this product type, updatedList and finalList are null, and
                    // the update below replaces the whole list with an empty one.
                    val updatedList = stateHolder.value?.sizeFilterDataList?.find { it.productType == pt }
                        ?.copy(selectedGender = gender)
                    // Only the selected gender changes; each gender list keeps its isSelected
                    // flags, so switching back restores earlier picks.
                    val finalList = updatedList?.let { modified ->
                        stateHolder.value?.sizeFilterDataList?.map { item ->
                            if (item.productType == pt) item.copy(
                                productType = pt,
                                selectedGender = gender,
                                genderBasedSizeData = modified.genderBasedSizeData,
                            ) else item
                        }
                    }
                    stateHolder.update { it.copy(sizeFilterDataList = finalList ?: emptyList()) }
                    recomputeSelectedSizes()
                }

                is SizeFilterEvent.SizeFilterResetEvent -> {
                    // Sends the current selection rather than an empty list. For example, with
                    // sizes 9 and 10 selected, the coordinator receives those two values.
                    val selected = stateHolder.value?.sizeSelectionSet?.toList() ?: emptyList()
                    sizeFilterCoordinator.onSizesSelected(facet, selected)
                }

                is SizeFilterEvent.SizeFilterClearEvent -> stateHolder.update { it.copy(isSizeConversionSelected = true) }
                is SizeFilterEvent.SizeFilterToggleEvent -> stateHolder.update { it.copy(isSizeConversionSelected = false) }
            }
        }.launchIn(this)
    }

    /** Collects the values of all selected sizes across every product type and gender. */
    private suspend fun recomputeSelectedSizes() {
        // A set, so a value selected under two products or genders is counted once.
        val selectedSet = mutableSetOf<String>()
        stateHolder.value?.sizeFilterDataList?.forEach { item ->
            val gb = item.genderBasedSizeData
            val listGroups = listOf(
                gb.mensSizeDataList,
                gb.womensSizeDataList,
                gb.youthSizeDataList,
                gb.infantSizeDataList,
            )
            // Every gender list is scanned, not only the selected one, so picks made before a
            // gender switch stay in the set.
            listGroups.forEach { group ->
                group.filter { it.isSelected }.map { it.value }.forEach { selectedSet.add(it) }
            }
        }
        stateHolder.update { it.copy(sizeSelectionSet = selectedSet) }
    }
}
