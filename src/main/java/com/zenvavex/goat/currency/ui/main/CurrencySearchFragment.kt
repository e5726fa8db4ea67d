/*
 * Shows a searchable currency list and wires it into an MVI loop: user input becomes intents, and
 * the view model answers with view states and one-off events. Text changes, clear-button clicks
 * and the intents the epoxy controller pushes into a shared subject are merged in createIntents.
 * render hands each state to the controller and toggles the clear button. onViewCreated must run
 * before render, onEvent or createIntents, since all of them read the binding.
 */
package com.zenvavex.goat.currency.ui.main

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.nortevan.commons.utils.DimensionUtils
import com.zenvavex.goat.currency.ColorIds
import com.zenvavex.goat.currency.CurrencyUiComponents
import com.zenvavex.goat.currency.LayoutIds
import com.zenvavex.goat.currency.StringIds
import com.zenvavex.goat.currency.databinding.CurrencyListBinding
import com.zenvavex.goat.currency.ui.main.epoxy.CurrencyEpoxyController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DividerItemDecoration
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding2.widget.textChangeEvents
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CurrencySearchFragment :
  BaseMviController<CurrencyListViewModel.ViewState, CurrencyListViewModel.Intent2, CurrencyListViewModel.Event>() {

  // The injector is registered as a system service on the hosting activity.
  private val injector by lazy {
    // Resolved on first access of viewModel; throws if the fragment is not attached to an
    // activity.
    val hostContext: Context = activity!!
    val systemService = hostContext.getSystemService(CurrencyUiComponents::class.java.name)
    // A null service or one of another type ends in NoSuchInjectorException naming the actual
    // type.
    if (systemService !is CurrencyUiComponents) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + CurrencyUiComponents::class.java.name +
          " but actual type was " + systemService?.javaClass?.simpleName +
          ". Context: " + hostContext.javaClass.name
      )
    }
    return@lazy systemService
  }

  private val intents = PublishSubject.create<CurrencyListViewModel.Intent2>()
  /**
   * The controller shares the intents subject, so whatever it emits reaches the view model through
   * the merge in createIntents.
   */
  private val epoxyController = CurrencyEpoxyController(intents)

  private lateinit var binding: CurrencyListBinding

  override val layoutRes = LayoutIds.currencyList

  override val pageTitle: CharSequence get() = getString(StringIds.title)

  override val viewModel: StateViewModel<CurrencyListViewModel.ViewState, CurrencyListViewModel.Intent2, CurrencyListViewModel.Event>
    get() = getViewModelProvider(CurrencyListViewModel.Factory(injector)).get(CurrencyListViewModel::class.java)

  override fun onEvent(event: CurrencyListViewModel.Event) {
    when (event) {
      is CurrencyListViewModel.Event.ShowError -> setError(event.error, this)
      is CurrencyListViewModel.Event.CurrencySelected -> activity?.onBackPressed()
      is CurrencyListViewModel.Event.Dismiss -> binding.searchBar.searchInput.setText("")
    }
  }

  override fun render(viewState: CurrencyListViewModel.ViewState) {
    epoxyController.setData(viewState)

    binding.searchBar.clearButton.visibility =
      if (viewState.showClearSearchButton) View.VISIBLE else View.GONE
  }

  override fun onViewCreated(view: View) {
    binding = CurrencyListBinding.bind(view)
    binding.recyclerView.adapter = epoxyController.adapter

    binding.recyclerView.addItemDecoration(
      DividerItemDecoration(
        ContextCompat.getColor(activity!!, ColorIds.background),
        DimensionUtils.dpToPx(activity!!, 0.5f).toInt(),
        0,
        false,
        false
      )
    )
  }

  override fun createIntents(): Observable<CurrencyListViewModel.Intent2> {

    val text = binding.searchBar.searchInput
      .textChangeEvents()
      .skipInitialValue()
      .map(TextChangeMapper)

    val clear =
      binding.searchBar.clearButton
        .clicks()
        .map(ClearClickMapper)

    return Observable.merge(intents, text, clear)
  }

  private object TextChangeMapper : (TextViewTextChangeEvent) -> CurrencyListViewModel.Intent2.SearchCurrency {
    override fun invoke(event: TextViewTextChangeEvent): CurrencyListViewModel.Intent2.SearchCurrency {
      return CurrencyListViewModel.Intent2.SearchCurrency(event.text().toString())
    }
  }

  private object ClearClickMapper: (Unit) -> CurrencyListViewModel.Intent2.Cancel {
    override fun invoke(click: Unit): CurrencyListViewModel.Intent2.Cancel {
      return CurrencyListViewModel.Intent2.Cancel
    }
  }
}
