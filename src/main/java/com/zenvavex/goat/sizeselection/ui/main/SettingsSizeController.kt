/*
 * Shows the size settings screen as a Conductor controller. It gets the size injector from the
 * activity, injects itself and binds the layout. It then places a SizeSelectionV2Controller as the
 * root of a child router inside the container. It renders nothing and sends no intents; it reacts
 * only to the view model's Back event, which pops it off its parent router. The binding must be
 * set in onViewCreated before contentRouter is read, because that getter dereferences it.
 */
package com.zenvavex.goat.sizeselection.ui.main

import android.content.Context
import android.view.View
import com.zenvavex.goat.conductor.TitleChangeListener
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.sizeselection.R
import com.zenvavex.goat.sizeselection.SizeComponent
import com.zenvavex.goat.sizeselection.databinding.ControllerSettingsSizeBinding
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel.Event
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel.Intent
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel.ViewState
import com.zenvavex.goat.sizeselection.ui.selection.SizeSelectionV2Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SettingsSizeController : BaseMviController<ViewState, Intent, Event>() {
  override val layoutRes = R.layout.controller_settings_size

  // The injector is provided by the hosting activity as a system service.
  private val component: SizeComponent by lazy {
    // The first read of component needs an attached activity, or activity!! throws; after that,
    // lazy caches the looked-up injector.
    val context: Context = activity!!
    val systemService = context.getSystemService(SizeComponent::class.java.name)
    if (systemService !is SizeComponent) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + SizeComponent::class.java.name +
          " but actual type was " + systemService!!.javaClass.simpleName +
          ". Context: " + context.javaClass.name
      )
    }
    // After the type check, Kotlin smart-casts the service, so it is returned as SizeComponent.
    systemService
  }
  private lateinit var binding: ControllerSettingsSizeBinding
  /**
   * This is worked out again on each read; reading it before onViewCreated assigns the lateinit
   * binding throws UninitializedPropertyAccessException.
   */
  private val contentRouter: Router
    get() = getChildRouter(binding.settingsSizeContainer)

  override val viewModel: StateViewModel<ViewState, Intent, Event>
    get() = getViewModelProvider(SettingsSizeViewModel.Factory(component)).get(SettingsSizeViewModel::class.java)

  override fun onViewCreated(view: View) {
    component.inject(this)
    binding = ControllerSettingsSizeBinding.bind(view)
    val contentRouter = contentRouter
    TitleChangeListener.updateTitle(contentRouter)
    // Conductor restores a child router's back stack when the view is recreated, so the root is
    // set only once, which keeps a second selection screen from being stacked.
    if (!contentRouter.hasRootController()) {
      contentRouter.setRoot(RouterTransaction.with(SizeSelectionV2Controller()))
    }
  }

  override fun render(viewState: ViewState) {
    // Nothing to render for this screen.
  }

  override fun onEvent(event: Event) {
    when (event) {
      // The view model emits Back when size selections are confirmed, so confirming closes this
      // screen.
      Event.Back -> router.popCurrentController()
    }
  }

  /**
   * Nothing ever emits into this new subject, so the controller sends no intents.
   */
  override fun createIntents(): Observable<Intent> = PublishSubject.create()
}
