/*
 * Connects the country search screen to its presenter as an MVI view. Typed text is debounced into
 * Search intents, and taps on result rows come back from the epoxy controller through a shared
 * subject as CountrySelected intents. The presenter answers with view states, which switch between
 * the spinner and the list and pass the results to the controller. It also sends navigation
 * events, which hand the event's country to the host activity. The host is captured in onAttach
 * and the binding in onCreateView, so both must run before events or intents reach them.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.seller.onboarding.databinding.OnboardingRecyclerBinding
import com.zenvavex.goat.seller.onboarding.ui.RecyclerDecorations
import com.zenvavex.goat.seller.onboarding.ui.address.search.BaseAddressSearchFragment
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchFragment
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.epoxy.CountrySearchEpoxyController
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The country step of the address flow, opened when the user does not see their address: the
 * typed query searches the countries, and a picked country goes to the host, which opens the
 * manual address form for it.
 */
class CountrySearchFragment : BaseAddressSearchFragment<CountrySearchView, CountrySearchPresenter>(),
  CountrySearchView {

  /**
   * Set in onAttach; because the property is lateinit, a navigation event handled before attach
   * would throw.
   */
  private lateinit var container: AddressSearchFragment.AddressSearchHost
  private lateinit var binding: OnboardingRecyclerBinding

  /**
   * The epoxy controller pushes the picked country here; countrySelectionIntent reads it back.
   */
  private val intentsSubject = io.reactivex.subjects.PublishSubject.create<CountrySearchView.Intent>()
  /**
   * The controller is built with the subject at construction, so row taps reach the same stream
   * that countrySelectionIntent filters.
   */
  private val epoxyController = CountrySearchEpoxyController(intentsSubject)

  override fun searchIntent(): Observable<CountrySearchView.Intent.Search> {
    // Reads the binding, so it works only after onCreateView has run. Typing "fr" and then pausing
    // for 400 ms yields one Search("fr"); the text the field holds at subscription is skipped.
    return RxTextView.textChanges(binding.searchInput)
      .skipInitialValue()
      .debounce(400, TimeUnit.MILLISECONDS)
      .map { CountrySearchView.Intent.Search(it.toString()) }
  }

  override fun countrySelectionIntent(): Observable<CountrySearchView.Intent.CountrySelected> {
    return intentsSubject.ofType(CountrySearchView.Intent.CountrySelected::class.java)
  }

  override fun createPresenter(): CountrySearchPresenter {
    return getPresenterFactory().countrySearch()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Attaching to a context that is not an AddressSearchHost fails at once with a
    // RuntimeException, rather than at the first navigation event.
    if (context !is AddressSearchFragment.AddressSearchHost) {
      throw RuntimeException("${Context::class.java.name} must be an instance of ${AddressSearchFragment.AddressSearchHost::class.java.name}")
    }
    container = context
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = OnboardingRecyclerBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.run {
      adapter = epoxyController.adapter
      addItemDecoration(RecyclerDecorations.createItemDecoration(context))
      // With no item animator, new results replace the old ones without change animations.
      itemAnimator = null
    }

    // null shows the search message until the first query.
    epoxyController.setData(null)
  }

  override fun onNavigationEvent(event: CountrySearchView.ViewEvent) {
    when (event) {
      is CountrySearchView.ViewEvent.ManualAddressInput -> container.onCountrySelected(event.country)
    }
  }

  override fun render(viewState: CountrySearchViewState) {
    // While loading, only the spinner is visible; otherwise only the list is visible.
    binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    binding.recyclerView.visibility = if (viewState.isLoading) View.GONE else View.VISIBLE
    epoxyController.setData(viewState.searchResults)
  }
}
