/*
 * Hosts the spaces viewer screen as an MVI controller. Its presenter comes from a component built
 * from the space id and builder flag stored in the arguments. onCreateView inflates the layout,
 * attaches the component and creates two child routers: one over the content container for the
 * shop, likes and error dialogs, and one over the bottom container for the share sheet. The show
 * methods push onto a router when it already has a root and set the root otherwise. Closing pops
 * the content router first and falls back to the target controller's BackHandler only when that
 * router is empty. Both routers are cleared in onDestroyView, so each use of them is null-checked.
 */
package com.nortevan.spaces.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenvavex.goat.conductor.extensions.pushController
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.navigation.Navigator
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.spaces.SpaceProductTemplateVM
import com.nortevan.spaces.SpacesLikeDataVM
import com.nortevan.spaces.viewer.conductor.ConductorStyleIds
import com.nortevan.spaces.viewer.likes.SpacesLikesDialogController
import com.nortevan.spaces.viewer.likes.SpacesLikesDialogListener
import com.nortevan.spaces.viewer.shop.SpacesShopDialogController
import com.nortevan.spaces.viewer.shop.SpacesShopDialogListener
import com.nortevan.spaces.viewer.ui.databinding.SpacesViewerBinding

class SpacesViewerController(
  args: Bundle,
) : MviController<SpacesViewerState, ViewerEvent, SpacesViewerView>(args),
  SpacesViewerCallbacks, AlertDialogController.ButtonListener,
  SpacesShopDialogListener,
  SpacesLikesDialogListener,
  ShareController.Coordinator {

  /**
   * Built lazily on first access. The space id extra must be present in the arguments, or the !!
   * throws.
   */
  private val viewModel: SpacesViewerComponent by lazy {
    val spaceId = args.getString("com.nortevan.spaces.viewer.extra_space_id")!!
    val isFromBuilder = args.getBoolean("com.nortevan.spaces.viewer.is_from_builder")
    SpacesViewerComponent.create(this, spaceId, isFromBuilder)
  }
  /**
   * Unsynchronized lazy, so the first read also forces the component to be created.
   */
  override val presenter: Presenter<SpacesViewerState, ViewerEvent> by lazy(LazyThreadSafetyMode.NONE) {
    viewModel.getViewModel()
  }
  lateinit var navigationCoordinator: Navigator
  private var contentRouter: Router? = null
  private var shareRouter: Router? = null

  /**
   * Casts the root view, so onCreateView must keep returning a SpacesViewerView.
   */
  override fun onBindViewEvents(view: View) = (view as SpacesViewerView).events

  override fun onDialogButtonClicked(
    dialog: TaggedDismissible,
    button: AlertDialogController.ButtonType
  ) {
    // The error alert has only this handling: any button dismisses it.
    dialog.dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): SpacesViewerView {
    val binding = SpacesViewerBinding.inflate(inflater, container, false)
    viewModel.attach(this)
    // POP_ROOT_CONTROLLER_AND_VIEW lets popping the last dialog also remove its view, which leaves
    // the router empty so the next show sets a new root.
    val contentRouter = getChildRouter(binding.contentContainer)
      .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
    this.contentRouter = contentRouter
    val shareRouter = getChildRouter(binding.bottomContainer)
      .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
    this.shareRouter = shareRouter
    return binding.root
  }

  override fun onShopItemClick(shopItem: SpaceProductTemplateVM) {
    // Throws if the controller has no activity or if navigationCoordinator was never assigned.
    navigationCoordinator.openProduct(activity!!, shopItem.slug)
  }

  override fun popContentIfVisible() {
    contentRouter?.apply {
      if (hasRootController()) {
        popCurrentController()
      }
    }
  }

  override fun showShareSheet(shareContentType: ShareContentType) {
    shareRouter?.let { router ->
      val transaction =
        RouterTransaction.with(ShareController.create(shareContentType = shareContentType, this))
          .pushChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
          .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
          .tag("com.nortevan.spaces.viewer.ShareController")
      // Do not attempt to push the controller if it already on the backstack or is already pushed.
      if (router.getControllerWithTag("com.nortevan.spaces.viewer.ShareController") == null) {
        // The first sheet becomes the root of the empty router, and any later one is pushed on
        // top.
        if (!router.hasRootController()) {
          router.setRoot(transaction)
        } else {
          router.pushController(transaction)
        }
      }
    }
  }

  override fun showShopItems(items: List<SpaceProductTemplateVM>) {
    contentRouter?.apply {
      if (hasRootController()) {
        // Stacks the shop dialog over any content dialog that is already showing; an empty router
        // gets it as a fade-in root.
        pushController(SpacesShopDialogController.create(items, this@SpacesViewerController))
      } else {
        setRootWithFadeHandlers(SpacesShopDialogController.create(items, this@SpacesViewerController))
      }
    }
  }

  override fun showErrorMessage(t: Throwable) {
    // Returns without showing anything when resources or the content router are unavailable.
    val resources = resources ?: return
    val router = contentRouter ?: return
    // Uses the throwable's message as the body, with a fallback string when it is null. The dialog
    // is not cancelable, so it closes only through onDialogButtonClicked.
    AlertDialogController
      .create(
        resources.getString(ConductorStyleIds.styleDefault),
        t.message ?: resources.getString(ConductorStyleIds.styleSheet),
        rightButton = resources.getString(ConductorStyleIds.styleDialog),
        isCancelable = false,
        listener = this
      )
      .show(router, "errorDialogTag")
  }

  /**
   * A visible content dialog is popped first and consumes the close. Only an empty content router
   * passes the close on to the target controller, and that throws if the target is not a
   * BackHandler.
   */
  override fun onClose() {
    contentRouter?.let {
      if (it.hasRootController()) {
        it.popCurrentController()
        return
      }
    }
    ((targetController as? SpacesViewerController.BackHandler)
      ?: throw IllegalStateException("targetController not instance of ${SpacesViewerController.BackHandler::class.java.canonicalName}")).goBack()
  }

  override fun showLikes(likes: List<SpacesLikeDataVM>) {
    contentRouter?.apply {
      // Same root-or-push rule as showShopItems, applied to the likes dialog.
      if (hasRootController()) {
        pushController(
          SpacesLikesDialogController.create(
            likes,
            this@SpacesViewerController
          )
        )
      } else {
        setRootWithFadeHandlers(SpacesLikesDialogController.create(likes, this@SpacesViewerController))
      }
    }
  }

  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
    // The routers belong to the destroyed view, and onCreateView creates new ones.
    this.contentRouter = null
    this.shareRouter = null
  }

  /**
   * With two or more controllers stacked, only the top one is popped. With one or none, the tagged
   * share controller is popped if it exists.
   */
  override fun closeDialog() {
    shareRouter?.let { router ->
      if (router.backstackSize > 1) {
        router.popCurrentController()
      } else {
        router.getControllerWithTag("com.nortevan.spaces.viewer.ShareController")?.let { shareController ->
          router.popController(shareController)
        }
      }
    }
  }

  override fun onUserRewarded() {
  }

  companion object FACTORY {
    /**
     * The where clause requires a Controller that is also a BackHandler, which onClose relies on
     * through targetController.
     */
    fun <C> create(coordinator: C, spaceId: String, isFromBuilder: Boolean): SpacesViewerController
        where C : Controller, C : BackHandler =
      SpacesViewerController(coordinator, spaceId, isFromBuilder)
  }

  interface BackHandler {
    fun goBack()
  }

  /**
   * Shared by onDismiss and onBack. It pops the top content controller, then closes the view's
   * sheet.
   */
  private fun closeContent() {
    contentRouter?.popCurrentController()
    (view as SpacesViewerView).closeSheet()
  }

  override fun onDismiss() {
    closeContent()
  }

  override fun onBack() {
    closeContent()
  }
  /**
   * Stores the id and flag under the same keys the viewModel lazy reads, and sets the
   * targetController that onClose falls back to.
   */
  private constructor(coordinator: Controller, spaceId: String, isFromBuilder: Boolean) : this(bundleOf(
    "com.nortevan.spaces.viewer.extra_space_id" to spaceId,
    "com.nortevan.spaces.viewer.is_from_builder" to isFromBuilder
  )
  ) {
    targetController = coordinator
  }
}
