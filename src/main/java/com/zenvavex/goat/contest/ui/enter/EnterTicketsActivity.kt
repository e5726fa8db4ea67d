/*
 * Hosts a Conductor router whose root is an EnterContestController built from the prize passed in
 * the launch intent. The activity wraps its base context in an InjectorContextWrapper whose lambda
 * hands back this activity's BlackFridayComponent. That component is created once per activity
 * instance. Callers should build the intent with createIntent so that the required "prize" extra
 * is present.
 */
package com.zenvavex.goat.contest.ui.enter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class EnterTicketsActivity : ConductorActivity() {

  /**
   * Built on first access and then reused for every later lookup through the context wrapper.
   */
  private val diComponent: BlackFridayComponent by lazy {
    BlackFridayComponent.BlackFridayComponentFactory.createComponent((application as GoatApplication).appConfig)
  }

  override fun onRouterCreated(router: Router) {
    // The root is set only on a fresh router; a router restored from saved state already has its
    // controller stack.
    if (!router.hasRootController()) {
      // Needs the extras and the "prize" entry written by createIntent; if either is absent, the
      // !! throws.
      val prize = intent.extras!!.getParcelable<ContestRoundEntity.Prize>("prize")!!
      val controller = EnterContestController(prize)
      router.setRoot(RouterTransaction.with(controller))
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // The lambda resolves through the companion helper to this activity's lazily built component.
    val contextWrapper = InjectorContextWrapper(newBase) { componentOf(this) }
    super.attachBaseContext(contextWrapper)
  }

  companion object {
    @JvmStatic
    fun createIntent(context: Context, prize: ContestRoundEntity.Prize): Intent {
      val extras = Bundle()
      extras.putParcelable("prize", prize)

      return Intent(context, EnterTicketsActivity::class.java)
          .apply { putExtras(extras) }
    }

    private fun componentOf(activity: EnterTicketsActivity): BlackFridayComponent {
      return activity.diComponent
    }
  }
}
