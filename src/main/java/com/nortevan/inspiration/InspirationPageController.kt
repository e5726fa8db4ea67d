/*
 * Hosts one inspiration section as an MVI page: the view's events flow to a presenter, and states
 * come back through render. The section and target controller travel in the args Bundle and
 * targetController, and the component is built lazily from both. onCreateView must set the section
 * before anything touches the component or presenter. A successful share result triggers a
 * presenter refresh.
 */
package com.nortevan.inspiration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.rx.MviController
import com.nortevan.flyknit3.rx.MviPresenter
import com.nortevan.inspiration.conductor.ConductorResourceIds
import io.reactivex.Observable

class InspirationPageController(args: Bundle) :
  MviController<InspirationPageState, InspirationEvent, InspirationPageView>(args) {

  /**
   * Assigned in onCreateView; reading it earlier throws, so the lazy component must not be touched
   * before then.
   */
  private lateinit var section: InspirationSection

  private val component: InspirationPageComponent by lazy {
    // Created on first access; the cast throws if the target controller is not a
    // PictureClickListener, which the create factory's type bound rules out.
    InspirationPageComponent.ComponentProvider.create(targetController as PictureClickListener, section)
  }

  override val presenter: MviPresenter<InspirationPageState, InspirationEvent> by lazy {
      // Also lazy, so the first use of presenter forces component creation and needs section to be
      // set already.
      component.createPresenter()
  }

  private constructor(
    inspirationSection: InspirationSection,
    targetController: Controller
  ) : this(Bundle().apply {
    // Stored in the Bundle so the Bundle constructor can read the section back when the controller
    // is rebuilt from its args.
    putSerializable(INSPIRATION_SECTION, inspirationSection)
  }) {
    this.targetController = targetController
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): InspirationPageView {
    section = args.getSerializable(INSPIRATION_SECTION) as InspirationSection
    // Must follow the section assignment above, because bind is the first access to the lazy
    // component.
    component.bind(this)
    return inflater.inflate(
      ConductorResourceIds.conductorLayoutId, container, false
    ) as InspirationPageView
  }

  override fun onBindViewEvents(view: View): Observable<InspirationEvent> =
    (view as InspirationPageView).events

  override fun render(state: InspirationPageState) {
    (view as InspirationPageView).render(state)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only a share request that returns RESULT_OK refreshes; the cast relies on the presenter
    // being the one createPresenter built.
    if (requestCode == SHARE_ITEM_REQUESTED_CODE && resultCode == Activity.RESULT_OK) (presenter as InspirationPresenter).refresh()
  }

  companion object ControllerFactory {
    private const val INSPIRATION_SECTION = "inspiration_section"
    private const val SHARE_ITEM_REQUESTED_CODE = 1984

    /**
     * The type bound makes callers pass a controller that is also a PictureClickListener, so the
     * component's cast succeeds.
     */
    fun <T> create(
      inspirationSection: InspirationSection,
      targetController: T
    ) where T : Controller, T : PictureClickListener =
      InspirationPageController(inspirationSection, targetController)
  }
}
