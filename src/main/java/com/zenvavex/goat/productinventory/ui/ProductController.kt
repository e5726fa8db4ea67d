/*
 * Chooses and swaps the content of a product inventory screen. Launch arguments are kept in a
 * Bundle. On first view creation it places either a ProductDetailController for a product slug or
 * a ProductGridController for a template slug into a child router bound to productRoot. Navigation
 * events from child screens arrive through onNavigationEvent, which either swaps that child
 * content or starts other activities through the injected Router. Errors replace the content with
 * a message dialog whose callbacks this class handles, and a result code of 397 finishes the host
 * activity.
 */
package com.zenvavex.goat.productinventory.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.setResultAndFinish
import com.zenvavex.goat.android.joinDefects
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.conductor.MessageDialogController
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.productinventory.ProductInventoryAction
import com.zenvavex.goat.productinventory.ProductInventoryComponent
import com.zenvavex.goat.productinventory.ProductInventoryExtras
import com.zenvavex.goat.productinventory.ProductInventoryLayouts as ProductInventoryLayouts2
import com.zenvavex.goat.productinventory.TransitionAnimations
import com.zenvavex.goat.productinventory.databinding.ContainerBinding
import com.zenvavex.goat.productinventory.ui.grid.ProductGridController
import com.zenvavex.goat.productinventory.ui.grid.ProductGridScreen
import com.zenvavex.goat.productinventory.ui.single.ProductDetailController
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.featureflag.FeatureFlagManager
import javax.inject.Inject

/**
 * Container that shows either a single product or the grid of products
 * for a product template.
 */
