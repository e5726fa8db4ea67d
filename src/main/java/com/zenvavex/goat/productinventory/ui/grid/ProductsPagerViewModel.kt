/*
 * Fetches inventory for one product size when bindIntents subscribes, then reports the outcome as
 * one-shot events rather than as state changes. A single fetch result decides between showing
 * several products and switching to one product slug, and a failure becomes an error event. The
 * view state stays at its loading value, and the factory supplies the instance from the grid
 * component.
 */
package com.zenvavex.goat.productinventory.ui.grid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.productinventory.domain.ProductSearchInteractor
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.Callable

class ProductsPagerViewModel(
  private val productContext: ProductSearchInteractor,
  private val slug: String,
  private val usSize: Float,
  private val condition: Condition,
  private val specialType: SpecialType?
) :
  StateViewModel<ProductsPagerViewModel.ViewState, ProductsPagerViewModel.Intent,
      ProductsPagerViewModel.Event>() {
  /**
   * PublishSubject replays nothing, so events sent before bindEvents is observed are lost to that
   * observer.
   */
  private val eventsSubject: io.reactivex.subjects.PublishSubject<Event> = io.reactivex.subjects.PublishSubject.create<Event>()

  private val initialStateCallable: Callable<ViewState> = Callable { createInitialState() }

  // The state never changes after creation; results are delivered as events instead.
  private val reducer: (ViewState, Intent) -> ViewState = { viewState: ViewState, _: Intent ->
    viewState
  }

  override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
    val fetchProductInfo =
      productContext.fetchInventoryForSize(slug, usSize, condition, specialType)
        .toObservable()
        .doAfterNext {
          // The single-product branch relies on productSlug being non-null whenever
          // hasMultipleProducts is false.
          if (it.hasMultipleProducts) {
            eventsSubject.onNext(Event.ShowMultipleProducts)
          } else {
            eventsSubject.onNext(Event.SwitchToSingleProduct(it.productSlug!!))
          }
        }
        .doOnError { eventsSubject.onNext(Event.ProductsLoadFailed(it)) }
        .onErrorResumeNext(Observable.empty())

    // Merging with never keeps the returned stream open after the fetch completes or is swallowed.
    return Observable.mergeArray(
      fetchProductInfo.map { Intent.ProductsLoaded },
      Observable.never()
    )
  }

  override fun bindEvents(): Observable<Event> =
    eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())

  override fun getInitialStateCallable(): Callable<ViewState> {
    return initialStateCallable
  }

  override fun getReducer(): (ViewState, Intent) -> ViewState = reducer

  private fun createInitialState(): ViewState {
    return ViewState(isLoading = true)
  }

  data class ViewState(val isLoading: Boolean)

  sealed class Intent {
    object ProductsLoaded : Intent()
  }

  sealed class Event {
    object ShowMultipleProducts : Event()

    data class SwitchToSingleProduct(val productSlug: String) : Event()

    data class ProductsLoadFailed(val error: Throwable) : Event()
  }

  class Factory(private val component: ProductGridComponent) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Only this class is taken from the component; other classes use the default no-argument
      // construction.
      if (modelClass.isAssignableFrom(ProductsPagerViewModel::class.java)) {
        @Suppress("UNCHECKED_CAST") return component.getViewModel() as T
      }
      return super.create(modelClass)
    }
  }
}
