/*
 * Maps each navigation request in the app to an Android Intent for the screen that handles it,
 * turning caller-side models into the arguments that screen's factory expects. Most methods only
 * build and return the Intent, so the caller decides how and when to launch it. showDropCaptcha,
 * openDropProduct, openProduct, startOrderActivity and shareSurpriseDrop instead call
 * startActivity on the given Context themselves. The class holds no fields, so calls share no
 * state and can come in any order. Two methods build implicit view intents from app-scheme URIs
 * instead of naming an activity class.
 */
package com.zenvavex.goat

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvavex.goat.augmentedreality.ArActivity
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.common.WebViewPopupActivity
import com.zenvavex.goat.contest.ui.enter.EnterTicketsActivity
import com.zenvavex.goat.contest.ui.history.TicketHistoryActivity
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerActivity
import com.zenvavex.goat.contest.ui.sharemenu.ShareContentType
import com.zenvavex.goat.contest.ui.sharemenu.ShareMenuActivity2
import com.zenvavex.goat.contest.ui.trivia.TriviaActivity
import com.zenvavex.goat.credentials.forgot.ForgotPasswordActivity
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.zenvavex.goat.currency.ui.CurrencyActivity
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.toSaleStatus
import com.zenvavex.goat.filters.ui.FiltersActivity
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.gallery.ui.GalleryActivity
import com.zenvavex.goat.greatest.ui.GreatestActivity
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.models.OfferBundleData
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsActivity
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.zenvavex.goat.offers.price.activity.OfferPriceActivity
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.priceselection.main.ui.PriceSelectionActivity
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.productinventory.ui.trust.TrustActivity
import com.zenvavex.goat.registration.ui.AccountSetupActivity
import com.zenvavex.goat.releaseday.ReleaseDayActivity
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.search.search.activity.SellSearchActivity
import com.zenvavex.goat.sell.cashout.CashOutMethodActivity
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.sell.listings.activity.SellerListingsActivity
import com.zenvavex.goat.sell.mgmt.camera.activity.view.SellCameraActivity
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity
import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
import com.zenvavex.goat.sell.selling.multiSizes.activity.MultiSizesActivity
import com.zenvavex.goat.sell.selling.vacation.activity.view.VacationModeActivity
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity
import com.zenvavex.goat.zendesk.ui.ZendeskTicketsActivity
import com.nortevan.captcha.CaptchaAsset
import com.nortevan.captcha.DropCaptchaActivity
import com.nortevan.collections.CollectionsActivity
import com.nortevan.dropflow.DropEntity
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.legacysharing.ShareMenuActivity
import com.nortevan.navigation.Navigator
import com.nortevan.productinventory.activity.ProductInventoryActivity
import com.nortevan.webview.WebViewActivity

/**
 * Implements both Router and Navigator with one stateless object. Every override either returns an
 * Intent or launches one, and none stores the Context it is given, so an Activity context passed
 * in is not held beyond the call.
 */
class IntentRouter : Router, Navigator {

    override fun showDropCaptcha(context: Context, drop: DropEntity) {
        // The captcha background is optional on the drop. When it is null, both the image and
        // video URLs fall back to empty strings, so the captcha screen always receives non-null
        // strings. A null asset list likewise becomes an empty array. Each asset keeps its
        // position and is reduced to its id and image URL, so a drop with two assets yields a
        // two-element CaptchaAsset array in the same order.
        val cap = drop.captchaBackground
        context.startActivity(
            DropCaptchaActivity.newIntent(
                context = context,
                dropId = drop.id,
                captchaImageUrl = cap?.imageUrl ?: "",
                captchaVideoUrl = cap?.videoUrl ?: "",
                captchaAssets = (drop.captchaAssets ?: emptyList()).map { CaptchaAsset(it.id, it.imageUrl) }.toTypedArray(),
            )
        )
    }

