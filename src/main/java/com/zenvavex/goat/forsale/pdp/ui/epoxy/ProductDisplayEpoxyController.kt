/*
 * Turns a ProductDisplayViewState into the ordered list of Epoxy models for a product display
 * page. buildModels zeroes the divider counters, then takes one of three paths: the surprise-drop
 * layout when isSurpriseDrop is set, only the image pager when productDisplay is null, or the full
 * layout through render. Each helper creates a model, gives it an id, binds view-state data, wires
 * the single listener and calls add, so screen order follows call order. The helpers share the
 * divider counters that feed unique ids, which is why every build must start by resetting them.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.contentui.epoxy.model.collection.CollectionCarouselViewModel
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.contentui.epoxy.model.collection.CollectionItemListener
import com.zenvavex.goat.contentui.ui.SnaplessCarouselViewModel
import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.forsale.Strings
import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState
import com.zenvavex.goat.forsale.pdp.ui.display.formatReleaseDate
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ActionCallbacks
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ContentSectionCallbacks
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ImagePagerModelBase
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateGridModel as LineDividerModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NewOnfeetHeaderModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NewOnfeetRecyclerViewModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NewlyReleasedModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NotYetReleasedModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NutritionalFactModel2
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductActionCallbacks
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductBioModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductDetailsModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateBlackHorizontalDividerModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateDividerModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateGrayDividerModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateImagePagerModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateProductGridModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateSellOwnShareModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateTitleModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.RecommendedHeaderModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.SeeMoreModel
import com.zenvavex.goat.forsale.pdp.ui.onfeet.OnFeetAdapter
import com.zenvavex.goat.models.release.ReleaseState
import com.nortevan.productinventory.ui.PhotoPagerAdapter

/**
 * isSurpriseDrop is a private val fixed at construction, so the same controller always builds the
 * same kind of layout.
 */
class ProductDisplayEpoxyController(private val context: Context, private val listener: Listener, private val isSurpriseDrop: Boolean): TypedEpoxyController<ProductDisplayViewState>() {

    /**
     * Gathers every callback interface the models use, so one object can be handed to all of them.
     * The three extra methods are triggered by the on-feet footer, the recommended footer and the
     * newly released row.
     */
    interface Listener: ImagePagerModelBase.InventoryCallback, ProductDetailsModel.ProductDetailsCallbacks,
            LineDividerModel.ProductTemplateGridListener, ActionCallbacks.ActionCallbacksExtended, CollectionItemListener,
            ContentSectionCallbacks.SellOwnShareListener, OnFeetAdapter.OnImageSelectedListener, ProductActionCallbacks {
        fun onOnfeetFooterClicked()
        fun onSeeMoreClicked(seeMorePosition: Int)
        fun onNewlyReleasedClicked()
    }

    companion object {
        const val PAGER_ID = 12341L
        private const val BRAND_TITLE_ID = "brand_title"
        private const val TITLE_ID = "title"
        private const val RECOMMENDED_FOOTER = "recommended_footer"
        private const val RECOMMENDED_HEADER = "recommended_header"
        private const val RECOMMENDED_ITEMS = "recommended_items"
        private const val PRODUCT_BIO = "bio"
        private const val NOT_YET_RELEASED_ID = "not_yet_released"
        private const val NEWLY_RELEASED_ID = "newly_released"
        private const val DIVIDER = "divider"
        private const val SELL_OWN_SHARE = "sell_and_own"
        private const val COLLECTIONS = "collections"
        private const val HORIZONTAL_DIVIDER = "horizontal_divider"
        private const val GRAY_HORIZONTAL_DIVIDER = "gray_horizontal_divider"
        private const val NUTRITIONAL_FACTS = "nutritional facts carousel"
        private const val ONFEET_HEADER = "onfeetHeader"
        /**
         * The recommended section appears only when at least this many visible products exist.
         */
        private const val MINIMUM_PRODUCTS_TO_DISPLAY = 4
        private const val ONFEET_FOOTER = "onfeetFooter"
        const val ONFEET_PHOTO_RECYCLER_VIEW = 12345L
    }

