/*
 * Shows one product's detail page from a ProductViewState and turns user actions into
 * SingleProductEvent streams for the presenter. Most clicks come straight from RxBinding, while
 * share and gallery taps are pushed into a PublishSubject and read back by type. The presenter and
 * injected fields both come from a ProductInventoryComponent that the hosting activity exposes as
 * a system service. onViewCreated must run before render or any observe method, because they all
 * go through the lateinit binding. render fills most text views only while they are still empty,
 * so later states don't overwrite the first values shown.
 */
package com.zenvavex.goat.productinventory.ui.single

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.zenvavex.goat.android.extensions.boxConditionTextRes
import com.zenvavex.goat.android.extensions.createShareTextIntent
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.productinventory.ProductGridStrings
import com.zenvavex.goat.productinventory.ProductInventoryArrays
import com.zenvavex.goat.productinventory.ProductInventoryComponent
import com.zenvavex.goat.productinventory.ProductInventoryEvent
import com.zenvavex.goat.productinventory.ProductInventoryExtras
import com.zenvavex.goat.productinventory.ProductInventoryLayouts
import com.zenvavex.goat.productinventory.databinding.PagerDetailBinding
import com.zenvavex.goat.productinventory.domain.model.Product
import com.zenvavex.goat.productinventory.ui.single.SingleProductView.SingleProductEvent
import com.bluelinelabs.conductor.Controller
import com.nortevan.productinventory.ui.PhotoPagerAdapter
import com.nortevan.productinventory.ui.ProductInventoryUiStrings
import com.nortevan.utils.branch.BranchLinks
import com.jakewharton.rxbinding2.support.v4.view.pageScrollStateChanges
import com.jakewharton.rxbinding2.support.v4.view.pageSelections
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable

class ProductDetailController : MviController<SingleProductView, ProductPresenter>, SingleProductView {

    override val layoutRes = ProductInventoryLayouts.pagerDetail

    /**
     * Assigned in onViewCreated; the view getters below, every observe method and render throw if
     * they are reached before then.
     */
    private lateinit var binding: PagerDetailBinding

    /**
     * Read from the args bundle in the Bundle constructor and, together with isProductPreview and
     * listPosition, handed to the component as ProductScreenArgs.
     */
    private val productSlug: String
    private val isProductPreview: Boolean

    private val listPosition: Int

    /**
     * Carries events raised by plain click listeners (the share footer and gallery images); being
     * a PublishSubject, an event emitted before anyone subscribes is dropped.
     */
    private val intentsSubject = io.reactivex.subjects.PublishSubject.create<MviIntent>()
 
    private val viewPager: ViewPager
        get() = binding.viewPager
 
    private val buyButton: TextView
        get() = binding.buyButton
 
    private val shoeConditionValueTextView: TextView
        get() = binding.shoeConditionValueTextView
 
    private val sellerMissingValueTextView: TextView
        get() = binding.sellerMissingValueTextView

    /**
     * Share is handled locally by building a share link; every other event goes to
     * targetController, and the unchecked cast throws if that target is null or not a
     * NavigationView.
     */
    override fun onNavigationEvent(event: ProductInventoryEvent) {
        if (event is ProductInventoryEvent.ShareProduct) {
            startBranchShare(event.product)
        } else {
            (targetController as NavigationView<ProductInventoryEvent>).onNavigationEvent(event)
        }
    }

    override fun observeBuy(): Observable<SingleProductEvent.BuyClick> =
            buyButton.clicks().map { SingleProductEvent.BuyClick }

    override fun observeOffer(): Observable<SingleProductEvent.OfferClick> =
             binding.offerButton.clicks().map { SingleProductEvent.OfferClick }

    override fun observeReturnsLearnMore(): Observable<SingleProductEvent.ReturnsLearnMoreClick> =
            binding.returnLearnMoreTextView.clicks().map { SingleProductEvent.ReturnsLearnMoreClick }

    override fun observeShare(): Observable<SingleProductEvent.ShareClick> =
            intentsSubject.ofType(SingleProductEvent.ShareClick::class.java)

    override fun observeAuthenticityGuarantee(): Observable<SingleProductEvent.AuthenticityGuaranteeClick> =
            binding.authenticityHeader.clicks().map { SingleProductEvent.AuthenticityGuaranteeClick }