    /**
     * Opens the product page scoped to a drop and launches it at once on the given context instead
     * of returning the Intent.
     */
    override fun openDropProduct(context: Context, dropId: String, productSlug: String) {
        context.startActivity(
            ProductDisplayActivity.createIntent(context, dropId, productSlug)
        )
    }

    /**
     * Looks up the activity class by its fully qualified name at run time rather than through a
     * class reference, so this file compiles even without that class. If the class is absent from
     * the build, Class.forName throws ClassNotFoundException. The annotation declares that
     * exception so Java callers must handle it.
     */
    @Throws(ClassNotFoundException::class)
    override fun baseUrlIntent(context: Context): Intent {
        return Intent(context, Class.forName("com.zenvavex.goat.user.developer.BaseUrlActivity"))
    }

    /**
     * Starts the product page from only a slug. The buy-bar size, source location and image are
     * passed as null, unlike createProductTemplateIntent, which forwards the caller's values.
     */
    override fun openProduct(context: Context, slug: String) {
        context.startActivity(
            ProductDisplayActivity.createIntent(
                context = context,
                slug = slug,
                buyBarSize = null,
                fromLocation = null,
                imageUrl = null,
            )
        )
    }

    override fun create2FAIntent(context: Context): Intent {
        return InitActivity.createIntent(context = context)
    }

    override fun createAccountSetupIntent(context: Context): Intent {
        return AccountSetupActivity.createIntent(context)
    }

    /**
     * The asset URL is passed through without any check, so an empty or malformed URL reaches the
     * AR screen as given.
     */
    override fun createArActivityIntent(
        context: Context,
        assetUrl: String
    ): Intent {
        return ArActivity.createIntent(
            context = context,
            assetUrl = assetUrl
        )
    }

    /**
     * A null template slug is forwarded unchanged, so the authorization screen can be opened
     * without any product context.
     */
    override fun createAuthorizationIntent(
        context: Context,
        productTemplateSlug: String?
    ): Intent {
        return AuthorizationActivity.createIntent(context, productTemplateSlug)
    }

    /**
     * Converts a contest Content into the matching ShareContentType for the newer share menu.
     * Every branch copies the share text, link, image and video, then adds the one id its type
     * needs: a prize id for Raffle, the trivia ids for TriviaGame and a drop id for Drop. BFRaffle
     * carries no id. The when is used as an expression with no else branch, so it compiles only
     * while these branches cover every Content subtype, and a new subtype needs a branch here.
     */
    override fun createBFShareIntent(context: Context, shareContent: Content, slug: String?) =
        ShareMenuActivity2.createIntent(
            context = context,
            shareContentType =
            when (shareContent) {
                is Content.BFRaffle -> ShareContentType.BFRaffle(
                    shareText = shareContent.shareText,
                    shareLink = shareContent.shareLink,
                    imageUrl = shareContent.imageUrl,
                    videoUrl = shareContent.videoUrl,
                )
                is Content.Raffle -> ShareContentType.Raffle(
                    prizeId = shareContent.prizeId,
                    shareText = shareContent.shareText,
                    shareLink = shareContent.shareLink,
                    imageUrl = shareContent.imageUrl,
                    videoUrl = shareContent.videoUrl,
                )
                is Content.TriviaGame -> ShareContentType.TriviaGame(
                    triviaIds = shareContent.ids,
                    shareText = shareContent.shareText,
                    shareLink = shareContent.shareLink,
                    imageUrl = shareContent.imageUrl,
                    videoUrl = shareContent.videoUrl,
                )
                is Content.Drop -> ShareContentType.SurpriseDrop(
                    dropId = shareContent.dropId,
                    shareText = shareContent.shareText,
                    shareLink = shareContent.shareLink,
                    imageUrl = shareContent.imageUrl,
                    videoUrl = shareContent.videoUrl,
                )
            },
            slug = slug,
        )

    /**
     * Passes the product entity and the user through unchanged to the sell camera screen's
     * factory.
     */
    override fun createCameraActivityIntent(
        context: Context,
        productEntity: ProductEntity,
        user: User,
    ): Intent =
        SellCameraActivity.createIntent(context, productEntity, user)

