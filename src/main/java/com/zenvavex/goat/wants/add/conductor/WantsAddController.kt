/*
 * Shows the add-to-wants screen as a bottom sheet dialog and reports the outcome to the controller
 * that opened it. The product template slug and id are stored in the arguments bundle, and the
 * presenter is built from them lazily on first attach. While attached, the view's events feed the
 * presenter and its states are rendered back into the view. A status change or a dismissal is
 * passed to the target controller as WantsAddListener.
 */
package com.zenvavex.goat.wants.add.conductor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.wants.add.presentation.AddWantsViewState
import com.zenvavex.goat.wants.add.presentation.WantsAddView
import com.zenvavex.goat.wants.add.ui.AddWantsView
import com.bluelinelabs.conductor.Controller
import com.nortevan.conductor.dialogs.BottomSheetConductorDialog
import io.reactivex.disposables.Disposable

class WantsAddController(args: Bundle) : BottomSheetConductorDialog(args), WantsAddView,
    AlertDialogController.ButtonListener {

  private var subscription: Disposable? = null
  /**
   * Built on first access, which is onAttach; the slug assertion throws if the bundle lacks it, so
   * creation must go through create.
   */
  private val presenter by lazy {
    val productTemplateSlug = getArgs().getString(ProductTemplateSlug)!!
    val productTemplateId = getArgs().getInt(ProductTemplateId)
    AddWantsConductorComponent2.createComponent(this, productTemplateSlug, productTemplateId).getPresenter()
  }

  private constructor(productTemplateSlug: String, productTemplateId: Int,
      addToWantListener: Controller) : this(
      Bundle().apply {
        putString(ProductTemplateSlug, productTemplateSlug)
        putInt(ProductTemplateId, productTemplateId)
      }) {
    // Sets the opener as target so results can reach it; create constrains it to be both a
    // Controller and a WantsAddListener.
    targetController = addToWantListener
  }

  private fun renderState(state: AddWantsViewState) {
    (contentView as AddWantsView).renderViewState(state)
  }

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup,
      savedViewState: Bundle?): View {
    // Matches the sheet's height to its container's current height.
    return inflater.inflate(R.layout.add_wants_layout, container, false).also { view ->
      view.layoutParams.height = container.height
    }
  }

  override val isExpandOnShow: Boolean get() = true

  override fun onWantsStatusChanged(isWantsStatusChanged: Boolean) {
    val targetController = targetController
    // A target that is not a WantsAddListener ends in an IllegalStateException; otherwise the
    // result goes back and this dialog is popped.
    if (targetController is WantsAddListener) {
      targetController.onProductAddedToWants(isWantsStatusChanged)
      router.popCurrentController()
    } else {
      error("targetController not instance of ${WantsAddListener::class.java.canonicalName}")
    }
  }

  override fun onError(throwable: Throwable) {
    // The alert uses this controller as its button listener, and onDialogButtonClicked only
    // dismisses it.
    val dialog = AlertDialogController.create(title = getString(R.string.add_wants_subtitle),
        rightButton = getString(R.string.add_wants_title),
        listener = this)
    dialog.show(router)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    // Binds with no saved state, then subscribes to states; onDetach undoes both so no rendering
    // happens while detached.
    presenter.bind(initialState = null, events = (contentView as AddWantsView).getEvents())
    subscription = presenter.states.subscribe { renderState(it) }
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    presenter.unbind()
    subscription?.dispose()
    subscription = null
  }

  override fun onDialogButtonClicked(dialog: TaggedDismissible,
      button: AlertDialogController.ButtonType) {
    dialog.dismiss()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    val targetController = targetController
    if (targetController is WantsAddListener) {
      // A dismissal always reports false to the target.
      targetController.onProductAddedToWants(false)
    } else {
      error("targetController not instance of ${WantsAddListener::class.java.canonicalName}")
    }
  }

  companion object {
    private const val ProductTemplateSlug = "com.zenvavex.goat.wants.add.conductor.productTemplateSlug"
    private const val ProductTemplateId = "com.zenvavex.goat.wants.add.conductor.productTemplateId"

    fun <T> create(productTemplateSlug: String, productTemplateId: Int,
        addToWantListener: T): WantsAddController where T : Controller, T : WantsAddListener {
      return WantsAddController(
          productTemplateSlug = productTemplateSlug,
          productTemplateId = productTemplateId,
          addToWantListener = addToWantListener)
    }
  }
}