    override fun observeGalleryClicks(): Observable<SingleProductEvent.GalleryClick> =
            intentsSubject.ofType(SingleProductEvent.GalleryClick::class.java)

    /**
     * Only SCROLL_STATE_IDLE passes the filter, so the presenter hears once when a swipe settles,
     * not during dragging or settling.
     */
    override fun observeScrollStateChanged(): Observable<SingleProductEvent.ViewPagerScrollStateChanged> =
            viewPager.pageScrollStateChanges()
                    .filter { it == ViewPager.SCROLL_STATE_IDLE }
                    .map { SingleProductEvent.ViewPagerScrollStateChanged(it) }

    override fun observePageSelected(): Observable<SingleProductEvent.ViewPagerPageSelected> =
            viewPager.pageSelections()
                    .map { SingleProductEvent.ViewPagerPageSelected(it) }

    /**
     * The qualified super call picks SingleProductView's implementation of intents.
     */
    override fun intents(): Observable<MviIntent> =
            super<SingleProductView>.intents()

    /**
     * activity!! throws if the controller isn't attached; the class name of
     * ProductInventoryComponent is the service name used for the lookup.
     */
    override fun createPresenter(): ProductPresenter {
        // The hosting activity exposes the injector as a system service
        val context: Context = activity!!
        val systemService = context.getSystemService(ProductInventoryComponent::class.java.name)
        // A wrong service type raises NoSuchInjectorException naming both types; a null service
        // fails earlier, at systemService!! while the message is built.
        if (systemService !is ProductInventoryComponent) {
            throw NoSuchInjectorException("Attempted to acquire injector for type " + ProductInventoryComponent::class.java.name
                    + " but actual type was " + systemService!!.javaClass.simpleName + ". Context: " + context.javaClass.name)
        }
        // Each call builds a new single product subcomponent scoped to this screen's slug, preview
        // flag and list position.
        return systemService.singleProductComponent(ProductScreenArgs(productSlug, isProductPreview, listPosition))
                .build()
    }

