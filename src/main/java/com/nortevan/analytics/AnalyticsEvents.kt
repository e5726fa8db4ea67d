/*
 * Builds AnalyticsEvent values for user interactions, with one top-level function per event. Each
 * function calls the AnalyticsEvent constructor with three things: a fixed snake_case name string,
 * one EventType category and, when it has parameters, an attributes map built with mapOf. In that
 * map the keys are literal strings and the values are the arguments exactly as passed. Nothing is
 * parsed, formatted, validated or merged, so an empty string, a zero or an empty list is stored as
 * it is. The functions share no state and never call one another, so their order of use does not
 * matter. Functions without parameters leave attributes out, except offerDeleteTapped, which
 * passes emptyMap().
 */
package com.nortevan.analytics

import com.nortevan.analytics.AnalyticsEvent.EventType

/**
 * Takes six Strings and returns an OTHER event with one attribute per argument. price is kept as
 * text, so "120.00" and "120" stay different values and no currency handling happens here. The key
 * set matches checkoutGoatStorageTap apart from the seller_score entry that function adds.
 */
fun checkoutGoatStorageFaqTap(
    productId: String,
    productTemplateSlug: String,
    size: String,
    price: String,
    shoeCondition: String,
    boxCondition: String
): AnalyticsEvent {
    // mapOf keeps insertion order, so the attributes iterate in the order written here. If a key
    // were listed twice, the later pair would replace the earlier one and the map would hold one
    // entry fewer than the lines suggest, with no error at compile time or run time.
    return AnalyticsEvent(
        name = "checkout_goat_storage_faq_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_id" to productId,
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition
        )

    )
}

/**
 * Returns a NAVIGATION event with a single attribute. An empty productCategory still produces a
 * product_category entry whose value is the empty string, so the key is never missing from the
 * map.
 */
fun discoveryFeedCategoryTap(
    productCategory: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "discovery_feed_category_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_category" to productCategory
        )

    )
}

/**
 * productCount is the only Int in this event. For productCount = 12 the map holds product_count as
 * the number 12, while size, price and currency_code stay Strings, so the map mixes value types.
 * Compare algoliaGridCellTap, where product_count is passed as a String.
 */
fun pdpBuyViewTap(
    productTemplateSlug: String,
    conditionCategory: String,
    size: String,
    price: String,
    currencyCode: String,
    productCount: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_buy_view_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "condition_category" to conditionCategory,
            "size" to size,
            "price" to price,
            "currency_code" to currencyCode,
            "product_count" to productCount
        )

    )
}

/**
 * One of the USER_PREFERENCE size-preference events that each record a single field: gender here,
 * region in sizePrefRegionTap and brand in sizePrefBrandTap. sizePrefSaveTap records size, region,
 * gender and brand together in one event.
 */
fun sizePrefGenderTap(
    gender: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_gender_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "gender" to gender
        )

    )
}

/**
 * Same six String attributes as checkoutGoatStorageFaqTap plus seller_score, which is an Int. For
 * sellerScore = 3 the seventh entry is seller_score → 3 stored as a number. The name string is the
 * only other difference between the two events.
 */
fun checkoutGoatStorageTap(
    productId: String,
    productTemplateSlug: String,
    size: String,
    price: String,
    shoeCondition: String,
    boxCondition: String,
    sellerScore: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_goat_storage_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_id" to productId,
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "seller_score" to sellerScore
        )

    )
}

/**
 * Nine attributes. The two positions, draftId and sectionId are Ints, while collectionId and
 * segmentId are Strings. In cmsModuleItemTap collection_id is an Int, so the value type under one
 * key depends on which function built the event.
 */
fun discoveryFeedModuleItemTap(
    modulePosition: Int,
    moduleName: String,
    moduleType: String,
    productTemplateSlug: String,
    collectionId: String,
    itemPosition: Int,
    draftId: Int,
    sectionId: Int,
    segmentId: String
): AnalyticsEvent {
    // The key order follows the parameter order except that product_template_slug and
    // collection_id sit between module_type and item_position. Reordering these lines changes only
    // the map's iteration order, not its contents.
    return AnalyticsEvent(
        name = "discovery_feed_module_item_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "module_position" to modulePosition,
            "module_name" to moduleName,
            "module_type" to moduleType,
            "product_template_slug" to productTemplateSlug,
            "collection_id" to collectionId,
            "item_position" to itemPosition,
            "draft_id" to draftId,
            "section_id" to sectionId,
            "segment_id" to segmentId
        )

    )
}

/**
 * position is passed as an Int and stored unchanged. Nothing here checks whether it starts at zero
 * or one, so the value keeps whatever base the caller uses.
 */
fun pdpCollectionsTap(
    productTemplateSlug: String,
    collectionId: String,
    position: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_collections_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "collection_id" to collectionId,
            "position" to position
        )

    )
}

fun sizePrefRegionTap(
    region: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_region_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "region" to region
        )

    )
}

/**
 * Reports an out-of-stock condition, but it is an ordinary TRANSACTION event with one attribute:
 * nothing here throws, retries or logs. checkoutOutOfStockError has the same shape under a
 * different name string.
 */
fun checkoutInstantShipOutOfStockError(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_instant_ship_out_of_stock_error",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Has the same six keys as discoveryFeedModuleTap except product_template_slug, which this event
 * does not carry. Example: modulePosition = 4 with sectionId = 17 gives module_position → 4 and
 * section_id → 17, both as Ints.
 */
fun discoveryFeedModuleSwipe(
    modulePosition: Int,
    moduleName: String,
    moduleType: String,
    draftId: Int,
    sectionId: Int,
    segmentId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "discovery_feed_module_swipe",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "module_position" to modulePosition,
            "module_name" to moduleName,
            "module_type" to moduleType,
            "draft_id" to draftId,
            "section_id" to sectionId,
            "segment_id" to segmentId
        )

    )
}

fun pdpGallerySwipe(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_gallery_swipe",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Passes no attributes argument, so the event gets whatever value the AnalyticsEvent constructor
 * supplies when that argument is omitted. offerDeleteTapped passes emptyMap() explicitly instead.
 */
fun sizePrefResetTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_reset_tap",
        type = EventType.USER_PREFERENCE
    )
}

/**
 * Records only the slug. The event does not say whether the toggle was switched on or off, so the
 * name string and this one attribute are all it carries. checkoutLowestPriceToggleTap has the same
 * shape.
 */
fun checkoutInstantShipToggleTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_instant_ship_toggle_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Has the discoveryFeedModuleSwipe keys plus product_template_slug, which is inserted after
 * draft_id. segmentId is a String while draftId and sectionId are Ints, so a numeric segment id
 * has to be converted to text before the call.
 */
fun discoveryFeedModuleTap(
    modulePosition: Int,
    moduleName: String,
    moduleType: String,
    draftId: Int,
    productTemplateSlug: String,
    sectionId: Int,
    segmentId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "discovery_feed_module_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "module_position" to modulePosition,
            "module_name" to moduleName,
            "module_type" to moduleType,
            "draft_id" to draftId,
            "product_template_slug" to productTemplateSlug,
            "section_id" to sectionId,
            "segment_id" to segmentId
        )

    )
}

/**
 * Shares its six keys and their types with pdpGalleryZoomTap and pdpOnfeetTap. In this family
 * pictureId is a String, whereas the styles, video and photo events take it as an Int. For
 * maxDepth = 3 and position = 1 both values are stored as Ints.
 */
fun pdpGalleryZoomSwipe(
    productTemplateSlug: String,
    maxDepth: Int,
    position: Int,
    onFeetProductTemplateSlug: String,
    numDirect: Int,
    pictureId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_gallery_zoom_swipe",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "max_depth" to maxDepth,
            "position" to position,
            "on_feet_product_template_slug" to onFeetProductTemplateSlug,
            "num_direct" to numDirect,
            "picture_id" to pictureId
        )

    )
}

/**
 * Takes four Strings and returns a USER_PREFERENCE event. Because every parameter is a non-null
 * String, a preference the user left unset still has to be passed as some String value, and that
 * value is stored as given.
 */
fun sizePrefSaveTap(
    size: String,
    region: String,
    gender: String,
    brand: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_save_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "size" to size,
            "region" to region,
            "gender" to gender,
            "brand" to brand
        )

    )
}

/**
 * Unlike most checkout events here, which use TRANSACTION, this one is typed OTHER. Any filtering
 * by EventType will therefore place it apart from the other checkout events.
 */
fun checkoutIntlProcessingFeeTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_intl_processing_fee_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Takes no arguments, so it carries no context. Every occurrence of this event is the same apart
 * from whatever the AnalyticsEvent constructor adds.
 */
fun discoveryFeedTabTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "discovery_feed_tab_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Its keys and types are identical to pdpGalleryZoomSwipe's, so only the name string tells a zoom
 * tap from a zoom swipe. Changing that string merges or splits the two events.
 */
fun pdpGalleryZoomTap(
    productTemplateSlug: String,
    maxDepth: Int,
    position: Int,
    onFeetProductTemplateSlug: String,
    numDirect: Int,
    pictureId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_gallery_zoom_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "max_depth" to maxDepth,
            "position" to position,
            "on_feet_product_template_slug" to onFeetProductTemplateSlug,
            "num_direct" to numDirect,
            "picture_id" to pictureId
        )

    )
}

/**
 * Stores size together with region, while sizePrefRegionTap stores region alone. Both are plain
 * Strings, so a size such as "10.5" is not converted to a number.
 */
fun sizePrefSizeTap(
    size: String,
    region: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_size_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "size" to size,
            "region" to region
        )

    )
}

fun checkoutLowestPriceToggleTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_lowest_price_toggle_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Stores the drawer name as a single attribute under a NAVIGATION type. No fixed set of drawer
 * names is enforced here, so any String the caller passes is accepted.
 */
fun drawerExpand(
    drawerName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "drawer_expand",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "drawer_name" to drawerName
        )

    )
}

/**
 * Uses the same keys as pdpBuyViewTap minus price and currency_code. productCount is an Int here
 * as well, so the two events can be compared on product_count without converting types.
 */
fun pdpGridView(
    productTemplateSlug: String,
    conditionCategory: String,
    size: String,
    productCount: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_grid_view",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "condition_category" to conditionCategory,
            "size" to size,
            "product_count" to productCount
        )

    )
}

fun sizePrefTap(
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "location" to location
        )

    )
}

fun checkoutOutOfStockError(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_out_of_stock_error",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Typed SEARCH, while filterExpandTap and filterResetTap are typed OTHER. appliedFilters is a
 * single String, so several active filters have to be joined into one value by the caller before
 * this function sees them.
 */
fun filterApplyTap(
    eventContext: String,
    searchString: String,
    resultId: String,
    appliedFilters: String,
    filterName: String,
    filterSelection: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "filter_apply_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "event_context" to eventContext,
            "search_string" to searchString,
            "result_id" to resultId,
            "applied_filters" to appliedFilters,
            "filter_name" to filterName,
            "filter_selection" to filterSelection
        )

    )
}

/**
 * Carries four of the six keys used by pdpOnfeetTap, leaving out max_depth and position. numDirect
 * is an Int and pictureId is a String, matching that family's types.
 */
fun pdpOnFeetThumbnailTap(
    productTemplateSlug: String,
    onFeetProductTemplateSlug: String,
    numDirect: Int,
    pictureId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_on_feet_thumbnail_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "on_feet_product_template_slug" to onFeetProductTemplateSlug,
            "num_direct" to numDirect,
            "picture_id" to pictureId
        )

    )
}

fun splashBrowseTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "splash_browse_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * availablePaymentProcessors is one String rather than a list, so however many processors there
 * are, they arrive as a single attribute value. orderNumber comes first in the map.
 */
fun checkoutPaymentTap(
    orderNumber: String,
    productTemplateSlug: String,
    paymentType: String,
    location: String,
    productId: String,
    availablePaymentProcessors: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_payment_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_number" to orderNumber,
            "product_template_slug" to productTemplateSlug,
            "payment_type" to paymentType,
            "location" to location,
            "product_id" to productId,
            "available_payment_processors" to availablePaymentProcessors
        )

    )
}

/**
 * Uses event_context, while filterResetTap uses location for its context. Each key is fixed per
 * function, so the same screen context can end up under different keys depending on which filter
 * event is built.
 */
fun filterExpandTap(
    eventContext: String,
    searchString: String,
    resultId: String,
    filterName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "filter_expand_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "event_context" to eventContext,
            "search_string" to searchString,
            "result_id" to resultId,
            "filter_name" to filterName
        )

    )
}

/**
 * The name string spells "onfeet" as one word, while pdpOnFeetThumbnailTap uses "on_feet". A match
 * on a name prefix will not find both without handling the two spellings.
 */
fun pdpOnfeetSeeMoreTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_onfeet_see_more_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun splashLoginTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "splash_login_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Typed NAVIGATION even though it belongs to checkout, where most events use TRANSACTION. The code
 * the user picked is stored as the plain String code_used, together with the price text.
 */
fun checkoutPromoCodeSelectTap(
    productTemplateSlug: String,
    price: String,
    codeUsed: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_promo_code_select_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "price" to price,
            "code_used" to codeUsed
        )

    )
}

/**
 * Records three Strings under a type of OTHER. result_id keeps the value the caller passes for
 * resultId, so that string can be used to connect this reset to the search events that share the
 * same key.
 */
fun filterResetTap(
    location: String,
    searchString: String,
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "filter_reset_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "location" to location,
            "search_string" to searchString,
            "result_id" to resultId
        )

    )
}

/**
 * Has the same six keys and types as pdpGalleryZoomSwipe and pdpGalleryZoomTap.
 * onfeetPhotoSwipeLeft and onfeetPhotoSwipeRight add a seventh key, location, to this shape.
 */
fun pdpOnfeetTap(
    productTemplateSlug: String,
    maxDepth: Int,
    position: Int,
    onFeetProductTemplateSlug: String,
    numDirect: Int,
    pictureId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_onfeet_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "max_depth" to maxDepth,
            "position" to position,
            "on_feet_product_template_slug" to onFeetProductTemplateSlug,
            "num_direct" to numDirect,
            "picture_id" to pictureId
        )

    )
}

fun splashRegisterTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "splash_register_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Has the checkoutPromoCodeSelectTap keys without code_used and is also typed NAVIGATION. Both
 * keep price as a String.
 */
fun checkoutPromoCodeViewTap(
    productTemplateSlug: String,
    price: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_promo_code_view_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "price" to price
        )

    )
}

/**
 * Typed SEARCH, with the sort choice stored as a String. No list of allowed sort values is
 * enforced, so anything passed is recorded.
 */
fun filterSortTap(
    sortSelection: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "filter_sort_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "sort_selection" to sortSelection,
            "location" to location
        )

    )
}

/**
 * Typed OTHER, while pdpSellTap has the same single-slug shape and the same type. The name string
 * is the only difference between the two events.
 */
fun pdpOwnTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_own_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * pictureId is an Int here, unlike the String picture_id in the gallery and on-feet events.
 * itemPosition is also an Int, so both numeric fields are stored as numbers.
 */
fun stylesDrawerItemTap(
    pictureId: Int,
    location: String,
    productTemplateSlug: String,
    drawerCategory: String,
    itemPosition: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "styles_drawer_item_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "picture_id" to pictureId,
            "location" to location,
            "product_template_slug" to productTemplateSlug,
            "drawer_category" to drawerCategory,
            "item_position" to itemPosition
        )

    )
}

/**
 * The name string is "checkout_returnsfaq_tap", with no underscore between "returns" and "faq".
 * Deriving the event name from the function name would therefore give a different string from the
 * one actually stored.
 */
fun checkoutReturnsFaqTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_returnsfaq_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

/**
 * One of three guest-modal events, along with guestModalLoginTap and guestModalRegisterTap. All
 * three are typed NAVIGATION and carry only product_template_slug.
 */
fun guestModalDismissTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "guest_modal_dismiss_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Typed SOCIAL, like pdpPhotoSubmit, pdpShareTap and interactiveVideoShareTap. The only attribute
 * is the slug.
 */
fun pdpPhotoAddTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_photo_add_tap",
        type = EventType.SOCIAL,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * productTemplateSlugs is a single String even though the key is plural, so several slugs have to
 * be combined into one value by the caller. pictureId and itemPosition are Ints, and the map holds
 * eight entries.
 */
