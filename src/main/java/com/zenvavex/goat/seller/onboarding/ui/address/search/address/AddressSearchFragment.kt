/*
 * Shows address search results in an Epoxy list and turns user input into MVI intents for
 * AddressSearchPresenter. Typed text reaches the presenter through a debounced text-change stream.
 * List clicks go through intentsSubject, which the Epoxy controller pushes to and two intent
 * methods filter by type. The presenter answers with render calls that toggle the progress bar and
 * list, and with navigation events passed on to the host, which must implement AddressSearchHost.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.seller.onboarding.databinding.OnboardingRecyclerBinding
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.ui.RecyclerDecorations
import com.zenvavex.goat.seller.onboarding.ui.address.search.BaseAddressSearchFragment
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.AddressSearchEpoxyController
import com.nortevan.address.Country2
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class AddressSearchFragment : BaseAddressSearchFragment<AddressSearchView, AddressSearchPresenter>(),
  AddressSearchView {

  private lateinit var container: AddressSearchHost
  private lateinit var binding: OnboardingRecyclerBinding

  /**
   * Shared by the Epoxy controller, addressSelections and seeMyAddressIntents; as a PublishSubject
   * it drops items emitted before those streams subscribe.
   */
  private val intentsSubject = io.reactivex.subjects.PublishSubject.create<AddressSearchView.Intent>()
  private val epoxyController = AddressSearchEpoxyController(intentsSubject)

  override fun addressSelections(): Observable<AddressSearchView.Intent.AddressSelected> {
    return intentsSubject.ofType(AddressSearchView.Intent.AddressSelected::class.java)
  }

  override fun searchQueries(): Observable<AddressSearchView.Intent.AddressSearch> {
    val input = RxTextView.textChanges(binding.searchInput)

    // skipInitialValue drops the text emitted on subscription, and debounce waits for 400 ms
    // without a change, so typing "ab" and pausing sends one AddressSearch("ab"), delivered on the
    // debounce timer's thread.
    return input
      .skipInitialValue()
      .debounce(400, TimeUnit.MILLISECONDS)
      .map { AddressSearchView.Intent.AddressSearch(it.toString()) }
  }

  override fun seeMyAddressIntents(): Observable<AddressSearchView.Intent.IDontSeeMyAddress> {
    return intentsSubject.ofType(AddressSearchView.Intent.IDontSeeMyAddress::class.java)
  }

  override fun createPresenter(): AddressSearchPresenter {
    return getPresenterFactory().addressSearch()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Checked on attach so a host without AddressSearchHost fails at once instead of on the first
    // navigation event.
    if (context !is AddressSearchHost) {
      throw RuntimeException("${Context::class.java.name} must be an instance of ${AddressSearchHost::class.java.name}")
    }
    container = context
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // binding is set here and read by searchQueries and render, so both must run after
    // onCreateView.
    binding = OnboardingRecyclerBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.run {
      adapter = epoxyController.adapter
      addItemDecoration(RecyclerDecorations.createItemDecoration(context))
      itemAnimator = null
    }

    // Gives the list null data until the presenter's first render.
    epoxyController.setData(null)
  }

  override fun onNavigationEvent(event: AddressSearchView.NavigationEvent) {
    when(event) {
      is AddressSearchView.NavigationEvent.ConfirmReturnAddress -> {
        container.onAddressSelected(event.address)
      }
      is AddressSearchView.NavigationEvent.NavigateBackEvent -> {
        container.onCloseRequested()
      }
    }
  }

  override fun render(viewState: AddressSearchViewState) {
    with(viewState) {

      binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
      binding.recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE

      epoxyController.setData(searchResults)
    }
  }

  interface AddressSearchHost {
    fun onAddressSelected(address: AddressDMO)
    fun onCountrySelected(country: Country2)
    fun onCloseRequested()
  }
}
