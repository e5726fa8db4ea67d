/*
 * Shows a product page as a Conductor controller made of an Epoxy grid list, a collapsing app bar
 * and a draggable bottom sheet whose child router on contentFrame hosts a BuyBarController. Taps
 * and callbacks from the list, the buy bar, dialogs and child screens are pushed into
 * intentsSubject, which createIntents hands to the MVI base. The base pairs that stream with
 * viewModel, and results come back as view states in render and as one-off DisplayAction events in
 * onEvent. A second child router over detailsFrame, contentRouter, holds overlays such as search,
 * offers, wants, owns, region and alias dialogs. The searchShown, filterSheetShown,
 * regionSheetShown and offersShown flags record which overlay is open, so handleBack can close it
 * before touching the sheet. onViewCreated must run before the sheet and list helpers, because it
 * injects the dependencies and binds the views they read.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.SharedElementCallback
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.createShareTextIntent
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.android.extensions.makeSceneTransitionOptions
import com.zenvavex.goat.base.eventbus.user.UserChangeEvent
import com.zenvavex.goat.base.eventbus.user.UserChangeEventBus
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.common.ImageUtils
import com.zenvavex.goat.commons.AttrIds
import com.zenvavex.goat.commons.CommonStrings
import com.zenvavex.goat.commons.DimenIds
import com.zenvavex.goat.commons.DimenIds2
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.pushWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithHandlers
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogController
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.forsale.ForSaleAttrs
import com.zenvavex.goat.forsale.ForSaleDimens
import com.zenvavex.goat.forsale.ForSaleFailure
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.ForSaleStrings
import com.zenvavex.goat.forsale.IdRes
import com.zenvavex.goat.forsale.Strings
import com.zenvavex.goat.forsale.databinding.ListItemBinding
import com.zenvavex.goat.forsale.databinding.ProductPageBinding
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.ui.epoxy.EpoxySpanSizeLookup
import com.zenvavex.goat.forsale.pdp.ui.epoxy.ProductDisplayEpoxyController
import com.zenvavex.goat.forsale.pdp.ui.epoxy.SectionDividerDecoration
import com.zenvavex.goat.forsale.pdp.ui.display.PdpAction as ProductDisplayIntent
import com.zenvavex.goat.info.alias.dialog.conductor.AliasInfoDialogController
import com.zenvavex.goat.info.alias.dialog.presentation.AliasInfoConfirmListener
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.models.release.ReleaseState
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.owns.add.conductor.AddOwnsDialogController
import com.zenvavex.goat.owns.add.conductor.AddOwnsTargetListener
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsBackCoordinator
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsController
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.search.ui.SearchFragment
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.FixAppBarLayoutBehavior
import com.zenvavex.goat.wants.add.conductor.WantsAddController
import com.zenvavex.goat.wants.add.conductor.WantsAddListener
import com.zenvavex.goat.widget.AnchorBottomSheetBehavior
import com.zenvavex.goat.widget.GoatBottomSheetBehavior
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router as ChildRouter
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.Country2
import com.nortevan.analytics.pdpCollectionsTap
import com.nortevan.buybar.BuyBarCallbacks
import com.nortevan.buybar.BuyBarController
import com.nortevan.buybar.BuyBarStoreHolder
import com.nortevan.buybar.tab.TabRecyclerViewRegistry
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit.StateViewModel
import com.nortevan.offers.OffersController
import com.nortevan.search.SearchController
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchScreenListener
import com.nortevan.utils.android.openAppStore
import com.nortevan.utils.branch.BranchLinks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements many listener interfaces so the epoxy list, the buy bar, dialogs and child
 * controllers all call back into this one controller. Most callbacks either emit an intent or
 * change contentRouter or the bottom sheet.
 */