    /**
     * Full layout order: pager, release-date row (skipped for valid non-shoe categories), title,
     * gray divider, optional nutritional carousel with its own divider, bio, gray divider,
     * sell/own row (which adds another divider), on-feet section, divider, then the recommended
     * and collections sections. productDisplay is the non-null value buildModels already checked.
     */
    private fun render(viewState: ProductDisplayViewState, productDisplay: ProductDisplay){
        renderProductTemplateImagePager(viewState)
        // The safe call can pass a null category into the extension, so that extension takes a
        // nullable receiver.
        if(!viewState.productDisplay?.productCategory.isValidButNonShoeProductCategory()){
          renderReleaseDateItem(viewState)
        }
        renderTitle(productDisplay)
        renderGrayHorizontalDivider()

        // A null list skips both the carousel and its divider, while an empty list still adds a
        // carousel with no children.
        viewState.productDisplay?.nutritionalFacts?.let {
            renderNutritionalFactsCarousel(it)
            renderGrayHorizontalDivider()
        }

        renderProductBio(productDisplay)
        renderGrayHorizontalDivider()
        renderSellAndOwnButton(viewState)

        setUpOnfeetSection(viewState)
        renderDivider()
        setUpRecommendedSection(viewState)
        setUpCollectionsSection(viewState)

    }
    /**
     * Each divider call appends this counter to its prefix, so the first id is "divider0" and the
     * next is "divider1". Epoxy needs distinct ids within one build.
     */
    private var dividerId: Int = 0
    private fun renderDivider(){
        val dividerEpoxyModel = ProductTemplateDividerModel()
        dividerEpoxyModel.id(DIVIDER + dividerId++)
        add(dividerEpoxyModel)
    }

    /**
     * With nutritional facts present, the full layout adds four gray dividers, with ids
     * gray_horizontal_divider0 through gray_horizontal_divider3.
     */
    private var grayHorizontalDividerId: Int = 0

    private fun renderGrayHorizontalDivider(){
        val dividerEpoxyModel = ProductTemplateGrayDividerModel()
        dividerEpoxyModel.id(GRAY_HORIZONTAL_DIVIDER + grayHorizontalDividerId++)
        add(dividerEpoxyModel)
    }

    private var horizontalDividerId: Int = 0

    private fun renderHorizontalDivider(){
        val horizontalDividerEpoxyModel = ProductTemplateBlackHorizontalDividerModel()
        horizontalDividerEpoxyModel.id(HORIZONTAL_DIVIDER + horizontalDividerId++)
        add(horizontalDividerEpoxyModel)
    }

    /**
     * Children are ordered by sortOrder, and each uses its type's title resource id as its id. All
     * of them are wrapped in one carousel model with a fixed id, so the carousel takes a single
     * row.
     */
    private fun renderNutritionalFactsCarousel(nutritionalFacts: List<FilterAttribute>) {
        // sortedWith returns a new list and is stable, so facts with equal sortOrder keep their
        // input order.
        val models = nutritionalFacts.sortedWith(NutritionalFactComparator()).map { it ->
            NutritionalFactModel2().id(it.type.titleResId)
                    .setNutritionalFact(it)
                    .setTitle(context.getString(it.type.titleResId))
                    .setDescription(it.description)
                    .clickable(it.isFilterable)
                    .setClickListener(listener)
        }
        val epoxyModel = SnaplessCarouselViewModel()
        epoxyModel.id(NUTRITIONAL_FACTS)
        epoxyModel.models(models)
        add(epoxyModel)
    }

    /**
     * Sets the mcqProduct flag by comparing brand names while ignoring case, so "MCQ" and "Mcq"
     * both set it.
     */
    private fun renderProductBio(productDisplay: ProductDisplay){
        val productBioEpoxyModel = ProductBioModel()
        productBioEpoxyModel.id(PRODUCT_BIO)
        productBioEpoxyModel.storyHtml(productDisplay.storyHtml)
        productBioEpoxyModel.modelSizing(listener)
        productBioEpoxyModel.raffle(productDisplay.isRaffle)
        productBioEpoxyModel.bioTitle(productDisplay.modelSizing)
        productBioEpoxyModel.mcqProduct(productDisplay.brandName.equals("mcq", ignoreCase = true))
        productBioEpoxyModel.surpriseDrop(productDisplay.isSurpriseDrop)
        add(productBioEpoxyModel)
    }

