/*
 * Hosts one collection screen inside two Conductor child routers. The main container holds a
 * single CollectionsController built from this controller's args. The child container holds
 * overlays: the error alert and the wants-add screen. Most coordinator callbacks from the inner
 * controller go unchanged to the hosting activity, which must implement CollectionsCoordinator and
 * ManagersProvider or the casts throw. Load errors, login, wants and filter updates are handled
 * here or pushed back down to the inner controller.
 */
package com.nortevan.collections

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.wants.add.conductor.WantsAddController
import com.zenvavex.goat.wants.add.conductor.WantsAddListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.collections.databinding.CollectionsContainerViewBinding
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.models.Video
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class CollectionsContainerController :
  Controller,
  CollectionsCoordinator,
  ManagersProvider,
  WantsAddListener,
  AlertDialogController.ButtonListener {
  companion object {
    /**
     * Public factory. Every value is routed into the args Bundle, so the controller can be rebuilt
     * through the Bundle constructor.
     */
    operator fun invoke(
      slug: String,
      collectionType: String,
      moduleType: String,
      isDarkModeEnabled: Boolean
    ): CollectionsContainerController {
      return CollectionsContainerController(slug, collectionType, moduleType, isDarkModeEnabled)
    }
  }

  /**
   * Conductor calls this constructor when it re-instantiates the controller from saved state, so
   * all configuration must live in args.
   */
  constructor(args: Bundle) : super(args)

  private constructor(
    collectionSlug: String,
    collectionType: String,
    moduleType: String,
    isDarkModeEnabled: Boolean
  ) : this(
    Bundle().apply {
      // These keys belong to CollectionsController. onCreateView reads the values back and hands
      // them to the inner controller.
      putString(CollectionsController.EXTRA_SLUG, collectionSlug)
      putString(CollectionsController.EXTRA_COLLECTION_TYPE, collectionType)
      putString(CollectionsController.EXTRA_MODULE_TYPE, moduleType)
      putBoolean(CollectionsController.EXTRA_IS_DARK_MODE_ENABLED, isDarkModeEnabled)
    }
  )

  private var _binding: CollectionsContainerViewBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
   * outside that window.
   */
  private val binding get() = checkNotNull(_binding)

  /**
   * Expects the main router's first backstack entry to be a CollectionsController. The cast throws
   * if the backstack is empty or holds another type.
   */
  private val controller: CollectionsController
    get() = getChildRouter(binding.mainCollectionContent).backstack.firstOrNull()?.controller  as CollectionsController

  /**
   * Both casts run on every access and throw if the activity is null or does not implement the
   * interface.
   */
  private val targetCoordinator get() = activity as CollectionsCoordinator
  private val videoDependenciesProvider get() = activity as ManagersProvider
  /**
   * setPopsLastView(true) allows the only remaining controller to be popped, so
   * onDialogButtonClicked can empty the overlay container.
   */
  val childRouter get() = getChildRouter(binding.childCollectionContent).setPopsLastView(true)
  /**
   * Reads through to the inner controller's view, so it works only while both views exist.
   */
  val currentCollectionType get() = controller.currentCollectionType

  override val playerViewsManager: PlayerViewsManager get() = videoDependenciesProvider.playerViewsManager
  override val videoStatesStorage: VideoStatesStorage get() = videoDependenciesProvider.videoStatesStorage

  override fun goBack() = targetCoordinator.goBack()

  override fun onCollectionClicked(slug: String) = targetCoordinator.onCollectionClicked(slug)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.collections_container_view, container, false)
    // Fails early, naming the layout, when its root is not CollectionsContainerView.
    if (view !is CollectionsContainerView) {
      throw ClassCastException("Root tag of ${container.resources.getResourceName(R.layout.collections_container_view)} is not ${CollectionsContainerView::class.java.canonicalName}")
    }
    _binding = CollectionsContainerViewBinding.bind(view)

    val router = getChildRouter(binding.mainCollectionContent).setPopsLastView(true)
    // Child routers keep their backstack when the view is rebuilt, so the root is set only once.
    // Without this check a second CollectionsController would be pushed.
    if (!router.hasRootController()) {
      // Missing extras fall back to empty strings, so the inner controller never sees null values.
      // Passing this as coordinator makes this container the inner controller's target, so its
      // callbacks arrive here.
      val controller = CollectionsController.invoke(
        slug = args.getString(CollectionsController.EXTRA_SLUG, ""),
        collectionType = args.getString(CollectionsController.EXTRA_COLLECTION_TYPE, ""),
        moduleType = args.getString(CollectionsController.EXTRA_MODULE_TYPE, ""),
        isDarkModeEnabled = args.getBoolean(CollectionsController.EXTRA_IS_DARK_MODE_ENABLED),
        coordinator = this
      )
      router.setRoot(RouterTransaction.with(controller))
    }

    return view
  }

  override fun onDestroyView(view: View) {
    // Drops the binding before the view is destroyed, so no view references outlive it.
    _binding = null
    super.onDestroyView(view)
  }

  override fun onDialogButtonClicked(
    dialog: TaggedDismissible,
    button: AlertDialogController.ButtonType
  ) {
    // In this class only the error alert registers this listener, so any button pops the dialog
    // from the overlay router and then leaves via the activity.
    childRouter.popCurrentController()
    goBack()
  }

  override fun onErrorLoadCollection(throwable: Throwable) {
    // The dialog cannot be cancelled, so the user must press OK, which leads to
    // onDialogButtonClicked. It shows the throwable's message if present, otherwise a generic
    // text.
    AlertDialogController.create(
      title = resources!!.getString(R.string.error),
      message = throwable.message ?: resources!!.getString(R.string.oops_something_went_wrong),
      rightButton = resources!!.getString(R.string.ok),
      isCancelable = false,
      listener = this
    ).show(childRouter, "errorDialogTag")
  }

  override fun onFilterButtonClicked(appliedFilters: AppliedFilters?) {
    targetCoordinator.onFilterButtonClicked(appliedFilters)
  }

  /**
   * Public entry point that relays new filters to the inner controller's view.
   */
  fun onFiltersUpdated(filters: AppliedFilters?) = controller.onFiltersUpdated(filters)

  override fun onInteractiveVideoClicked(video: Video) {
    targetCoordinator.onInteractiveVideoClicked(video)
  }

  override fun onPictureClicked(
    picture: Picture,
    pictures: List<Picture>,
    itemPosition: Int,
    fromLocation: String,
    imageUrl: String?,
    transitionViewTag: String,
    collectionSlug: String?,
  ) = targetCoordinator.onPictureClicked(picture, pictures, itemPosition, fromLocation, imageUrl, transitionViewTag, collectionSlug)

  override fun onProductAddedToWants(isWantsStatusChanged: Boolean) {
    // A false flag means nothing changed, so the inner view is refreshed only on a real change.
    if (isWantsStatusChanged) controller.onProductAddedToWants()
  }

  override fun onProductClicked(
    productTemplateSlug: String,
    buyBarSize: String?,
    fromLocation: String,
    imageUrl: String?,
    transitionViewTag: String?,
    shouldViewUsed: Boolean,
    shoeCondition: ShoeCondition
  ) = targetCoordinator.onProductClicked(
    productTemplateSlug,
    buyBarSize,
    fromLocation,
    imageUrl,
    transitionViewTag,
    shouldViewUsed,
    shoeCondition
  )

  override fun onUserLoginNeeded(productSlug: String) {
    // Handled here instead of forwarded: opens AuthorizationActivity with the product slug as an
    // extra. Needs a non-null activity.
    startActivity(
      Intent(activity!!, AuthorizationActivity::class.java)
        .putExtras(
          Bundle().apply {
            putString(AuthorizationActivity.EXTRA_PRODUCT_TEMPLATE_SLUG, productSlug)
          }
        )
    )
  }

  override fun onViewPromoCode(promoCode: PromoCode?) = targetCoordinator.onViewPromoCode(promoCode)
  override fun onWantClicked(productSlug: String, productId: Int) {
    // Replaces any overlay with the wants-add screen and registers this as its listener, so the
    // result comes back through onProductAddedToWants.
    childRouter.setRootWithFadeHandlers(WantsAddController.create(productSlug, productId, this))
  }
}