    /**
     * Builds an explicit intent with no extras, so the cash-out screen gets no arguments from this
     * call.
     */
    override fun createCashOutMethodIntent(context: Context): Intent {
        return Intent(context, CashOutMethodActivity::class.java)
    }

    /**
     * Hands a want entity to the checkout screen through the factory that is specific to wants.
     * Other entry points use the checkout factories further down.
     */
    override fun createCheckoutActivity(
        context: Context,
        wantEntity: WantEntity
    ): Intent {
        return CheckoutActivity.createWantEntityIntent(
            context = context,
            wantEntity = wantEntity,
        )
    }

    override fun createCollectionIntent(context: Context, slug: String): Intent {
        return CollectionsActivity.createIntent(
            context = context,
            slug = slug,
        )
    }

    /**
     * Forwards the round id and deep-link flag unchanged to the winner screen.
     */
    override fun createContestWinnerIntent(context: Context, roundId: String, fromDeepLink: Boolean): Intent {
        return WinnerActivity.newIntent(context, roundId, fromDeepLink)
    }

    override fun createCreditsActivityIntent(context: Context): Intent {
        return Intent(context, CreditsActivity::class.java)
    }

    override fun createCurrencyActivityIntent(context: Context): Intent {
        return CurrencyActivity.createIntent(context)
    }

    /**
     * The whole prize object is handed to the ticket entry screen rather than just an id.
     */
    override fun createEnterTicketsIntent(context: Context, prize: ContestRoundEntity.Prize): Intent {
        return EnterTicketsActivity.createIntent(
            context = context,
            prize = prize
        )
    }

    /**
     * Price selection for an item that already exists: the slug and fungible flag are wrapped in
     * ExistingPriceSelectionData. isUserSellingAtHighestOffer is a separate argument to the
     * screen, not part of that data. Among the price-selection builders here, only this one passes
     * that flag.
     */
    @Deprecated("Use OffersController")
    override fun createExistingProductPriceSelectionIntent(
        context: Context,
        productSlug: String,
        isFungible: Boolean,
        isUserSellingAtHighestOffer: Boolean
    ): Intent {
        return PriceSelectionActivity.createIntent(
            context = context,
            isUserSellingAtHighestOffer = isUserSellingAtHighestOffer,
            priceSelectionData = PriceSelectionData.ExistingPriceSelectionData(
                productSlug = productSlug,
                isFungible = isFungible
            )
        )
    }

    override fun createForgotPasswordActivityIntent(context: Context): Intent {
        return ForgotPasswordActivity.newIntent(context)
    }

    /**
     * The caller's allowViewSneaker flag is what GalleryActivity receives as isFromDiscover. The
     * position is forwarded as given, with no range check against the size of galleryItems.
     */
    override fun createGalleryIntent(
        context: Context,
        galleryItems: List<GalleryItem>,
        position: Int,
        productTemplateSlug: String?,
        allowViewSneaker: Boolean,
        galleryItemType: GalleryItemType,
        galleryItemLocation: GalleryItemLocation
    ) = GalleryActivity.createIntent(
        context = context,
        galleryItems = galleryItems,
        position = position,
        productTemplateSlug = productTemplateSlug,
        isFromDiscover = allowViewSneaker,
        galleryItemType = galleryItemType,
        galleryItemLocation = galleryItemLocation,
    )

    /**
     * Opens the greatest screen for a single slug, passed by name.
     */
    override fun createGreatestActivityIntent(context: Context, slug: String): Intent {
        return GreatestActivity.createIntent(
            context = context,
            slug = slug
        )
    }

    /**
     * Explicit intent with no extras for the help center screen.
     */
    override fun createHelpCenterIntent(context: Context): Intent {
        return Intent(context, HelpCenterActivity::class.java)
    }

    override fun createInactiveListingsIntent(context: Context): Intent {
        return InactiveListingsActivity.createIntent(context = context)
    }