@Suppress("LargeClass", "TooManyFunctions")
class ProductDisplayController(args: Bundle) :
    BaseMviController<ProductDisplayViewState, ProductDisplayIntent, DisplayAction>(args),
    ProductDisplayEpoxyController.Listener,
    DialogListener,
    AliasInfoConfirmListener,
    RegionalSettingsBackCoordinator,
    GlobalPricingDialogController.GlobalPricingDialogListener,
    BuyBarCallbacks,
    BuyBarStoreHolder,
    SearchScreenListener,
    WantsAddListener,
    AddOwnsTargetListener,
    OffersController.Coordinator {
    /**
     * Injected in onViewCreated through viewComponent.inject. Reading any of these lateinit fields
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var goatRouter: Router

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var tabLookupService: TabSelector

    /**
     * Scheme substituted into the alias deep-link format in openDeepLink.
     */
    @Inject
    @Named("aliasDeeplinkScheme")
    lateinit var aliasDeeplinkScheme: String

    /**
     * Package name that showAliasDialog checks to decide whether the app is installed, which picks
     * both the dialog message and the button text.
     */
    @Inject
    @Named("aliasPackageName")
    lateinit var aliasPackageName: String

    /**
     * Bound in onViewCreated. Every view getter below reads it, so none of them may be used before
     * that.
     */
    private lateinit var binding: ProductPageBinding
    /**
     * Set by launchPhotoCapture before the camera starts. onActivityResult reads photoPath back to
     * decode the capture and overwrite the same file with the compressed image.
     */
    private var photoFile: File? = null
    private var photoPath: String? = null
    private var photoBitmap: Bitmap? = null

    private lateinit var appBarLayoutBehavior: FixAppBarLayoutBehavior
    private lateinit var bottomSheetBehavior: GoatBottomSheetBehavior<View>
    /**
     * True once onSlide has collapsed the app bar during the current drag. Every onStateChanged
     * call resets it, so the next upward drag can collapse the app bar again.
     */
    private var buyBarExpanded: Boolean = false
    /**
     * Set from outside through setExitPosition and read by the one-shot shared-element callback to
     * choose the on-feet child or the pager page to return to.
     */
    private var exitPosition: Int = 0
    /**
     * Overlay flags that handleBack checks in this order: searchShown, filterSheetShown,
     * regionSheetShown, then offersShown.
     */
    private var filterSheetShown = false
    private var searchShown = false
    private var regionSheetShown = false
    /**
     * Set by onOfferClicked. Cleared by transitionListener when an OffersController starts leaving
     * contentRouter, or by goBack.
     */
    private var offersShown = false
    private val logTag: String = "ProductDisplayController"
    /**
     * Last offset seen by onSlide. Starting at -1 makes the first slide at any offset from 0
     * upward count as moving up.
     */
    private var sheetSlideOffset = -1f

    /**
     * Single source for createIntents. As a PublishSubject it drops anything emitted before the
     * base class subscribes.
     */
    private val intentsSubject: io.reactivex.subjects.PublishSubject<ProductDisplayIntent> = io.reactivex.subjects.PublishSubject.create()
    /**
     * Makes onUsedListingsAvailabilityChanged auto-expand the sheet only on its first call.
     */
    private var firstLoad = true

    /**
     * Alias getters over generated binding views. Each one reads binding, so they are valid only
     * after onViewCreated.
     */
    private val buyOptionsBinding: ListItemBinding
        get() = binding.summary

    private val conversionTextView: TextView
        get() = binding.title

    private val appBarLayout: AppBarLayout
        get() = binding.appBar

    private val fadeOverlay: View
        get() = binding.divider

    private val recyclerView: RecyclerView
        get() = binding.list

    private val dropToolbarTitle: TextView
        get() = binding.subtitle

    /**
     * Created on first access with activity!!, so it throws if first touched while detached. It
     * captures shouldViewUsed as it stands at that moment.
     */
    private val epoxyController by lazy {
        ProductDisplayEpoxyController(activity!!, this, shouldViewUsed)
    }

    /**
     * Built lazily from args, and the slug is required: a missing one throws at the !!. The
     * component serves injection, the view model factory and getStoreProvider.
     */
    val viewComponent: ProductDisplayComponent by lazy {
        ProductDisplayComponent.create(
            baseAppComponent,
            ProductInfoModule(
                args.getString(ProductDisplayArgKeys.slugKey())!!,
                args.getString(ProductDisplayArgKeys.fromLocationKey()),
                args.getString(ProductDisplayArgKeys.imageUrlKey())
            ),
            args.getString(ProductDisplayArgKeys.algoliaIndexKey()),
            args.getString(ProductDisplayArgKeys.algoliaObjectIdKey()),
            args.getString(ProductDisplayArgKeys.algoliaQueryIdKey()),
            args.getString(ProductDisplayArgKeys.productTemplateIdKey())
        )
    }
    /**
     * Emits ResultUnit each time the user starts dragging the list; settling and idle states emit
     * nothing. It is registered in setUpRecyclerView and again in onAttach, which removes it first
     * so it is never added twice.
     */
    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    intentsSubject.onNext(ProductDisplayIntent.ResultUnit)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }
    /**
     * Added to contentRouter in onViewCreated. offersShown drops to false as soon as any change
     * starts away from an OffersController, whether that controller is being pushed over or
     * popped.
     */
    private val transitionListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            val isExiting = from is OffersController
            if (isExiting) {
                offersShown = false
            }
        }

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            // Nothing to do
        }
    }
    /**
     * Drives the fade overlay, the buy-options cross-fade and the app bar from the sheet's slide
     * offset. On state changes it keeps the app bar, the conversion text and buyBarExpanded in
     * step with the sheet.
     */
    private val bottomSheetCallback: AnchorBottomSheetBehavior.BottomSheetCallback =
        object : AnchorBottomSheetBehavior.BottomSheetCallback {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Overlay alpha is twice the offset: at 0.3 it is 0.6, and from 0.5 upward it is
                // at least 1.
                fadeOverlay.alpha = 2 * slideOffset
                if (slideOffset < 0.5f) {
                    if (sheetSlideOffset < slideOffset) {
                        if (fadeOverlay.visibility != View.VISIBLE) {
                            fadeOverlay.visibility = View.VISIBLE
                        }
                        // Rising below half-open: at offset 0.1, offsetPart2 is 2 * (0.25 - 0.1) =
                        // 0.3, so the divider is drawn at 0.3 and the image at 0.7. The two alphas
                        // always sum to 1.
                        val offsetPart2 = 2 * (0.25f - slideOffset)
                        buyOptionsBinding.divider.alpha = offsetPart2
                        buyOptionsBinding.image.alpha = 1 - offsetPart2
                    } else {
                        // Falling below half-open measures from 0.5 instead, and the divider and
                        // image alphas still sum to 1.
                        val offsetPart2 = 2 * (slideOffset - 0.5f)
                        buyOptionsBinding.divider.alpha = 1 - offsetPart2
                        buyOptionsBinding.image.alpha = offsetPart2
                    }
                } else {
                    // From half-open upward the header shows only the image.
                    buyOptionsBinding.divider.alpha = 0f
                    buyOptionsBinding.image.alpha = 1f
                }

                // Example: dragging up from 0.1 to 0.2 passes every check, so the app bar
                // collapses once. Further upward slides skip this until onStateChanged resets
                // buyBarExpanded.
                if (!buyBarExpanded && sheetSlideOffset < slideOffset && slideOffset.toDouble() > 0.15 && slideOffset.toDouble() < 0.5) {
                    // scrolling up and 0.15 threshold crossed
                    // collapse app bar when bottom sheet only halfway up
                    appBarLayout.setExpanded(false)
                    buyBarExpanded = true
                }
                // Stored last so the next call can tell the direction by comparing against it.
                sheetSlideOffset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    // sheet open
                    appBarLayout.setExpanded(false)
                    // App bar scrolling stays off while the sheet is open; the collapsed branch
                    // turns it back on.
                    appBarLayoutBehavior.setScrollEnabled(false)
                    // The conversion text is made visible only here. render sets its text but
                    // never sets it to VISIBLE.
                    conversionTextView.visibility = View.VISIBLE
                    intentsSubject.onNext(ProductDisplayIntent.SizeGuideClicked)

                    // The BuyBarController, if any, is the root of the child router on
                    // contentFrame that onViewCreated sets up. An empty stack or any other root
                    // type yields null.
                    val buyBar =
                        view?.let { view ->
                            val buyBarRouter = getChildRouter(view.findViewById(IdRes.contentFrame))
                            if (buyBarRouter.backstackSize > 0) {
                                buyBarRouter
                                    .backstack[0]
                                    .controller as? BuyBarController
                            } else {
                                null
                            }
                        }

                    // With a page index, the sheet scrolls against that page's registered list on
                    // a later main-thread pass, after this state change finishes. The index must
                    // have an entry in TabRecyclerViewRegistry.
                    val pageIndex = buyBar?.currentPageIndex
                    pageIndex?.let {
                        Handler().post {
                            bottomSheetBehavior.scrollToPage(TabRecyclerViewRegistry.recyclerViews[pageIndex] as View)
                        }
                    }
                    intentsSubject.onNext(ProductDisplayIntent.ResultUnit)
                    buyBarExpanded = false
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // sheet closed
                    appBarLayout.setExpanded(true)
                    appBarLayoutBehavior.setScrollEnabled(true)
                    conversionTextView.visibility = View.GONE
                    intentsSubject.onNext(ProductDisplayIntent.ZoomClicked)
                    fadeOverlay.visibility = View.GONE
                    buyBarExpanded = false
                } else {
                    // Dragging, settling and other states only clear the flag.
                    buyBarExpanded = false
                }
            }
        }
    /**
     * Set to true only by the surprise-drop constructor. render then hides the offer menu item and
     * skips the rest of its work.
     */
    private var shouldViewUsed = false

    /**
     * Packs the arguments into the Bundle that the primary constructor keeps. shoeCondition is
     * stored as an index into ShoeCondition.values() and read back in onViewCreated.
     */
    constructor(
        slug: String,
        buyBarSize: String?,
        fromLocation: String,
        imageUrl: String?,
        algoliaIndex: String?,
        algoliaObjectId: String?,
        algoliaQueryId: String?,
        shouldViewUsed: Boolean,
        shoeCondition: Int
    ) : this(
        Bundle().apply {
            putString(ProductDisplayArgKeys.slugKey(), slug)
            putString(ProductDisplayArgKeys.buyBarSizeKey(), buyBarSize)
            putString(ProductDisplayArgKeys.fromLocationKey(), fromLocation)
            putString(ProductDisplayArgKeys.imageUrlKey(), imageUrl)
            putString(ProductDisplayArgKeys.algoliaIndexKey(), algoliaIndex)
            putString(ProductDisplayArgKeys.algoliaObjectIdKey(), algoliaObjectId)
            putString(ProductDisplayArgKeys.algoliaQueryIdKey(), algoliaQueryId)
            putBoolean(ProductDisplayArgKeys.shouldViewUsedKey(), shouldViewUsed)
            putInt(ProductDisplayArgKeys.shoeConditionKey(), shoeCondition)
        }
    ) {
        // Leaves the field false. The shouldViewUsed argument reaches the rest of the code only
        // through the Bundle: as doesUsedTabHavePriority for the buy bar and in
        // onUsedListingsAvailabilityChanged.
        this.shouldViewUsed = false
    }

    /**
     * Surprise-drop entry. With a product template id in args, onViewCreated builds the buy bar
     * for the drop and shows the drop toolbar title.
     */
    constructor(
        surpriseDropPTId: String,
        surpriseDropSlug: String
    ) : this(
        Bundle().apply {
            putString(ProductDisplayArgKeys.productTemplateIdKey(), surpriseDropPTId)
            putString(ProductDisplayArgKeys.slugKey(), surpriseDropSlug)
        }
    ) {
        shouldViewUsed = true
    }

    /**
     * Called from onUsedListingsAvailabilityChanged on a posted runnable, once the view can take
     * the state change.
     */
    private fun expandBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Undoes either the search controller or showFilterFragment's fragment, depending on the
     * Search21 flag.
     */
    private fun popFragmentOrRouter() {
        if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Search21)) {
            if (contentRouter.backstack.size > 0) {
                contentRouter.popCurrentController()
            }
        } else {
            // Without the flag, the fragment in searchFragmentContainer is removed in its own
            // transaction, and then the fragment back stack is popped as well.
            val fragmentManager = (activity as? AppCompatActivity)?.supportFragmentManager
            val transaction = fragmentManager?.beginTransaction()
            transaction?.let {
                val currentFragment = fragmentManager.findFragmentById(IdRes.searchFragmentContainer)
                if (currentFragment != null) {
                    transaction.remove(currentFragment)
                }
                transaction.commit()
            }
            fragmentManager?.popBackStack()
        }
    }

    /**
     * Asks the buy bar hosted on contentFrame to reload its pages. It does nothing when the view
     * is gone or the root is not a BuyBarController. popToRoot calls it.
     */
    private fun refreshBuyBar() {
        view?.let { view ->
            val buyBarRouter = getChildRouter(view.findViewById(IdRes.contentFrame))
            val buyBarController =
                if (buyBarRouter.backstackSize > 0) {
                    buyBarRouter
                        .backstack[0]
                        .controller as? BuyBarController
                } else {
                    null
                }

            buyBarController?.refreshPages()
        }
    }

    /**
     * Counterpart of the setup in onAttach: it stops list drag intents and sheet callbacks while
     * the view is detached.
     */
    private fun tearDownBottomSheet() {
        recyclerView.removeOnScrollListener(recyclerScrollListener)
        bottomSheetBehavior.setBottomSheetCallback(null)
    }

    /**
     * Formats the deep link from the template slug and the injected scheme. When no installed
     * activity resolves it, the store page for a fixed package opens instead. It does nothing
     * while detached.
     */
    private fun openDeepLink(productTemplateSlug: String) {
        activity?.let { activity ->
            val deeplinkUri = Uri.parse(getString(Strings.aliasDeepLinkFormat, productTemplateSlug, aliasDeeplinkScheme))
            val launchIntent = Intent(Intent.ACTION_VIEW).apply {
                data = deeplinkUri
            }
            val canNavigateWithDeeplink = activity.packageManager.queryIntentActivities(launchIntent, 0).size > 0
            if (canNavigateWithDeeplink) {
                activity.startActivity(launchIntent)
            } else {
                activity.openAppStore("org.alias")
            }
        }
    }

    private fun onWantNoteClick(productDisplay: ProductDisplay, view: View) {
        intentsSubject.onNext(ProductDisplayIntent.WantClicked(productDisplay.id, productDisplay.slug))
    }

    /**
     * Scrolls smoothly until the target item sits at the top of the list, using
     * TopSnapSmoothScroller. It does nothing when the list has no layout manager.
     */
    private fun scrollToPosition(position: Int) {
        val smoothScroller = TopSnapSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Shows at most one error dialog: if a controller with this tag is already on contentRouter,
     * the new one is dropped. render calls this through showViewStateError on every state, so the
     * guard stops repeated states from stacking dialogs.
     */
    private fun showErrorDialog(message: String) {
        val dialog = DialogController(
            targetController = this,
            title = getString(CommonStrings.errorTitle),
            message = message,
            primaryButton = getString(CommonStrings.okButton),
            tag = MESSAGE_ERROR_DIALOG_TAG
        )
        if (contentRouter.getControllerWithTag(dialog.tag) == null) {
            contentRouter.pushController(
                RouterTransaction.with(dialog)
                    .tag(dialog.tag)
                    .pushChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
                    .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
            )
        }
    }

    @Suppress("CanBeParameter")
    private fun setExitSharedElementCallback(isStylesGallery: Boolean) {
        activity?.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                if (!names.isNullOrEmpty() && sharedElements != null) {
                    if (isStylesGallery) {
                        // model whose view is the on-feet image list
                        val onFeetLayout: RecyclerView? =
                            epoxyController.adapter.getModelById(12345L)
                                ?.let { epoxyModel ->
                                    epoxyController.adapter.boundViewHolders.getHolderForModel(epoxyModel)?.itemView as? RecyclerView
                                }

                        // For the styles gallery, the first shared name is remapped to the on-feet
                        // list child at exitPosition. Nothing is remapped when that list or child
                        // is not bound.
                        onFeetLayout?.getChildAt(exitPosition)
                            ?.let { sharedElement ->
                                sharedElements[names[0]] = sharedElement
                            }
                    } else {
                        // model whose view holds the image pager
                        val galleryPager: ViewPager? =
                            epoxyController.adapter.getModelById(12341L)
                                ?.let { epoxyModel ->
                                    epoxyController.adapter.boundViewHolders.getHolderForModel(epoxyModel)?.itemView?.findViewById(IdRes.imagePager)
                                }

                        // For the image gallery only the pager moves to exitPosition, and the
                        // shared-element map stays as the system built it.
                        galleryPager?.setCurrentItem(exitPosition, true)
                    }
                    activity?.setExitSharedElementCallback(null)
                }
            }
        })
    }

    /**
     * Runs in onViewCreated and again on every onAttach, which restores the sheet callback that
     * tearDownBottomSheet removes on detach.
     */
    private fun setUpBottomSheet() {
        conversionTextView.visibility = View.GONE
        // The app bar's layout behavior must be a FixAppBarLayoutBehavior; any other type throws
        // at the cast.
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        appBarLayoutBehavior = layoutParams.behavior as FixAppBarLayoutBehavior

        bottomSheetBehavior = GoatBottomSheetBehavior.from(binding.contentFrame)
        binding.contentFrame.visibility = View.VISIBLE
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior.setHideable(false)
        // The anchor height falls back to 0 when no activity is attached.
        bottomSheetBehavior.setAnchorHeight(activity?.resources?.getDimensionPixelSize(ForSaleDimens.thirdDimen) ?: 0)
    }

    private fun setUpRecyclerView() {
        // Two-column grid in which EpoxySpanSizeLookup gets each row's span from the epoxy
        // adapter. activity!! requires an attached activity.
        val layoutManager = GridLayoutManager(activity!!, 2)
        layoutManager.spanSizeLookup = EpoxySpanSizeLookup(epoxyController.adapter)
        recyclerView.apply {
            this.layoutManager = layoutManager

            addItemDecoration(
                SectionDividerDecoration(
                    itemGroupSpacing = resources.getDimensionPixelSize(DimenIds2.largeSpacing),
                    smallItemGroupSpacing = 10.dpToPx,
                    sectionSpacing = resources.getDimensionPixelSize(DimenIds2.margin),
                    oneDpWidth = resources.getDimensionPixelSize(DimenIds2.dividerHeight),
                    gray = ContextCompat.getColor(activity!!, DimenIds.dividerColor)
                )
            )

            adapter = epoxyController.adapter
            addOnScrollListener(recyclerScrollListener)
        }
    }

    /**
     * Picks the message from the first row that matches. Fashion rows need both alias flags, and a
     * fashion product that fails them falls through to the resellable rows. Example: a resellable
     * non-fashion product with the app missing gets aliasResellableMessage and the cancel button.
     */
    private fun showAliasDialog(
        isResellable: Boolean,
        isFashionProduct: Boolean,
        isAliasEnabled: Boolean,
        isAliasApparelEnabled: Boolean
    ) {
        val isAppInstalled = DisplayUtils.isAppInstalled(applicationContext!!, aliasPackageName)
        val message = getString(
            when {
                isFashionProduct && isAppInstalled && isAliasEnabled && isAliasApparelEnabled -> Strings.aliasTitle
                isFashionProduct && !isAppInstalled && isAliasEnabled && isAliasApparelEnabled -> Strings.aliasApparelMessage
                isResellable && isAppInstalled -> Strings.aliasTitle
                isResellable && !isAppInstalled -> Strings.aliasResellableMessage
                else -> Strings.aliasDefaultMessage
            }
        )

        val actionButtonText = getString(if (isAppInstalled) Strings.aliasConfirmButton else Strings.aliasCancelButton)
        val aliasInfoDialogController =
            AliasInfoDialogController.create(
                message,
                actionButtonText,
                isAppInstalled,
                this
            )
        // Replaces whatever overlay contentRouter currently holds.
        contentRouter.setRootWithFadeHandlers(aliasInfoDialogController)
    }

    /**
     * Shows a short toast, then emits RetryClicked.
     */
    private fun showOfferError() {
        Toast.makeText(activity, Strings.offerErrorMessage, Toast.LENGTH_SHORT).show()
        intentsSubject.onNext(ProductDisplayIntent.RetryClicked)
    }

    /**
     * Builds the share text from the event plus the base and app-link URLs, then starts the share
     * intent. Nothing happens while detached.
     */
    private fun openBranchLink(event: DisplayAction.Share) {
        val slug = event.slug
        val name = event.name
        val sku = event.sku
        val url = event.url
        activity?.let { activity ->
            val intent = activity.createShareTextIntent(
                shareText = BranchLinks.getSneakerShareMessage(
                    context = activity,
                    baseUrl = baseAppComponent.baseUrl,
                    envScheme = baseAppComponent.appLinkUrl,
                    slug = slug,
                    name = name,
                    sku = sku,
                    url = url
                )

            )
            activity.startActivity(intent)
        }
    }

    /**
     * Stores the file and its path before launching, so the RESPONSE_CODE_PHOTO result can find
     * the capture. An IOException while creating the file shows a toast, and no camera starts.
     */
    private fun launchPhotoCapture() {
        try {
            photoFile = ImageUtils.createDefaultImageFile(activity)
            photoPath = photoFile?.absolutePath
            val cameraIntent = ImageUtils.createCameraIntent(activity, photoFile)
            startActivityForResult(cameraIntent, RESPONSE_CODE_PHOTO)
        } catch (e: IOException) {
            Toast.makeText(activity, getString(Strings.photoError), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When both permissions are already granted, capture starts at once. Otherwise the answer
     * arrives in onRequestPermissionsResult, which starts capture only if both are granted.
     */
    private fun requestCameraPermissions() {
        if (requestPermissionsIfNeeded(
                this,
                listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                RESPONSE_CODE_CAMERA_PERMISSIONS
            )
        ) {
            launchPhotoCapture()
        }
    }

    /**
     * Each read calls getChildRouter on detailsFrame, for which Conductor returns the same router
     * for the same container. Letting it pop its last controller allows overlays to leave it
     * empty.
     */
    private val contentRouter: ChildRouter
        get() {
            return getChildRouter(binding.detailsFrame).setPopsLastView(true)
        }

    /**
     * Returns the page to its top state: the list scrolled to the first item and the app bar
     * expanded with animation.
     */
    private fun resetBinding() {
        scrollToPosition(0)
        appBarLayout.setExpanded(true, true)
    }

    /**
     * Looked up each time from the toolbar menu inflated in onViewCreated. The action view must be
     * a TextView.
     */
    private val offerMenuItemView: TextView
        get() = binding.toolbar.menu.findItem(IdRes.menuActionItem).actionView as TextView

    private fun startAuthorization(productTemplateSlug: String) {
        activity?.let { activity ->
            activity.startActivityForResult(
                goatRouter.createAuthorizationIntent(activity, productTemplateSlug),
                RESPONSE_CODE_AUTHORIZATION
            )
            activity.overridePendingTransition(AttrIds.enterAnim, AttrIds.exitAnim)
        }
    }

    /**
     * Sets a SearchController as the only controller on contentRouter and shows detailsFrame.
     * searchShown makes handleBack close this search first.
     */
    private fun showSearchController(filter: SearchRequest.FilterInfo?, preAppliedQuery: String?, filtersHint: String?) {
        searchShown = true
        binding.detailsFrame.visibility = View.VISIBLE
        contentRouter.setRootWithFadeHandlers(
            SearchController(
                this,
                preAppliedFilters = filter,
                fromPdpScreen = true,
                preAppliedFiltersHint = filtersHint
            )
        )
    }

    /**
     * Path used without Search21. It replaces detailsFrame's content with a SearchFragment on the
     * activity's fragment back stack, then sets filterSheetShown so handleBack can undo it through
     * popFragmentOrRouter.
     */
    private fun showFilterFragment(
        filters: AppliedFilters?,
        preAppliedQuery: String?,
        isFashionSelected: Boolean,
        filtersHint: String?
    ) {
        binding.detailsFrame.visibility = View.VISIBLE
        val fragmentManager = (activity as? AppCompatActivity)?.supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        transaction?.let {
            transaction.setCustomAnimations(AttrIds.enterAnim, AttrIds.fragmentExitAnim)
            transaction.replace(
                binding.detailsFrame.id,
                SearchFragment.newInstance(
                    preAppliedQuery,
                    filters,
                    isFashionSelected,
                    fromPdpScreen = true,
                    preAppliedFiltersHint = filtersHint
                )
            )
            transaction.addToBackStack(null)
            transaction.commit()
        }
        filterSheetShown = true
    }

    /**
     * Shows only the first error present, checked in the order template, want, then upload. The
     * error's own message wins over the mapped string. Example: a NetworkConnectivityError with no
     * message shows networkError.
     */
    private fun showViewStateError(viewState: ProductDisplayViewState) {
        val error = viewState.productTemplateError ?: viewState.wantError ?: viewState.uploadError ?: return
        val stringId = when (error) {
            is ForSaleFailure -> when (error) {
                is ForSaleFailure.WantProduct -> Strings.wantProductError
                is ForSaleFailure.UpVoteMicropost -> Strings.forSaleCauseError
            }
            is NetworkConnectivityError -> CommonStrings.networkError
            else -> CommonStrings.genericError
        }
        showErrorDialog(error.message ?: getString(stringId))
    }

    /**
     * Opens the full-screen picture viewer at the selected picture. A scene transition starts from
     * the view tagged with that picture's list id when such a view exists.
     */
    private fun openDarkRoom(event: DisplayAction.DarkRoom) {
        activity?.let { activity ->
            val intent = DarkRoomActivity.createPicturesIntent(
                activity,
                event.pictures,
                event.selectedItemIndex,
                "",
                0,
                "pdp"
            )
            // The index must be in range; the lookup throws otherwise. With no view carrying the
            // tag, DarkRoom opens without a transition.
            val view = view?.findViewWithTag<View>(event.pictures[event.selectedItemIndex].containsListId)
            view?.let {
                startActivityForResult(
                    intent,
                    RESPONSE_CODE_DARKROOM,
                    activity.makeSceneTransitionOptions(it).toBundle()
                )
            } ?: startActivityForResult(intent, RESPONSE_CODE_DARKROOM)
        }
    }

    /**
     * Opens the gallery for a result, so onActivityResult can read back the last viewed position
     * and any micropost removal.
     */
    private fun openGallery(event: DisplayAction.Gallery) {
        activity?.let { activity ->
            val intent = goatRouter.createGalleryIntent(
                context = activity,
                galleryItems = event.galleryItems,
                position = event.position,
                productTemplateSlug = event.productTemplateSlug,
                allowViewSneaker = false,
                galleryItemType = if (event.fromMicropost) GalleryItemType.ON_FEET else GalleryItemType.PRODUCT_IMAGE,
                galleryItemLocation = GalleryItemLocation.PDP
            )

            // A scene transition is used only when the tapped image has a transition name. The
            // exit callback then treats a gallery whose first item has a micropost slug as the
            // on-feet styles gallery.
            if (event.galleryImage?.transitionName != null) {
                activity.startActivityForResult(
                    intent,
                    RESPONSE_CODE_GALLERY,
                    activity.makeSceneTransitionOptions(event.galleryImage).toBundle()
                )

                setExitSharedElementCallback(!event.galleryItems.firstOrNull()?.micropostSlug.isNullOrBlank())
            } else {
                activity.startActivityForResult(intent, RESPONSE_CODE_GALLERY)
            }
        }
    }

    /**
     * Replaces contentRouter's content with the owns dialog, with this controller as its listener,
     * so the outcome arrives in onOwnsStatusChanged.
     */
    private fun openOwnsFlow(productTemplate: ProductTemplate) {
        contentRouter.setRootWithFadeHandlers(
            AddOwnsDialogController.create(
                productTemplate.slug,
                productTemplate.id,
                this
            )
        )
    }

    @Suppress("CanBeParameter")
    private fun openRelatedProduct(slug: String, imageUrl: String, productImage: View) {
        activity?.let { activity ->
            activity.startActivity(
                goatRouter.createProductTemplateIntent(
                    activity,
                    slug,
                    fromLocation = "related_pdp",
                    imageUrl = imageUrl
                ),
                activity.makeSceneTransitionOptions(productImage).toBundle()
            )
        }
    }

    private fun openSellFlow(productTemplate: ProductTemplate) {
        activity?.let { activity ->
            activity.startActivity(goatRouter.createSellFlowIntent(activity, productTemplate))
            activity.overridePendingTransition(AttrIds.enterAnim, AttrIds.exitAnim)
        }
    }

    /**
     * Replaces contentRouter's content with the wants dialog; the outcome arrives in
     * onProductAddedToWants.
     */
    private fun openWantsFlow(productId: Int, productSlug: String) {
        contentRouter.setRootWithFadeHandlers(
            WantsAddController.create(
                productSlug,
                productId,
                this
            )
        )
    }

    /**
     * Any dialog action pops the top controller of contentRouter, whatever the tag.
     */
    override fun onDialogAction(tag: String?) {
        contentRouter.popCurrentController()
    }

    /**
     * Restricted availability replaces the country name with a fixed label. regionSheetShown makes
     * back close the dialog through navigateBack.
     */
    override fun onShippingRegionChanged(selectedShoppingRegion: Country2?, isAvailabilityRestricted: Boolean) {
        regionSheetShown = true
        val regionName = if (isAvailabilityRestricted) {
            getString(Strings.restrictedRegionName)
        } else {
            selectedShoppingRegion?.name
        }
        GlobalPricingDialogController.newInstance(
            getString(Strings.globalPricingTitle),
            regionName,
            selectedShoppingRegion?.flag,
            resources?.getString(Strings.globalPricingMessage),
            this
        ).showDialog(contentRouter)
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onEvent(event: DisplayAction) {
        when (event) {
            is DisplayAction.Gallery -> openGallery(event)
            is DisplayAction.DarkRoom -> openDarkRoom(event)
            is DisplayAction.Share -> openBranchLink(event)
            is DisplayAction.Authorization -> startAuthorization(event.productTemplateSlug)
            is DisplayAction.Dismissed -> {
                goBack()
            }
            is DisplayAction.OpenProductTemplate -> openRelatedProduct(event.slug, event.imageUrl, event.productImage)
            is DisplayAction.ScrollToPosition -> scrollToPosition(event.position)
            is DisplayAction.Back -> resetBinding()
            is DisplayAction.Sell -> openSellFlow(event.productTemplate)
            is DisplayAction.EditOwnsSizes -> openOwnsFlow(event.productTemplate)
            is DisplayAction.EditWantsSizes -> openWantsFlow(event.productId, event.productSlug)
            is DisplayAction.CantSellGoToSellHomePage ->
                showAliasDialog(
                    event.isResellable,
                    event.isFashionProduct,
                    event.isAliasEnabled,
                    event.isAliasApparelEnabled
                )
            is DisplayAction.Idle -> requestCameraPermissions()
            is DisplayAction.Retry -> showOfferError()
            is DisplayAction.FashionResell ->
                showAliasDialog(
                    isResellable = event.isResellable,
                    isFashionProduct = event.isFashionProduct,
                    isAliasEnabled = event.isAliasEnabled,
                    isAliasApparelEnabled = event.isAliasApparelEnabled
                )
            is DisplayAction.ShowAliasDialog ->
                showAliasDialog(
                    isResellable = event.isResellable,
                    isFashionProduct = event.isFashionProduct,
                    isAliasEnabled = event.isAliasEnabled,
                    isAliasApparelEnabled = event.isAliasApparelEnabled
                )
            is DisplayAction.GoToSearchTab ->
                showFilterFragment(
                    event.appliedFilters,
                    event.preAppliedQuery,
                    event.isFashionSelected,
                    filtersHint = event.appliedFiltersHint
                )
            is DisplayAction.GoToSearch21Tab ->
                showSearchController(
                    event.appliedFilters,
                    preAppliedQuery = event.preAppliedQuery,
                    filtersHint = event.appliedFiltersHint
                )
            is DisplayAction.Done -> {
                // With Search21 the collection opens as a search over this page. Otherwise a
                // separate collection activity starts. Both use searchTabTitle as the slug.
                if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Search21)) {
                    searchShown = true
                    contentRouter.setRootWithHandlers(
                        SearchController(
                            this,
                            slug = getString(Strings.searchTabTitle),
                            fromPdpScreen = true,
                            isCollection = true
                        )
                    )
                } else {
                    activity?.let { activity ->
                        activity.startActivity(
                            baseAppComponent.router.createCollectionIntent(
                                context = activity,
                                slug = getString(Strings.searchTabTitle)
                            )
                        )
                    }
                }
            }
            is DisplayAction.DeepLinkAlias -> openDeepLink(event.productTemplateSlug)
            is DisplayAction.Cancelled -> {
                showErrorDialog(getString(CommonStrings.networkError))
            }
            else -> {}
        }
    }

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        contentRouter.popCurrentController()
    }

    override fun onOnfeetFooterClicked() {
        intentsSubject.onNext(ProductDisplayIntent.PageLoaded)
    }

    /**
     * Blocks or restores the sheet's touch interception as the buy bar asks.
     */
    override fun onLockedChanged(locked: Boolean) {
        bottomSheetBehavior.setTouchInterceptBlocked(locked)
    }

    /**
     * Passes the state to the epoxy list only when it differs from the current data, then updates
     * the banner, release date, want menu item, conversion text and error dialog.
     */
    override fun render(viewState: ProductDisplayViewState) {
        Timber.d("Rendering $viewState")
        if (epoxyController.currentData != viewState) {
            epoxyController.setData(viewState)
        }
        // Surprise-drop pages stop here, so the banner, menu item, conversion text and error
        // dialogs are never updated for them.
        if (shouldViewUsed) {
            offerMenuItemView.visibility = View.GONE
            return
        }
        // Fades the banner to 1 or 0 over ANIM_DURATION. It becomes VISIBLE as a fade-in starts
        // and GONE only once a fade-out ends. onDetach cancels this animation.
        binding.header.root
            .animate()
            .alpha(if (viewState.shouldShowAddToWantBanner) 1f else 0f)
            .setDuration(ANIM_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!viewState.shouldShowAddToWantBanner) {
                        binding.header.root.visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (viewState.shouldShowAddToWantBanner) {
                        binding.header.root.visibility = View.VISIBLE
                    }
                }
            })

        binding.header.subtitle.apply {
            // The release date subtitle appears only for NOT_YET_RELEASED, but its text is set in
            // every case.
            visibility = if (viewState.releaseState == ReleaseState.NOT_YET_RELEASED) View.VISIBLE else View.GONE
            text = viewState.formatReleaseDate(context)
        }
        val productDisplay = viewState.productDisplay
        val isConversionExists = viewState.isConversionExists
        // With no product display, the menu item keeps its previous visibility and selection.
        productDisplay?.let { productDisplay ->
            if (productDisplay.isWantable) {
                offerMenuItemView.visibility = View.VISIBLE
                offerMenuItemView.setOnClickListener { view ->
                    onWantNoteClick(productDisplay, view)
                }
            } else {
                offerMenuItemView.visibility = View.GONE
            }

            // The selected state mirrors whether the product is already wanted.
            offerMenuItemView.isSelected = productDisplay.isWanted
        }
        // The text is filled only when a conversion exists and the product is not a raffle;
        // otherwise the view is hidden. Filling the text does not show the view. onStateChanged
        // shows it when the sheet opens.
        if (isConversionExists) {
            if (productDisplay != null && !productDisplay.isRaffle) {
                conversionTextView.text =
                    getString(
                        CommonStrings.sizeInfoFormat,
                        viewState.productUnit.uppercase(Locale.getDefault()),
                        viewState.productGender.uppercase(Locale.getDefault()),
                        viewState.userSizeUnit.uppercase(Locale.getDefault()),
                        viewState.userSizeGender.uppercase(Locale.getDefault())
                    )
            } else {
                conversionTextView.visibility = View.GONE
            }
        } else {
            conversionTextView.visibility = View.GONE
        }
        showViewStateError(viewState)
    }

    /**
     * Toggles the sheet between open and collapsed; dragging and settling states are left alone.
     */
    override fun onReset() {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onGallerySelected(
        index: Int,
        totalImageCount: Int,
        selectedImageId: Int,
        fromMicropost: Boolean,
        galleryImage: View?
    ) {
        // Gallery taps count only while the sheet is collapsed, so taps made while the sheet is
        // open emit nothing.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            intentsSubject.onNext(
                ProductDisplayIntent.GallerySelection(
                    index, totalImageCount,
                    selectedImageId, fromMicropost, galleryImage
                )
            )
        }
    }

    override fun updateNavBarVisibility(shouldNavBarHide: Boolean, shouldAnimate: Boolean) {
    }

    /**
     * Closes the current overlay, then pushes the regional settings screen.
     */
    override fun onChangeRegionClicked() {
        contentRouter.popCurrentController()
        onRegionClicked()
    }

    /**
     * Sets OffersController as the only controller on contentRouter, sending a null size as 0.0f.
     * offersShown routes back presses through goBack.
     */
    override fun onOfferClicked(productTemplateSlug: String?, selectedSize: Float?, wantId: Int?) {
        offersShown = true
        contentRouter.setRootWithHandlers(
            OffersController.create(
                null,
                productTemplateSlug,
                selectedSize ?: 0.0f,
                wantId,
                this
            )
        )
    }

    /**
     * Returns whether a controller was popped from contentRouter. With an empty stack nothing
     * happens and the answer is false.
     */
    override fun canShowSearchFromPdp(fromPdpScreen: Boolean): Boolean {
        return if (contentRouter.backstackSize > 0) {
            contentRouter.popCurrentController()
        } else {
            false
        }
    }

    override fun onImageSelected(index: Int, totalImageCount: Int, selectedImageId: Int) {
        intentsSubject.onNext(ProductDisplayIntent.MicropostClicked(index, totalImageCount, selectedImageId))
    }

    /**
     * onDialogAction pops once, and anything still left is popped too, so up to two controllers
     * leave contentRouter.
     */
    override fun onSearchClosed() {
        regionSheetShown = false
        searchShown = false
        hideKeyboard()
        onDialogAction("")
        if (contentRouter.backstackSize > 0) {
            contentRouter.popCurrentController()
        }
    }

    /**
     * The search over the product page (a want tapped in its results) has no search of its own to clear here.
     */
    override fun clearSearch() {
    }

    fun setExitPosition(exitPosition: Int) {
        this.exitPosition = exitPosition
    }

    override fun onNutritionalFactClicked(nutritionalFact: FilterAttribute) {
        intentsSubject.onNext(ProductDisplayIntent.NutritionalFactClicked(nutritionalFact))
    }

    override fun onProductTapped() {
        intentsSubject.onNext(ProductDisplayIntent.ProductTapEvent)
    }

    override fun onConfirm() {
        intentsSubject.onNext(ProductDisplayIntent.BackClicked)
    }

    /**
     * Chooses the peek height by promo-code availability. resources!! throws while detached.
     */
    override fun onPromoCodeAvailabilityChanged(isPromoCodeAvailable: Boolean) {
        bottomSheetBehavior.setPeekHeight(
            resources!!.getDimensionPixelSize(
                if (isPromoCodeAvailable) {
                    ForSaleDimens.firstDimen
                } else {
                    ForSaleDimens.secondDimen
                }
            )
        )
    }

    /**
     * Starts checkout for the want under RESPONSE_CODE_CHECKOUT, so a completed offer returns to
     * popToRoot through onActivityResult.
     */
    override fun selectWant(wantEntity: WantEntity) {
        startActivityForResult(
            baseAppComponent.router.createCheckoutActivity(
                activity!!,
                wantEntity
            ),
            RESPONSE_CODE_CHECKOUT
        )
        activity!!.overridePendingTransition(ForSaleAttrs.secondAttr, ForSaleAttrs.firstAttr)
    }

    /**
     * Auto-expands the sheet on the first report only, when used listings were asked for or are
     * the only ones available; the post waits for the view's next pass. firstLoad is cleared even
     * when nothing expands, so later reports never expand the sheet.
     */
    override fun onUsedListingsAvailabilityChanged(onlyUsedListingsAvailable: Boolean) {
        if (args.getBoolean(ProductDisplayArgKeys.shouldViewUsedKey(), false) || onlyUsedListingsAvailable) {
            if (firstLoad) {
                view?.post {
                    expandBottomSheet()
                }
            }
        }
        firstLoad = false
    }

    /**
     * Closes the top overlay and reloads the buy bar pages. When isOAPT is true, it also collapses
     * the sheet.
     */
    override fun popToRoot(isOAPT: Boolean) {
        contentRouter.popCurrentController()
        refreshBuyBar()
        if (isOAPT) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Returns true when nothing needs asking, including for an empty list. When any permission is
     * missing, it requests every permission in the list and returns false; the answer then arrives
     * in onRequestPermissionsResult.
     */
    fun requestPermissionsIfNeeded(
        controller: Controller,
        permissions: List<String>,
        requestCode: Int
    ): Boolean {
        if (permissions.isEmpty()) return true
        val missing = ArrayList<String>()
        @Suppress("LoopWithTooManyJumpStatements")
        for (permission in permissions) {
            // controller.activity!! throws if the controller is detached.
            if (ContextCompat.checkSelfPermission(controller.activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission)
            }
        }
        return if (missing.isEmpty()) {
            true
        } else {
            controller.requestPermissions(permissions.toTypedArray(), requestCode)
            false
        }
    }

    fun onRegionClicked() {
        openRegionalSettings()
    }

    /**
     * hide() exposes the subject as a plain Observable, so subscribers cannot push intents into
     * it.
     */
    override fun createIntents(): Observable<ProductDisplayIntent> {
        return intentsSubject.hide()
    }

    /**
     * Starts payment for the order under RESPONSE_CODE_CHECKOUT, with the same transition as
     * selectWant.
     */
    override fun checkout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) {
        startActivityForResult(
            baseAppComponent.router.createPaymentIntentForProduct(activity!!, paymentOrder, checkoutConfiguration),
            RESPONSE_CODE_CHECKOUT
        )
        activity!!.overridePendingTransition(ForSaleAttrs.secondAttr, ForSaleAttrs.firstAttr)
    }

    /**
     * Gives the buy bar the same lazily built component that the view model factory uses.
     */
    override fun getStoreProvider(): ProductDisplayComponent {
        return viewComponent
    }

    override fun openCollection(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) {
    }

    /**
     * Pushes regional settings over the current overlay instead of replacing it, and marks the
     * activity result as OK.
     */
    fun openRegionalSettings() {
        contentRouter.pushWithFadeHandlers(RegionalSettingsController.create(false, this), false)
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        contentRouter.popCurrentController()
    }

    override val layoutRes: Int get() = ForSaleLayouts.productDisplay

    /**
     * The factory builds NewProductDisplayViewModel from viewComponent.
     */
    override val viewModel: StateViewModel<ProductDisplayViewState, ProductDisplayIntent, DisplayAction> get() {
        return getViewModelProvider(NewProductDisplayViewModel.Factory(viewComponent))
            .get(NewProductDisplayViewModel::class.java)
    }

    /**
     * With offers showing, the offers flag is cleared and the sheet collapsed only when
     * contentRouter.handleBack() returns false. searchShown is cleared only on the plain pop path.
     */
    override fun goBack() {
        regionSheetShown = false
        if (offersShown) {
            if (!contentRouter.handleBack()) {
                offersShown = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else if (contentRouter.backstack.size > 0) {
            contentRouter.popCurrentController()
            searchShown = false
        }
    }

    @Suppress("ComplexMethod")
    override fun handleBack(): Boolean {
        when {
            searchShown -> {
                // Example: search shown with an empty stack and no offers returns false without
                // reaching the other branches.
                return if (contentRouter.backstackSize > 0 || offersShown) {
                    goBack()
                    true
                } else {
                    false
                }
            }
            filterSheetShown -> {
                popFragmentOrRouter()
                filterSheetShown = false
            }
            regionSheetShown -> {
                navigateBack()
                regionSheetShown = false
            }
            offersShown -> {
                goBack()
            }
            bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED -> {
                intentsSubject.onNext(ProductDisplayIntent.CartClicked)
                return false
            }
            else -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return true
    }

    override fun onShareClicked() {
        intentsSubject.onNext(ProductDisplayIntent.ShareClicked)
    }

    override fun onSellClick() {
        intentsSubject.onNext(ProductDisplayIntent.BackPressed)
    }

    override fun onDismissRequested() = navigateBack()

    override fun onSeeMoreClicked(seeMorePosition: Int) {
        intentsSubject.onNext(ProductDisplayIntent.SeeMoreRecommendedSelected(seeMorePosition))
    }

    /**
     * Routes each request code's result back into intents or navigation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RESPONSE_CODE_GALLERY -> {
                // With no data the position is -1 and nothing is emitted. Data without the extra
                // gives 0, so the first page is reported.
                val galleryLeftOffPosition = data?.getIntExtra("GALLERY_LEFT_OFF_POSITION", 0) ?: -1
                if (galleryLeftOffPosition >= 0) {
                    intentsSubject.onNext(ProductDisplayIntent.GalleryPageChange(galleryLeftOffPosition))
                }
                @Suppress("ComplexCondition")
                if (resultCode == Activity.RESULT_OK && (data?.getBooleanExtra("GALLERY_MICROPOST_REMOVED", false) ?: false)) {
                    intentsSubject.onNext(ProductDisplayIntent.RetryClicked)
                }
            }
            RESPONSE_CODE_CHECKOUT -> {
                if (data?.getBooleanExtra("EXTRA_OFFER_COMPLETED", false) == true) {
                    // A completed offer closes the top overlay and refreshes the buy bar through
                    // popToRoot.
                    popToRoot()
                }
            }
            RESPONSE_CODE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Decodes the capture from the saved path and the result data, then overwrites
                    // the same file as PNG before the upload is posted.
                    photoBitmap = ImageUtils.getBitmapFromIntent(
                        activity!!,
                        photoPath,
                        750,
                        -1,
                        data
                    )
                    photoBitmap?.apply {
                        try {
                            FileOutputStream(photoPath).use { stream ->
                                compress(
                                    Bitmap.CompressFormat.PNG,
                                    90,
                                    stream
                                )
                            }

                            // The upload intent is posted to a later main-thread pass instead of
                            // being emitted inline.
                            photoPath?.let { photoPath ->
                                Handler().post {
                                    intentsSubject.onNext(ProductDisplayIntent.UploadMicropost(photoPath))
                                }
                            }
                        } catch (e: FileNotFoundException) {
                            // A missing file shows photoFailed, and no upload is sent.
                            Timber.e(e, "Photo path should have been set previously")
                            Toast.makeText(activity, getString(Strings.photoFailed), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    // A cancelled capture is silent; any other result that is not OK shows
                    // photoFailed.
                    Timber.w("Something went wrong, request code not OK")
                    Toast.makeText(activity, getString(Strings.photoFailed), Toast.LENGTH_SHORT).show()
                }
            }
            RESPONSE_CODE_DARKROOM -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A DarkRoom result flagged as a micropost emits LoginPrompt.
                    if (data?.getBooleanExtra("is_micropost", false) == true) {
                        intentsSubject.onNext(ProductDisplayIntent.LoginPrompt)
                    }
                }
            }
            RESPONSE_CODE_AUTHORIZATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful authorization posts a user change on the shared event bus.
                    UserChangeEventBus.getInstance().postEvent(UserChangeEvent())
                }
            }
            // These two request codes only trigger a deferred RetryClicked, whatever the result
            // code.
            106, 107 -> {
                Handler().post { intentsSubject.onNext(ProductDisplayIntent.RetryClicked) }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Removing before adding keeps exactly one registration, even though setUpRecyclerView
        // already added the listener.
        recyclerView.removeOnScrollListener(recyclerScrollListener)
        recyclerView.addOnScrollListener(recyclerScrollListener)
        setUpBottomSheet()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        tearDownBottomSheet()
        // Stops any banner fade that is still running.
        binding.header.root.animate().cancel()
    }

    override fun onProductAddedToWants(isWantsStatusChanged: Boolean) {
        // Only a real change emits SortChanged and marks the activity result as OK.
        if (isWantsStatusChanged) {
            intentsSubject.onNext(ProductDisplayIntent.SortChanged)
            activity?.setResult(Activity.RESULT_OK)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Capture starts only when exactly two results arrive and both are granted, matching the
        // pair requested in requestCameraPermissions.
        if (requestCode == RESPONSE_CODE_CAMERA_PERMISSIONS && grantResults.size == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchPhotoCapture()
            }
        }
    }

    /**
     * Order matters here. Injection comes first because lateinit fields are read below, and
     * binding comes before setUpRecyclerView and setUpBottomSheet because their getters read it.
     */
    override fun onViewCreated(view: View) {
        viewComponent.inject(this)
        binding = ProductPageBinding.bind(view)
        setUpRecyclerView()
        binding.toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
        binding.toolbar.inflateMenu(ForSaleStrings.firstString)

        setUpBottomSheet()

        val buyBarRouter = getChildRouter(view.findViewById(IdRes.contentFrame))
        val productTemplateId = args.getString(ProductDisplayArgKeys.productTemplateIdKey())
        val slug = args.getString(ProductDisplayArgKeys.slugKey(), "")

        // A non-empty template id selects the surprise-drop buy bar and shows the drop title.
        // Otherwise the regular buy bar gets the search tracking ids, used-tab priority and shoe
        // condition from args.
        if (!productTemplateId.isNullOrEmpty()) {
            buyBarRouter.setRootWithHandlers(
                BuyBarController.create(
                    slug,
                    null,
                    surpriseDropId = productTemplateId,
                    targetController = this
                )
            )
            dropToolbarTitle.visibility = View.VISIBLE
        } else {
            // shoeCondition is an index into ShoeCondition.values(). The default 0 picks the first
            // entry, and an out-of-range index throws.
            buyBarRouter.setRootWithHandlers(
                BuyBarController.create(
                    productTemplateSlug = slug,
                    buyBarSize = args.getString(ProductDisplayArgKeys.buyBarSizeKey()),
                    algoliaIndex = args.getString(ProductDisplayArgKeys.algoliaIndexKey()),
                    algoliaObjectId = args.getString(ProductDisplayArgKeys.algoliaObjectIdKey()),
                    algoliaQueryId = args.getString(ProductDisplayArgKeys.algoliaQueryIdKey()),
                    surpriseDropId = null,
                    doesUsedTabHavePriority = args.getBoolean(ProductDisplayArgKeys.shouldViewUsedKey(), false),
                    shoeCondition = ShoeCondition.values()[args.getInt(ProductDisplayArgKeys.shoeConditionKey(), 0)],
                    targetController = this
                )
            )
        }

        // Added once per view creation, so offersShown tracks offers leaving contentRouter.
        contentRouter.addChangeListener(transitionListener)
    }

    override fun onDetailsClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(Strings.supportUrl))))
    }

    override fun navigateBack() {
        // Clears regionSheetShown in every case, but pops only when contentRouter holds a
        // controller.
        regionSheetShown = false
        if (contentRouter.backstack.size > 0) {
            contentRouter.popCurrentController()
        }
    }

    override fun onOwnsStatusChanged(isOwnsStatusChanged: Boolean) {
        if (isOwnsStatusChanged) {
            intentsSubject.onNext(ProductDisplayIntent.OwnershipEvent)
        }
    }

    override fun onNewlyReleasedClicked() {
        intentsSubject.onNext(ProductDisplayIntent.FavouriteClicked)
    }

    override fun onAddPhotoClick() {
        intentsSubject.onNext(ProductDisplayIntent.FavoriteEvent)
    }

    /**
     * Logs the tap, then opens the collection over this page under Search21, or as a separate
     * activity otherwise.
     */
    override fun onCollectionSelected(collection: CollectionItem) {
        logAnalyticsEvent(pdpCollectionsTap(collection.title, collection.id.toString(), 0))
        if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Search21)) {
            searchShown = true
            contentRouter.setRootWithHandlers(
                SearchController(
                    this,
                    slug = collection.title,
                    fromPdpScreen = true,
                    isCollection = true
                )
            )
        } else {
            activity?.let { activity ->
                val router = baseAppComponent.router
                activity.startActivity(router.createCollectionIntent(this.activity!!, collection.title))
            }
            activity?.overridePendingTransition(ForSaleAttrs.secondAttr, ForSaleAttrs.firstAttr)
        }
    }

    /**
     * Opens another product page as a new activity and passes the used-listings preference along;
     * transitionViewTag is not passed on.
     */
    override fun openProductTemplate(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean
    ) {
        activity?.let { activity ->
            activity.startActivity(
                ProductDisplayActivity.createIntent(
                    activity,
                    productTemplateSlug,
                    null,
                    fromLocation,
                    imageUrl,
                    shouldViewUsed = shouldViewUsed
                )
            )
            activity.overridePendingTransition(ForSaleAttrs.secondAttr, ForSaleAttrs.firstAttr)
        }
    }

    override fun onDismiss() {
        // Collapses the sheet when a child screen asks to be dismissed.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onRefresh() {
    }

    fun onOnFeetImageClicked(onFeetImageId: Int, onFeetImage: View) {
        intentsSubject.onNext(ProductDisplayIntent.OnfeetThumbnailSelected(onFeetImageId, onFeetImage))
    }

    override fun onCollectionDismissed() {
    }

    override fun onProductClick(slug: String, index: Int, imageUrl: String, productImage: View) {
        intentsSubject.onNext(ProductDisplayIntent.RelatedSneaker(slug, index, imageUrl, productImage))
    }

    /**
     * Raffles get their own title and URL pair; both values come from string resources.
     */
    override fun onRaffleClick(isRaffle: Boolean) {
        val title = if (isRaffle) {
            getString(Strings.raffleWebTitle)
        } else {
            getString(Strings.webTitle)
        }
        val url = if (isRaffle) {
            getString(Strings.raffleWebUrl)
        } else {
            getString(Strings.webUrl)
        }
        startActivity(
            baseAppComponent.router.createWebViewIntent(activity!!, title, url)
        )
    }

    companion object {
        /**
         * Results are routed by request code alone, so these codes must stay distinct from each
         * other and from the 106 and 107 handled in onActivityResult.
         */
        private const val RESPONSE_CODE_GALLERY = 100
        private const val RESPONSE_CODE_CHECKOUT = 101
        private const val RESPONSE_CODE_AUTHORIZATION = 105
        private const val RESPONSE_CODE_PHOTO = 333
        private const val RESPONSE_CODE_CAMERA_PERMISSIONS = 1415
        private const val RESPONSE_CODE_DARKROOM = 1984
        private const val MESSAGE_ERROR_DIALOG_TAG = "error_dialog_tag"
        private const val ANIM_DURATION = 250L
    }
}
