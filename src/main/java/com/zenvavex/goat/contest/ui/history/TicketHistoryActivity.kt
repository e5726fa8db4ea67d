/*
 * Hosts the ticket history screen as a Conductor activity with its own dependency component. The
 * component is built lazily from the application's config and offered through the wrapped base
 * context. The router gets the history controller as root once, and leaving via back plays a slide
 * transition.
 */
package com.zenvavex.goat.contest.ui.history

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.contest.ContestAnimations
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class TicketHistoryActivity : ConductorActivity() {

  companion object IntentFactory {
    @JvmStatic
    fun createIntent(context: Context): Intent {
      return Intent(context, TicketHistoryActivity::class.java)
    }
  }

  private val diComponent by lazy { BlackFridayComponent.createComponent((application as GoatApplication).appConfig) }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(
        InjectorContextWrapper(newBase) {
          diComponent
        }
    )
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(
        ContestAnimations.slideInFromLeftToCenter, ContestAnimations.slideOutLeftToCenterToRight
    )
  }

  override fun onRouterCreated(router: Router) {
    // On recreation the router already holds its restored root, so it is not replaced.
    if (!router.hasRootController()) {
      router.setRoot(RouterTransaction.with(TicketHistoryFragment()))
    }
  }
}