    /**
     * Builds the order screen intent without launching it. startOrderActivity below builds the
     * same intent and starts it.
     */
    override fun createIntentForOrder(context: Context, orderNumber: String, fromDeepLink: Boolean): Intent {
        return OrderActivity.createIntent(context, orderNumber, fromDeepLink)
    }

    /**
     * Builds an implicit intent with ACTION_VIEW and the parsed URI but no component, so the
     * platform picks the handling activity by matching the URI against intent filters. Uri.parse
     * does not validate its input, so any string yields an intent.
     */
    private fun buildDeepLinkIntent(deepLinkUrl: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(deepLinkUrl)
        return intent
    }

    override fun createIntentForOrderDeeplink(context: Context, orderNumber: String, backPressToMain: Boolean): Intent =
        buildDeepLinkIntent("zenvavex:///orders/$orderNumber")

    /**
     * A fixed URI with no arguments, resolved the same way as the order deep link.
     */
    override fun createIntentForSearchWithInstantShipDeeplink(context: Context): Intent =
        buildDeepLinkIntent("zenvavex:///home/instant-ship")

    /**
     * The URL is read from a string resource at call time, so it follows the resource
     * configuration of the given context.
     */
    override fun createLearnMoreOfferIntent(context: Context): Intent {
        return WebViewPopupActivity.newIntent(
            context = context,
            url = context.getString(R.string.WebURLOffersLearn)
        )
    }

    /**
     * Sign-in screen intent built with only the context.
     */
    override fun createLoginActivityIntent(context: Context): Intent {
        return SignInActivity.newIntent(context = context)
    }

    /**
     * Plain MainActivity launch with no extras. The two search builders further down reuse
     * MainActivity but add a starting-tab extra.
     */
    override fun createMainActivityIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    /**
     * Opens a micropost through the gallery's deep-link factory using only its slug, with no
     * gallery item list.
     */
    override fun createMicropostIntent(context: Context, micropostSlug: String): Intent {
        return GalleryActivity.createDeepLinkIntent(
            context = context,
            micropostSlug = micropostSlug
        )
    }

    /**
     * Wraps the multi-product in MultiProductPriceSelectionData and passes no other arguments.
     */
    @Deprecated("Use OffersController")
    override fun createMultiProductPriceSelectionIntent(context: Context, multiProduct: MultiProduct): Intent {
        return PriceSelectionActivity.createIntent(
            context = context,
            priceSelectionData = PriceSelectionData.MultiProductPriceSelectionData(
                multiProduct = multiProduct
            )
        )
    }

    override fun createMultiSizesActivity(
        context: Context,
        productEntity: ProductEntity,
        user: User,
    ) = MultiSizesActivity.createIntent(
        context = context,
        productEntity = productEntity,
        user = user,
    )

    /**
     * The trailing positional null fills the fourth parameter of FiltersActivity.createIntent
     * after the named context, params and filterScreenType. A null params is passed through as is.
     */
    override fun createNewFiltersIntent(
        context: Context,
        params: AppliedFilters?,
        filterScreenType: FilterScreenType,
    ) = FiltersActivity.createIntent(
        context = context,
        params = params,
        filterScreenType = filterScreenType,
        null
    )

    /**
     * Copies a legacy product into NewPriceSelectionData. The template slug and sale status use
     * !!, so the product must have a template with a slug and a sale status that converts to a
     * non-null value. Otherwise a NullPointerException is thrown before any intent is built. The
     * two conditions come from the caller, while size, price in cents, defect flags and missing
     * items are copied from the product.
     */
    @Deprecated("Use OffersController")
    override fun createNewProductPriceSelectionIntent(
        context: Context,
        goatProduct: GoatProduct,
        shoeCondition: ShoeCondition,
        boxCondition: BoxCondition
    ): Intent {
        return PriceSelectionActivity.createIntent(
            context = context,
            priceSelectionData = PriceSelectionData.NewPriceSelectionData(
                productTemplateSlug = goatProduct.productTemplate?.slug!!,
                productSlug = goatProduct.slug,
                saleStatus = goatProduct.saleStatus?.toSaleStatus()!!,
                size = goatProduct.size,
                shoeCondition = shoeCondition,
                boxCondition = boxCondition,
                priceCents = goatProduct.priceCents,
                hasDiscoloration = goatProduct.hasDiscoloration,
                hasMissingInsoles = goatProduct.hasMissingInsoles,
                hasScuffs = goatProduct.hasScuffs,
                hasDefects = goatProduct.hasDefects,
                hasTears = goatProduct.hasTears,
                missingItems = goatProduct.missingItems
            )
        )
    }