fun stylesFeedModuleContentTap(
    modulePosition: Int,
    moduleName: String,
    moduleType: String,
    draftId: Int,
    sectionId: Int,
    pictureId: Int,
    itemPosition: Int,
    productTemplateSlugs: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "styles_feed_module_content_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "module_position" to modulePosition,
            "module_name" to moduleName,
            "module_type" to moduleType,
            "draft_id" to draftId,
            "section_id" to sectionId,
            "picture_id" to pictureId,
            "item_position" to itemPosition,
            "product_template_slugs" to productTemplateSlugs
        )

    )
}

/**
 * Records only which product the checkout concerned. The deleted address is not identified in the
 * attributes.
 */
fun checkoutShippingAddressDelete(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_shipping_address_delete",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

fun guestModalLoginTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "guest_modal_login_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun pdpPhotoSubmit(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_photo_submit",
        type = EventType.SOCIAL,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Has the same five keys as stylesFeedModuleTap and no segment_id, which the discovery-feed module
 * events include. A consumer expecting segment_id on every module event will not find it here.
 */
fun stylesFeedModuleSwipe(
    modulePosition: Int,
    moduleName: String,
    moduleType: String,
    draftId: Int,
    sectionId: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "styles_feed_module_swipe",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "module_position" to modulePosition,
            "module_name" to moduleName,
            "module_type" to moduleType,
            "draft_id" to draftId,
            "section_id" to sectionId
        )

    )
}

/**
 * Two Boolean flags are stored as Booleans: for instantShip = false and instantShipAvailable =
 * true the map holds both values as given, with no check that they agree. The four price fields
 * are separate Strings, stored without comparison or arithmetic.
 */
fun checkoutShippingMethodExpeditedTap(
    productTemplateSlug: String,
    size: String,
    price: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    standardShippingPrice: String,
    expeditedShippingPrice: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_shipping_method_expedited_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "standard_shipping_price" to standardShippingPrice,
            "expedited_shipping_price" to expeditedShippingPrice,
            "location" to location
        )

    )
}

fun guestModalRegisterTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "guest_modal_register_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Stores two slugs under different keys. Both are Strings, so passing them in the wrong order
 * compiles and silently swaps what product_template_slug and current_product_template_slug report.
 * cellIndex is stored as an Int.
 */
fun pdpRelatedPdpTap(
    productTemplateSlug: String,
    currentProductTemplateSlug: String,
    cellIndex: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_related_pdp_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "current_product_template_slug" to currentProductTemplateSlug,
            "cell_index" to cellIndex
        )

    )
}

/**
 * Has the same keys and types as stylesFeedModuleSwipe, so only the name string separates a module
 * tap from a swipe.
 */
fun stylesFeedModuleTap(
    modulePosition: Int,
    moduleName: String,
    moduleType: String,
    draftId: Int,
    sectionId: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "styles_feed_module_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "module_position" to modulePosition,
            "module_name" to moduleName,
            "module_type" to moduleType,
            "draft_id" to draftId,
            "section_id" to sectionId
        )

    )
}

/**
 * Starts from the checkoutShippingMethodExpeditedTap shape but keeps one shipping_price instead of
 * separate standard and expedited prices. It adds shipping_method and shipping_estimate, both
 * Strings, for eleven entries in all.
 */
fun checkoutShippingMethodTypeTap(
    productTemplateSlug: String,
    size: String,
    price: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    shippingPrice: String,
    location: String,
    shippingMethod: String,
    shippingEstimate: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_shipping_method_type_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "shipping_price" to shippingPrice,
            "location" to location,
            "shipping_method" to shippingMethod,
            "shipping_estimate" to shippingEstimate
        )

    )
}

fun guestProfileLoginTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "guest_profile_login_tap",
        type = EventType.NAVIGATION
    )
}

fun pdpRelatedProductsSwipe(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_related_products_swipe",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * hotspot and hotspotCount are stored independently. For hotspot = false with hotspotCount = 2
 * both values are recorded exactly as passed, because nothing here ties the flag to the count.
 */
fun stylesPictureTap(
    pictureId: Int,
    location: String,
    hotspot: Boolean,
    hotspotCount: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "styles_picture_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "picture_id" to pictureId,
            "location" to location,
            "hotspot" to hotspot,
            "hotspot_count" to hotspotCount
        )

    )
}

/**
 * productId is an Int here, while checkoutGoatStorageFaqTap, which records the same shoe and box
 * condition fields, takes it as a String. product_id therefore has a different value type in this
 * event, and a caller holding a String id has to convert it before calling.
 */
fun checkoutTaxFaqTap(
    productTemplateSlug: String,
    productId: Int,
    price: String,
    size: String,
    shoeCondition: String,
    boxCondition: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_tax_faq_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "price" to price,
            "size" to size,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition
        )

    )
}

fun guestProfileRegisterTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "guest_profile_register_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * One of several single-slug pdp NAVIGATION events. Its name string is the only thing separating
 * it from pdpRelatedProductsSwipe.
 */
fun pdpRelatedSeeMoreTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_related_see_more_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun stylesTabTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "styles_tab_tap",
        type = EventType.NAVIGATION
    )
}

fun checkoutViewOrderTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_view_order_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * destination is recorded as a free String. interactiveVideoShareTap and
 * contestShareDestinationTap use the same key name for their own destination values.
 */
fun homeNecklaceNavigation(
    destination: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "home_necklace_navigation",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "destination" to destination
        )

    )
}

fun pdpSellTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_sell_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * The chosen action is a String under the key action. orderStatusChanged uses the same key, so the
 * name string is what tells the two meanings apart.
 */
fun updateShippingAddressPopupTap(
    action: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "update_shipping_address_popup_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "action" to action
        )

    )
}

/**
 * Builds the largest CMS event: fifteen attributes describing the section, the sub-section and the
 * item. Positions and ids are Ints, while names, types, the slugs and segmentId are Strings. For
 * sectionPosition = 2 and subSectionPosition = 0 both values are stored as numbers, with zero kept
 * as 0.
 */
fun cmsModuleItemTap(
    eventContext: String,
    draftId: Int,
    sectionId: Int,
    sectionPosition: Int,
    sectionType: String,
    sectionName: String,
    subSectionId: Int,
    subSectionPosition: Int,
    subSectionType: String,
    subSectionName: String,
    productTemplateSlug: String,
    itemPosition: Int,
    collectionSlug: String,
    collectionId: Int,
    segmentId: String
): AnalyticsEvent {
    // The keys follow cmsModuleTap's order, with product_template_slug and item_position inserted
    // after sub_section_name. Every other key and type matches, so the item-level fields are the
    // only difference.
    return AnalyticsEvent(
        name = "cms_module_item_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "event_context" to eventContext,
            "draft_id" to draftId,
            "section_id" to sectionId,
            "section_position" to sectionPosition,
            "section_type" to sectionType,
            "section_name" to sectionName,
            "sub_section_id" to subSectionId,
            "sub_section_position" to subSectionPosition,
            "sub_section_type" to subSectionType,
            "sub_section_name" to subSectionName,
            "product_template_slug" to productTemplateSlug,
            "item_position" to itemPosition,
            "collection_slug" to collectionSlug,
            "collection_id" to collectionId,
            "segment_id" to segmentId
        )

    )
}

/**
 * The name string ends in _click rather than _tap, unlike the other argument-free navigation
 * events here. The event carries no attributes of its own.
 */
fun homepageGoatCleanFaqClick(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "homepage_goat_clean_faq_click",
        type = EventType.NAVIGATION
    )
}

fun pdpShareTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_share_tap",
        type = EventType.SOCIAL,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun userProfileTabTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "user_profile_tab_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Has exactly the same thirteen keys and value types as cmsModuleTap. Only the name string
 * distinguishes a swipe from a tap.
 */
fun cmsModuleSwipe(
    eventContext: String,
    draftId: Int,
    sectionId: Int,
    sectionPosition: Int,
    sectionType: String,
    sectionName: String,
    subSectionId: Int,
    subSectionPosition: Int,
    subSectionType: String,
    subSectionName: String,
    collectionSlug: String,
    collectionId: Int,
    segmentId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cms_module_swipe",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "event_context" to eventContext,
            "draft_id" to draftId,
            "section_id" to sectionId,
            "section_position" to sectionPosition,
            "section_type" to sectionType,
            "section_name" to sectionName,
            "sub_section_id" to subSectionId,
            "sub_section_position" to subSectionPosition,
            "sub_section_type" to subSectionType,
            "sub_section_name" to subSectionName,
            "collection_slug" to collectionSlug,
            "collection_id" to collectionId,
            "segment_id" to segmentId
        )

    )
}

