/*
 * Shows the category filter as a Conductor controller driven by an MVI view model. render pushes
 * each ViewState's category selection into an Epoxy controller and sets the state of the reset
 * action. Row taps and reset taps both flow back through one PublishSubject, which createIntents
 * exposes. The host activity must implement FilterComponentProvider, and the footer button closes
 * the screen and notifies the target set in newInstance.
 */
package com.zenvavex.goat.filters.ui.categories

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterMenus
import com.zenvavex.goat.filters.FilterStrings
import com.zenvavex.goat.filters.databinding.FilterGridBinding
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel.Event
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel.Intent
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel.ViewState
import com.zenvavex.goat.filters.ui.FilterComponentProvider
import com.zenvavex.goat.filters.ui.categories.epoxy.CategoriesFilterEpoxyController
import com.zenvavex.goat.filters.ui.listeners.SingleActionListener as FiltersViewResultsListener
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DebouncedClickListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CategoriesFilterFragment :
  BaseMviController<
      CategoriesFilterViewModel.ViewState,
      CategoriesFilterViewModel.Intent,
      CategoriesFilterViewModel.Event>() {

  /**
   * Lazy, so the subject declared below is already set when first read; an eager initializer here
   * would run before intentSubject is assigned.
   */
  private val epoxyController: CategoriesFilterEpoxyController by lazy {
    CategoriesFilterEpoxyController(
      intentSubject
    )
  }
  private val intentSubject = PublishSubject.create<Intent>()
  private var menuItem: MenuItem? = null
  private var filterActionView: View? = null
  private var _binding: FilterGridBinding? = null
  /**
   * Valid only between onViewCreated and onDestroyView, and access outside that window throws.
   */
  private val binding get() = _binding!!

  override val layoutRes: Int = FilterLayouts.filter_grid

  /**
   * As a getter it runs on each access, so a host that is not a FilterComponentProvider fails with
   * ClassCastException.
   */
  override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
    val filtersComponent = (activity as FilterComponentProvider).component
    return getViewModelProvider(CategoriesFilterViewModel.ViewModelFactory(filtersComponent))
      .get(CategoriesFilterViewModel::class.java)
  }

  override fun onEvent(event: Event) {}
  override fun render(viewState: ViewState) {
    // Menu references stay null until onPrepareOptionsMenu runs, so earlier renders skip the reset
    // state.
    filterActionView?.isSelected = viewState.resetButtonIsActivated
    menuItem?.isEnabled = viewState.resetButtonIsActivated
    epoxyController.setData(viewState.categoriesSelection)
  }

  override fun createIntents(): Observable<Intent> = intentSubject

  /**
   * Injection runs before super.onAttach, so injected members are set before the base attach
   * handling.
   */
  override fun onAttach(view: View) {
    (activity as FilterComponentProvider).component.injectCategoriesController(this)
    super.onAttach(view)
  }

  override val pageTitle
    get() = getString(FilterStrings.filter_category_filter)

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(FilterMenus.filter, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // findItem returns null when the menu has no reset item, which is why the calls on this are
    // safe calls.
    menu.findItem(FilterIds.action_reset).apply {
      menuItem = this
      filterActionView =
        this?.actionView?.findViewById(FilterIds.action_reset_view)
      // The custom action view takes the tap itself, so its click is routed into
      // onOptionsItemSelected by hand.
      filterActionView?.setOnClickListener { onFilterActionClick(this, it) }
    }
  }

  private fun onFilterActionClick(item: MenuItem?, view: View) {
    item?.also { onOptionsItemSelected(item = it) }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      FilterIds.action_reset -> {
        emitApplyIntent()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  private fun emitApplyIntent() {
    intentSubject.onNext(Intent.ResetCategories)
  }

  override fun onDestroyView(view: View) {
    _binding = null
    super.onDestroyView(view)
  }

  override fun onViewCreated(view: View) {
    _binding = FilterGridBinding.bind(view)
    // Without this, the options-menu callbacks are not called for this controller.
    setHasOptionsMenu(true)
    with(binding) {
      list.run {
        adapter = epoxyController.adapter
        setHasFixedSize(true)
      }
      // The debounce keeps a quick double tap from popping twice or notifying the target twice.
      footer.button.setOnClickListener(object : DebouncedClickListener(400L) {
        override fun onDebouncedClick(v: View) {
          router.popCurrentController()
          // Let the target controller show the filtered results.
          (targetController as FiltersViewResultsListener).onAction()
        }
      })
    }
  }

  companion object Factory {
    @JvmStatic
    fun <T> newInstance(target: T): Controller where T : Controller, T : FiltersViewResultsListener {
      val controller = CategoriesFilterFragment()
      controller.targetController = target
      return controller
    }
  }
}