    /**
     * viewState defaults to null so the pager can be built with no data; every read is then a safe
     * call, and the result is an empty image list.
     */
    private fun renderProductTemplateImagePager(viewState: ProductDisplayViewState? = null){
        val imagePagerEpoxyModel = ProductTemplateImagePagerModel()
        val pdp = viewState?.productDisplay
        // Skip pictures that have neither a high- nor a low-resolution URL
        val pictures = pdp?.allPictures?.filter { !(it.highResUrl.isNullOrEmpty() && it.lowResUrl.isNullOrEmpty()) }?.map {
            PhotoPagerAdapter.Image(it.highResUrl, it.lowResUrl)
        }
        // This fallback is one image built from productImageUrl with no low-resolution URL, or an
        // empty list when that URL is null.
        val mainProductImage = viewState?.productImageUrl?.let {
            listOf(PhotoPagerAdapter.Image(it,null))
        } ?: emptyList()

        imagePagerEpoxyModel.id(PAGER_ID)
        // The fallback is used only when pictures is null, meaning productDisplay or allPictures
        // is null. If filtering drops every picture, the pager gets an empty list, not the
        // fallback.
        imagePagerEpoxyModel.setInventoryItems(pictures ?: mainProductImage)
        // The pager is visible only when productImageUrl is null, so supplying that URL hides the
        // pager even though the URL feeds the fallback image.
        imagePagerEpoxyModel.setVisible(viewState?.productImageUrl == null)
        imagePagerEpoxyModel.setInventoryCallback(listener)
        imagePagerEpoxyModel.setLabel(viewState?.onfeetThumbnailPhotoUrl)
        // Only the first micropost is read; when there is none, subtitle and max quantity are left
        // unset.
        viewState?.onFeetPhotosState?.allMicroposts?.firstOrNull()?.let { onfeetItem ->
            imagePagerEpoxyModel.setSubtitle(onfeetItem.slug)
            imagePagerEpoxyModel.setMaxQuantity(onfeetItem.id)
        }
        imagePagerEpoxyModel.setTitle(viewState?.slug)
        add(imagePagerEpoxyModel)
    }

    private fun renderReleaseDateItem(viewState: ProductDisplayViewState){
        // NOT_YET_RELEASED adds a row only when the formatted date is not blank. NEWLY_RELEASED
        // always adds a row whose callback goes to onNewlyReleasedClicked, and any other state
        // adds nothing.
        when(viewState.releaseState){
            ReleaseState.NOT_YET_RELEASED -> {
                val releaseDate = viewState.formatReleaseDate(context)
                if(releaseDate.isNotBlank()){
                    val notYetReleasedModel = NotYetReleasedModel()
                    notYetReleasedModel.id(NOT_YET_RELEASED_ID)
                    notYetReleasedModel.releaseDate(releaseDate)
                    add(notYetReleasedModel)
                }
            }
            ReleaseState.NEWLY_RELEASED -> {
                val newlyReleasedModel = NewlyReleasedModel()
                newlyReleasedModel.id(NEWLY_RELEASED_ID)
                newlyReleasedModel.setActionCallback { listener.onNewlyReleasedClicked() }
                add(newlyReleasedModel)
            }
            else -> Unit
        }

    }

    /**
     * A missing productDisplay turns both ownership flags false. This method also adds a gray
     * divider after the row, so callers don't add one themselves.
     */
    private fun renderSellAndOwnButton(viewState: ProductDisplayViewState){
        val sellOwnShareModel = ProductTemplateSellOwnShareModel()
        val pdp = viewState.productDisplay

        sellOwnShareModel.id(SELL_OWN_SHARE)
        sellOwnShareModel.setFlagTwo(pdp?.isUserOwn ?: false)
        sellOwnShareModel.setFlagThree(pdp?.isOwnable ?: false)
        sellOwnShareModel.setFlagOne(viewState.shouldShowSell)
        sellOwnShareModel.setDetails(listener)

        add(sellOwnShareModel)
        renderGrayHorizontalDivider()
    }

    /**
     * Reduced layout of pager, title, divider and bio. The !! assertions rely on buildModels
     * calling this only when productDisplay is non-null.
     */
    private fun renderSurpriseDropPDP(viewState: ProductDisplayViewState) {
        renderProductTemplateImagePager(viewState)
        renderTitle(viewState.productDisplay!!)
        renderGrayHorizontalDivider()
        renderProductBio(viewState.productDisplay!!)
    }

    private fun renderTitle(productDisplay: ProductDisplay) {
        val titleModel = ProductTemplateTitleModel()
        titleModel.id(TITLE_ID)
        titleModel.title(productDisplay.name)
        add(titleModel)
    }

    /**
     * The section is added only when a collection carousel exists, and it is preceded by its own
     * divider. The carousel's fields are copied into a feed section object that the shared
     * carousel model takes.
     */
    private fun setUpCollectionsSection(viewState: ProductDisplayViewState) {
        val carousel = viewState.collectionCarousel
        if (carousel != null) {
            renderDivider()
            val collectionCarouselViewModel = CollectionCarouselViewModel()
            collectionCarouselViewModel.id(COLLECTIONS)
            collectionCarouselViewModel.setCollectionCarousel(DiscoveryFeedEntity.FeedSection.CollectionCarouselSection(carousel.id, carousel.text, carousel.subtitle, carousel.segmentId, carousel.collections))
            collectionCarouselViewModel.setListener(listener)
            add(collectionCarouselViewModel)
        }
    }

