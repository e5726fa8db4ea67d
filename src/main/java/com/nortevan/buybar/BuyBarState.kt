/*
 * Holds the whole buy bar state as one immutable value: visibility, country, promo code, size list
 * and selection, sheet state, tabs, user and converted shoe sizes, drop and auction flags, and the
 * last error. Every field has a default, so a change is made by copying the state with only the
 * changed fields set.
 */
package com.nortevan.buybar

import com.nortevan.address.Country2
import com.nortevan.buybar.models.domain.BuyBarSheetState
import com.nortevan.buybar.models.domain.BuyBarTabItem
import com.nortevan.buybar.models.domain.SizeItem
import com.nortevan.buybar.models.responses.BuyBarDropDataItem
import org.joda.time.DateTime

/**
 * An instance built with no arguments is hidden and collapsed, sits on the NEW tab at position 0,
 * has no sizes, brand or error, and has scrolling to the initial position turned on. As a data
 * class, equality compares every field, and error is a Throwable that compares by reference, so
 * two states holding distinct but alike errors are unequal.
 */
data class BuyBarState(
    val show: Boolean = false,
    val selectedCountry: Country2? = null,
    val scrollToInitialPosition: Boolean = true,
    val showPromoCodeTab: Boolean = false,
    val promocodeTitle: String? = null,
    val promocodeExpiry: DateTime? = null,
    val outOfStock: Boolean = false,
    val productSizeUnit: String? = null,
    val productSizeGender: String? = null,
    val productBrand: String? = null,
    val sizeItems: List<SizeItem>? = null,
    val selectedSizeItem: SizeItem? = null,
    val buyBarSheetState: BuyBarSheetState = BuyBarSheetState.STATE_COLLAPSED,
    val buyBarSizeFromDeepLink: String? = null,

    // Tabs shown in the buy bar
    val buyBarTabItems: List<BuyBarTabItem> = emptyList(),

    // Default selectedBuyBarTab to NEW tab
    val selectedBuyBarTab: BuyBarTabItem = BuyBarTabItem.NEW,

    // Indicate which tab position should be selected first
    val initialTabPosition: Int = 0,

    val userBrand: String? = null,
    val userUnit: String? = null,
    val userGender: String? = null,
    val userSize: String? = null,

    // Size conversion fields
    val shoeUnit: String? = null,
    val shoeGender: String? = null,
    val shoeConvertedSize: String? = null,
    val isSizeConversionAvailable: Boolean = false,
    val dropId: String? = null,
    val isSurpriseDrop: Boolean = false,
    val isSurpriseDropSoldOut: Boolean = false,
    val surpriseDropSizeDescription: String? = null,
    val buyBarDropDataItem: BuyBarDropDataItem? = null,
    val error: Throwable? = null,

    // Indicators on whether all listings are 'used'
    val onlyUsedListingsAvailable: Boolean = false,

    val shouldRequestSetSizePreferencesPrompt: Boolean = false,

    val shouldStartAccountSetup: Boolean = false,

    // Determine which tab has priority (NEW / USED)
    val doesUsedTabHavePriority: Boolean = false,
    val userPreferredSizeHasUsedListings: Boolean = false,
    val forAuction: Boolean = false,
    val isAvailabilityRestricted: Boolean = false
)
