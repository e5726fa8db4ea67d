/*
 * Declares the navigation factory that builds Intents for the app's screens, from main and sign-in
 * through checkout, offers, selling, search, orders and contests. Each method takes a Context plus
 * the data the target screen needs, and returns an Intent for the caller to start. The interface
 * holds no state beyond one result code in its companion.
 */
package com.zenvavex.goat

import android.content.Context
import android.content.Intent
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.models.OfferBundleData
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.user.models.User
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType

interface Router {
    companion object {
        /**
         * A compile-time constant in the companion, so callers and implementations compare results
         * against the same value.
         */
        const val RESULT_PURCHASE_ERROR = 397
    }

    fun createMainActivityIntent(context: Context): Intent

    fun createPaymentIntentForProduct(context: Context, paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration): Intent

    /**
     * isSpecialContestPack defaults to false. In Kotlin an override cannot declare its own
     * default, so callers that omit the argument always pass false.
     */
    fun createPaymentIntentForSpecificProduct(
        context: Context,
        productEntity: ProductEntity,
        isSpecialContestPack: Boolean = false,
    ): Intent

    fun createPaymentIntentForShipFromGoatStorageProduct(
        context: Context,
        productEntity: ProductEntity,
    ): Intent

    fun createPaymentIntentForNewProduct(
        context: Context,
        newProductData: NewProductBundleData,
    ): Intent

    fun createCheckoutActivity(
        context: Context,
        wantEntity: WantEntity,
    ): Intent

    fun createWelcomeIntent(context: Context): Intent

    fun createRegistrationIntent(context: Context): Intent

    fun createLoginActivityIntent(context: Context): Intent

    fun create2FAIntent(context: Context): Intent

    fun createAccountSetupIntent(context: Context): Intent

    fun createForgotPasswordActivityIntent(context: Context): Intent

    fun createGalleryIntent(
        context: Context,
        galleryItems: List<GalleryItem>,
        position: Int,
        productTemplateSlug: String?,
        allowViewSneaker: Boolean,
        galleryItemType: GalleryItemType,
        galleryItemLocation: GalleryItemLocation,
    ): Intent

    /**
     * productTemplateSlug defaults to null, so this intent can be requested without any product
     * slug.
     */
    fun createAuthorizationIntent(
        context: Context,
        productTemplateSlug: String? = null,
    ): Intent

    fun createWebViewIntent(context: Context, url: String, title: String): Intent

    fun createOfferIntent(
        context: Context,
        offerData: OfferBundleData,
    ): Intent

    fun createOfferOnProduct(
        context: Context,
        want: Want,
        defectsString: String,
    ): Intent

    fun createOfferOnProductTemplate(
        context: Context,
        offerData: OfferBundleData,
    ): Intent

    fun createLearnMoreOfferIntent(context: Context): Intent

    fun createNewProductPriceSelectionIntent(
        context: Context,
        goatProduct: GoatProduct,
        shoeCondition: ShoeCondition,
        boxCondition: BoxCondition,
    ): Intent

    fun createSearchIntent(
        context: Context,
        appliedFilters: AppliedFilters,
        fromDeepLink: Boolean,
    ): Intent

    /**
     * params may be null, and the screen type is FilterScreenType.SNEAKERS unless the caller names
     * another.
     */
    fun createNewFiltersIntent(
        context: Context,
        params: AppliedFilters?,
        filterScreenType: FilterScreenType = FilterScreenType.SNEAKERS,
    ): Intent

    fun createReleaseDayMainIntent(context: Context): Intent

    fun createSellerListingsIntent(context: Context, isConsigned: Boolean): Intent

    /**
     * Overloaded with the next method: this one takes a slug, the other takes a GoatProduct.
     */
    fun createSellerListingIntent(context: Context, slug: String): Intent

    fun createSellerListingIntent(context: Context, goatProduct: GoatProduct): Intent

    fun createTrustIntent(context: Context): Intent

    fun createHelpCenterIntent(context: Context): Intent