/**
 * numberOfLikes is an Int computed elsewhere and stored as passed. Whether it counts the like
 * being added depends entirely on the caller, since no arithmetic happens here.
 */
fun imageLikeTap(
    pictureId: Int,
    numberOfLikes: Int,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "image_like_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "picture_id" to pictureId,
            "number_of_likes" to numberOfLikes,
            "location" to location
        )

    )
}

/**
 * Nine attributes, two of them Booleans. searchResultIndex is an Int; for a product opened from
 * the third result with a zero-based index it would be 2, but the base is whatever the caller
 * uses. collection_slug and location are plain Strings.
 */
fun pdpView(
    productTemplateSlug: String,
    collectionSlug: String,
    location: String,
    searchResultIndex: Int,
    productId: String,
    releaseDayStatus: String,
    outOfStockWantBanner: Boolean,
    isApparelProduct: Boolean,
    brandName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_view",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "collection_slug" to collectionSlug,
            "location" to location,
            "search_result_index" to searchResultIndex,
            "product_id" to productId,
            "release_day_status" to releaseDayStatus,
            "out_of_stock_want_banner" to outOfStockWantBanner,
            "is_apparel_product" to isApparelProduct,
            "brand_name" to brandName
        )

    )
}

/**
 * Typed OTHER and stores region, currency and location as Strings. regionPrefEditTap and
 * regionPrefEditSave use the same region and currency keys.
 */
fun userRegistrationCompleted(
    region: String,
    currency: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "user_registration_completed",
        type = EventType.OTHER,
        attributes = mapOf(
            "region" to region,
            "currency" to currency,
            "location" to location
        )

    )
}

/**
 * Has the thirteen CMS section and sub-section keys. eventContext comes first, and collection_id
 * is an Int, unlike the String collection_id in discoveryFeedModuleItemTap.
 */
fun cmsModuleTap(
    eventContext: String,
    draftId: Int,
    sectionId: Int,
    sectionPosition: Int,
    sectionType: String,
    sectionName: String,
    subSectionId: Int,
    subSectionPosition: Int,
    subSectionType: String,
    subSectionName: String,
    collectionSlug: String,
    collectionId: Int,
    segmentId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cms_module_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "event_context" to eventContext,
            "draft_id" to draftId,
            "section_id" to sectionId,
            "section_position" to sectionPosition,
            "section_type" to sectionType,
            "section_name" to sectionName,
            "sub_section_id" to subSectionId,
            "sub_section_position" to subSectionPosition,
            "sub_section_type" to subSectionType,
            "sub_section_name" to subSectionName,
            "collection_slug" to collectionSlug,
            "collection_id" to collectionId,
            "segment_id" to segmentId
        )

    )
}

fun importDutiesInfoTap(
    region: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "import_duties_info_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "region" to region,
            "location" to location
        )

    )
}

/**
 * productTemplateSlugs is one String under a plural key, and pictureId is an Int. Typed NAVIGATION
 * even though the name describes an impression rather than a tap.
 */
fun photoImpression(
    productTemplateSlugs: String,
    pictureId: Int,
    position: Int,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "photo_impression",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slugs" to productTemplateSlugs,
            "picture_id" to pictureId,
            "position" to position,
            "location" to location
        )

    )
}

fun userSignIn(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "user_sign_in",
        type = EventType.OTHER
    )
}

/**
 * chineseCitizen is stored as a Boolean under chinese_citizen. cnConsentOkTap builds the same two
 * attributes, so the name string is the only difference between cancel and confirm.
 */
fun cnConsentCancelTap(
    chineseCitizen: Boolean,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cn_consent_cancel_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "chinese_citizen" to chineseCitizen,
            "location" to location
        )

    )
}

/**
 * Takes a single productTemplateSlug. The share and shop interactive-video events instead take a
 * plural productTemplateSlugs String, so this event uses the singular key product_template_slug.
 */
fun interactiveVideoItemTap(
    pictureId: Int,
    collectionSlug: String,
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "interactive_video_item_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "picture_id" to pictureId,
            "collection_slug" to collectionSlug,
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun postPurchaseSurveyCancelTap(
    orderNumber: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "post_purchase_survey_cancel_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber
        )

    )
}

/**
 * pictureId is an Int and actionType is a free String. The event is typed OTHER, like
 * videoCardFullscreenTap.
 */
fun videoCardControlsTap(
    pictureId: Int,
    actionType: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "video_card_controls_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "picture_id" to pictureId,
            "action_type" to actionType
        )

    )
}

fun cnConsentOkTap(
    chineseCitizen: Boolean,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cn_consent_ok_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "chinese_citizen" to chineseCitizen,
            "location" to location
        )

    )
}

/**
 * Typed SOCIAL, while interactiveVideoShopTap, which has the same first three keys, is typed
 * NAVIGATION. The extra destination entry is stored as given.
 */
fun interactiveVideoShareTap(
    pictureId: Int,
    collectionSlug: String,
    productTemplateSlugs: String,
    destination: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "interactive_video_share_tap",
        type = EventType.SOCIAL,
        attributes = mapOf(
            "picture_id" to pictureId,
            "collection_slug" to collectionSlug,
            "product_template_slugs" to productTemplateSlugs,
            "destination" to destination
        )

    )
}

fun postPurchaseSurveyTap(
    orderNumber: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "post_purchase_survey_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber
        )

    )
}

fun videoCardFullscreenTap(
    pictureId: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "video_card_fullscreen_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "picture_id" to pictureId
        )

    )
}

/**
 * Records collection, picture, product and position together. pictureId and position are Ints and
 * the two slugs are Strings.
 */
fun collectionItemTap(
    collectionSlug: String,
    pictureId: Int,
    productTemplateSlug: String,
    position: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "collection_item_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "collection_slug" to collectionSlug,
            "picture_id" to pictureId,
            "product_template_slug" to productTemplateSlug,
            "position" to position
        )

    )
}

fun interactiveVideoShopTap(
    pictureId: Int,
    collectionSlug: String,
    productTemplateSlugs: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "interactive_video_shop_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "picture_id" to pictureId,
            "collection_slug" to collectionSlug,
            "product_template_slugs" to productTemplateSlugs
        )

    )
}

fun priceUpdatePopupTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "price_update_popup_tap",
        type = EventType.OTHER
    )
}

fun videoCollectionsShopAllTap(
    collectionSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "video_collections_shop_all_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "collection_slug" to collectionSlug
        )

    )
}

fun collectionPdpTap(
    productTemplateSlug: String,
    collectionSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "collection_pdp_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "collection_slug" to collectionSlug
        )

    )
}

/**
 * One of the listing "next" events, each of which carries size and product_template_slug plus the
 * field for its own step. Here that field is boxCondition, stored as a String.
 */
fun listingBoxConditionNextTap(
    size: String,
    boxCondition: String,
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_box_condition_next_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "size" to size,
            "box_condition" to boxCondition,
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun productForSaleCreated(
    productTemplateSlug: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "product_for_sale_created",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "location" to location
        )

    )
}

/**
 * Typed OTHER with four String attributes. An empty collectionSlug is still recorded under
 * collection_slug, never dropped.
 */
fun wantTap(
    productTemplateSlug: String,
    productId: String,
    location: String,
    collectionSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "want_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "location" to location,
            "collection_slug" to collectionSlug
        )

    )
}

/**
 * collectionId is an Int, while carouselIndex is a String even though its name suggests a
 * position. A numeric index therefore has to be turned into text before the call.
 */
fun collectionTap(
    collectionId: Int,
    carouselIndex: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "collection_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "collection_id" to collectionId,
            "carousel_index" to carouselIndex
        )

    )
}

/**
 * defects is stored as a List<String> rather than being joined into one String. A two-element list
 * stays a list of two Strings, and an empty list is kept as an empty list, so the key is always
 * present.
 */
fun listingDefectsNextTap(
    size: String,
    defects: List<String>,
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_defects_next_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "size" to size,
            "defects" to defects,
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * index is an Int here, but cartAdd takes index as a String, so the index value type differs
 * between the two events. instantShip is a Boolean and the nine entries keep the parameter order.
 */
fun productView(
    productTemplateSlug: String,
    conditionCategory: String,
    size: String,
    shoeCondition: String,
    boxCondition: String,
    instantShip: Boolean,
    currencyCode: String,
    index: Int,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "product_view",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "condition_category" to conditionCategory,
            "size" to size,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "instant_ship" to instantShip,
            "currency_code" to currencyCode,
            "index" to index,
            "product_id" to productId
        )

    )
}

