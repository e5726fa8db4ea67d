/*
 * A stateless view model for the size settings screen. The single ViewState object never changes,
 * because the reducer returns the incoming state and intents pass through unchanged. Its only
 * output is events: each SIZE_SELECTIONS_CONFIRMED from the SizeContext becomes Back, delivered on
 * the Android main thread for the controller. Factory ignores the requested class and takes the
 * instance from SizeComponent.
 */
package com.zenvavex.goat.sizeselection.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.sizeselection.SizeComponent
import com.zenvavex.goat.sizeselection.domain.SizeContext
import com.zenvavex.goat.sizeselection.domain.SizeEvent.SIZE_SELECTIONS_CONFIRMED
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel.Event
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel.Intent
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel.ViewState
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import java.util.concurrent.Callable

class SettingsSizeViewModel(
  private val sizeContext: SizeContext
) : StateViewModel<ViewState, Intent, Event>() {
  override fun getInitialStateCallable() = Callable<ViewState> { ViewState }
  override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, _ ->
    viewState
  }

  override fun bindEvents(): Observable<Event> {
    return sizeContext.getSizeEventsObservable()
        .map<Event> {
          // This when is used as an expression, so it must cover every SizeEvent value; a new
          // value will not compile until it is mapped here.
          when (it) {
            SIZE_SELECTIONS_CONFIRMED -> Event.Back
          }
        }
        .observeOn(mainThread())
  }

  override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
    return obs
  }

  class Factory(private val component: SizeComponent) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // The cast is unchecked; it holds only when the requested class is SettingsSizeViewModel, as
      // the controller's get call requests.
      @Suppress("UNCHECKED_CAST")
      return component.settingsSizeViewModel() as T
    }
  }

  object ViewState
  object Intent

  sealed class Event {
    object Back : Event()
  }
}