    /**
     * Forwards the offer bundle to the offer price screen's bundle-based factory.
     */
    override fun createOfferIntent(context: Context, offerData: OfferBundleData): Intent {
        return OfferPriceActivity.createIntentFromBundle(context, offerData)
    }

    /**
     * Builds an offer on a specific product from a Want. The product slug is null when the want
     * has no product. The size prefers the product's size and falls back to the want's own size.
     * Each condition is found by comparing the enum's string field with the want's stored text.
     * first throws NoSuchElementException when no value matches, so condition text that matches no
     * enum value fails here.
     */
    @Deprecated("Use OffersController")
    override fun createOfferOnProduct(context: Context, want: Want, defectsString: String): Intent {
        return PriceSelectionActivity.createIntent(
            context = context,
            priceSelectionData = PriceSelectionData.NewPriceSelectionOfferData(
                productSlug = want.product?.slug,
                size = want.product?.size ?: want.size,
                shoeCondition = ShoeCondition.values().first { it.string == want.shoeCondition },
                boxCondition = BoxCondition.values().first { it.string == want.boxCondition },
                defectsString = defectsString
            )
        )
    }

    /**
     * Offer on a product template: uses the template's slug when present, otherwise the bundle's
     * own slug, so a null template slug with bundle slug "x" gives "x". Conditions are resolved by
     * string match as in createOfferOnProduct and throw the same way when nothing matches.
     */
    @Deprecated("Use OffersController")
    override fun createOfferOnProductTemplate(context: Context, offerData: OfferBundleData): Intent {
        return PriceSelectionActivity.createIntent(
            context = context,
            priceSelectionData = PriceSelectionData.NewPriceSelectionOfferData(
                productTemplateSlug = offerData.productTemplate.slug ?: offerData.slug,
                size = offerData.size,
                shoeCondition = ShoeCondition.values().first { it.string == offerData.shoeCondition },
                boxCondition = BoxCondition.values().first { it.string == offerData.boxCondition },
            )
        )
    }

    /**
     * Forwards the order type string and deep-link flag unchanged to the orders list screen.
     */
    override fun createOrdersIntent(context: Context, type: String, isDeepLink: Boolean): Intent {
        return OrdersActivity.createIntent(context, type, isDeepLink)
    }

    /**
     * Checkout for a new product, built from its bundle data.
     */
    override fun createPaymentIntentForNewProduct(context: Context, newProductData: NewProductBundleData): Intent {
        return CheckoutActivity.createNewProductIntent(
            context = context,
            newProductData = newProductData
        )
    }

    /**
     * Checkout from an already assembled payment order plus its configuration. Both are forwarded
     * by name.
     */
    override fun createPaymentIntentForProduct(
        context: Context,
        paymentOrder: PaymentOrder,
        checkoutConfiguration: CheckoutConfiguration
    ): Intent {
        return CheckoutActivity.createPaymentIntent(
            context = context,
            paymentOrder = paymentOrder,
            checkoutConfiguration = checkoutConfiguration
        )
    }

    /**
     * Checkout for a product entity through the storage-shipping factory.
     */
    override fun createPaymentIntentForShipFromGoatStorageProduct(
        context: Context,
        productEntity: ProductEntity,
    ): Intent {
        return CheckoutActivity.createProductEntityIntent(
            context = context,
            productEntity = productEntity,
        )
    }