/**
 * sizes and sizeCounts are stored as two separate list entries, with no check that their lengths
 * match. Nothing here pairs sizes[i] with sizeCounts[i]; a list of three sizes with two counts is
 * recorded exactly as passed.
 */
fun wantsOwnsSaveTap(
    productTemplateSlug: String,
    addToType: String,
    location: String,
    collectionSlug: String,
    sizes: List<String>,
    sizeCounts: List<String>
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "wants_owns_save_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "add_to_type" to addToType,
            "location" to location,
            "collection_slug" to collectionSlug,
            "sizes" to sizes,
            "size_counts" to sizeCounts
        )

    )
}

/**
 * Some keys are camelCase (currentSort, objectID, userID) while the rest are snake_case. The
 * strings are stored exactly as written, so renaming one to match the others changes the attribute
 * name carried by the event.
 */
fun constructorGridCellTap(
    currentSort: String,
    objectID: String,
    position: Int,
    resultId: String,
    userID: String,
    productTemplateSlug: String,
    pdpImageType: String,
    eventContext: String,
    searchString: String,
    appliedFilters: String,
    isFiltered: Boolean,
    isPreview: Boolean
): AnalyticsEvent {
    // Twelve entries, two of them Booleans (is_filtered and is_preview) and one Int (position).
    // resultId is stored under result_id, the same key the search and filter events use.
    return AnalyticsEvent(
        name = "constructor_grid_cell_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "currentSort" to currentSort,
            "objectID" to objectID,
            "position" to position,
            "result_id" to resultId,
            "userID" to userID,
            "product_template_slug" to productTemplateSlug,
            "pdp_image_type" to pdpImageType,
            "event_context" to eventContext,
            "search_string" to searchString,
            "applied_filters" to appliedFilters,
            "is_filtered" to isFiltered,
            "is_preview" to isPreview
        )

    )
}

fun listingPdpTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_pdp_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun profileSectionTap(
    section: String,
    visibleValue: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "profile_section_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "section" to section,
            "visible_value" to visibleValue
        )

    )
}

fun contestAgreeAndPlayTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_agree_and_play_tap",
        type = EventType.NAVIGATION
    )
}

fun listingPhotoDoneTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_photo_done_tap",
        type = EventType.NAVIGATION
    )
}

fun profileTabTap(
    tab: String,
    section: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "profile_tab_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "tab" to tab,
            "section" to section
        )

    )
}

/**
 * productCount is a String in this event, while pdpBuyViewTap and pdpGridView take it as an Int.
 * queryID, objectID, userID and currentSort keep their camelCase key strings.
 */
fun algoliaGridCellTap(
    index: String,
    currentSort: String,
    objectID: String,
    position: Int,
    queryID: String,
    userID: String,
    productTemplateSlug: String,
    pdpImageType: String,
    productCount: String,
    gridCategory: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "algolia_grid_cell_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "index" to index,
            "currentSort" to currentSort,
            "objectID" to objectID,
            "position" to position,
            "queryID" to queryID,
            "userID" to userID,
            "product_template_slug" to productTemplateSlug,
            "pdp_image_type" to pdpImageType,
            "product_count" to productCount,
            "grid_category" to gridCategory
        )

    )
}

fun contestConfirmBfTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_confirm_bf_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Has the listingDefectsNextTap keys plus price, which is a String. defects is again kept as a
 * List<String>, so an empty list is recorded as an empty list.
 */
fun listingPriceNextTap(
    size: String,
    price: String,
    defects: List<String>,
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_price_next_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "size" to size,
            "price" to price,
            "defects" to defects,
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Seven String attributes, with low_price and top_offer kept as text. transactType is stored as
 * given, so the event does not restrict which transaction kinds can be recorded.
 */
fun profileTransactTap(
    productTemplateSlug: String,
    tab: String,
    section: String,
    size: String,
    lowPrice: String,
    topOffer: String,
    transactType: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "profile_transact_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "tab" to tab,
            "section" to section,
            "size" to size,
            "low_price" to lowPrice,
            "top_offer" to topOffer,
            "transact_type" to transactType
        )

    )
}

fun appOpen(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "app_open",
        type = EventType.OTHER
    )
}

fun contestDropsTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_drops_tap",
        type = EventType.NAVIGATION
    )
}

fun listingSellYourSneakersTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_sell_your_sneakers_tap",
        type = EventType.NAVIGATION
    )
}

fun promoCodeBannerTap(
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "promo_code_banner_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "location" to location
        )

    )
}

/**
 * Records three Strings under a type of OTHER. notificationId is text, so an id that is numeric
 * elsewhere arrives here as a String.
 */
fun appOpenFromLink(
    previousLocation: String,
    pushSource: String,
    notificationId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "app_open_from_link",
        type = EventType.OTHER,
        attributes = mapOf(
            "previous_location" to previousLocation,
            "push_source" to pushSource,
            "notification_id" to notificationId
        )

    )
}

fun contestEnterTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_enter_tap",
        type = EventType.NAVIGATION
    )
}

fun listingSizeConditionNextTap(
    size: String,
    condition: String,
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "listing_size_condition_next_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "size" to size,
            "condition" to condition,
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * promoCodeAmount is an Int, so amounts with a fractional part cannot be passed without rounding
 * before the call. codeEntered and promoCodeStatus are stored as given.
 */
fun promoCodeRedeemTap(
    codeEntered: String,
    promoCodeAmount: Int,
    promoCodeStatus: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "promo_code_redeem_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "code_entered" to codeEntered,
            "promo_code_amount" to promoCodeAmount,
            "promo_code_status" to promoCodeStatus
        )

    )
}

/**
 * Has the same three keys as assistEntryTap, so only the name string separates an automatic open
 * from a tap.
 */
fun assistEntryAutoOpen(
    orderNumber: String,
    location: String,
    stepName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "assist_entry_auto_open",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber,
            "location" to location,
            "step_name" to stepName
        )

    )
}

fun contestExitSwipe(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_exit_swipe",
        type = EventType.NAVIGATION
    )
}

fun modalOpenView(
    productTemplateSlug: String,
    modalName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "modal_open_view",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "modal_name" to modalName
        )

    )
}

fun promoCodeShopNowTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "promo_code_shop_now_tap",
        type = EventType.NAVIGATION
    )
}

fun assistEntryTap(
    orderNumber: String,
    location: String,
    stepName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "assist_entry_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber,
            "location" to location,
            "step_name" to stepName
        )

    )
}

fun contestFaqTap(
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_faq_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "location" to location
        )

    )
}

/**
 * Both values are Strings, so a Boolean setting has to be converted to text before the call. The
 * event is typed USER_PREFERENCE.
 */
fun notificationPreferenceChanged(
    newSettingValue: String,
    prefChanged: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "notification_preference_changed",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "new_setting_value" to newSettingValue,
            "pref_changed" to prefChanged
        )

    )
}

/**
 * status is a free String. Whether a filter was turned on or off is recorded only through that
 * text.
 */
fun quickFilterTap(
    filterName: String,
    location: String,
    status: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "quick_filter_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "filter_name" to filterName,
            "location" to location,
            "status" to status
        )

    )
}

fun assistFaqTap(
    orderNumber: String,
    stepName: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "assist_faq_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber,
            "step_name" to stepName
        )

    )
}

fun contestFloatingBannerTap(
    message: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_floating_banner_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "message" to message
        )

    )
}

fun notificationReceived(
    pushSource: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "notification_received",
        type = EventType.OTHER,
        attributes = mapOf(
            "push_source" to pushSource
        )

    )
}

/**
 * Records the new and the previous region and currency side by side. For a change from one region
 * to another, region and prev_region hold the two values as given; equal old and new values are
 * not filtered out.
 */
fun regionPrefEditSave(
    region: String,
    currency: String,
    prevRegion: String,
    prevCurrency: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "region_pref_edit_save",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "region" to region,
            "currency" to currency,
            "prev_region" to prevRegion,
            "prev_currency" to prevCurrency,
            "location" to location
        )

    )
}

/**
 * numberSelected is stored apart from selection. For a selection list of three items with
 * numberSelected = 2, both values are recorded unchanged, because the count is not derived from
 * the list size.
 */
