/*
 * Keeps the user's filter choices for one filter screen in a single BehaviorRelay and supplies the
 * option lists that screen offers. The relay starts from the user's saved size preferences. Every
 * toggle, set and clear method reads the current value, builds a changed copy and pushes it back,
 * all inside Completable.fromCallable, so nothing changes until the caller subscribes. The observe
 * methods choose their data by filterScreenType: collection screens read cached repository filters
 * scoped by collectionSlug, fashion screens read the unscoped cache, and sneaker screens use
 * enums, resources or the API size table.
 */
package com.zenvavex.goat.filters.domain

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.toGender
import com.zenvavex.goat.filters.FilterResources
import com.zenvavex.goat.repo.commons.FiltersRepository
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.FilterType2
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.ProductCategory2
import com.nortevan.filter.SortOption
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Locale

/**
 * Members of SizeContext are forwarded to sizeContext through Kotlin class delegation.
 */
class FiltersInteractor(
    private val resourcesProvider: ResourceProvider,
    private val sizeContext: SizeContext,
    apiClient: GoatApiClient,
    private val brandsMappingProvider: BrandsProvider,
    private val fashionFiltersRepo: FiltersRepository,
    override val filterScreenType: FilterScreenType,
    private val collectionSlug: String?,
) : FilterInteractor, SizeContext by sizeContext {

    /**
     * Requested once at construction; each sneaker size-chart subscription maps this same source
     * instead of calling getSizes again.
     */
    private val sizesSource = apiClient.getSizes()

    /**
     * blockingFirst holds the constructing thread until the size preference stream emits, so
     * building the interactor waits for that value.
     */
    private fun buildInitialFilters(): AppliedFilters = AppliedFiltersFactory.create(
        sizeFilterKey = getUserSizePreferences().blockingFirst().getSizeKeyForIndices(),
        filterScreenType = filterScreenType
    )

    /**
     * createDefault gives the relay a value from the start, which is why the setters below can
     * read value!!; new subscribers get the latest filters at once.
     */
    private val filtersRelay = BehaviorRelay.createDefault(buildInitialFilters())

    /**
     * Pairs colour names with ids by position, then keeps only names whose default-locale
     * uppercase form appears in the cached COLOR filters; e.g. names [Black, Red] with cache
     * [BLACK] yield only the Black mapping.
     */
    private fun getFashionColors(): List<ColorsMapping> {
        val colorNames = resourcesProvider.getStringArray(FilterResources.fashionColorNames)
        val colorValues = resourcesProvider.getIntArray(FilterResources.fashionColorIds).asIterable()

        // Both resource arrays must have the same length, or the name/id pairing below would
        // misalign.
        if (colorNames.size != colorValues.count()) {
            throw IllegalStateException("Color resource for color is missing")
        }

        // toMap keeps the last id when a name repeats.
        val colors = colorNames.zip(colorValues).toMap()
        return fashionFiltersRepo.getCachedFilters(FilterType2.COLOR)
            .let { cachedColors ->
                colors.filterKeys {
                    cachedColors.contains(
                        it.uppercase(Locale.getDefault())
                    )
                }
            }.map { ColorsMapping(it.key, it.value, false) }
    }

    /**
     * Unlike the fashion colours, every name/id pair is kept in resource order with no cache
     * check.
     */
    private fun getSneakersColors(): List<ColorsMapping> {
        val colorNames = resourcesProvider.getStringArray(FilterResources.sneakerColorNames)
        val colorValues = resourcesProvider.getIntArray(FilterResources.sneakerColorIds)

        if (colorNames.size != colorValues.size) {
            throw IllegalStateException("Color resource for color is missing")
        }

        return colorNames.mapIndexed { index, colorName ->
            ColorsMapping(
                colorName, colorValues[index], false
            )
        }
    }

    /**
     * SizesByUnit reads sizes[selectedGender]["default"][sizeUnit] with getValue, so a missing key
     * surfaces as an error on the returned stream; the formatted list sits under an empty-string
     * key.
     */
    private fun loadSizesObservable(selectedGender: String, sizeUnit: String): Observable<Map<String, List<String>>> {
        return sizesSource.map(SizesByUnit(selectedGender, sizeUnit)::invoke).toObservable()
    }

    /**
     * Returns a new list and leaves the relay's current list unchanged; null input counts as
     * empty. Adding does not check for an existing copy, so adding the same value twice stores it
     * twice. With keepSorted, ["b","d"] plus "c" gives ["b","c","d"].
     */
    private fun <T : Comparable<T>> updateSelectionList(
        shouldAdd: Boolean,
        selection: T?,
        listToModify: List<T>?,
        keepSorted: Boolean = true
    ): List<T> = (listToModify?.toMutableList() ?: mutableListOf()).let {
        if (shouldAdd) {
            // A null selection leaves the list unchanged.
            selection?.let(it::add)
        } else if (it.isNotEmpty()) {
            // remove drops only the first equal element.
            selection?.let(it::remove)
        }
        if (keepSorted) it.sorted() else it
    }

    /**
     * Only isSelectedUnderRetail changes; all other fields are copied.
     */
    override fun setSaleOnly(selection: Boolean): Completable = Completable.fromCallable {
        filtersRelay.accept(filtersRelay.value!!.copy(isSelectedUnderRetail = selection))
    }

    /**
     * Edits selectedSizes, a map from productType to its sorted size list, rather than a type
     * list.
     */
    override fun updateProductType(
        selection: String,
        productType: String,
        shouldAdd: Boolean
    ): Completable = Completable.fromCallable {
        val updatedSize = updateSelectionList(
            shouldAdd,
            selection,
            filtersRelay.value?.selectedSizes?.get(productType)
        )
        val map = filtersRelay.value?.selectedSizes?.toMutableMap()?.apply {
            // A key is dropped once its list empties, so the map never holds an empty entry; e.g.
            // {"shoes":["9"]} with "9" removed becomes {}.
            if (updatedSize.isEmpty()) {
                remove(productType)
            } else put(productType, updatedSize)
        }

        filtersRelay.accept(filtersRelay.value!!.copy(selectedSizes = map?.toMap() ?: emptyMap()))
    }

    /**
     * Emits one list and completes; sneaker types come in enum declaration order, while cached
     * types are sorted.
     */
    override fun observeProductTypes(): Observable<List<String>> {
        return when (filterScreenType) {
            FilterScreenType.COLLECTION -> {
                fashionFiltersRepo.getCachedFilters(
                    FilterType2.PRODUCT_TYPE, collectionSlug
                ).sorted()
            }
            FilterScreenType.FASHION -> {
                fashionFiltersRepo.getCachedFilters(FilterType2.PRODUCT_TYPE).sorted()
            }
            FilterScreenType.SNEAKERS -> {
                ProductCategory2.values().map { it.name }
            }
        }.let { Observable.just(it) }
    }

    /**
     * Cached gender strings are converted, de-duplicated and sorted by Gender's natural order;
     * sneakers offer every Gender value.
     */
    override fun observeGenders(): Observable<List<Gender>> = when (filterScreenType) {
        FilterScreenType.COLLECTION -> {
            fashionFiltersRepo.getCachedFilters(
                FilterType2.GENDER, collectionSlug
            ).map { it.toGender() }.distinct().sorted()
        }
        FilterScreenType.FASHION -> {
            fashionFiltersRepo.getCachedFilters(FilterType2.GENDER).map { it.toGender() }.distinct()
                .sorted()
        }
        FilterScreenType.SNEAKERS -> Gender.values().asList()
    }.let { Observable.just(it) }

    /**
     * hide() stops callers from casting back to the relay and pushing values.
     */
    override fun observeSelectedFilter(): Observable<AppliedFilters> = filtersRelay.hide()

    /**
     * fromCallable defers getBrands to each subscription.
     */
    override fun observeBrandMappings(): Observable<List<BrandsMapping>> =
        Observable.fromCallable(brandsMappingProvider::getBrands)

    override fun toggleGender(selection: Gender, shouldAdd: Boolean): Completable = Completable.fromCallable {
        // Sorting is off, so genders keep the order they were toggled in.
        val updatedList = updateSelectionList(
            shouldAdd,
            selection,
            filtersRelay.value?.selectedGenders,
            false
        )

        filtersRelay.accept(filtersRelay.value!!.copy(selectedGenders = updatedList))
    }

    /**
     * Every screen type other than FASHION, including COLLECTION, gets the sneaker colour list.
     */
    override fun observeColorMappings(): Observable<List<ColorsMapping>> = if (filterScreenType ==
        FilterScreenType.FASHION) {
        Observable.just(getFashionColors())
    } else Observable.just(getSneakersColors())

    /**
     * Each named type resets only its own field.
     */
    override fun clearFilter(filterToClear: FilterType2): Completable = Completable.fromCallable {
        when (filterToClear) {
            FilterType2.DESIGNER -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedDesigners = emptyList()
                    )
                )
            }

            FilterType2.GENDER -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedGenders = emptyList()
                    )
                )
            }

            FilterType2.CONDITION -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedConditions = emptyList()
                    )
                )
            }

            FilterType2.PRODUCT_TYPE -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedTypes = emptyList()
                    )
                )
            }

            FilterType2.COLOR -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedColors = emptyList()
                    )
                )
            }

            FilterType2.BRAND -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedBrands = emptyList()
                    )
                )
            }

            FilterType2.SIZE -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedSizes = emptyMap()
                    )
                )
            }

            FilterType2.INSTANT_SHIP -> {
                filtersRelay.accept(filtersRelay.value!!.copy(isSelectedInstantShip = false))
            }

            FilterType2.UNDER_RETAIL -> {
                filtersRelay.accept(filtersRelay.value!!.copy(isSelectedUnderRetail = false))
            }

            // Sort goes back to the screen's default from the factory, not to an empty value.
            FilterType2.SORT -> {
                filtersRelay.accept(
                    filtersRelay.value!!.copy(
                        selectedSort = AppliedFiltersFactory.defaultSortFor(filterScreenType)
                    )
                )
            }
            else -> {
                // Clear user selections but keep the current size filter key and the filter screen type.
                filtersRelay.accept(
                    AppliedFiltersFactory.create(filterScreenType = filterScreenType).copy(
                        sizeFilterKey = filtersRelay.value!!.sizeFilterKey
                    )
                )
            }
        }
    }

    /**
     * Replaces the whole state; nothing from the previous value is merged.
     */
    override fun applyFilters(appliedFilters: AppliedFilters): Completable = Completable.fromCallable {
        filtersRelay.accept(appliedFilters)
    }

    override fun setShowSaleItems(selection: Boolean): Completable = Completable.fromCallable {
        filtersRelay.accept(filtersRelay.value!!.copy(isSelectedInstantShip = selection))
    }

    /**
     * Fashion returns never(), which neither emits nor completes, so no conditions are shown
     * there.
     */
    override fun observeFilterOptions(): Observable<List<ItemCondition2>> = when (filterScreenType) {
        FilterScreenType.COLLECTION,
        FilterScreenType.SNEAKERS -> Observable.just(ItemCondition2.values().asList())
        FilterScreenType.FASHION -> Observable.never()
    }

    /**
     * Collection sizes come from the repository using the slug (empty when null) and the user's
     * size key, with a failed load becoming an empty map. Fashion reads cached sizes for the
     * current filters, and sneakers use the API size table for the given gender and unit.
     */
    override fun observeSizeChart(
        sizeUnit: String, selectedGender: String
    ) = when (filterScreenType) {
        FilterScreenType.COLLECTION -> fashionFiltersRepo.loadSizesForCollection(
            collectionSlug.orEmpty(),
            getUserSizePreferences().blockingFirst().getSizeKeyForIndices(),
        ).onErrorReturnItem(emptyMap()).toObservable()

        FilterScreenType.FASHION -> fashionFiltersRepo.getCachedSizes(filtersRelay.value).toObservable()
        FilterScreenType.SNEAKERS -> loadSizesObservable(
            selectedGender, sizeUnit
        )
    }

    /**
     * Only the fashion screen does work here: it loads filters when no cached gender filters
     * exist, and a failed load still completes. The relay is not changed.
     */
    override fun clearAllFilters(): Completable = when (filterScreenType) {
        FilterScreenType.FASHION -> {
            if (fashionFiltersRepo.getCachedFilters(FilterType2.GENDER).isEmpty())
                fashionFiltersRepo.loadFilters().onErrorComplete() else Completable.complete()
        }

        else -> Completable.complete()
    }

    /**
     * The given option replaces the current sort; shouldAdd is not read.
     */
    override fun toggleFilterItem(selection: SortOption, shouldAdd: Boolean): Completable =
        Completable.fromCallable {
            filtersRelay.accept(filtersRelay.value!!.copy(selectedSort = selection ?: SortOption.POPULAR))
        }

    /**
     * Only collection screens offer a size list, taken from the cached ICON filters for
     * collectionSlug.
     */
    override fun observeSizes(): Observable<List<String>> = when (filterScreenType) {
        FilterScreenType.COLLECTION -> Observable.just(
            fashionFiltersRepo.getCachedFilters(
                FilterType2.ICON, collectionSlug
            )
        )

        FilterScreenType.FASHION -> Observable.never()
        FilterScreenType.SNEAKERS -> Observable.never()
    }

    /**
     * Fashion hides UPCOMING and DEFAULT, sneakers hide only DEFAULT, and collections offer no
     * sort options.
     */
    override fun observeFilterItems(): Observable<List<SortOption>> = when (filterScreenType) {
        FilterScreenType.COLLECTION -> Observable.just(emptyList())
        FilterScreenType.FASHION -> Observable.just(
            SortOption.values().asList().filter { it != SortOption.UPCOMING && it != SortOption.DEFAULT }
        )
        FilterScreenType.SNEAKERS -> Observable.just(
            SortOption.values().asList().filterNot { it == SortOption.DEFAULT }
        )
    }

    override fun toggleBrand(selection: String, shouldAdd: Boolean): Completable = Completable.fromCallable {
        // Brands are kept sorted.
        val updatedList = updateSelectionList(shouldAdd, selection, filtersRelay.value?.selectedBrands)
        filtersRelay.accept(filtersRelay.value!!.copy(selectedBrands = updatedList))
    }

    /**
     * fromCallable reads the category resource again on each subscription.
     */
    override fun observeCategories(): Observable<List<String>> = when (filterScreenType) {
        FilterScreenType.COLLECTION -> Observable.never()
        FilterScreenType.FASHION,
        FilterScreenType.SNEAKERS -> Observable.fromCallable {
            resourcesProvider.getStringArray(FilterResources.categories).toList()
        }
    }

    override fun toggleColor(selection: String, shouldAdd: Boolean): Completable = Completable.fromCallable {
        // Colours are kept sorted.
        val updatedList = updateSelectionList(shouldAdd, selection, filtersRelay.value?.selectedColors)
        filtersRelay.accept(filtersRelay.value!!.copy(selectedColors = updatedList))
    }

    override fun toggleFilterOption(selection: ItemCondition2, shouldAdd: Boolean): Completable =
        Completable.fromCallable {
            // Sorting is off, so conditions keep toggle order.
            val updatedList = updateSelectionList(
                shouldAdd,
                selection,
                filtersRelay.value?.selectedConditions,
                false
            )
            filtersRelay.accept(filtersRelay.value!!.copy(selectedConditions = updatedList))
        }

    override fun toggleSize(selection: String, shouldAdd: Boolean): Completable = Completable.fromCallable {
        val updatedList = updateSelectionList(shouldAdd, selection, filtersRelay.value?.selectedDesigners)
        filtersRelay.accept(filtersRelay.value!!.copy(selectedDesigners = updatedList))
    }

    /**
     * Categories are stored in selectedTypes and kept sorted.
     */
    override fun toggleCategory(selection: String, shouldAdd: Boolean): Completable = Completable.fromCallable {
        val updatedList =
            updateSelectionList(shouldAdd, selection, filtersRelay.value?.selectedTypes)
        filtersRelay.run { accept(value!!.copy(selectedTypes = updatedList)) }
    }

    override fun toggleCollection(selection: String, shouldAdd: Boolean): Completable = Completable.fromCallable {
        // Collections are stored in selectedIcons and kept in toggle order.
        val updatedList = updateSelectionList(shouldAdd, selection, filtersRelay.value?.selectedIcons, false)
        filtersRelay.accept(filtersRelay.value!!.copy(selectedIcons = updatedList))
    }

    /**
     * Sets sizeFilterKey to the given key; selectedSizes is left unchanged.
     */
    override fun clearSizeFilter(sizeKey: String): Completable {
        return Completable.fromCallable {
            filtersRelay.accept(filtersRelay.value!!.copy(sizeFilterKey = sizeKey))
        }
    }

}