    /**
     * isDeepLink defaults to false, so callers must pass true explicitly to flag a deep-link
     * request.
     */
    fun createOrdersIntent(context: Context, type: String, isDeepLink: Boolean = false): Intent

    fun createInactiveListingsIntent(context: Context): Intent

    fun createCreditsActivityIntent(context: Context): Intent

    fun createCashOutMethodIntent(context: Context): Intent

    fun createCurrencyActivityIntent(context: Context): Intent

    fun createGreatestActivityIntent(context: Context, slug: String): Intent

    fun createSellerIdIntent(context: Context): Intent

    fun createSingleProductIntent(context: Context, slug: String): Intent

    fun createArActivityIntent(context: Context, assetUrl: String): Intent

    /**
     * slug is optional and defaults to null when only the share content is supplied.
     */
    fun createBFShareIntent(context: Context, shareContent: Content, slug: String? = null): Intent

    fun createTicketHistoryIntent(context: Context): Intent

    fun createEnterTicketsIntent(context: Context, prize: ContestRoundEntity.Prize): Intent

    fun createExistingProductPriceSelectionIntent(
        context: Context,
        productSlug: String,
        isFungible: Boolean,
        isUserSellingAtHighestOffer: Boolean,
    ): Intent

    fun updateOffer(context: Context, wantId: Int): Intent

    /**
     * The annotation lets Java callers see ClassNotFoundException as a checked exception they must
     * handle.
     */
    @Throws(ClassNotFoundException::class)
    fun baseUrlIntent(context: Context): Intent

    fun createMicropostIntent(context: Context, micropostSlug: String): Intent

    fun createContestWinnerIntent(
        context: Context,
        roundId: String,
        fromDeepLink: Boolean,
    ): Intent

    fun createMultiProductPriceSelectionIntent(
        context: Context,
        multiProduct: MultiProduct,
    ): Intent

    fun createSellerRatingIntent(context: Context): Intent

    fun createVacationModeIntent(context: Context): Intent

    fun createMultiSizesActivity(
        context: Context,
        productEntity: ProductEntity,
        user: User,
    ): Intent

    fun createCameraActivityIntent(
        context: Context,
        productEntity: ProductEntity,
        user: User,
    ): Intent

    /**
     * ticketId defaults to null when no particular ticket is requested.
     */
    fun createZendeskTicketsActivityIntent(context: Context, ticketId: String? = null): Intent

    fun createCollectionIntent(context: Context, slug: String): Intent

    fun createIntentForOrder(context: Context, orderNumber: String, fromDeepLink: Boolean): Intent

    fun createProductOfferIntent(context: Context, want: Want): Intent

    fun createSellFlowIntent(
        context: Context,
        productTemplate: ProductTemplate,
    ): Intent

    fun createTriviaIntent(context: Context): Intent

    /**
     * type is a plain Int with no enum constraint here, so the accepted values are set by the
     * implementation.
     */
    fun createSellSearchIntent(
        context: Context,
        type: Int,
    ): Intent

    fun createSurpriseDropPDPIntent(
        context: Context,
        slug: String,
        surpriseDropId: String,
    ): Intent

    fun createSearchShopAllIntent(context: Context, fromDeepLink: Boolean): Intent

    fun createIntentForOrderDeeplink(
        context: Context,
        orderNumber: String,
        backPressToMain: Boolean,
    ): Intent

    /**
     * fromLocation is required but comes after the optional buyBarSize. Callers that skip
     * buyBarSize must therefore pass fromLocation and any later arguments by name. shouldViewUsed
     * defaults to false and shoeCondition to ShoeCondition.NEW.
     */
    fun createProductTemplateIntent(
        context: Context,
        slug: String,
        buyBarSize: String? = null,
        fromLocation: String,
        imageUrl: String? = null,
        algoliaIndex: String? = null,
        algoliaObjectId: String? = null,
        algoliaQueryId: String? = null,
        shouldViewUsed: Boolean = false,
        shoeCondition: ShoeCondition = ShoeCondition.NEW,
    ): Intent

    fun createIntentForSearchWithInstantShipDeeplink(context: Context): Intent
}
