/*
 * Hosts a Conductor router whose root is a MainController and routes deep-link destinations from
 * intents to that controller. onCreate creates the root or recovers the restored one. It then
 * handles the launch intent's deep link and, unless the "productionChina" config flag is enabled,
 * requests push registration. onNewIntent replaces the current intent and handles it as arriving
 * from the background. After a state restore, deep links are deferred until the activity is
 * resumed, until one deferred navigation has run and set deeplinkHandled.
 */
package com.nortevan.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.nortevan.branch.BranchIntegration
import com.nortevan.conductor.utils.createRootTransaction
import com.nortevan.navigation.Destination
import com.nortevan.push.GCMRegistrationIntentService
import com.nortevan.utils.conductor.ConductorActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import goat.config.AppConfig
import garvizo.logging.Logger
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : ConductorActivity() {
  companion object

  private lateinit var controller: MainController
  /**
   * Set once in onCreate; together with deeplinkHandled it decides whether handleDeepLink
   * navigates at once or waits for RESUMED.
   */
  private var restoredFromState = false
  private var deeplinkHandled = false
  /**
   * Holds the deferred navigation so a newer deep link can cancel it before it fires.
   */
  private var pendingNavigation: Job? = null

  private fun isPlayServicesAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    if (result != ConnectionResult.SUCCESS) {
      if (googleAPI.isUserResolvableError(result)) {
        // Only errors the user can resolve get a dialog, but any non-success result returns false,
        // so push registration is skipped.
        googleAPI.getErrorDialog(this, result, 9000)?.show()
      }
      return false
    }
    return true
  }

  private fun navigateWhenResumed(destination: Destination, isFromBackground: Boolean) {
    // Navigates one second after the activity reaches RESUMED. The collector stops after one
    // navigation, and a newer deferred deep link replaces a pending one.
    pendingNavigation?.cancel()
    // lifecycleScope cancels this job when the activity is destroyed, so a navigation still
    // waiting never runs after that.
    pendingNavigation = lifecycleScope.launch {
      lifecycle
        .currentStateFlow
        .filter { it == Lifecycle.State.RESUMED }
        .debounce(1000L)
        .take(1)
        .onEach {
          controller.navigate(destination, isFromBackground)
          // Once set, later deep links navigate immediately even though restoredFromState stays
          // true.
          deeplinkHandled = true
        }
        .collect()
    }
  }

  private fun registerForPush() {
    if (isPlayServicesAvailable()) {
      GCMRegistrationIntentService.enqueueWork(this@MainActivity, Intent())
    }
  }

  private fun handleDeepLink(intent: Intent, isFromBackground: Boolean) {
    // Only a "destination" extra that is a Destination leads to navigation; a missing extra or any
    // other type is ignored.
    intent.extras?.getSerializable("destination")?.run {
      (this as? Destination)?.let { destination ->
        Logger.e("resolveDeepLink: $destination", loggerTag = "branch")

        // After a restore, wait until the activity is resumed before navigating
        val pause = restoredFromState && !deeplinkHandled
        if (pause) {
          navigateWhenResumed(destination, isFromBackground)
        } else {
          controller.navigate(destination, isFromBackground)
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Results go only to the controller at index 0 of the back stack; with an empty back stack
    // nothing is forwarded.
    if (router.backstackSize > 0) {
      router.backstack[0].controller.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // True whenever a saved bundle is passed, that is, on recreation after process or
    // configuration loss.
    restoredFromState = savedInstanceState?.let { true } ?: false
    // On recreation Conductor restores the root itself, so a new MainController is created only
    // when no root exists.
    if (!router.hasRootController()) {
      controller = MainController()
      router.setRoot(createRootTransaction(controller))
    } else {
      // The restored root at index 0 must be a MainController, or this cast throws.
      controller =
        (if (router.backstackSize > 0) router.backstack[0].controller else null) as MainController
    }
    // The launch intent counts as not coming from the background; onNewIntent passes true instead.
    handleDeepLink(intent, isFromBackground = false)

    val productionChina = AppConfig.isEnabled("productionChina")
    if (!productionChina) {
      registerForPush()
    }
  }

  // Branch
  override fun onStart() {
    super.onStart()
    BranchIntegration.startSession(this)
  }

  override fun onNewIntent(intent: Intent) {
    Logger.e("onNewIntent: $intent", loggerTag = "branch")
    Logger.e("onNewIntent: ${intent.data}", loggerTag = "branch")
    super.onNewIntent(intent)
    // Makes later getIntent calls return the new intent rather than the launch one.
    setIntent(intent)

    handleDeepLink(intent, isFromBackground = true)
  }
}