class ProductController(
    args: Bundle,
) : BaseLceController(args),
    NavigationView<ProductInventoryAction>,
    DialogListener {
    /**
     * Builds every Intent this controller starts; it is injected in onViewCreated, so navigating
     * before the view exists reaches an uninitialized lateinit.
     */
    @Inject
    lateinit var goatNavRouter: Router

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Set in onViewCreated; getContentRouter reads it, so the child router is reachable only after
     * the view is created.
     */
    private lateinit var binding: ContainerBinding

    /**
     * Values are read back from args, the Bundle Conductor keeps, so they survive recreation;
     * getFloat and getInt return 0 for a missing key, which maps to the first Condition and
     * SpecialType constants.
     */
    private val productSlug = args.getString(ProductInventoryExtras.productSlugKey)
    private val productTemplateSlug = args.getString(ProductInventoryExtras.productTemplateSlugKey)
    private val usSize = args.getFloat(ProductInventoryExtras.usSizeKey)
    private val condition = Condition.values()[args.getInt(ProductInventoryExtras.conditionKey)]
    private val isProductPreview = args.getBoolean(ProductInventoryExtras.productPreviewKey, false)
    private val specialType =
        SpecialType.values()[args.getInt(ProductInventoryExtras.specialTypeKey)]

    override val layoutRes: Int = ProductInventoryLayouts2.container

    /**
     * Packs the arguments into the Bundle read above. usSize, condition and specialType must be
     * non-null because of the !! calls, while both slugs may be null. Enums are stored by ordinal,
     * so reordering Condition or SpecialType constants changes what a saved Bundle decodes to.
     */
    constructor(
        productSlug: String?,
        productTemplateSlug: String?,
        usSize: Float?,
        condition: Condition?,
        isProductPreview: Boolean,
        specialType: SpecialType?,
    ) : this(
        Bundle().apply {
            putString(ProductInventoryExtras.productSlugKey, productSlug)
            putString(ProductInventoryExtras.productTemplateSlugKey, productTemplateSlug)
            putFloat(ProductInventoryExtras.usSizeKey, usSize!!)
            putInt(ProductInventoryExtras.conditionKey, condition?.ordinal!!)
            putBoolean(ProductInventoryExtras.productPreviewKey, isProductPreview)
            putInt(ProductInventoryExtras.specialTypeKey, specialType?.ordinal!!)
        },
    )

    /**
     * The detail controller receives this controller as its parent and the product's position in
     * the list; only GoToProduct passes a position other than 0.
     */
    private fun createSingleProductController(
        newProductSlug: String,
        listPosition: Int,
    ): BaseLceController =
        ProductDetailController(
            this,
            newProductSlug,
            isProductPreview,
            listPosition,
        )

    override fun onViewCreated(view: View) {
        // The component is found through the activity's context, so injection has to wait until
        // the controller is attached and has a view.
        val context: Context = activity!!
        val systemService = context.getSystemService(ProductInventoryComponent::class.java.name)
        if (systemService !is ProductInventoryComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${ProductInventoryComponent::class.java.name} " +
                    "but actual type was ${systemService!!.javaClass.simpleName}. Context: ${context.javaClass.name}",
            )
        }
        systemService.inject(this)
        binding = ContainerBinding.bind(view)

        // The child router lives in productRoot and keeps its backstack across view recreation,
        // and checking backstack[0] stops a second root being added. For example, slug "x" opens
        // the detail for "x" at position 0, while a null slug with template "t" opens the grid for
        // "t"; a null template on that path throws.
        getContentRouter().run {
            // only set up the content when nothing is shown yet
            val topController = if (backstackSize > 0) this.backstack[0].controller else null
            if (topController == null) {
                val slug = productSlug
                i0(
                    RouterTransaction.with(
                        // if slug exists, open ProductDetail
                        if (slug != null) {
                            createSingleProductController(slug, 0)
                        } else {
                            // else open ProductGrid
                            ProductGridController(
                                contentRouter = this@ProductController,
                                productTemplateSlug = productTemplateSlug!!,
                                usSizeGrid = usSize,
                                conditionGrid = condition,
                                specialType = specialType,
                            )
                        },
                    ),
                )
            }
        }
    }

    /**
     * Started from the activity, so the result reaches the activity's onActivityResult, which
     * forwards it to this controller as the router's root.
     */
    private fun startAuthorization(productTemplateSlug: String) {
        with(activity!!) {
            startActivityForResult(
                goatNavRouter.createAuthorizationIntent(
                    this,
                    productTemplateSlug,
                ),
                105,
            )
            // Called right after the launch so the given enter and exit animations apply to this
            // transition.
            overridePendingTransition(TransitionAnimations.enter, TransitionAnimations.exit)
        }
    }

    /**
     * Started through the controller so the result is delivered here. The entity is copied with
     * productDefect rebuilt from its six condition flags in a fixed order, and its other fields
     * are unchanged.
     */
    private fun startProductEdit(productEntity: ProductEntity) {
        startActivityForResult(
            goatNavRouter.createEditProductIntent(
                activity!!,
                productEntity.copy(
                    productDefect = joinDefects(
                        applicationContext!!,
                        listOf(
                            productEntity.hasDiscoloration,
                            productEntity.hasMissingInsoles,
                            productEntity.hasScuffs,
                            productEntity.hasDefects,
                            productEntity.hasTears,
                            productEntity.hasOdor,
                        ),
                    ),
                ),
            ),
            0,
        )
    }

    /**
     * Returns right after starting the gallery; the throw is reached only when the controller has
     * no activity.
     */
    private fun openGallery(
        galleryItems: List<GalleryItem>,
        position: Int,
    ) {
        activity?.let { parentActivity ->
            startActivity(
                goatNavRouter.createGalleryIntent(
                    parentActivity = parentActivity,
                    galleryItems = galleryItems,
                    position = position,
                    selectedViewId = null,
                    isThumbnails = false,
                    galleryItemType = GalleryItemType.PRODUCT_IMAGE,
                    galleryItemLocation = GalleryItemLocation.USED_PDP_DARK,
                )
            )
            return
        }
        throw IllegalStateException("Can't open Gallery, parent activity is null")
    }

    /**
     * Each call asks for the child router of the same container view, so all content swaps act on
     * one backstack.
     */
    private fun getContentRouter() = getChildRouter(binding.productRoot)

    private fun startOffer(
        want: Want,
        shoeDefects: List<Boolean>,
    ) {
        // A want id of 0 or less means no offer exists yet, so a new one is created with the
        // joined defects. For example, id 0 creates an offer, while id 42 opens the update screen
        // for offer 42 and no defects are passed.
        startActivity(
            if (want.id <= 0) {
                goatNavRouter.createOfferOnProduct(
                    activity = activity!!,
                    want = want,
                    productDefect = joinDefects(applicationContext!!, shoeDefects),
                )
            } else {
                goatNavRouter.updateOffer(activity!!, want.id)
            },
        )
    }

    private fun openTrustScreen() {
        startActivity(goatNavRouter.createTrustIntent(activity!!))
    }

    private fun openWebView(url: String) {
        startActivity(
            goatNavRouter.createWebViewIntent(activity!!, url, "Learn More"),
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Any request code is accepted. Only resultCode 397 is acted on: it is set as the
        // activity's result with no data and the activity finishes.
        super.onActivityResult(requestCode, resultCode, data)
        // pass this result on and close the activity
        if (resultCode == 397) {
            setResultAndFinish(activity!!, resultCode, null)
        }
    }

    /**
     * Both buttons only dismiss the dialog; onDialogAction is the callback that closes the whole
     * activity.
     */
    override fun onPositiveClick(
        dialog: DialogInterface,
        tag: String?,
    ) = dialog.dismiss()

    override fun onNegativeClick(
        dialog: DialogInterface,
        tag: String?,
    ) = dialog.dismiss()

    override fun onDialogAction(tag: String?) {
        activity?.finish()
    }

    /**
     * Every tag resolves to this controller, so dialogs created in setError report back here.
     */
    override fun getListener(tag: String): DialogListener = this

    /**
     * Loading state is ignored by this container.
     */
    override fun setLoading(isLoading: Boolean) = Unit

    /**
     * Replaces the child content with a message dialog, and the container argument is not read.
     * The error's class name string is the dialog's request code, so errors of the same class
     * always get the same code.
     */
    override fun setError(
        error: Throwable,
        container: ErrorLoadingView,
    ) {
        getContentRouter()
            .setRootWithFadeHandlers(
                MessageDialogController.createForController(
                    error = error,
                    listener = this,
                    requestCode = error::class.java.toString(),
                ),
            )
    }

    /**
     * SwitchToSingleProduct and Dismiss hand a new transaction to the content router. GoToProduct
     * replaces the root with fade handlers and keeps the event's list position. Most other events
     * start screens in other activities; Loading opens the trust screen, and ProductsLoadFailed
     * goes through setError with this controller as the container.
     */
    override fun onNavigationEvent(event: ProductInventoryAction) {
        when (event) {
            is ProductInventoryAction.SwitchToSingleProduct -> {
                getContentRouter().i0(
                    RouterTransaction.with(
                        createSingleProductController(event.slug, 0),
                    ),
                )
            }
            is ProductInventoryAction.Dismiss ->
                getContentRouter().i0(
                    RouterTransaction.with(
                        ProductGridScreen(
                            parentController = this,
                            productTemplateSlug = productTemplateSlug.orEmpty(),
                            usSize = usSize,
                            condition = condition,
                        ),
                    ),
                )
            is ProductInventoryAction.GoToProduct ->
                getContentRouter().setRootWithFadeHandlers(
                    createSingleProductController(event.slug, event.listPosition),
                )
            is ProductInventoryAction.LearnMore -> openWebView(event.url)
            is ProductInventoryAction.BuyProduct -> startProductEdit(event.productEntity)
            is ProductInventoryAction.Offer2 -> startOffer(event.want, event.shoeDefects)
            is ProductInventoryAction.OpenGallery -> openGallery(event.galleryItems, event.position)
            is ProductInventoryAction.Loading -> openTrustScreen()
            is ProductInventoryAction.Authorization -> startAuthorization(event.productTemplateSlug)
            is ProductInventoryAction.ProductsLoadFailed -> setError(event.error, this@ProductController)
        }
    }
}