    /**
     * Repeats the same lookup as createPresenter, but here the subcomponent injects this
     * controller's fields rather than building a presenter.
     */
    override fun onViewCreated(view: View) {
        // The hosting activity exposes the injector as a system service
        val context: Context = activity!!
        val systemService = context.getSystemService(ProductInventoryComponent::class.java.name)
        if (systemService !is ProductInventoryComponent) {
            throw NoSuchInjectorException("Attempted to acquire injector for type " + ProductInventoryComponent::class.java.name
                    + " but actual type was " + systemService!!.javaClass.simpleName + ". Context: " + context.javaClass.name)
        }
        systemService.singleProductComponent(ProductScreenArgs(productSlug, isProductPreview, listPosition))
                .inject(this)

        // Bound only after injection, and before the listeners below, which all reach views
        // through it.
        binding = PagerDetailBinding.bind(view)

        binding.iconImage.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.footerTextThree.setOnClickListener {
            // Routed through the subject so observeShare can emit it as a ShareClick.
            intentsSubject.onNext(SingleProductEvent.ShareClick)
        }

        binding.footerTextFour.setOnClickListener {
            Toast.makeText(activity, "TODO: Want", Toast.LENGTH_SHORT).show()
        }

        val str = SpannableString(getString(ProductGridStrings.authenticityHeader)).apply {
             // One underline span over the whole string, from 0 to its length, with no span flags.
             setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.authenticityHeader.text = str
    }

    override fun render(viewState: ProductViewState) {
        // While loading, only the progress bar changes; the early return leaves every other view
        // as it was.
        binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        if (viewState.isLoading) return

        val pagerAdapter = viewPager.adapter
        val images = viewState.productImages
        // The adapter is built once, on the first loaded state that has a non-empty image list.
        // For example, a state with 3 images creates 3 pages and binds the indicator, and later
        // states with other images don't replace it.
        if (pagerAdapter == null && images != null && images.isNotEmpty()) {
             val adapter = PhotoPagerAdapter(object: PhotoPagerAdapter.OnImageClickListener{
                 override fun onImageClick(position: Int) {
                     // The tapped page position is sent as a GalleryClick, which
                     // observeGalleryClicks reads from the subject.
                     intentsSubject.onNext(SingleProductEvent.GalleryClick(position))
                 }
             })
              adapter.images = images.map { PhotoPagerAdapter.Image(it, null) }
            adapter.centerCrop = true
            viewPager.apply {
                this.adapter = adapter
                // Leaves a 12 dp gap between pages, converted to pixels.
                pageMargin = dpToPx(12)
            }
            binding.pageIndicator.setViewPager(viewPager)
        }

        // The instant-ship views are shown when the flag is true but never hidden again here.
        if (viewState.instantShippable) {
            binding.productInstantShipMessage.visibility = View.VISIBLE
            binding.instantshipImageView.visibility = View.VISIBLE
        }

        if (binding.productNameTextView.text.isEmpty()) {
            binding.productNameTextView.text = viewState.name
        }

        if (binding.sizePriceTextView.text.isEmpty()) {
            // The sizePrice format string receives sizeData as its argument.
            binding.sizePriceTextView.text = getString(ProductGridStrings.sizePrice, viewState.sizeData)
        }

        if (binding.priceTextView.text.isEmpty()) {
            binding.priceTextView.text = viewState.displayPrice.toString()
        }

        // Built once, and only after a condition is known.
        if (shoeConditionValueTextView.text.isEmpty() && viewState.condition != null) {
            val  resourceArray = resources?.getStringArray(ProductInventoryArrays.shoeDefects)
            val  shoeDefectsString    = StringBuilder()
            val shoeDefects = viewState.shoeDefects

             // shoeDefects is a list of flags read by the same index as the shoeDefects string
             // array, and each true flag appends ", " and that label. For example, flags [true,
             // false, true] with labels A, B, C give ", A, C", which becomes the format argument
             // of the condition label.
             for (i in    0 until (shoeDefects?.size ?: 0)) {
                if (shoeDefects != null && shoeDefects[i]) {
                    shoeDefectsString.append(", ").append(resourceArray?.get(i))
                }
            }

            shoeConditionValueTextView.text = getString(
                    getShoeConditionLabel(viewState), shoeDefectsString.toString())
        }

        // These two views are made visible on every loaded state, even when no condition text was
        // set.
        shoeConditionValueTextView.visibility = View.VISIBLE
        binding.shoeConditionTextView.visibility = View.VISIBLE

        if (binding.boxConditionValueTextView.text.isEmpty() && viewState.boxCondition != null) {
            binding.boxConditionValueTextView.text = getString(getBoxConditionLabel(viewState))
        }

        // The missing-items label and value are shown only for a non-empty value; otherwise their
        // visibility is left as it was.
        if (sellerMissingValueTextView.text.isEmpty()) {
            val missingItems = viewState.missingItems
            if (!missingItems.isNullOrEmpty()) {
                binding.sellerMissingTextView.visibility = View.VISIBLE
                sellerMissingValueTextView.visibility = View.VISIBLE
                sellerMissingValueTextView.text = viewState.missingItems
            }
        }

        // Filled only when both gender and sku are present, since the format takes both.
        if (binding.genderSkuValueTextView.text.isEmpty() && viewState.gender != null && viewState.sku != null) {
            binding.genderSkuValueTextView.text = getString(ProductGridStrings.genderSku, viewState.gender, viewState.sku)
        }

        // Enablement follows every state, but the label is set only once, from the first loaded
        // state.
        buyButton.isEnabled = viewState.buyEnabled
        if (buyButton.text.isEmpty()) {
            buyButton.setText(getSaleStatusLabel(viewState))
        }
        binding.productBottomLayout.visibility = if (viewState.shouldShowBuyAndOfferButtons) View.VISIBLE else View.GONE
    }

    /**
     * Maps a box condition to its string resource and falls back to the unknown label when there
     * is none.
     */
    private fun getBoxConditionLabel(viewState: ProductViewState): Int {
        val boxCondition = viewState.boxCondition
        return if (boxCondition != null)
            boxConditionTextRes(boxCondition)
        else
             ProductInventoryUiStrings.boxConditionUnknown
    }

    /**
     * Returns quietly when the controller is detached. Template fields are preferred, name and sku
     * become empty strings without a template, and the image falls back to the product's own
     * picture.
     */
    private fun startBranchShare(product: Product) {
        val context = activity ?: return
        val templateImpl = product.productTemplate
        val shareDomain = getBaseAppComponent().shareDomain()
        val shareCampaign = getBaseAppComponent().shareCampaign()
        val id = product.slug
        val name = templateImpl?.name ?: ""
        val sku = templateImpl?.sku ?: ""
        val imageUrl = templateImpl?.mainPictureUrl ?: product.mainPictureUrl

        // BranchLinks builds the share text from the app component's share domain and campaign,
        // and createShareTextIntent sends it out.
        val url = BranchLinks.getProductShareMessage(context, shareDomain, shareCampaign, id, name, sku, imageUrl)
        context.startActivity(context.createShareTextIntent(url))
    }

    /**
     * ACTIVE and IN_REVIEW share one label, PENDING and NOT_FOR_SALE share another, and any other
     * status, null included, gets the default label.
     */
    private fun getSaleStatusLabel(viewState: ProductViewState): Int {
        return when (viewState.saleStatus) {
            SaleStatus.ACTIVE -> ProductGridStrings.saleStatusActive
            SaleStatus.IN_REVIEW -> ProductGridStrings.saleStatusActive
            SaleStatus.PENDING -> ProductGridStrings.saleStatusUnavailable
            SaleStatus.COMPLETED -> ProductGridStrings.saleStatusCompleted
            SaleStatus.NOT_FOR_SALE -> ProductGridStrings.saleStatusUnavailable
            SaleStatus.CONTACT_SELLER -> ProductGridStrings.saleStatusContactSeller
            else -> ProductGridStrings.saleStatusDefault
        }
    }

    /**
     * DEFECTS is refined by specialType, with ID and VINTAGE getting their own labels.
     */
    private fun getShoeConditionLabel(viewState: ProductViewState): Int {
        return when (viewState.condition) {
            Condition.NEW -> ProductGridStrings.conditionNew

            Condition.USED -> ProductGridStrings.conditionUsed

            Condition.DEFECTS -> when (viewState.specialType) {
                SpecialType.ID -> ProductGridStrings.conditionDefectsId
                SpecialType.VINTAGE -> ProductGridStrings.conditionDefectsVintage

                else -> ProductGridStrings.conditionDefects
            }

            // A CLEAN condition requires a grade level, and the !! throws when it is missing.
            Condition.CLEAN -> when (viewState.gradeLevel!!) {
                GradeLevel.EXCELLENT -> ProductGridStrings.gradeExcellent
                GradeLevel.LIKE_NEW -> ProductGridStrings.gradeLikeNew
                GradeLevel.VERY_GOOD -> ProductGridStrings.gradeVeryGood

                GradeLevel.GOOD -> ProductGridStrings.gradeGood

                GradeLevel.POOR -> ProductGridStrings.gradePoor
                GradeLevel.NOT_GRADED -> ProductGridStrings.gradeNotGraded
            }

            else -> ProductGridStrings.conditionOther
        }
    }

    /**
     * Packs the arguments into a bundle and delegates to the Bundle constructor, so the same
     * bundle can rebuild the controller later.
     */
    constructor(
            navigationView: NavigationView<ProductInventoryEvent>,
            productSlug: String,
            isProductPreview: Boolean,
            listPosition: Int
    ) : this(Bundle().apply {
           putString(ProductInventoryExtras.productSlugKey, productSlug)
           putBoolean(ProductInventoryExtras.isProductPreviewKey, isProductPreview)
           putInt(ProductInventoryExtras.listPositionKey, listPosition)
    }) {
        // The navigation view becomes the target controller and must itself be a Controller, or
        // construction fails with IllegalArgumentException.
        targetController = navigationView as? Controller ?: throw IllegalArgumentException("NavigationView must be a Controller")
    }

    /**
     * The slug is required, and !! throws when it is absent; a missing preview flag reads as false
     * and a missing list position as 0.
     */
    constructor(args: Bundle) : super(args) {
        productSlug = args.getString(ProductInventoryExtras.productSlugKey)!!
        isProductPreview = args.getBoolean(ProductInventoryExtras.isProductPreviewKey)
        listPosition = args.getInt(ProductInventoryExtras.listPositionKey)
    }

    companion object

}
