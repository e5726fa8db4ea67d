/*
 * Turns one category facet into grouped, selectable options. It fills state with the facet and the
 * values of its SELECTED options, groups the options under parent categories, and then toggles
 * selections in response to events. Every write takes the StateHolder mutex, reads the current
 * value and emits a copy. The selection is kept as a set of option values apart from the facet
 * until a Refresh writes it onto each option's status and passes that facet to the coordinator. An
 * exception while handling events is stored in the state's error field, and the event flow then
 * ends.
 */
package com.nortevan.search.filters.category

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class CategoryFilterStore internal constructor(
    private val facet: Facet,
    private val categoryFilterCoordinator: CategoryFilterCoordinator
) : Presenter<State, Event> {
    /**
     * Starts from a default State, so the require checks in the update blocks pass unless a null
     * state is stored.
     */
    private val stateHolder = StateHolder(initialState = State())
    override val states: StateFlow<State?> = stateHolder.states

    /**
     * Seeding and event collection run as two children of one coroutineScope, so bind suspends
     * until both finish, which includes the whole life of the events flow.
     */
    override suspend fun bind(initialState: State?, events: SharedFlow<Event>) = coroutineScope {

        launch {
            // For example, options a (SELECTED) and b (NONE) give {"a"}; if facetOptions is null,
            // the result is an empty set.
            val selectedOptions =
                (facet.facetOptions?.filter { it.status == SelectionStatus.SELECTED } ?: emptyList())
                    .map { it.value }.toSet()
            stateHolder.mutex.withLock {
                val value = stateHolder.mutableState.value
                require(value != null) { "Cannot update a null state" }
                stateHolder.mutableState.emit(value.copy(facet = facet, selectedOptions = selectedOptions))
            }
            // Grouping has to run after the facet is stored, because it reads facetOptions from
            // state.
            buildOptionGroups()
        }

        events.onEach { event ->
            when (event) {
                is Event.Refresh -> {
                    stateHolder.mutex.withLock {
                        val value = stateHolder.mutableState.value
                        require(value != null) { "Cannot update a null state" }
                        // Refresh writes the pending selection onto each option's status and
                        // keeps selectedOptions. The option list comes from the current state,
                        // but the other facet fields come from the construction-time facet.
                        val selectedOptions = value.selectedOptions
                        // With selectedOptions {"shoes"} and options shoes (NONE) and socks
                        // (SELECTED), the result is shoes SELECTED and socks NONE.
                        val options = value.facet?.facetOptions?.map {
                            it.copy(
                                status = if (selectedOptions.contains(it.value)) SelectionStatus.SELECTED
                                else SelectionStatus.NONE
                            )
                        } ?: emptyList()

                        stateHolder.mutableState.emit(
                            value.copy(
                                facet = this@CategoryFilterStore.facet.copy(
                                    facetOptions = ArrayList(options)
                                ),
                                selectedOptions = selectedOptions
                            )
                        )
                    }
                    // Groups are rebuilt from the updated statuses. The coordinator then gets the
                    // facet that was just written, read outside the lock.
                    buildOptionGroups()
                    this@CategoryFilterStore.stateHolder.value?.facet?.let {
                        categoryFilterCoordinator.onFilterSelected(
                            it
                        )
                    }
                }

                is Event.SubCategorySelection -> {
                    // A value counts as a parent when it matches a ProductCategory name, ignoring case.
                    val isParentCategory = ProductCategory.values().any {
                        it.name.equals(
                            event.subCategoryValue,
                            ignoreCase = true
                        )
                    }

                    val state = this@CategoryFilterStore.stateHolder.value
                    val selectedOptions = state?.selectedOptions ?: emptySet()

                    val newSelectedOptions: Collection<String> =
                        if (isParentCategory) {
                            // Children are looked up by the exact event value, while the parent
                            // check above ignores case. A parent option listed under "all" is
                            // moved to the head of its own group, so this set can hold the parent
                            // too.
                            val parentCategoryChildSet =
                                state?.groupedFacetOption?.get(event.subCategoryValue)
                                    ?.map { it.value } ?: emptyList()
                            val isParentSelectedOptions =
                                selectedOptions.contains(event.subCategoryValue)

                            // Example: group "shoes" holds [shoes, boots] and the selection is
                            // {"shoes", "boots", "hats"}. Toggling "shoes" leaves {"hats"};
                            // toggling it again adds both back.
                            if (isParentSelectedOptions) {
                                // If the parent is selected, deselect the parent and all the items with the same parent
                                selectedOptions.minus(parentCategoryChildSet)
                            } else {
                                // If the parent is not selected, select the parent and all the items with the same parent
                                selectedOptions.plus(parentCategoryChildSet)
                            }
                        } else {
                            // Deselecting a child also removes event.parent. Example: with
                            // {"shoes", "boots"}, deselecting boots with parent shoes leaves {}.
                            if (selectedOptions.contains(event.subCategoryValue)) {
                                selectedOptions.filter {
                                    it != event.subCategoryValue &&
                                            it != event.parent
                                }
                            } else {
                                // Selecting a child does not add its parent.
                                selectedOptions.plus(event.subCategoryValue)
                            }
                        }

                    // Only selectedOptions changes here. Option statuses, groups and the
                    // coordinator are updated on the next Refresh.
                    stateHolder.mutex.withLock {
                        val value = stateHolder.mutableState.value
                        require(value != null) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(value.copy(selectedOptions = newSelectedOptions.toSet()))
                    }
                }
            }
        }.catch { error ->
            stateHolder.mutex.withLock {
                val value = stateHolder.mutableState.value
                require(value != null) { "Cannot update a null state" }
                stateHolder.mutableState.emit(value.copy(error = error))
            }
        }.launchIn(this)
    }

    /**
     * Builds groups keyed by each option's categoryParent and keeps only keys that name a
     * ProductCategory. The result is sorted by declaration order and stored in groupedFacetOption,
     * which SubCategorySelection reads to find a parent's children.
     */
    private suspend fun buildOptionGroups() {
        // Options with no data or no categoryParent fall under the null key, which the ProductCategory
        // filter below drops.
        val groupByCategory = this.stateHolder.value?.facet?.facetOptions?.groupBy {
            it.data?.categoryParent
        }?.toMutableMap()

        // Example: "all" holds [shoes, x] and a "shoes" group exists. The shoes option moves to
        // the head of the "shoes" group, and "all" keeps only x.
        groupByCategory?.get("all")?.forEach { i ->
            if (groupByCategory.containsKey(i.value)) {
                // An option listed under "all" that has its own group is put at the head of that group
                groupByCategory[i.value] = listOf(i) + groupByCategory[i.value] as List<FacetOption>
                // The option is taken out of "all" so that it appears in only one group.
                groupByCategory["all"] = groupByCategory["all"].orEmpty() - i
            }
        }

        // Only keys matching a ProductCategory name remain, so valueOf on the uppercased key resolves.
        val categoryParentSections = groupByCategory?.filter { (k, _) ->
            ProductCategory.values().any { it.name.equals(k, ignoreCase = true) }
        }

        // Sections follow the declaration order of ProductCategory
        val ordered = categoryParentSections?.toSortedMap(
            compareBy { ProductCategory.valueOf(it!!.uppercase()).ordinal }
        )

        stateHolder.mutex.withLock {
            val value = stateHolder.mutableState.value
            require(value != null) { "Cannot update a null state" }
            // ordered is null when the facet or its options are null, so the groups are cleared.
            stateHolder.mutableState.emit(value.copy(groupedFacetOption = ordered))
        }
    }
}
