/*
 * Hosts a Conductor screen that inflates a pager view and fills it with TicketsPagerAdapter,
 * taking its presenter from AchievementTicketsComponent2. onBindViewEvents hands the view's shared
 * event flow to the MviController base. Back navigation goes to the target controller, which
 * Factory.create sets and which must implement Coordinator. Links open in a web view dialog pushed
 * on this controller's router, and onClose pops it again.
 */
package com.nortevan.achievementtickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.achievementtickets.available.ErrorDisplay
import com.nortevan.achievementtickets.overview.conductor.ConductorLayouts
import com.nortevan.achievementtickets.totalearned.TotalEarnedTicketsNavigator
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.webview.dialog.conductor.WebViewDialogController
import kotlinx.coroutines.flow.SharedFlow

class TicketsOverviewController :
  MviController<TicketsOverviewState, TicketsOverviewEvent, TicketsOverviewView>(),
  TicketsOverviewView2,
  ErrorDisplay,
  TotalEarnedTicketsNavigator,
  WebViewDialogController.CloseListener {
  /**
   * Lazy without locking, so first access must not race between threads; the one adapter outlives
   * view recreation and is reattached in each onCreateView.
   */
  private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { TicketsPagerAdapter(this) }
  override val presenter: Presenter<TicketsOverviewState, TicketsOverviewEvent> by lazy(LazyThreadSafetyMode.NONE) {
    AchievementTicketsComponent2.create(this).repository
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): TicketsOverviewView {
    val layoutRes = ConductorLayouts.conductorTitle
    val root = inflater.inflate(layoutRes, container, false)
    // A layout whose root is another view type fails here, naming the resource, instead of at a
    // later cast.
    if (root !is TicketsOverviewView) {
      val resourceName = container.resources.getResourceName(layoutRes)
      throw ClassCastException(
        "Root tag of $resourceName is not ${TicketsOverviewView::class.java.canonicalName}"
      )
    }
    root.viewPager.adapter = pagerAdapter
    return root
  }

  override fun onBindViewEvents(view: View): SharedFlow<TicketsOverviewEvent> {
    return (view as TicketsOverviewView).events
  }

  /**
   * Clears the adapter so the destroyed view stops referring to it; onCreateView sets it again on
   * the next view.
   */
  override fun onDestroyView(view: View) {
    (view as TicketsOverviewView).viewPager.adapter = null
    super.onDestroyView(view)
  }

  /**
   * Fails if targetController is missing or not a Coordinator, which Factory.create rules out.
   */
  override fun goBack() {
    (targetController as Coordinator).goBack()
  }

  override fun onClose() {
    // Pops the top controller of this router, normally the dialog openUrl pushed.
    router.popCurrentController()
  }

  /**
   * The dialog goes onto this controller's own router with fades both ways, so popping that router
   * in onClose removes it.
   */
  override fun openUrl(url: String) {
    val dialog = WebViewDialogController.create(this, url)
    router.pushController(
      RouterTransaction
        .with(dialog)
        .pushChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
        .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
        .tag("WebViewDialog controller")
    )
  }

  /**
   * A null throwable message shows as "error: null".
   */
  override fun showErrorMessage(throwable: Throwable) {
    Toast.makeText(activity, "error: ${throwable.message}", Toast.LENGTH_SHORT).show()
  }

  interface Coordinator {
    fun goBack()
  }

  companion object Factory {
    /**
     * Sets targetController so goBack can reach the coordinator; the generic bound makes the
     * compiler demand both Controller and Coordinator.
     */
    fun <C> create(coordinator: C) where C : Controller, C : Coordinator =
      TicketsOverviewController()
        .also { coordinatorController -> coordinatorController.targetController = coordinator }
  }
}