fun assistMultiSubmitTap(
    orderNumber: String,
    stepName: String,
    numberSelected: Int,
    selection: List<String>
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "assist_multi_submit_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber,
            "step_name" to stepName,
            "number_selected" to numberSelected,
            "selection" to selection
        )

    )
}

fun contestHowToTap(
    contestDay: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_how_to_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "contest_day" to contestDay,
            "location" to location
        )

    )
}

/**
 * expanded is a Boolean and bubbleText is a free String. The event is typed TRANSACTION.
 */
fun offerActivityTap(
    productTemplateSlug: String,
    productId: String,
    size: String,
    shoeCondition: String,
    boxCondition: String,
    expanded: Boolean,
    bubbleText: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_activity_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "size" to size,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "expanded" to expanded,
            "bubble_text" to bubbleText
        )

    )
}

fun regionPrefEditTap(
    region: String,
    currency: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "region_pref_edit_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "region" to region,
            "currency" to currency,
            "location" to location
        )

    )
}

/**
 * selection is a single String here, while assistMultiSubmitTap stores a List<String> under the
 * same key. The value type of selection therefore depends on which event carries it.
 */
fun assistRatingsSubmit(
    orderNumber: String,
    stepName: String,
    selection: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "assist_ratings_submit",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber,
            "step_name" to stepName,
            "selection" to selection
        )

    )
}

fun contestInteractiveVideoTap(
    prizeId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_interactive_video_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "prize_id" to prizeId
        )

    )
}

/**
 * Ten String attributes. The offer and price figures stay as text, so no comparison between
 * low_offer, top_offer and low_price happens here.
 */
fun offerBuyNowTap(
    productTemplateSlug: String,
    productId: String,
    size: String,
    shoeCondition: String,
    boxCondition: String,
    competitiveOffer: String,
    averageOffer: String,
    lowOffer: String,
    topOffer: String,
    lowPrice: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_buy_now_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "size" to size,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "competitive_offer" to competitiveOffer,
            "average_offer" to averageOffer,
            "low_offer" to lowOffer,
            "top_offer" to topOffer,
            "low_price" to lowPrice
        )

    )
}

fun searchBarClearTap(
    searchString: String,
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_bar_clear_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "search_string" to searchString,
            "result_id" to resultId
        )

    )
}

fun assistSingleChoiceTap(
    orderNumber: String,
    stepName: String,
    selection: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "assist_single_choice_tap",
        type = EventType.OTHER,
        attributes = mapOf(
            "order_number" to orderNumber,
            "step_name" to stepName,
            "selection" to selection
        )

    )
}

fun contestOnboardingVideoTap(
    spacesGroupId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_onboarding_video_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "spaces_group_id" to spacesGroupId
        )

    )
}

/**
 * Nine attributes, offerDuration being the only Int. productId is a String here, while
 * offerDeleted, which has the same nine keys, takes it as an Int.
 */
fun offerCreated(
    productTemplateSlug: String,
    productId: String,
    location: String,
    size: String,
    offerDuration: Int,
    offerAmount: String,
    shoeCondition: String,
    boxCondition: String,
    wantId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_created",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "location" to location,
            "size" to size,
            "offer_duration" to offerDuration,
            "offer_amount" to offerAmount,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "want_id" to wantId
        )

    )
}

fun searchBarSearchTap(
    searchString: String,
    searchResults: String,
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_bar_search_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "search_string" to searchString,
            "search_results" to searchResults,
            "result_id" to resultId
        )

    )
}

/**
 * Records three Strings. offerAmount is kept as text under offer_amount, the same key used by the
 * other offer events.
 */
fun auctionOfferCreated(
    productTemplateSlug: String,
    size: String,
    offerAmount: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "auction_offer_created",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "offer_amount" to offerAmount
        )

    )
}

fun contestPdpBuyNowTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_pdp_buy_now_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

/**
 * Passes emptyMap() explicitly, while the other functions without parameters leave attributes out
 * and rely on the constructor's value for that argument.
 */
fun offerDeleteTapped(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_delete_tapped",
        type = EventType.TRANSACTION,
        attributes = emptyMap()
    )
}

fun searchBarTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_bar_tap",
        type = EventType.SEARCH
    )
}

/**
 * The largest transaction event built before checkout: nineteen attributes. index is a String
 * here, while productView takes it as an Int. queryID, userID and objectID keep their camelCase
 * keys, and the four Booleans are stored as Booleans.
 */
fun cartAdd(
    orderNumber: String,
    productTemplateSlug: String,
    conditionCategory: String,
    size: String,
    price: String,
    shoeCondition: String,
    boxCondition: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    underRetail: Boolean,
    currencyCode: String,
    index: String,
    queryID: String,
    userID: String,
    objectID: String,
    isApparelProduct: Boolean,
    defaultPaymentProcessor: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cart_add",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_number" to orderNumber,
            "product_template_slug" to productTemplateSlug,
            "condition_category" to conditionCategory,
            "size" to size,
            "price" to price,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "under_retail" to underRetail,
            "currency_code" to currencyCode,
            "index" to index,
            "queryID" to queryID,
            "userID" to userID,
            "objectID" to objectID,
            "is_apparel_product" to isApparelProduct,
            "default_payment_processor" to defaultPaymentProcessor
        )

    )
}

fun contestPdpView(
    productTemplateSlug: String,
    dropId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_pdp_view",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "drop_id" to dropId
        )

    )
}

/**
 * Uses the same keys as offerCreated, but productId is an Int, so product_id carries a number here
 * and a String in offerCreated.
 */
fun offerDeleted(
    productTemplateSlug: String,
    productId: Int,
    location: String,
    size: String,
    offerDuration: Int,
    offerAmount: String,
    shoeCondition: String,
    boxCondition: String,
    wantId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_deleted",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "location" to location,
            "size" to size,
            "offer_duration" to offerDuration,
            "offer_amount" to offerAmount,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "want_id" to wantId
        )

    )
}

fun searchFilterTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_filter_tap",
        type = EventType.SEARCH
    )
}

/**
 * paymentProcessor is the only nullable parameter in these functions, so the map built below can
 * hold a null value.
 */
fun cartPurchase(
    orderId: String,
    cartId: String,
    cartNumber: String,
    orderNumber: String,
    productTemplateSlug: String,
    size: String,
    price: String,
    subtotalPrice: String,
    subtotalPriceDollars: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    goatStorage: Boolean,
    underRetail: Boolean,
    shippingPrice: String,
    currencyCode: String,
    isApparelProduct: Boolean,
    shippingMethod: String,
    paymentProcessor: String?
): AnalyticsEvent {
    // Because paymentProcessor is nullable, mapOf infers a value type of Any?. The cast gives the
    // map the non-null value type Map<String, Any>. Generic types are erased at run time, so the
    // cast checks no entries, and a null paymentProcessor stays in the map under payment_processor
    // with a null value.
    return AnalyticsEvent(
        name = "cart_purchase",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_id" to orderId,
            "cart_id" to cartId,
            "cart_number" to cartNumber,
            "order_number" to orderNumber,
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "subtotal_price" to subtotalPrice,
            "subtotal_price_dollars" to subtotalPriceDollars,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "goat_storage" to goatStorage,
            "under_retail" to underRetail,
            "shipping_price" to shippingPrice,
            "currency_code" to currencyCode,
            "is_apparel_product" to isApparelProduct,
            "shipping_method" to shippingMethod,
            "payment_processor" to paymentProcessor
        ) as Map<String, Any>

    )
}

fun contestPrizeEnterTicketsTap(
    prizeId: String,
    ticketsEntered: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_prize_enter_tickets_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "prize_id" to prizeId,
            "tickets_entered" to ticketsEntered
        )

    )
}

/**
 * Has the offerSetPriceTap keys plus shortcut, so the two events differ only in that entry and in
 * their name strings. All thirteen values are Strings.
 */
fun offerPriceShortcutTap(
    productTemplateSlug: String,
    productId: String,
    size: String,
    offerAmount: String,
    shoeCondition: String,
    boxCondition: String,
    competitiveOffer: String,
    averageOffer: String,
    lowOffer: String,
    topOffer: String,
    goodOffer: String,
    lowPrice: String,
    shortcut: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_price_shortcut_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "size" to size,
            "offer_amount" to offerAmount,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "competitive_offer" to competitiveOffer,
            "average_offer" to averageOffer,
            "low_offer" to lowOffer,
            "top_offer" to topOffer,
            "good_offer" to goodOffer,
            "low_price" to lowPrice,
            "shortcut" to shortcut
        )

    )
}

