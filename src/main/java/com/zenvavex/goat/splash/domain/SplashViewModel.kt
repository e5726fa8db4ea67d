/*
 * Turns app-data events into one-shot splash navigation or error events, and reloads app data each
 * time a Resumed intent arrives. bindIntents maps every Resumed intent to a loadAppData call
 * followed by a DataLoaded intent, which the reducer folds into ViewState.dataLoaded. bindEvents
 * maps the data source's event stream, reading the stored user when AppReady arrives. Both streams
 * switch to the Android main thread before reaching the view. Factory returns the model supplied
 * by the SplashDependencies component instead of constructing one.
 */
package com.zenvavex.goat.splash.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.dagger.context.SplashDependencies
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class SplashViewModel(
    private val splashContext: AppDataSource,
    private val sharedPreferencesRepository: AuthPrefs
) : StateViewModel<SplashViewModel.ViewState, SplashViewModel.ViewIntent, SplashViewModel.ViewEvent>() {

  override fun bindEvents(): Observable<ViewEvent> {
    // Each AppDataSource event becomes exactly one ViewEvent; the when has no else branch, so
    // every event kind needs its own mapping here.
    return splashContext.getEvents()
        .map {
          when (it) {
            AppDataSource.AppDataEvent.AppReady -> {
              // The stored user is read at the moment AppReady arrives: a non-null user routes to
              // main, and null routes to welcome.
              if (sharedPreferencesRepository.getUser() != null) {
                ViewEvent.NavigateToMain
              } else {
                ViewEvent.NavigateToWelcome
              }
            }
            is AppDataSource.AppDataEvent.AppDataLoadError -> ViewEvent.ShowError(it.error)
            AppDataSource.AppDataEvent.UpdateRequired -> ViewEvent.NavigateToUpdate
            AppDataSource.AppDataEvent.Offline -> ViewEvent.NavigateToErrorScreen
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  private val initialStateCallable: Callable<ViewState> = Callable { createInitialState() }
  /**
   * Only DataLoaded changes state, and Resumed passes through unchanged; for example,
   * ViewState(false, false) with DataLoaded gives ViewState(true, false).
   */
  private val reducer: (ViewState, ViewIntent) -> ViewState = { state, intent ->
    when (intent) {
      is ViewIntent.DataLoaded -> state.copy(dataLoaded = true)
      else -> state
    }
  }

  override fun bindIntents(obs: Observable<ViewIntent>): Observable<ViewIntent> {
    // publish lets the selector share one subscription to the intents, and flatMap gives each
    // Resumed its own load, so two resumes in a row run two loads and can emit two DataLoaded
    // intents; DataLoaded is emitted only after the load completes, and an error skips andThen
    // entirely.
    return obs.publish { selector ->
      selector.compose<ViewIntent.Resumed> { upstream -> upstream.ofType(ViewIntent.Resumed::class.java) }
          .flatMap {
            splashContext.loadAppData()
                .andThen(
                    (Observable.just<ViewIntent>(ViewIntent.DataLoaded))
                        .observeOn(AndroidSchedulers.mainThread())
                )
          }
    }
  }

  /**
   * initialStateCallable and reducer are built once per model, so these getters return the same
   * instances on every call.
   */
  override fun getInitialStateCallable(): Callable<ViewState> = initialStateCallable

  override fun getReducer(): (ViewState, ViewIntent) -> ViewState = reducer

  private fun createInitialState() = ViewState()

  sealed class ViewEvent {
    object NavigateToMain : ViewEvent()
    object NavigateToUpdate : ViewEvent()
    object NavigateToWelcome : ViewEvent()
    data class ShowError(val error: Throwable) : ViewEvent()
    object NavigateToErrorScreen : ViewEvent()
  }

  sealed class ViewIntent {
    object Resumed : ViewIntent()
    object DataLoaded : ViewIntent()
  }

  /**
   * Both flags start false.
   */
  data class ViewState(
    val dataLoaded: Boolean = false,
    val animationComplete: Boolean = false
  )

  class Factory(
    private val component: SplashDependencies
  ) :
      ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and splashModel() is cast unchecked to T, so callers must request
     * SplashViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.splashModel() as T
    }
  }
}