    /**
     * Checkout for a product entity through the contest factory. The special-pack flag is renamed
     * to isProductSpecialContestPack for that factory.
     */
    override fun createPaymentIntentForSpecificProduct(
        context: Context,
        productEntity: ProductEntity,
        isSpecialContestPack: Boolean,
    ): Intent {
        return CheckoutActivity.createContestProductEntityIntent(
            context = context,
            productEntity = productEntity,
            isProductSpecialContestPack = isSpecialContestPack,
        )
    }

    /**
     * Opens the offer price screen from a want, as opposed to the bundle-based createOfferIntent.
     */
    override fun createProductOfferIntent(context: Context, want: Want): Intent {
        return OfferPriceActivity.createIntent(context, want)
    }

    /**
     * Forwards all ten parameters by name to the product display factory. Unlike openProduct, it
     * keeps the caller's size, location, image, search ids and condition.
     */
    override fun createProductTemplateIntent(
        context: Context,
        slug: String,
        buyBarSize: String?,
        fromLocation: String,
        imageUrl: String?,
        algoliaIndex: String?,
        algoliaObjectId: String?,
        algoliaQueryId: String?,
        shouldViewUsed: Boolean,
        shoeCondition: ShoeCondition
    ): Intent {
        return ProductDisplayActivity.createIntent(
            context = context,
            slug = slug,
            buyBarSize = buyBarSize,
            fromLocation = fromLocation,
            imageUrl = imageUrl,
            algoliaIndex = algoliaIndex,
            algoliaObjectId = algoliaObjectId,
            algoliaQueryId = algoliaQueryId,
            shouldViewUsed = shouldViewUsed,
            shoeCondition = shoeCondition,
        )
    }

    /**
     * Sign-up screen intent built with only the context.
     */
    override fun createRegistrationIntent(context: Context): Intent {
        return SignUpActivity.createIntent(context = context)
    }

    /**
     * Release day main screen, opened with no arguments.
     */
    override fun createReleaseDayMainIntent(context: Context): Intent {
        return ReleaseDayActivity.newIntent(
            context = context
        )
    }

