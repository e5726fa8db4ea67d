/*
 * Hosts the splash screen, feeding Resumed intents to SplashViewModel and turning its events into
 * activity launches or Conductor root controllers. A Resumed intent is sent on every onResume, and
 * again whenever the router finishes leaving a NoInternetController or GoatDialogController, so
 * leaving the offline or error screen retries the load. Dependencies come from a
 * SplashDependencies object fetched through getSystemService, which depends on attachBaseContext
 * wrapping the base context in InjectorContextWrapper. Navigating to main or to the welcome screen
 * finishes this activity.
 */
package com.zenvavex.goat.splash.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dagger.context.SplashDependencies
import com.zenvavex.goat.deeplink.AppDeepLink
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.splash.domain.SplashViewModel
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent.NavigateToErrorScreen
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent.NavigateToMain
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent.NavigateToUpdate
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent.NavigateToWelcome
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewEvent.ShowError
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewIntent
import com.zenvavex.goat.splash.domain.SplashViewModel.ViewState
import com.zenvavex.goat.update.VersionController
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.nortevan.analytics.appOpen
import com.nortevan.config.AppFlavor
import com.nortevan.flyknit.MviView
import com.nortevan.flyknit.StateViewModel
import com.google.ads.conversiontracking.AdWordsConversionReporter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@AppDeepLink("open")
class SplashActivity : ConductorActivity(),
  MviView<SplashViewModel.ViewState, SplashViewModel.ViewIntent, SplashViewModel.ViewEvent>,
  ControllerChangeHandler.ControllerChangeListener {

  private fun navigateToMain() {
    val intent = Intent(this, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finish()
    // The transition override comes after startActivity and finish so that it applies to this
    // switch.
    overridePendingTransition(R.anim.fade_in, R.anim.noanim)
  }

  private fun navigateToRegionalWelcome() {
    startActivity(RegionalSettingsWelcomeActivity.createIntent(applicationContext))
    finish()
    overridePendingTransition(R.anim.fade_in, R.anim.noanim)
  }

  /**
   * A PublishSubject keeps nothing, so a Resumed sent before the view model subscribes is lost;
   * hide() keeps callers from casting the stream back to the subject.
   */
  private val intentSubject = PublishSubject.create<ViewIntent>()
  private val disposables = io.reactivex.disposables.CompositeDisposable()

  override fun attachBaseContext(newBase: Context) {
    // The wrapper is installed before super receives the context, which lets the viewModel getter
    // find SplashDependencies through getSystemService; the lambda passes its argument through
    // unchanged.
    super.attachBaseContext(InjectorContextWrapper(newBase) { component -> component })
  }

  override fun createIntents(): Observable<ViewIntent> = intentSubject.hide()

  /**
   * As a getter, this looks up the component on every access, but ViewModelProvider returns the
   * model already stored for this activity, so the Factory builds it only once.
   */
  override val viewModel: StateViewModel<SplashViewModel.ViewState, ViewIntent, ViewEvent> get() {
    val systemService = getSystemService(SplashDependencies::class.java.name)
    // A missing or wrongly typed service throws NoSuchInjectorException naming both types and this
    // activity; a null service prints as null.
    if (systemService !is SplashDependencies) {
      throw NoSuchInjectorException(
          "Attempted to acquire injector for type " + SplashDependencies::class.java.name +
              " but actual type was " + systemService?.javaClass?.simpleName +
              ". Context: " + javaClass.name
      )
    }
    return ViewModelProvider(
        this,
        SplashViewModel.Factory(systemService)
    )
        .get(SplashViewModel::class.java)
  }

  override fun onEvent(event: ViewEvent) {
    when (event) {
      NavigateToWelcome -> navigateToRegionalWelcome()
      NavigateToMain -> navigateToMain()
      is ShowError -> {
        // Error, update and offline screens replace the router's root instead of being pushed, so
        // only one of them is on the stack at a time.
        router.setRootWithFadeHandlers(
            GoatDialogController.create(
                this,
                event.error,
                tag = "ErrorLoading"
            )
        )
      }
      NavigateToUpdate -> router.setRootWithFadeHandlers(VersionController())
      NavigateToErrorScreen -> router.setRootWithFadeHandlers(NoInternetController())
    }
  }

  override fun render(viewState: ViewState) {
    // Navigation happens only when both flags are true; a state with only dataLoaded set does
    // nothing here.
    if (viewState.dataLoaded && viewState.animationComplete) {
      navigateToMain()
    }
  }

  override fun onChangeCompleted(
    to: Controller?,
    from: Controller?,
    isPush: Boolean,
    container: ViewGroup,
    handler: ControllerChangeHandler
  ) {
    // Only leaving the offline or error controller sends a retry; other controller changes are
    // ignored.
    if (from is NoInternetController || from is GoatDialogController) {
      intentSubject.onNext(ViewIntent.Resumed)
    }
  }

  override fun onChangeStarted(
    to: Controller?,
    from: Controller?,
    isPush: Boolean,
    container: ViewGroup,
    handler: ControllerChangeHandler
  ) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    App[this].componentCache
        .injectSplashActivity(this)

    // This runs on every onCreate, so a recreated activity logs the app open again.
    logAnalyticsEvent(appOpen())
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing after super.onDestroy disposes anything added to disposables along with the
    // activity.
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()
    // Each resume starts a fresh load, because the view model maps every Resumed intent to
    // loadAppData.
    intentSubject.onNext(ViewIntent.Resumed)

    // Conversion reporting is skipped when the region value equals the China flavor string.
    if (AppConstants.getRegionChina() != AppFlavor.CHINA.flavor) {
      AdWordsConversionReporter.reportWithConversionId(
          this,
          "YOUR_CONVERSION_ID",
          "YOUR_CONVERSION_LABEL",
          "0.00",
          true
      )
    }
  }

  override fun onRouterCreated(router: Router) {
    super.onRouterCreated(router)
    // Allowing the last controller to be popped lets back remove the offline or error screen, and
    // the listener added next then receives that change.
    router.setPopsLastView(true)
    router.addChangeListener(this)
  }
}
