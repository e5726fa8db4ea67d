/*
 * Enumerates the flags FeatureFlagService handles, each with a flipperKeyName sent to the server,
 * a responseName used to read the answer, an optional forcedValue and a minimumVersion. After a
 * successful load, a flag whose responseName is missing from the response is disabled. A non-null
 * forcedValue beats the response, though no entry here sets one. The manager persists entries as a
 * JSON list, so removing or renaming an entry affects what earlier saved data can be read back as.
 */
package com.nortevan.featureflag

/**
 *  Adding A New Flipper FeatureFlag -
 *
 *  Append the FeatureFlag using the following column reference below.
 *
 *  flipperKeyName -
 *  Value used in app remote configuration.
 *
 *  responseName -
 *  Value of the returned Key.
 *
 *  minimumVersion -
 *  Minimum version which the active remote value returned becomes relevant. Flags without a
 *  minimum version are not requested.
 *
 * forcedValue -
 * Boolean value which takes priority over the remote value, enables or disables a feature.
 */
enum class GoatFeatureFlag(
    override val flipperKeyName: String,
    override val responseName: String,
    override val forcedValue: Boolean? = null,
    override val minimumVersion: String?,
) : FeatureFlag {
    /**
     * Requested only while NetworkUtils.isVersionOlderThan(appVersion, "1.0.0") is false;
     * otherwise it drops out of the request and ends up disabled.
     */
    AlipayEnabled("alipay_enabled_android", "alipayEnabledAndroid", minimumVersion = "1.0.0"),
    InAuthEnabled("inauth_enabled_mobile", "inauthEnabledMobile", minimumVersion = "1.0.0"),
    /**
     * A null minimumVersion keeps this flag out of the request, so each successful load disables
     * it unless the response still carries releaseDayPhase3Android.
     */
    ReleaseDayPhase3Enabled("release_day_phase3_android", "releaseDayPhase3Android", minimumVersion = null),
    /**
     * Two-part version string, unlike most entries. How it orders against three-part app versions
     * is decided entirely by NetworkUtils.isVersionOlderThan.
     */
    MultipleShippingOptions("multiple_shipping_options_android", "multipleShippingOptionsAndroid", minimumVersion = "1.31"),
    AfterpayEnabled("enable_afterpay_android", "enableAfterpayAndroid", minimumVersion = "1.41"),
    PromoCode("promo_code_android", "promoCodeAndroid", minimumVersion = "1.40.2"),
    /**
     * Here, as in the other entries, responseName is the camel-case form of flipperKeyName. The
     * request sends the first and the result is read by the second, so a mismatch between them
     * leaves the flag off.
     */
    ShowPostPurchaseSurvey("show_post_purchase_survey", "showPostPurchaseSurvey", minimumVersion = null),
    ChinaIdImagesEnabled("china_id_images_enabled_android", "chinaIdImagesEnabledAndroid", minimumVersion = "1.41.0"),
    /**
     * Callers test the constant NewChinaFormEnabled, while the server only sees the
     * regional-address-normalizer key, so the two names must be matched by hand when searching.
     */
    NewChinaFormEnabled(
        "temp_enable_regional_address_normalizer_android",
        "tempEnableRegionalAddressNormalizerAndroid",
        minimumVersion = "1.48.0"
    ),
    /**
     * Null minimumVersion, so never requested; it is enabled only if the response includes
     * makeAnOfferAndroid anyway.
     */
    MakeAnOffer("make_an_offer_android", "makeAnOfferAndroid", minimumVersion = null),
    FashionQuickFilters("quick_filters_android", "quickFiltersAndroid", minimumVersion = "1.43.0"),
    ShippingMethodV2("shipping_method_v2_enabled_android", "shippingMethodV2EnabledAndroid", minimumVersion = "1.44.0"),
    AliasAccountEnabled("alias_account_enabled_android", "aliasAccountEnabledAndroid", minimumVersion = "1.49.0"),
    OnboardingSocialBypassEnabled(
        "is_onboarding_social_bypass_android_enabled",
        "isOnboardingSocialBypassAndroidEnabled",
        minimumVersion = "1.49.0"
    ),
    CDNServiceEnabled("cdn_service_enabled_android", "cdnServiceEnabledAndroid", minimumVersion = "1.55.0"),
    PhoneNumberOnboarding("phone_number_onboarding_android", "phoneNumberOnboardingAndroid", minimumVersion = "1.55.0"),
    CollectionV2FiltersEnabled(
        "collection_v2_filters_enabled_android",
        "collectionV2FiltersEnabledAndroid",
        minimumVersion = "1.52.0"
    ),
    /**
     * Gated independently of CollectionV2FiltersEnabled: an app version between 1.50.3 and 1.52.0
     * can request this flag but not that one.
     */
    CollectionV2QuickFiltersEnabled(
        "collection_v2_quick_filters_enabled_android",
        "collectionV2QuickFiltersEnabledAndroid",
        minimumVersion = "1.50.3"
    ),
    VideosEnabled("videos_enabled_android", "videosEnabledAndroid", minimumVersion = "1.50.0"),
    InteractiveVideosEnabled("interactive_videos_enabled_android", "interactiveVideosEnabledAndroid", minimumVersion = "1.50.0"),
    CvvVerificationEnabled("cvv_verification_enabled_android", "cvvVerificationEnabledAndroid", minimumVersion = "1.53.0"),
    NewCalendar("new_calendar_enabled_android", "newCalendarEnabledAndroid", minimumVersion = "1.53.0"),
    SellV2Enabled("sell_v2_enabled_android", "sellV2EnabledAndroid", minimumVersion = "1.58.0"),
    RefactoredHomeEnabled("refactored_home_enabled_android", "refactoredHomeEnabledAndroid", minimumVersion = "1.58.0"),
    RefactoredMainScreenEnabled(
        "refactored_main_screen_enabled_android",
        "refactoredMainScreenEnabledAndroid",
        minimumVersion = "1.58.0"
    ),
    SellerOnBoardingV2Enabled(
        "seller_onboarding_v2_enabled_android",
        "sellerOnboardingV2EnabledAndroid",
        minimumVersion = "1.58.0"
    ),
    StubSellV2Enabled("stub_sell_v2_enabled_android", "stubSellV2EnabledAndroid", minimumVersion = "1.58.0"),
    GoatAssistPhotoUpload("goat_assist_photo_upload_android", "goatAssistPhotoUploadAndroid", minimumVersion = "1.55.0"),
    /**
     * The constant name and the server key differ, so lookups in code and remote configuration use
     * different words for the same flag.
     */
    TempHidePromoBannerOnBuyBar("temp_hide_promo_banner_pdp_android", "tempHidePromoBannerPdpAndroid", minimumVersion = "1.55.2"),
    /**
     * Null minimumVersion, so this flag is not requested and is cleared on every successful load.
     */
    RefactoredOrdersEnabled("refactored_orders_enabled_android", "refactoredOrdersEnabledAndroid", minimumVersion = null),
    AliasSellTabEnabledAndroid("alias_sell_tab_enabled_android", "aliasSellTabEnabledAndroid", minimumVersion = "1.58.0"),
    Offers21OptimizationsEnabled(
        "offers21_optimizations_enabled_android",
        "offers21OptimizationsEnabledAndroid",
        minimumVersion = "1.61.6"
    ),
    DisableOffersGlobalPricing("temp_disable_offers_global_pricing_android", "tempDisableOffersGlobalPricingAndroid", minimumVersion = "1.57.0"),
    GlobalPricingConditionalCopyEnabled(
        "global_pricing_conditional_copy_enabled_android",
        "globalPricingConditionalCopyEnabledAndroid",
        minimumVersion = "1.57.3"
    ),
    GlobalAddressForm("global_address_form_enabled_android", "globalAddressFormEnabledAndroid", minimumVersion = "1.60.0"),
    GiropayEnabled("giropay_enabled_android", "giropayEnabledAndroid", minimumVersion = "1.59.0"),
    Search21("search21_enabled_android", "search21EnabledAndroid", minimumVersion = "1.62.0"),
    AliasSellApparelCopies("alias_sell_apparel_copies_enabled_android", "aliasSellApparelCopiesEnabledAndroid", minimumVersion = "1.60.0"),
    KlarnaEnabled("klarna_enabled_android", "klarnaEnabledAndroid", minimumVersion = "1.63.0"),
    /**
     * Null minimumVersion, so on a successful load it stays on only if blackFriday23EnabledAndroid
     * appears in the response.
     */
    BlackFridayEnabled("black_friday23_enabled_android", "blackFriday23EnabledAndroid", minimumVersion = null),
    NecklaceNavigation("necklace_navigation_enabled_android", "necklaceNavigationEnabledAndroid", minimumVersion = "1.64.0"),
    Spaces22Enabled("spaces22_enabled_android", "spaces22EnabledAndroid", minimumVersion = "1.64.0"),
    AliasSwitchBackHiddenEnabled(
        "alias_switch_back_hidden_enabled_android",
        "aliasSwitchBackHiddenEnabledAndroid",
        minimumVersion = "1.64.0"
    ),
    /**
     * The minimum has a two-digit last part ("11"), so ordering against versions like 1.64.2
     * depends on how NetworkUtils.isVersionOlderThan parses each part.
     */
    PubNubChannelTokenNuke(
        "pubnub_channel_token_nuke_enabled_android",
        "pubnubChannelTokenNukeEnabledAndroid",
        minimumVersion = "1.64.11"
    ),
    /**
     * Another two-part minimum ("1.65"), compared by NetworkUtils.isVersionOlderThan just like the
     * three-part ones.
     */
    DropsTimelineEnabled("drops_timeline_enabled_android", "dropsTimelineEnabledAndroid", minimumVersion = "1.65"),
    /**
     * New entries appended after this one are picked up by provideFeatureFlags and included in
     * requests and saves automatically.
     */
    BrowseAuctionsEnabled("browse_auctions_enabled_android", "browseAuctionsEnabledAndroid", minimumVersion = "1.65")
}
