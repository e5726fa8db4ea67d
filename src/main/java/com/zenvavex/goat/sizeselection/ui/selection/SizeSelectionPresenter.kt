/*
 * Drives a size-preference screen. It builds the first view state from the user's stored
 * preferences, then turns each view intent (category, brand, country, size, reset, save) into a
 * partial state for the base presenter to reduce. The initial state and reset both use
 * ParsedSizeDetails to turn the selectable values into display lists. Country selection fetches
 * the matching sizes inline. Reset and save call the size context asynchronously and deliver their
 * results on the main thread. Each intent logs an analytics event before it is mapped.
 */
package com.zenvavex.goat.sizeselection.ui.selection

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.mvi.intentLogger
import com.zenvavex.goat.sizeselection.PreFillUserSizePreferences
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.zenvavex.goat.sizeselection.domain.SizeDetail
import com.zenvavex.goat.sizeselection.domain.SizeSelectionInfo
import com.zenvavex.goat.sizeselection.util.isBrandInMap
import com.nortevan.analytics.sizePrefBrandTap
import com.nortevan.analytics.sizePrefGenderTap
import com.nortevan.analytics.sizePrefRegionTap
import com.nortevan.analytics.sizePrefResetTap
import com.nortevan.analytics.sizePrefSaveTap
import com.nortevan.analytics.sizePrefSizeTap
import com.nortevan.utils.core.formatOneDecimal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class SizeSelectionPresenter(
    private val sizeContext: SizeContext,
    @PreFillUserSizePreferences private val preFillUserSizePreferences: Boolean
) : GoatStateReducingPresenter<SizeSelectionView, SizeSelectionViewState, SizeSelectionViewState.Partial>() {

    // Returns -1 (nothing preselected) unless the user's saved preferences should be pre-filled.
    private fun <T> initialIndex(list: List<T>, o: T): Int {
        // indexOf also gives -1 when the saved value is not in the list, so even with pre-fill on,
        // an unmatched value leaves nothing preselected.
        return if (preFillUserSizePreferences) list.indexOf(o) else -1
    }

    override fun getInitialStateCallable(): Callable<SizeSelectionViewState> = Callable {
        // blockingFirst holds the calling thread until the preferences emit once, and any error
        // there is thrown out of the callable.
        val info = sizeContext.getUserSizePreferences().blockingFirst()
        // Destructuring follows the component order categories, brands, countries, sizes;
        // idToCountryMap is a plain list of countries.
        val (categoryList, brandList, idToCountryMap, sizeList) = ParsedSizeDetails.parse(info)
        // Example: with categories [a, b], a saved value of b and pre-fill on, the index is 1;
        // with pre-fill off every index is -1, so all the flags below are false.
        val indexOfCategory = initialIndex(categoryList.map { it.category }, info.category)
        val indexOfBrand = initialIndex(brandList.map { it.brand }, info.brand)
        val indexOfCountry = initialIndex(idToCountryMap.map { it.country }, info.country)
        val indexOfSize = initialIndex(sizeList.map { it.size }, info.size)

        // Each step is enabled only when its own saved value was found; the category index only
        // sets the initial scroll position.
        val selectedBrandInfo = indexOfBrand != -1
        val selectedCountrySet = indexOfCountry != -1
        val selectedSize = indexOfSize != -1

        SizeSelectionViewState(
            categories = categoryList,
            brands = brandList,
            countries = idToCountryMap,
            sizes = sizeList,
            canSelectBrand = selectedBrandInfo,
            canSelectCountry = selectedCountrySet,
            canSelectSize = selectedSize,
            isSaveEnabled = selectedBrandInfo && selectedCountrySet && selectedSize,
            preScrollToSelections = preFillUserSizePreferences,
            initialCategoryPosition = indexOfCategory,
            initialBrandPosition = indexOfBrand,
            initialCountryPosition = indexOfCountry,
            initialSizePosition = indexOfSize
        )
    }

    private fun createBrandSelectionIntent(): Observable<SizeSelectionViewState.Partial> {
        return intent(SizeSelectionView::brandSelectionIntent)
            .compose(intentLogger("Brand selected"))
            .doOnNext { logAnalyticsEvent(sizePrefBrandTap(it.brand ?: "")) }
            .map { SizeSelectionViewState.Partial.BrandSelected(it.brand) }
    }

    private fun createCategorySelectionIntent(): Observable<SizeSelectionViewState.Partial> {
        return intent(SizeSelectionView::categorySelectionIntent)
            .compose(intentLogger("Category selected"))
            .doOnNext { logAnalyticsEvent(sizePrefGenderTap(it.category ?: "")) }
            .map { SizeSelectionViewState.Partial.CategorySelected(it.category) }
    }

    private fun createCountrySelectionIntent(): Observable<SizeSelectionViewState.Partial> {
        return intent(SizeSelectionView::countrySelectionIntent)
            .compose(intentLogger("Country selected"))
            .doOnNext { logAnalyticsEvent(sizePrefRegionTap(it.country ?: "")) }
            .map {
                // getSizes runs inside map on whatever thread the intent emits on, and it uses the
                // category and brand carried by the intent rather than the reduced state.
                val sizes = sizeContext.getSizes(it.category, it.brand, it.country)
                SizeSelectionViewState.Partial.CountrySelected(it.country, sizes)
            }
    }

    private fun createResetIntent(): Observable<SizeSelectionViewState.Partial> {
        return intent(SizeSelectionView::resetIntent)
            .compose(intentLogger("Reset"))
            .doOnNext { logAnalyticsEvent(sizePrefResetTap()) }
            .flatMap {
                // With flatMap, overlapping resets run side by side. A failed reset becomes
                // ClearLoading, so the merged intent stream does not terminate.
                sizeContext.resetSizeSelections()
                    .map<SizeSelectionViewState.Partial> {
                        val (categoryList, brandList, idToCountryMap, sizeList) = ParsedSizeDetails.parse(it)
                        SizeSelectionViewState.Partial.Reset(
                            categories = categoryList,
                            brands = brandList,
                            countries = idToCountryMap,
                            sizes = sizeList
                        )
                    }
                    .onErrorReturn { SizeSelectionViewState.Partial.ClearLoading }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    private fun createSaveIntent(): Observable<SizeSelectionViewState.Partial> {
        // The intent lambda exposes the view, so a save failure can be reported to it as an error
        // navigation event.
        return intent { view ->
            view.saveIntent()
                .compose(intentLogger("Submit size selections"))
                .doOnNext {
                    // Each save emits Loading first, then ClearLoading whether it succeeds or
                    // fails; on failure the error reaches the view before it is swallowed, so
                    // later saves still work.
                    logAnalyticsEvent(
                        sizePrefSaveTap(
                            it.size.toString(),
                            it.country ?: "",
                            it.category ?: "",
                            it.brand ?: ""
                        )
                    )
                }
                .flatMap { save ->
                    sizeContext.saveSizeSelections(save.category, save.brand, save.country, save.size)
                        .map<SizeSelectionViewState.Partial> { SizeSelectionViewState.Partial.ClearLoading }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { error -> view.onNavigationEvent(SizeSelectionView.Event.Error(error)) }
                        .onErrorReturn { SizeSelectionViewState.Partial.ClearLoading }
                        .startWith(SizeSelectionViewState.Partial.Loading)
                }
        }
    }

    private fun createSizeSelectionIntent(): Observable<SizeSelectionViewState.Partial> {
        return intent(SizeSelectionView::sizeSelectionIntent)
            .compose(intentLogger("Size selected"))
            .doOnNext { logAnalyticsEvent(sizePrefSizeTap(it.size?.toString() ?: "", "")) }
            .map { SizeSelectionViewState.Partial.SizeSelected(it.size) }
    }

    override fun createViewStateObservable(): Observable<SizeSelectionViewState.Partial> {
        // All six intent streams are subscribed together, and their partials reach the reducer in
        // the order they are emitted.
        return Observable.mergeArray(
            createCategorySelectionIntent(),
            createBrandSelectionIntent(),
            createCountrySelectionIntent(),
            createSizeSelectionIntent(),
            createResetIntent(),
            createSaveIntent()
        )
    }

    /**
     * Holds the four display lists that are shared by the initial state and the reset partial.
     */
    data class ParsedSizeDetails(
        val categories: List<SizeDetail.Category>,
        val brands: List<SizeDetail.Brand>,
        val countries: List<SizeDetail.Country>,
        val sizes: List<SizeDetail.Size>
    ) {

        companion object {
            fun parse(info: SizeSelectionInfo): ParsedSizeDetails {
                // Categories and countries use the raw value as both label and value.
                val categories = info.selectableCategories.map { SizeDetail.Category(it, it) }
                // Brands that fail isBrandInMap are dropped, so brand positions refer to the
                // filtered list, not to selectableBrands.
                val brands = info.selectableBrands
                    .filter { isBrandInMap(it) }
                    .map { SizeDetail.Brand(it, it) }
                val countries = info.selectableCountries.map { SizeDetail.Country(it, it) }
                // Sizes use the formatOneDecimal text as the label and keep the raw number as the
                // value.
                val sizes = info.selectableSizes.map { SizeDetail.Size(it.formatOneDecimal(), it) }
                return ParsedSizeDetails(categories, brands, countries, sizes)
            }
        }
    }
}