fun searchLatestTap(
    searchString: String,
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_latest_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "search_string" to searchString,
            "result_id" to resultId
        )

    )
}

fun changeCurrencyCurrencyTap(
    currency: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "change_currency_currency_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "currency" to currency
        )

    )
}

fun contestPrizeTap(
    prizeId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_prize_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "prize_id" to prizeId
        )

    )
}

/**
 * offerDuration is an Int and the other six values are Strings. No duration range is checked here,
 * so zero or a negative value is recorded as passed.
 */
fun offerSetDurationTap(
    productTemplateSlug: String,
    productId: String,
    size: String,
    offerDuration: Int,
    offerAmount: String,
    shoeCondition: String,
    boxCondition: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_set_duration_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "size" to size,
            "offer_duration" to offerDuration,
            "offer_amount" to offerAmount,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition
        )

    )
}

fun searchRecentTap(
    searchString: String,
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_recent_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "search_string" to searchString,
            "result_id" to resultId
        )

    )
}

fun changeCurrencyGoChangeTap(
    country: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "change_currency_go_change_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "country" to country
        )

    )
}

fun contestRafflesTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_raffles_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Twelve String attributes that combine the entered amount with the reference offers and
 * low_price. Nothing is computed from them here.
 */
fun offerSetPriceTap(
    productTemplateSlug: String,
    productId: String,
    size: String,
    offerAmount: String,
    shoeCondition: String,
    boxCondition: String,
    competitiveOffer: String,
    averageOffer: String,
    lowOffer: String,
    topOffer: String,
    goodOffer: String,
    lowPrice: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_set_price_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "size" to size,
            "offer_amount" to offerAmount,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "competitive_offer" to competitiveOffer,
            "average_offer" to averageOffer,
            "low_offer" to lowOffer,
            "top_offer" to topOffer,
            "good_offer" to goodOffer,
            "low_price" to lowPrice
        )

    )
}

fun searchSuggestionTap(
    eventContext: String,
    searchString: String,
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_suggestion_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "event_context" to eventContext,
            "search_string" to searchString,
            "result_id" to resultId
        )

    )
}

fun changeCurrencyNoThanksTap(
    country: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "change_currency_no_thanks_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "country" to country
        )

    )
}

fun contestRegisterTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_register_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Eleven attributes. offerDuration is an Int and wantId is a String, matching the types used by
 * offerCreated.
 */
fun offerUpdated(
    productTemplateSlug: String,
    productId: String,
    size: String,
    offerDuration: Int,
    offerAmount: String,
    shoeCondition: String,
    boxCondition: String,
    topOffer: String,
    goodOffer: String,
    lowPrice: String,
    wantId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "offer_updated",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "size" to size,
            "offer_duration" to offerDuration,
            "offer_amount" to offerAmount,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "top_offer" to topOffer,
            "good_offer" to goodOffer,
            "low_price" to lowPrice,
            "want_id" to wantId
        )

    )
}

/**
 * Typed SEARCH and carries only result_id, the key shared with the other search events.
 */
fun searchTabTap(
    resultId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search_tab_tap",
        type = EventType.SEARCH,
        attributes = mapOf(
            "result_id" to resultId
        )

    )
}

fun checkoutAddCreditCardTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_add_credit_card_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

/**
 * Records four Strings under a type of NAVIGATION. sharedMedia is free text, so the kind of media
 * shared is not restricted here.
 */
fun contestShareDestinationTap(
    productTemplateSlug: String,
    location: String,
    destination: String,
    sharedMedia: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_share_destination_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "location" to location,
            "destination" to destination,
            "shared_media" to sharedMedia
        )

    )
}

fun onfeetPhotoBackTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "onfeet_photo_back_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun sellTabTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "sell_tab_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Records both default_payment_processor and available_payment_processors as Strings.
 * isApparelProduct is a Boolean, as it is in cartAdd.
 */
fun checkoutAddPaymentTap(
    orderNumber: String,
    productTemplateSlug: String,
    isApparelProduct: Boolean,
    productId: String,
    defaultPaymentProcessor: String,
    availablePaymentProcessors: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_add_payment_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_number" to orderNumber,
            "product_template_slug" to productTemplateSlug,
            "is_apparel_product" to isApparelProduct,
            "product_id" to productId,
            "default_payment_processor" to defaultPaymentProcessor,
            "available_payment_processors" to availablePaymentProcessors
        )

    )
}

fun contestShareTap(
    contestDay: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_share_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "contest_day" to contestDay,
            "location" to location
        )

    )
}

fun onfeetPhotoLikeTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "onfeet_photo_like_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun sellerActionTap(
    orderId: String,
    action: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_action_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "action" to action
        )

    )
}

fun checkoutAddShippingAddressTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_add_shipping_address_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

fun contestTabTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_tab_tap",
        type = EventType.NAVIGATION
    )
}

/**
 * Has the pdpOnfeetTap keys plus location. onfeetPhotoSwipeRight has exactly the same keys and
 * types, so the name string alone gives the swipe direction.
 */
fun onfeetPhotoSwipeLeft(
    productTemplateSlug: String,
    maxDepth: Int,
    position: Int,
    onFeetProductTemplateSlug: String,
    numDirect: Int,
    pictureId: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "onfeet_photo_swipe_left",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "max_depth" to maxDepth,
            "position" to position,
            "on_feet_product_template_slug" to onFeetProductTemplateSlug,
            "num_direct" to numDirect,
            "picture_id" to pictureId,
            "location" to location
        )

    )
}

/**
 * One of the seller drop-off events that all carry order_id and dropoff_location as Strings under
 * a type of NAVIGATION. Only their name strings differ.
 */
fun sellerDropoffCancelDropoffTap(
    orderId: String,
    dropoffLocation: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_dropoff_cancel_dropoff_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "dropoff_location" to dropoffLocation
        )

    )
}

fun checkoutAddressCopyTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_address_copy_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

fun contestTicketsView(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_tickets_view",
        type = EventType.NAVIGATION
    )
}

fun onfeetPhotoSwipeRight(
    productTemplateSlug: String,
    maxDepth: Int,
    position: Int,
    onFeetProductTemplateSlug: String,
    numDirect: Int,
    pictureId: String,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "onfeet_photo_swipe_right",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "max_depth" to maxDepth,
            "position" to position,
            "on_feet_product_template_slug" to onFeetProductTemplateSlug,
            "num_direct" to numDirect,
            "picture_id" to pictureId,
            "location" to location
        )

    )
}

fun sellerDropoffConfirmDropoffTap(
    orderId: String,
    dropoffLocation: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_dropoff_confirm_dropoff_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "dropoff_location" to dropoffLocation
        )

    )
}

/**
 * Typed NAVIGATION, while checkoutCreditCardSaveTap, which records the same address fields, is
 * typed TRANSACTION. addressId is an Int and chineseCitizen a Boolean.
 */
fun checkoutAddressSaveTap(
    chineseCitizen: Boolean,
    country: String,
    state: String,
    addressId: Int,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_address_save_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "chinese_citizen" to chineseCitizen,
            "country" to country,
            "state" to state,
            "address_id" to addressId,
            "location" to location
        )

    )
}

fun contestTriviaPlayTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_trivia_play_tap",
        type = EventType.NAVIGATION
    )
}

fun onfeetPhotoTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "onfeet_photo_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun sellerDropoffContactHelpTap(
    orderId: String,
    dropoffLocation: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_dropoff_contact_help_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "dropoff_location" to dropoffLocation
        )

    )
}

fun checkoutContinueShoppingTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_continue_shopping_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

fun contestTriviaStartPlayingTap(
    round: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "contest_trivia_start_playing_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "round" to round
        )

    )
}

fun onfeetViewPdpTap(
    productTemplateSlug: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "onfeet_view_pdp_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug
        )

    )
}

fun sellerDropoffGenerateUseridBarcodeTap(
    orderId: String,
    dropoffLocation: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_dropoff_generate_userid_barcode_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "dropoff_location" to dropoffLocation
        )

    )
}

