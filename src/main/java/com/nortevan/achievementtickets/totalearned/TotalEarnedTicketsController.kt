/*
 * Hosts the total-earned tickets screen as a Conductor MVI controller. It inflates the screen
 * view, hands the view's event flow to the framework and builds the presenter from the component
 * on first use. The presenter depends on the target controller being a
 * TotalEarnedTicketsNavigator, which the private constructor sets from the companion's create.
 */
package com.nortevan.achievementtickets.totalearned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.nortevan.achievementtickets.TicketsOverviewView2
import com.nortevan.achievementtickets.overview.conductor.ConductorLayouts
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter

import kotlinx.coroutines.flow.SharedFlow

internal class TotalEarnedTicketsController:
    MviController<TotalEarnedTicketsState, TotalEarnedTicketsEvent, TotalEarnedTicketsView> {
  /**
   * Built on first access without locking, so reads must stay on one thread; throws
   * IllegalStateException when the target is missing or is not a navigator.
   */
  override val presenter: Presenter<TotalEarnedTicketsState, TotalEarnedTicketsEvent> by lazy(LazyThreadSafetyMode.NONE) {
    targetController.takeIf { it is TotalEarnedTicketsNavigator }?.let {
      TotalEarnedTicketsComponent.create(it as TotalEarnedTicketsNavigator).getPresenter()
    } ?: throw IllegalStateException("targetController not instance of ${TotalEarnedTicketsNavigator::class.java.canonicalName}")
  }

  /**
   * Public Bundle constructor lets Conductor recreate the controller.
   */
  constructor(args: Bundle?):super(args)
  /**
   * Private so that callers go through create, which always sets the target.
   */
  private constructor(coordinator: Controller) : this(null as Bundle?) {
    targetController = coordinator
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): TotalEarnedTicketsView {
    val layout = ConductorLayouts.conductorItemLayout
    val view = inflater.inflate(layout, container, false)

    // Fails fast if the layout root is not this view class, naming the layout resource in the
    // message.
    if (view !is TotalEarnedTicketsView) {
      with(container.resources.getResourceName(layout)) {
        throw ClassCastException("Root tag of $this is not ${TotalEarnedTicketsView::class.java.canonicalName}")
      }
    }

    return view
  }

  /**
   * The cast holds because onCreateView only returns TotalEarnedTicketsView.
   */
  override fun onBindViewEvents(view: View): SharedFlow<TotalEarnedTicketsEvent> = (view as TotalEarnedTicketsView).events

  companion object {
    fun <C> create(coordinator: C): TotalEarnedTicketsController where C: Controller, C: TicketsOverviewView2 {
      return TotalEarnedTicketsController(coordinator)
    }
  }
}
