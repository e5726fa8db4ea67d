/*
 * Runs a size-filter screen as a state view model: view state starts from a value read
 * synchronously from the user cache, and each Intent is folded into it by the reducer. bindIntents
 * merges intents sent by the view with intents built from data streams: the size chart combined
 * with the applied filters, the user's size unit after the size filter is cleared for the stored
 * preferences, and the user's gender. View intents that toggle or clear sizes only cause side
 * effects in FilterInteractor, and the changed selections come back through the observed filters
 * as SelectedSizes. Navigation results leave as one-shot Events rather than as state.
 */
package com.zenvavex.goat.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.toGender
import com.zenvavex.goat.filters.di.FiltersComponent
import com.zenvavex.goat.filters.domain.FilterInteractor
import com.zenvavex.goat.filters.ui.sizes.model.SizeFilterStore
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.filterResetTap
import com.nortevan.analytics.sizePrefTap
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.FilterType2 as FilterType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.Callable

class SizesFilterViewModel(
    private val filters: FilterInteractor,
    private val userCache: UserCache
) : StateViewModel<SizesFilterViewModel.ViewState, SizesFilterViewModel.Intent, SizesFilterViewModel.Event>() {

  /**
   * A PublishSubject keeps no value, so a subscriber sees only events emitted after it subscribes.
   */
  private val eventsSubject = PublishSubject.create<Event>()

  override fun getInitialStateCallable() = Callable { createInitialState() }

  /**
   * hide() stops callers from casting back to the subject and emitting, and observeOn makes view
   * handlers run on the Android main thread.
   */
  override fun bindEvents(): Observable<Event> =
      eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())

  override fun bindIntents(
      obs: Observable<Intent>
  ): Observable<Intent> {
    // blockingFirst waits for the cache's first emission, and the unit and gender are read only
    // here, so the size chart stream keeps the values it had at binding time.
    val user = userCache.asObservable().blockingFirst().user
    val sizeUnit = user?.convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit
    val gender = user?.sizeGender ?: "men"
    // Four sources feed the reducer, and each emission becomes its own Intent.
    return Observable.merge(
        listOf(
            // This gets All sizes for a filter type (sneakers etc) and compiles them with any filters that are selected
            Observable.combineLatest(
                    filters.observeSizeChart(sizeUnit, gender),
                    filters.observeSelectedFilter(),
                    BiFunction { sizesMap: Map<String, List<String>>, appliedFilters: AppliedFilters ->
                      buildSizeSelections(sizesMap, appliedFilters)
                    })
                .map { Intent.SelectedSizes(it.anySelected(), it) },
            // Handle UI Events from view layer
            obs.publish {
              // The first two handlers are Completables turned into Observables, so they emit no
              // intents and only act on FilterInteractor. ApplySizes passes through, and the
              // reducer's else branch leaves the state unchanged.
              Observable.mergeArray(
                  // when a size button is selected, toggle the size option status
                  it.ofType(Intent.UpdateSizeFilterContext::class.java)
                      .flatMapCompletable { intent ->
                        filters.updateProductType(
                            intent.selectedOption, intent.productType, intent.shouldAdd)
                      }
                      .toObservable(),
                  // Reset Filters Intent
                  it.ofType(Intent.ShowSizesScreen::class.java).flatMapCompletable {
                    // The ShowSizesScreen intent logs a filter-reset analytics event and then
                    // clears the SIZE filter.
                    logAnalyticsEvent(filterResetTap("SizesFilterController", "", ""))
                    filters.clearFilter(FilterType.SIZE)
                  }.toObservable(),
                  it.ofType(Intent.ApplySizes::class.java).doOnNext {
                    logAnalyticsEvent(sizePrefTap("SizesFilterController"))
                    // When the cache holds no user, the screen asks to open size selection.
                    // Otherwise it asks to close the size filter.
                    if (userCache.read() == null) {
                      eventsSubject.onNext(Event.OpenSizeSelection)
                    } else {
                      eventsSubject.onNext(Event.CloseSizeFilter)
                    }
                  })
            },
            // Get User Size Preferences when opening the Size Filter Screen
            userCache
                .asObservable()
                .compose { obsResult ->
                  obsResult.flatMap { result ->
                    filters.getUserSizePreferences().flatMap { sizeSelectionInfo ->
                      filters
                          .clearSizeFilter(sizeSelectionInfo.getSizeKeyForIndices())
                          .andThen(Observable.just(result))
                    }
                  }
                }
                .map { userResult ->
                  Intent.SizeUnit(
                      userResult.user?.convertedSizeUnit
                          ?: SizeConversionEntity.recommendedSizeUnit)
                },
            userCache.asObservable().map { userResult ->
              val g =
                  userResult.user?.sizeGender?.toGender()
                      ?: Gender.MEN
              // Unlike the chart lookup above, which falls back to the string "men", this stream
              // falls back to the Gender.MEN enum when the gender is missing or not converted.
              Intent.SelectedGender(g)
            }))
  }

  /**
   * Product types whose size list is empty are skipped, and types missing from selectedSizes are
   * all marked unselected. For example, {"sneakers": ["9","10"]} with selected {"sneakers":
   * ["10"]} gives sneakers → {"9"=false, "10"=true}.
   */
  private fun buildSizeSelections(
      availableSizes: Map<String, List<String>>,
      filters: AppliedFilters
  ): SizeFilterStore {
    val selectedSizes = filters.selectedSizes
    return SizeFilterStore().apply {
      availableSizes.forEach {
        if (it.value.isNotEmpty()) {
          putSelections(
              productType = it.key,
              sizesSelection =
                  it.value.map { size ->
                    size to (selectedSizes[it.key]?.contains(size) ?: false)
                  }.toMap())
        }
      }
    }
  }

  /**
   * The reset button is active only when at least one size is selected. The converted unit is
   * uppercased with the default locale, so "eu" becomes "EU".
   */
  override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent, ->
    when (intent) {
      is Intent.SelectedSizes ->
          viewState.copy(
              sizeSelections = intent.sizeSelections,
              resetButtonIsActivated = intent.minOneSizeSelected)
      is Intent.SizeUnit -> viewState.copy(convertedSizeUnit = intent.convertedSizeUnit.uppercase(Locale.getDefault()))
      is Intent.SelectedGender -> viewState.copy(genderSelected = intent.preferredGender)
      else -> viewState
    }
  }

  /**
   * This blocks on the cache's first emission. A missing user gives recommendedSizeUnit, "us" and
   * MEN, with both units uppercased.
   */
  private fun createInitialState(): ViewState {
    val user = userCache.asObservable().blockingFirst()
    val sizeUnit = user.user?.convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit
    val gender =
        user.user?.sizeGender?.toGender() ?: Gender.MEN
    val us = user.user?.sizeUnit ?: "us"
    return ViewState(convertedSizeUnit = sizeUnit.uppercase(Locale.getDefault()), sizeUnit = us.uppercase(Locale.getDefault()), genderSelected = gender,
        filterScreenType = filters.filterScreenType)
  }

  sealed class Intent {
    object ShowSizesScreen : Intent()

    data class SelectedGender(val preferredGender: Gender) : Intent()

    data class SelectedSizes(
        val minOneSizeSelected: Boolean,
        val sizeSelections: SizeFilterStore
    ) : Intent()

    data class UpdateSizeFilterContext(
        val selectedOption: String,
        val productType: String,
        val shouldAdd: Boolean
    ) : Intent()

    object ApplySizes : Intent()

    data class SizeUnit(val convertedSizeUnit: String) : Intent()
  }

  sealed class Event {
    object OpenSizeSelection : Event()

    object CloseSizeFilter : Event()
  }

  data class ViewState(
      val sizeSelections: SizeFilterStore = SizeFilterStore(),
      val convertedSizeUnit: String = SizeConversionEntity.recommendedSizeUnit,
      val sizeUnit: String = "us",
      val genderSelected: Gender = Gender.MEN,
      val isLoading: Boolean = false,
      val resetButtonIsActivated: Boolean = false,
      val applyFilters: Boolean = false,
      val error: Throwable? = null,
      val filterScreenType: FilterScreenType = FilterScreenType.SNEAKERS
  )

  /**
   * Instead of building through reflection, the factory takes the instance from the DI component
   * for this class or any of its supertypes, then casts it to T without a check.
   */
  class ViewModelFactory(private val component: FiltersComponent) :
      ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return when {
        modelClass.isAssignableFrom(SizesFilterViewModel::class.java) -> {
          component.getFilterViewModel()
        }
        else -> throw IllegalArgumentException("$this cannot instantiate $modelClass")
      } as T
    }
  }
}
