/*
 * Enumerates the remote feature flags the app names, each with three fixed strings: a key name, a
 * response name and a minimum version. Nothing is computed; every value is a literal passed at
 * construction. Comments group the entries by feature area, and Unknown closes the list.
 */
package com.nortevan.featureflags

/**
 * The three parameters override FeatureFlag properties, so each value is readable through that
 * interface as well as through this enum; responseName is nullable in the type, yet every entry
 * passes a string.
 */
enum class GoatFeatureFlag(
    override val flipperKeyName: String,
    override val responseName: String?,
    override val minimumVersion: String,
) : FeatureFlag {
    /**
     * In every entry responseName is flipperKeyName in camelCase, for example
     * gift_card_redemption_enabled_android becomes giftCardRedemptionEnabledAndroid, so adding an
     * entry means writing both forms.
     */
    GiftCardRedemptionEnabled(
        flipperKeyName = "gift_card_redemption_enabled_android",
        responseName = "giftCardRedemptionEnabledAndroid",
        minimumVersion = "2.1.0",
    ),
    AliasAccountEnabled(
        flipperKeyName = "alias_account_enabled_android",
        responseName = "aliasAccountEnabledAndroid",
        minimumVersion = "2.0.0",
    ),
    AliasSellTabEnabledAndroid(
        flipperKeyName = "alias_sell_tab_enabled_android",
        responseName = "aliasSellTabEnabledAndroid",
        minimumVersion = "2.0.0",
    ),
    /**
     * minimumVersion is kept as plain text and is not parsed here; this entry's 1.64.0 is lower
     * than the 2.x values most entries use.
     */
    AliasSwitchBackHiddenEnabled(
        flipperKeyName = "alias_switch_back_hidden_enabled_android",
        responseName = "aliasSwitchBackHiddenEnabledAndroid",
        minimumVersion = "1.64.0",
    ),
    AliasSellApparelCopies(
        flipperKeyName = "alias_sell_apparel_copies_enabled_android",
        responseName = "aliasSellApparelCopiesEnabledAndroid",
        minimumVersion = "1.60.0",
    ),

    // Cart Feature flags
    CartEnabledFeatureFlag(
        flipperKeyName = "cart_enabled_android",
        responseName = "cartEnabledAndroid",
        minimumVersion = "2.3.0",
    ),
    CartSingleCheckoutEnabledFeatureFlag(
        flipperKeyName = "cart_single_checkout_enabled_android",
        responseName = "cartSingleCheckoutEnabledAndroid",
        minimumVersion = "2.3.0",
    ),
    ConditionalCartEnabled(
        flipperKeyName = "conditional_cart_enabled_android",
        responseName = "conditionalCartEnabledAndroid",
        minimumVersion = "2.4.0",
    ),

    // Drops features flags
    AuctionsEventCTAEnabled(
        flipperKeyName = "auctions_event_cta_enabled_android",
        responseName = "auctionsEventCtaEnabledAndroid",
        minimumVersion = "2.2.0",
    ),
    DropsTimelineEnabled(
        flipperKeyName = "drops_timeline_enabled_android",
        responseName = "dropsTimelineEnabledAndroid",
        minimumVersion = "2.1.0",
    ),
    DropsTimelineSizesEnabled(
        flipperKeyName = "drops_timeline_sizes_enabled_android",
        responseName = "dropsTimelineSizesEnabledAndroid",
        minimumVersion = "2.1.0",
    ),
    /**
     * The three timeline entries share the drops_timeline key prefix but are separate flags; blur
     * needs 2.2.0 while the other two need 2.1.0.
     */
    DropsTimelineBlurEnabled(
        flipperKeyName = "drops_timeline_blur_enabled_android",
        responseName = "dropsTimelineBlurEnabledAndroid",
        minimumVersion = "2.2.0",
    ),

    // Checkout features flags
    AccessCodeDropsEnabled(
        flipperKeyName = "access_code_drops_android",
        responseName = "accessCodeDropsAndroid",
        minimumVersion = "2.1.0",
    ),
    CheckoutShippingV2Enabled(
        flipperKeyName = "checkout_shipping_v2_enabled_android",
        responseName = "checkoutShippingV2EnabledAndroid",
        minimumVersion = "2.2.0",
    ),
    /**
     * Passes the three values by position, so they must stay in constructor order: key name,
     * response name, minimum version.
     */
    HubboxEnabled("hubbox_enabled_android", "hubboxEnabledAndroid", "2.4.0"),

    // Misc flags
    DwollaTermsV2(
        flipperKeyName = "dwolla_terms_v2_enabled_goat",
        responseName = "dwollaTermsV2EnabledGoat",
        minimumVersion = "1.66.1",
    ),
    OffersAverageComputedEnabled(
        flipperKeyName = "offers_average_computed_enabled_android",
        responseName = "offersAverageComputedEnabledAndroid",
        minimumVersion = "2.0.0",
    ),
    OffersButtonNamesRangeEnabled(
        flipperKeyName = "offers_button_names_range_enabled_android",
        responseName = "offersButtonNamesRangeEnabledAndroid",
        minimumVersion = "2.0.0",
    ),
    /**
     * This minimumVersion is an empty string, as are those of StyleSpacesCampaignEnabled,
     * Profile24EnabledAndroid and Unknown.
     */
    ArTryOnEnabled(
        flipperKeyName = "ar_tryon_enabled_android",
        responseName = "arTryonEnabledAndroid",
        minimumVersion = "",
    ),
    SpacesCampaignMode(
        flipperKeyName = "spaces_campaign_mode_android",
        responseName = "spacesCampaignModeAndroid",
        minimumVersion = "2.0.0",
    ),
    SpacesViewEnabled(
        flipperKeyName = "spaces_view_enabled_android",
        responseName = "spacesViewEnabledAndroid",
        minimumVersion = "2.0.0",
    ),
    StyleSpacesCampaignEnabled(
        flipperKeyName = "style_spaces_camp_enabled_android",
        responseName = "styleSpacesCampEnabledAndroid",
        minimumVersion = "",
    ),
    /**
     * The key lacks the _android suffix most keys carry, yet its responseName still follows the
     * camelCase rule.
     */
    TempSettleOffersInUsd(
        flipperKeyName = "temp_settle_offers_in_usd",
        responseName = "tempSettleOffersInUsd",
        minimumVersion = "2.0.0",
    ),
    SellerDisclaimer(
        flipperKeyName = "seller_disclaimer_enabled_android",
        responseName = "sellerDisclaimerEnabledAndroid",
        minimumVersion = "2.0.0",
    ),
    /**
     * The entry name differs from its key, temp_enable_stripe_canada, which also has no _android
     * suffix.
     */
    StripeCanada(
        flipperKeyName = "temp_enable_stripe_canada",
        responseName = "tempEnableStripeCanada",
        minimumVersion = "2.0.0",
    ),
    RestockFee(
        flipperKeyName = "restock_fee_copy_enabled_android",
        responseName = "restockFeeCopyEnabledAndroid",
        minimumVersion = "2.0.2",
    ),
    Profile24EnabledAndroid(
        flipperKeyName = "profile_24_enabled_android",
        responseName = "profile24EnabledAndroid",
        minimumVersion = "",
    ),
    /**
     * The key is order_upgrade_enabled_android, shorter than the entry name suggests.
     */
    OrderShippingUpgrade(
        flipperKeyName = "order_upgrade_enabled_android",
        responseName = "orderUpgradeEnabledAndroid",
        minimumVersion = "2.1.0",
    ),
    BlackFridayEnabled(
        flipperKeyName = "black_friday24_enabled_android",
        responseName = "blackFriday24EnabledAndroid",
        minimumVersion = "2.2.0",
    ),
    AdpBlurEnabledAndroid(
        flipperKeyName = "adp_blur_enabled_android",
        responseName = "adpBlurEnabledAndroid",
        minimumVersion = "2.2.0",
    ),

    // Instant Holiday Shipping
    StandardHolidayShippingBannerEnabled(
        flipperKeyName = "instant_holiday_shipping_2024_standard_android",
        responseName = "instantHolidayShipping2024StandardAndroid",
        minimumVersion = "2.2.2",
    ),
    /**
     * Pairs with StandardHolidayShippingBannerEnabled; both need 2.2.2, and their keys differ only
     * in next_day versus standard.
     */
    NextDayHolidayShippingBannerEnabled(
        flipperKeyName = "instant_holiday_shipping_2024_next_day_android",
        responseName = "instantHolidayShipping2024NextDayAndroid",
        minimumVersion = "2.2.2",
    ),
    /**
     * The entry name and key differ: the key is search_landing_enabled_android and contains no 24.
     */
    Search24Enabled(
        flipperKeyName = "search_landing_enabled_android",
        responseName = "searchLandingEnabledAndroid",
        minimumVersion = "2.4.0",
    ),
    CreditsExpirationEnabled(
        flipperKeyName = "credits_expiration_enabled_android",
        responseName = "creditsExpirationEnabledAndroid",
        minimumVersion = "2.4.0",
    ),

    // Seller Migration
    SellerMigrationEnabled(
        flipperKeyName = "seller_migration_enabled_android",
        responseName = "sellerMigrationEnabledAndroid",
        minimumVersion = "2.4.0",
    ),
    /**
     * A separate flag from SellerMigrationEnabled with its own key and the same 2.4.0 minimum, so
     * the two values are held apart.
     */
    SellerMigrationPhase2Enabled(
        flipperKeyName = "seller_migration_phase_2_enabled_android",
        responseName = "sellerMigrationPhase2EnabledAndroid",
        minimumVersion = "2.4.0",
    ),

    /**
     * Unknown has an empty key and an empty response name, unlike every other entry.
     */
    Unknown(
        flipperKeyName = "",
        responseName = "",
        minimumVersion = "",
    ), // DO NOT ADD THINGS UNDER THIS
}
