/*
 * Hosts a collection screen inside a Conductor router whose root is a
 * CollectionsContainerController built from the launching intent's extras. Pushed screens, such as
 * interactive videos, live on that controller's child router, and back presses pop them before the
 * activity finishes. Navigation requests arriving through the CollectionsCoordinator and
 * InteractiveVideoView2 callbacks start other activities, and the filter and product results that
 * come back are forwarded to the root controller. The playerViewsManager is created in onCreate,
 * and each later lifecycle callback passes its event on to it.
 */
package com.nortevan.collections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.zenvavex.goat.android.extensions.makeSceneTransitionOptions
import com.zenvavex.goat.base.eventbus.tab.TabEvent
import com.zenvavex.goat.base.eventbus.tab.TabEventBus
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.filters.ui.FiltersActivity
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.promo.code.models.PromoCode
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.banner.PromoCodeDialogFragment
import com.nortevan.collections.activity.databinding.CollectionsActivityBinding
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.interactivevideo.conductor.InteractiveVideoController
import com.nortevan.interactivevideo.models.MediaType2
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class CollectionsActivity : AppCompatActivity(), CollectionsCoordinator, ManagersProvider,
        InteractiveVideoView2 {
    companion object {

        private const val PACKAGE = "com.nortevan.collections"

        /**
         * Each key is namespaced under PACKAGE, so EXTRA_SLUG becomes
         * "com.nortevan.collections.slug".
         */
        private const val EXTRA_SLUG = "$PACKAGE.slug"
        private const val EXTRA_COLLECTION_TYPE = "$PACKAGE.collectionType"
        private const val EXTRA_MODULE_TYPE = "$PACKAGE.moduleType"
        private const val EXTRA_IMAGE_URL = "$PACKAGE.imageUrl"
        private const val EXTRA_TRANSITION_TAG = "$PACKAGE.transitionViewTag"
        private const val EXTRA_IS_DARK_MODE_ENABLED = "$PACKAGE.isDarkModeEnabled"

        /**
         * Sets only the slug and dark-mode extras, so onRouterCreated reads null collection and
         * module types and turns them into empty strings.
         */
        @JvmStatic
        fun createIntent(context: Context, slug: String, isDarkModeEnabled: Boolean = false) = Intent(context, CollectionsActivity::class.java).apply {
            putExtra(EXTRA_SLUG, slug)
            putExtra(EXTRA_IS_DARK_MODE_ENABLED, isDarkModeEnabled)
        }

        /**
         * preAppliedFilters is stored under the bare key "appliedFilters", which is the key
         * onRouterCreated reads it back from.
         */
        @JvmStatic
        fun createIntent(
                context: Context,
                slug: String,
                collectionType: String?,
                moduleType: String?,
                imageUrl: String?,
                transitionViewTag: String?,
                isDarkModeEnabled: Boolean = false,
                preAppliedFilters: AppliedFilters? = null
        ) = Intent(context, CollectionsActivity::class.java).apply {
            putExtra(EXTRA_SLUG, slug)
            putExtra(EXTRA_COLLECTION_TYPE, collectionType)
            putExtra(EXTRA_MODULE_TYPE, moduleType)
            putExtra(EXTRA_IMAGE_URL, imageUrl)
            putExtra(EXTRA_TRANSITION_TAG, transitionViewTag)
            putExtra(EXTRA_IS_DARK_MODE_ENABLED, isDarkModeEnabled)
            putExtra("appliedFilters", preAppliedFilters)
        }
        private const val PROMO_CODE_MODAL_FRAGMENT_TAG = "TAG.promoCode"
        private const val CONTROLLER_ANIMATION_DURATION = 300L
        /**
         * The two request codes are matched in onActivityResult to decide whether a result carries
         * filters or a wants update.
         */
        private const val REQUEST_CODE_FILTERS = 117
        private const val REQUEST_CODE_WANT_UPDATED = 1707
    }

    /**
     * These lateinit fields are assigned in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CollectionsActivityBinding
    private lateinit var router: Router
    private lateinit var _playerViewsManager: PlayerViewsManager
    private lateinit var _videoStatesStorage: VideoStatesStorage
    override val playerViewsManager: PlayerViewsManager
        get() = _playerViewsManager
    override val videoStatesStorage: VideoStatesStorage
        get() = _videoStatesStorage
    /**
     * Returns the first backstack entry, which is the root, so it may only be used once
     * onRouterCreated has set a root; with an empty backstack the null cannot be cast to the
     * non-null type and the getter throws.
     */
    private val controller: CollectionsContainerController
        get() = when {
            router.backstackSize > 0 -> router.backstack[0].controller
            else -> null
        } as CollectionsContainerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both managers come from one component instance and are set before the layout exists, so
        // onStart and the later callbacks find them ready.
        VideoPlayerComponent.createDefaultComponent().run {
            _playerViewsManager = providePlayerViewsManager()
            _videoStatesStorage = videoStatesStorage
        }

        binding =
                CollectionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When savedInstanceState is present, attachRouter restores the previous backstack, which
        // is why onRouterCreated checks for an existing root.
        router = Conductor.attachRouter(this, binding.collectionsActivityRoot, savedInstanceState)
        onRouterCreated(router)
    }

    private fun onRouterCreated(router: Router) {
        // The root is built only on first creation; after a restore the restored root is kept and
        // the delayed filters are not posted again.
        if (!router.hasRootController()) {
            // A missing slug throws here, so onCreate fails and the activity is not shown.
            val slug = intent.getStringExtra(EXTRA_SLUG)
                    ?: throw IllegalArgumentException("missing slug extra")
            val collectionType = intent.getStringExtra(EXTRA_COLLECTION_TYPE)
            val moduleType = intent.getStringExtra(EXTRA_MODULE_TYPE)
            val isDarkModeEnabled = intent.getBooleanExtra(EXTRA_IS_DARK_MODE_ENABLED, false)

            // The safe cast turns a missing or differently typed extra into null, in which case no
            // filters are posted.
            val preAppliedFilters = intent.getSerializableExtra("appliedFilters") as? AppliedFilters

            val controller = CollectionsContainerController(
                    slug,
                    collectionType.orEmpty(),
                    moduleType.orEmpty(),
                    isDarkModeEnabled
            )

            router.setRoot(
                    RouterTransaction.with(controller)
            )

            // Filters passed in with the intent are applied after a delay
            preAppliedFilters?.let {
                // The no-argument Handler binds to the looper of the thread running onCreate,
                // which is the main thread, and the lambda captures the new controller directly
                // rather than going through the getter.
                Handler().postDelayed({ controller.onFiltersUpdated(it) }, 2000)
            }
        }
    }

    /**
     * Removing the observer first pairs with the addObserver call in onInteractiveVideoClicked, so
     * the popped controller stops receiving activity lifecycle events.
     */
    private fun popCurrentController() {
        controller.childRouter.backstack.lastOrNull()?.controller?.let { currentChild ->
            if (currentChild is LifecycleObserver) {
                lifecycle.removeObserver(currentChild)
            }
        }
        controller.childRouter.popCurrentController()
    }

    /**
     * Routing through onBackPressed makes a coordinator back request behave exactly like the
     * system back button.
     */
    override fun goBack() {
        onBackPressed()
    }

    override fun onErrorLoadCollection(throwable: Throwable) {

    }

    /**
     * Results other than RESULT_OK are ignored; for filters, missing data or a missing bundle
     * passes null to onFiltersUpdated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTERS) {
                val bundle = data?.getBundleExtra("FiltersBundle")
                val appliedFilters = bundle?.getSerializable("appliedFilters") as AppliedFilters?
                controller.onFiltersUpdated(appliedFilters)
            }
            if (requestCode == REQUEST_CODE_WANT_UPDATED) {
                controller.onProductAddedToWants(true)
            }
        }
    }

    override fun onBackPressed() {
        // While the child router holds any controller, back removes only the top one; finishing
        // happens only once the child backstack is empty.
        when {
            controller.childRouter.backstackSize > 0 -> popCurrentController()
            else -> {
                super.onBackPressed()
                overridePendingTransition(com.nortevan.resources.R.anim.do_nothing, com.nortevan.resources.R.anim.slide_out_down)
                // Posts TabEvent(0) only when the intent carries EXTRA_FROM_DEEPLINK and the root
                // controller's type is PRODUCT_TEMPLATE_COLLECTION.
                if (intent.getBooleanExtra("EXTRA_FROM_DEEPLINK", false) && controller.currentCollectionType == CollectionType.PRODUCT_TEMPLATE_COLLECTION) {
                    TabEventBus.getInstance().postEvent(TabEvent(0))
                }
            }
        }
    }

    override fun onCollectionClicked(slug: String) {
        // The nested collection is opened with the short intent and dark mode forced to true.
        startActivity(createIntent(this, slug, true))
        overridePendingTransition(com.nortevan.resources.R.anim.slide_up, com.nortevan.resources.R.anim.slide_in_up)
    }

    override fun onPictureClicked(picture: Picture, pictures: List<Picture>, itemPosition: Int, fromLocation: String,
                                  imageUrl: String?, transitionViewTag: String, collectionSlug: String?) {
        // This activity's own slug takes priority, and collectionSlug is used only when the extra
        // is absent.
        val slug = intent.getStringExtra(EXTRA_SLUG) ?: collectionSlug
        val darkRoomIntent = DarkRoomActivity.createPicturesIntent(this, pictures, itemPosition, slug, 0, fromLocation)
        val view: View? = binding.collectionsActivityRoot.findViewWithTag(transitionViewTag)
        // A shared-element transition is used only when a view carrying transitionViewTag exists
        // under the collections root; otherwise the plain launch is used.
        if (view != null) {
            this.startActivityForResult(darkRoomIntent, 1984, makeSceneTransitionOptions(view).toBundle())
        } else {
            this.startActivityForResult(darkRoomIntent, 1984)
        }
    }

    override fun onUserLoginNeeded(deeplink: String) {
        super<CollectionsCoordinator>.onUserLoginNeeded(deeplink)
    }

    override fun onProductClicked(productTemplateSlug: String, buyBarSize: String?, fromLocation: String,
                                  imageUrl: String?, transitionViewTag: String?, shouldViewUsed: Boolean, shoeCondition: ShoeCondition) {
        // Launching with REQUEST_CODE_WANT_UPDATED routes the product screen's OK result to
        // onProductAddedToWants.
        val productIntent = ProductDisplayActivity.createIntent(this, productTemplateSlug, buyBarSize, fromLocation, imageUrl, shouldViewUsed = shouldViewUsed, shoeCondition = shoeCondition)
        val view: View? = binding.root.findViewWithTag(transitionViewTag)
        // Unlike onPictureClicked, this also requires the tagged view to have a transitionName
        // before the scene transition is used.
        if (view != null && view.transitionName != null) {
            this.startActivityForResult(productIntent, REQUEST_CODE_WANT_UPDATED, makeSceneTransitionOptions(view).toBundle())
        } else {
            this.startActivityForResult(productIntent, REQUEST_CODE_WANT_UPDATED)
        }
    }

    override fun onViewPromoCode(promoCode: PromoCode?) {
        // A null promo code, or null fields, fall back to empty strings, so the dialog is still
        // shown.
        val message = promoCode?.description ?: ""
        val title = promoCode?.title ?: ""

        PromoCodeDialogFragment.DialogBuilder().setTitle(title).setMessage(message)
                .build().show(supportFragmentManager, PROMO_CODE_MODAL_FRAGMENT_TAG)
    }

    override fun onErrorLoadingVideo(error: Throwable) {

    }

    override fun onStart() {
        super.onStart()
        // The manager starts after super.onStart and stops before super.onStop, so the player runs
        // only between those callbacks; resume and pause follow the same order.
        playerViewsManager.start()
    }

    override fun onStop() {
        playerViewsManager.stop()
        super.onStop()
    }

    override fun onWantClicked(productSlug: String, productId: Int) {
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()
    }

    override fun onPause() {
        playerViewsManager.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The manager is destroyed before super.onDestroy, while the activity's views are still
        // attached.
        playerViewsManager.destroy()
        super.onDestroy()
    }

    /**
     * Both this and handleUnrecognizedLink delegate explicitly to InteractiveVideoView2's default
     * implementations.
     */
    override fun share(url: String, mediaType: MediaType2) = super<InteractiveVideoView2>.share(url, mediaType)

    override fun handleUnrecognizedLink(deepLink: String) = super<InteractiveVideoView2>.handleUnrecognizedLink(deepLink)

    override fun onInteractiveVideoClicked(video: Video) {
        // The observer added here is removed in popCurrentController, and the video slides
        // vertically for 300 ms both when pushed and when popped.
        val videoController = InteractiveVideoController.newInstance(video)
        lifecycle.addObserver(videoController)
        val transaction = RouterTransaction.with(videoController)
                .pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(CONTROLLER_ANIMATION_DURATION))
                .popChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(CONTROLLER_ANIMATION_DURATION))
        // The video is pushed onto the child router, not the root router, so onBackPressed pops it
        // before finishing.
        controller.childRouter.pushController(transaction)
    }

    override fun shop(collectionSlug: String, collectionType: String) {
        // The current child, such as an open video, is popped first, and then a new collection of
        // the given type is opened with no module type, image or transition tag, and with dark
        // mode on.
        popCurrentController()
        startActivity(createIntent(this,
                collectionSlug,
                collectionType,
                null,
                null,
                null,
                true))
        overridePendingTransition(com.nortevan.resources.R.anim.slide_up, com.nortevan.resources.R.anim.slide_in_up)
    }

    override fun onFilterButtonClicked(appliedFilters: AppliedFilters?) {
        // The current slug and filters are handed to FiltersActivity, and its OK result comes back
        // through REQUEST_CODE_FILTERS.
        this.startActivityForResult(FiltersActivity.createIntent(this, appliedFilters, FilterScreenType.COLLECTION, intent.getStringExtra(EXTRA_SLUG)),
                REQUEST_CODE_FILTERS)
        overridePendingTransition(com.nortevan.resources.R.anim.slide_in_bottom, com.nortevan.resources.R.anim.slide_in_up)
    }
}