fun checkoutCreditCardDelete(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_credit_card_delete",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

/**
 * Thirteen attributes describing an order. cvvModalView has exactly the same keys and types, and
 * goat_storage and under_retail are Booleans in both.
 */
fun cvvBannerView(
    orderId: String,
    productTemplateSlug: String,
    size: String,
    price: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    goatStorage: Boolean,
    underRetail: Boolean,
    shippingPrice: String,
    currencyCode: String,
    shippingMethod: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cvv_banner_view",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_id" to orderId,
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "goat_storage" to goatStorage,
            "under_retail" to underRetail,
            "shipping_price" to shippingPrice,
            "currency_code" to currencyCode,
            "shipping_method" to shippingMethod
        )

    )
}

fun orderDeliveredBannerTap(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "order_delivered_banner_tap",
        type = EventType.OTHER
    )
}

fun sellerDropoffGetDirectionsTap(
    orderId: String,
    dropoffLocation: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_dropoff_get_directions_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "dropoff_location" to dropoffLocation
        )

    )
}

/**
 * Records the address fields of checkoutAddressSaveTap together with the product slug and product
 * id, seven entries in all. addressId is an Int here as well.
 */
fun checkoutCreditCardSaveTap(
    productTemplateSlug: String,
    productId: String,
    chineseCitizen: Boolean,
    country: String,
    state: String,
    addressId: Int,
    location: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_credit_card_save_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "chinese_citizen" to chineseCitizen,
            "country" to country,
            "state" to state,
            "address_id" to addressId,
            "location" to location
        )

    )
}

/**
 * Identical in shape to cvvBannerView. cvvSubmitTap adds error_message on top of the same thirteen
 * keys.
 */
fun cvvModalView(
    orderId: String,
    productTemplateSlug: String,
    size: String,
    price: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    goatStorage: Boolean,
    underRetail: Boolean,
    shippingPrice: String,
    currencyCode: String,
    shippingMethod: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cvv_modal_view",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_id" to orderId,
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "goat_storage" to goatStorage,
            "under_retail" to underRetail,
            "shipping_price" to shippingPrice,
            "currency_code" to currencyCode,
            "shipping_method" to shippingMethod
        )

    )
}

fun orderDeliveredBannerView(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "order_delivered_banner_view",
        type = EventType.OTHER
    )
}

fun sellerDropoffNowAvailablePopupTap(
    orderId: String,
    dropoffLocation: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_dropoff_now_available_popup_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "order_id" to orderId,
            "dropoff_location" to dropoffLocation
        )

    )
}

fun checkoutExitTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_exit_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

/**
 * errorMessage is a non-null String, so a submit without an error still has to pass some String.
 * Whatever String the caller passes is stored under error_message, since nothing here tells a
 * failure from a success.
 */
fun cvvSubmitTap(
    orderId: String,
    productTemplateSlug: String,
    size: String,
    price: String,
    instantShip: Boolean,
    instantShipAvailable: Boolean,
    lowestPrice: String,
    fastestPrice: String,
    goatStorage: Boolean,
    underRetail: Boolean,
    shippingPrice: String,
    currencyCode: String,
    shippingMethod: String,
    errorMessage: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "cvv_submit_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "order_id" to orderId,
            "product_template_slug" to productTemplateSlug,
            "size" to size,
            "price" to price,
            "instant_ship" to instantShip,
            "instant_ship_available" to instantShipAvailable,
            "lowest_price" to lowestPrice,
            "fastest_price" to fastestPrice,
            "goat_storage" to goatStorage,
            "under_retail" to underRetail,
            "shipping_price" to shippingPrice,
            "currency_code" to currencyCode,
            "shipping_method" to shippingMethod,
            "error_message" to errorMessage
        )

    )
}

fun orderStatusChanged(
    action: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "order_status_changed",
        type = EventType.OTHER,
        attributes = mapOf(
            "action" to action
        )

    )
}

fun sellerRegAcceptPolicy(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_reg_accept_policy",
        type = EventType.OTHER
    )
}

/**
 * creditAmount is a String, so the credit value is recorded as text without any currency
 * conversion.
 */
fun checkoutGoatCreditSaveTap(
    productTemplateSlug: String,
    productId: String,
    creditAmount: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_goat_credit_save_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId,
            "credit_amount" to creditAmount
        )

    )
}

/**
 * Two Int attributes only, draft_id and section_id. discoveryFeedArShopNowTap adds
 * product_template_slug to the same pair.
 */
fun discoveryFeedArExploreAgainTap(
    draftId: Int,
    sectionId: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "discovery_feed_ar_explore_again_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "draft_id" to draftId,
            "section_id" to sectionId
        )

    )
}

/**
 * The largest event here, with twenty attributes. underRetail, newStock, usedStock and expanded
 * are Booleans; every price, offer and last-sale figure is a separate String, so none is derived
 * from another. For newStock = true and usedStock = false both flags are stored as passed.
 */
fun pdpBuyBarView(
    location: String,
    productTemplateSlug: String,
    section: String,
    underRetail: Boolean,
    size: String,
    price: String,
    currencyCode: String,
    newStock: Boolean,
    usedStock: Boolean,
    newStandardPrice: String,
    newInstantPrice: String,
    newBoxIssuePrice: String,
    newWDefectsPrice: String,
    usedCleanPrice: String,
    usedPrice: String,
    standardTopOffer: String,
    standardLastSale: String,
    boxIssueTopOffer: String,
    boxIssueLastSale: String,
    expanded: Boolean
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_buy_bar_view",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "location" to location,
            "product_template_slug" to productTemplateSlug,
            "section" to section,
            "under_retail" to underRetail,
            "size" to size,
            "price" to price,
            "currency_code" to currencyCode,
            "new_stock" to newStock,
            "used_stock" to usedStock,
            "new_standard_price" to newStandardPrice,
            "new_instant_price" to newInstantPrice,
            "new_box_issue_price" to newBoxIssuePrice,
            "new_w_defects_price" to newWDefectsPrice,
            "used_clean_price" to usedCleanPrice,
            "used_price" to usedPrice,
            "standard_top_offer" to standardTopOffer,
            "standard_last_sale" to standardLastSale,
            "box_issue_top_offer" to boxIssueTopOffer,
            "box_issue_last_sale" to boxIssueLastSale,
            "expanded" to expanded
        )

    )
}

fun sellerRegPersonalInfoCompleted(): AnalyticsEvent {
    return AnalyticsEvent(
        name = "seller_reg_personal_info_completed",
        type = EventType.OTHER
    )
}

fun checkoutGoatCreditTap(
    productTemplateSlug: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "checkout_goat_credit_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "product_id" to productId
        )

    )
}

fun discoveryFeedArShopNowTap(
    productTemplateSlug: String,
    draftId: Int,
    sectionId: Int
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "discovery_feed_ar_shop_now_tap",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "draft_id" to draftId,
            "section_id" to sectionId
        )

    )
}

/**
 * Typed TRANSACTION, while pdpBuyBarView and pdpBuyViewTap are NAVIGATION. last_sale and top_offer
 * are kept as Strings.
 */
fun pdpBuyOfferTap(
    productTemplateSlug: String,
    conditionCategory: String,
    size: String,
    shoeCondition: String,
    boxCondition: String,
    lastSale: String,
    topOffer: String,
    currencyCode: String,
    productId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "pdp_buy_offer_tap",
        type = EventType.TRANSACTION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "condition_category" to conditionCategory,
            "size" to size,
            "shoe_condition" to shoeCondition,
            "box_condition" to boxCondition,
            "last_sale" to lastSale,
            "top_offer" to topOffer,
            "currency_code" to currencyCode,
            "product_id" to productId
        )

    )
}

/**
 * Stores only the brand String under a type of USER_PREFERENCE. sizePrefSaveTap records brand
 * together with size, region and gender.
 */
fun sizePrefBrandTap(
    brand: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "size_pref_brand_tap",
        type = EventType.USER_PREFERENCE,
        attributes = mapOf(
            "brand" to brand
        )

    )
}

/**
 * The function name ends in Event but the stored name string is "surprise_drop_viewed", so the
 * string is what identifies this event. surpriseDropId is a String.
 */
fun surpriseDropViewedEvent(
    productTemplateSlug: String,
    surpriseDropId: String
): AnalyticsEvent {
    return AnalyticsEvent(
        name = "surprise_drop_viewed",
        type = EventType.NAVIGATION,
        attributes = mapOf(
            "product_template_slug" to productTemplateSlug,
            "surprise_drop_id" to surpriseDropId
        )

    )
}