    /**
     * Opens MainActivity on the search tab with filters already applied. The extras use plain
     * string keys, so whatever reads them must use the same spellings. putExtra accepts the tab
     * and filters only because both types are Serializable or Parcelable.
     */
    override fun createSearchIntent(context: Context, appliedFilters: AppliedFilters, fromDeepLink: Boolean): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH)
            putExtra("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER", appliedFilters)
            putExtra("EXTRA_FROM_DEEPLINK", fromDeepLink)
        }
    }

    /**
     * Same as createSearchIntent but without the filter extra, so the search tab opens with no
     * preactivated filter.
     */
    override fun createSearchShopAllIntent(context: Context, fromDeepLink: Boolean): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH)
            putExtra("EXTRA_FROM_DEEPLINK", fromDeepLink)
        }
    }

    /**
     * Starts the sell flow at the condition screen for the given template.
     */
    override fun createSellFlowIntent(context: Context, productTemplate: ProductTemplate): Intent {
        return ConditionActivity.createIntent(context, productTemplate)
    }

    /**
     * The integer search type is forwarded unchanged to the sell search screen.
     */
    override fun createSellSearchIntent(context: Context, type: Int): Intent {
        return SellSearchActivity.createIntent(context, type)
    }

    override fun createSellerIdIntent(context: Context): Intent {
        return SellerIdActivity.createIntent(context)
    }

    /**
     * Seller listing built from a full product. The overload at the end of the class builds it
     * from a slug instead.
     */
    override fun createSellerListingIntent(context: Context, goatProduct: GoatProduct): Intent {
        return SellerListingActivity.createIntent(context, goatProduct)
    }

    /**
     * The consigned flag picks which listings the screen is asked for.
     */
    override fun createSellerListingsIntent(context: Context, isConsigned: Boolean): Intent {
        return SellerListingsActivity.newIntent(context, isConsigned)
    }

    override fun createSellerRatingIntent(context: Context): Intent {
        return Intent(context, SellerRatingActivity::class.java)
    }

    /**
     * A single product opens the inventory screen, not the product display screen, with the slug
     * passed as productSlug.
     */
    override fun createSingleProductIntent(context: Context, slug: String): Intent {
        return ProductInventoryActivity.createIntent(
            context = context,
            productSlug = slug
        )
    }

    /**
     * Only the slug and surprise drop id are passed, so the remaining product display parameters
     * take the factory's defaults.
     */
    override fun createSurpriseDropPDPIntent(context: Context, slug: String, surpriseDropId: String): Intent =
        ProductDisplayActivity.createIntent(
            context = context,
            surpriseDropId = surpriseDropId,
            slug = slug,
        )

    /**
     * Ticket history screen intent with only the context.
     */
    override fun createTicketHistoryIntent(context: Context): Intent {
        return TicketHistoryActivity.createIntent(context = context)
    }

    override fun createTriviaIntent(context: Context): Intent {
        return TriviaActivity.createIntent(context = context)
    }

    override fun createTrustIntent(context: Context): Intent {
        return TrustActivity.createIntent(context = context)
    }

    /**
     * Explicit intent with no extras for vacation mode.
     */
    override fun createVacationModeIntent(context: Context): Intent {
        return Intent(context, VacationModeActivity::class.java)
    }

    /**
     * The url argument becomes the web view's webPath and is shown with the given title.
     */
    override fun createWebViewIntent(context: Context, url: String, title: String): Intent {
        return WebViewActivity.newIntent(
            context = context,
            title = title,
            webPath = url,
        )
    }

    /**
     * Regional settings welcome screen, opened with no arguments.
     */
    override fun createWelcomeIntent(context: Context): Intent {
        return RegionalSettingsWelcomeActivity.createIntent(context = context)
    }

    /**
     * A null ticket id is forwarded unchanged to the tickets screen.
     */
    override fun createZendeskTicketsActivityIntent(context: Context, ticketId: String?): Intent {
        return ZendeskTicketsActivity.createIntent(context, ticketId)
    }

    /**
     * Launches the order screen immediately, using the same factory and arguments as
     * createIntentForOrder.
     */
    override fun startOrderActivity(context: Context, orderId: String, fromDeepLink: Boolean) {
        context.startActivity(OrderActivity.createIntent(context, orderId, fromDeepLink))
    }

    /**
     * Shares a surprise drop through the legacy share menu and starts it directly, unlike
     * createBFShareIntent, which returns an intent for the newer menu.
     */
    override fun shareSurpriseDrop(
        context: Context,
        id: String,
        shareText: String,
        shareLink: String,
        imageUrl: String,
        videoUrl: String?,
        name: String,
    ) {
        // Fully qualified because ShareContentType is already imported from the contest share menu
        // package. A null video URL is replaced with an empty string.
        val shareContentType = com.nortevan.legacysharing.ShareContentType.SurpriseDrop(
            dropId = id,
            shareText = shareText,
            shareLink = shareLink,
            imageUrl = imageUrl,
            videoUrl = videoUrl ?: "",
        )
        // The drop's name is passed as the share menu's slug argument.
        context.startActivity(
            ShareMenuActivity.createIntent(
                context = context,
                shareContentType = shareContentType,
                slug = name
            )
        )
    }

    /**
     * Reopens price selection for an existing offer, identified only by its want id.
     */
    @Deprecated("Use OffersController")
    override fun updateOffer(context: Context, wantId: Int): Intent {
        return PriceSelectionActivity.createIntent(
            context = context,
            priceSelectionData = PriceSelectionData.ExistingPriceSelectionOfferData(
                wantId = wantId
            )
        )
    }

    /**
     * Overload that opens a seller listing from just a slug when no product object is at hand.
     */
    override fun createSellerListingIntent(context: Context, slug: String): Intent {
        return SellerListingActivity.createIntent(context, slug)
    }
}