    private fun setUpOnfeetSection(viewState: ProductDisplayViewState) {
        // Raffles get no on-feet section at all: no header, no photos and no footer.
        if(viewState.productDisplay?.isRaffle == true) return
        val headerModel = NewOnfeetHeaderModel().apply {
            id(ONFEET_HEADER)
            setNewOnfeetAddPhotoListener(listener)
            // Title and description are chosen by category; with a null productDisplay, the header
            // is added without text.
            viewState.productDisplay?.let {
                val titleRes = if(it.productCategory.isValidButNonShoeProductCategory()){
                    Strings.onfeet_header_non_shoe_title
                }else {
                    Strings.onfeet_header_title
                }

                val descriptionRes = if(it.productCategory.isValidButNonShoeProductCategory()){
                    Strings.onfeet_header_non_shoe_description
                }else {
                    Strings.onfeet_header_description
                }

                setStyleHeader(context.getString(titleRes))
                setStyleDescription(context.getString(descriptionRes))
            }

        }
        add(headerModel)

        val onFeetPhotosState = viewState.onFeetPhotosState
        val visiblePhotos = onFeetPhotosState?.visibleMicroposts
        // The photo strip is added only for a non-empty visible list.
        if (!visiblePhotos.isNullOrEmpty()) {

            val onFeetRecyclerViewModel = NewOnfeetRecyclerViewModel().apply {
                id(ONFEET_PHOTO_RECYCLER_VIEW)
                setMicroposts(visiblePhotos)
                setOnFeetListener(listener)
            }
            add(onFeetRecyclerViewModel)
        }

        // The see-more footer depends only on the state type, so it can appear even when no photo
        // strip was added.
        if (onFeetPhotosState is ProductDisplayViewState.OnFeetPhotosState.PhotosMiddleState) {
            val seeMoreModel = SeeMoreModel().apply {
                id(ONFEET_FOOTER)
                setSeeMoreListener { _, _, _, _ -> listener.onOnfeetFooterClicked() }
            }
            add(seeMoreModel)
        }
    }

    private fun setUpRecommendedSection(viewState: ProductDisplayViewState) {
        val recommendedProducts = viewState.recommendedProductsState?.visibleRecommendedProducts
        // The section needs at least MINIMUM_PRODUCTS_TO_DISPLAY items: three products add
        // nothing, while four add the header and four grid items.
        if (recommendedProducts != null && recommendedProducts.size >= MINIMUM_PRODUCTS_TO_DISPLAY) {

            val headerModel = RecommendedHeaderModel()
            headerModel.id(RECOMMENDED_HEADER)

            add(headerModel)


            recommendedProducts.forEachIndexed { index, recommendedProduct ->
                val itemModel = ProductTemplateProductGridModel()
                // Ids include the index, e.g. "recommended_items 0", which keeps each item
                // distinct.
                itemModel.id(RECOMMENDED_ITEMS + " " + index)
                itemModel.recommendedProduct(recommendedProduct)
                itemModel.listener(listener)
                itemModel.index(index)
                add(itemModel)
            }

            val recommendedProductsState = viewState.recommendedProductsState
            // The footer is added only in the middle state, and it forwards the callback's fourth
            // argument as the see-more position.
            if (recommendedProductsState is ProductDisplayViewState.RecommendedProductsState.RecommendedProductsMiddleState) {
                val headerModel = SeeMoreModel()
                headerModel.id(RECOMMENDED_FOOTER)
                headerModel.setSeeMoreListener { _, _, _, position -> listener.onSeeMoreClicked(position) }

                add(headerModel)
            }
        }
    }

    /**
     * Orders facts by ascending sortOrder. compareValues ranks null below any value, so if
     * sortOrder can be null, those facts come first.
     */
    class NutritionalFactComparator: Comparator<FilterAttribute>{
        override fun compare(p0: FilterAttribute, p1: FilterAttribute): Int {
            return compareValues(p0.sortOrder, p1.sortOrder)
        }
    }

    /**
     * The counters are reset so divider ids restart at 0 on each build. Otherwise the ids would
     * keep growing, and Epoxy would treat every divider as a new item on each rebuild.
     */
    override fun buildModels(viewState: ProductDisplayViewState) {
        dividerId = 0
        grayHorizontalDividerId = 0
        horizontalDividerId = 0
        if(!isSurpriseDrop) {
            val productDisplay = viewState.productDisplay
            if (productDisplay == null) {
                renderProductTemplateImagePager(viewState)
                return
            }
            render(viewState, productDisplay)
        }else if(viewState.productDisplay != null){
            renderSurpriseDropPDP(viewState)
        }
    }


}
