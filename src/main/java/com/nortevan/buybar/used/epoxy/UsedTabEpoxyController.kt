/*
 * Turns a UsedTabState into Epoxy row models. Each entry in usedProducts becomes one row, and the
 * row's layout depends on its BuyBarUsedDataItem subtype. While loading, placeholder rows are
 * added after those rows. Clicks from rows and banners all go to the one UsedTabListener given at
 * construction, and all text comes from the given Resources. TypedEpoxyController runs buildModels
 * each time new state is set, so the list is rebuilt from the whole state.
 */
package com.nortevan.buybar.used.epoxy

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.enums.api.StockStatus
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem
import com.nortevan.buybar.used.UsedStrings
import com.nortevan.buybar.used.UsedTabState

class UsedTabEpoxyController(
    private val listener: UsedTabListener,
    private val res: Resources
) : TypedEpoxyController<UsedTabState>() {

    /**
     * buildModels calls this only for a new-style used item at index 0. If the list starts with
     * any other kind of item, no banner appears. Both banners span two columns whatever the
     * position or span count.
     */
    private fun showDisclaimerBanners(data: UsedTabState, productSlug: String) {
        AuthenticityBannerItemViewModel().apply {
            id("AUTHENTICITY_BANNER", productSlug)
            spanSizeOverride { _, _, _ -> 2 }
            clickListener(listener)
        }.addTo(this)
        // When showGlobalPricingDisclaimer is true, selectedCountry must be non-null: the id call
        // accepts null, but the !! below throws NullPointerException.
        if (data.showGlobalPricingDisclaimer) {
            GlobalPricingDisclaimerItemViewModel().apply {
                id("GLOBAL_PRICING_DISCLAIMER", data.selectedCountry?.name)
                spanSizeOverride { _, _, _ -> 2 }
                region(data.selectedCountry!!)
                clickListener(listener)
            }.addTo(this)
        }
    }

    fun getViewButtonText(shouldShowViewAll: Boolean): String =
        if (shouldShowViewAll) res.getString(UsedStrings.view_all) else res.getString(UsedStrings.view)

    override fun buildModels(data: UsedTabState) {
        data.usedProducts.forEachIndexed { index, item ->
            val isFirstUsedItem = index == 0
            when (item) {
                is BuyBarUsedDataItem.GoatCleanDataItem -> GoatCleanItemViewModel().apply {
                    // Clean and used rows are keyed by size, so a row keeps its id across rebuilds
                    // even if its position changes.
                    id("GOAT_CLEAN", item.size.toString())
                    price(item.displayPriceString)
                    viewButtonText(getViewButtonText(item.shouldShowViewAll))
                    // Only NOT_IN_STOCK disables the view button; every other stock status leaves
                    // it enabled.
                    viewButtonEnabled(item.stockStatus != StockStatus.NOT_IN_STOCK)
                    itemClickListener { _ -> listener.onItemSelected(item) }
                }.addTo(this)
                is BuyBarUsedDataItem.UsedDataItem -> {
                    // These defaults stay for any special type other than VINTAGE or ID. Enum
                    // constants are singletons, so === compares them correctly.
                    var title = res.getString(UsedStrings.used)
                    var subtitle = res.getString(UsedStrings.used_subtitle)
                    if (item.specialType === SpecialType.VINTAGE) {
                        title = res.getString(UsedStrings.used_vintage)
                        subtitle = res.getString(UsedStrings.vintage_description)
                    } else if (item.specialType === SpecialType.ID) {
                        title = res.getString(UsedStrings.used_nike_id)
                        subtitle = res.getString(UsedStrings.id_description)
                    }
                    UsedItemViewModel().apply {
                        id("USED", item.size.toString())
                        title(title)
                        subtitle(subtitle)
                        price(item.displayPriceString)
                        viewButtonText(getViewButtonText(item.shouldShowViewAll))
                        viewButtonEnabled(item.stockStatus != StockStatus.NOT_IN_STOCK)
                        itemClickListener { _ -> listener.onItemSelected(item) }
                    }.addTo(this)
                }
                is BuyBarUsedDataItem.UsedOutOfStockItem -> {
                    // Gives one decimal, so 9.5 becomes "9.5" and 10.0 becomes "10.0". With no
                    // locale given, the default locale applies, so the separator may be a comma.
                    val usSizeString = String.format("%.1f", item.size)
                    UsedOutOfStockItemViewModel().apply {
                        id("USED_OUT_OF_STOCK")
                        productTitle(res.getString(UsedStrings.used_out_of_stock_title))
                        productSubtitle(
                            res.getString(
                                UsedStrings.used_out_of_stock_subtitle,
                                res.getString(UsedStrings.used_out_of_stock_label),
                                res.getString(UsedStrings.size_unit),
                                usSizeString
                            )
                        )
                    }.addTo(this)
                }
                is BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem -> {
                    if (isFirstUsedItem) showDisclaimerBanners(data, item.productTemplateSlug)
                    NewUsedItemViewModel().apply {
                        // New-style rows are keyed by list position instead of size, so moving an
                        // item changes its id.
                        id("USED", index.toString())
                        shoesItem(item)
                        itemClickListener { _ -> listener.onItemSelected(item) }
                    }.addTo(this)
                }
                is BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem -> {
                    if (isFirstUsedItem) showDisclaimerBanners(data, item.productTemplateSlug)
                    NewUsedItemViewModel().apply {
                        id("USED", index.toString())
                        apparelItem(item)
                        itemClickListener { _ -> listener.onItemSelected(item) }
                    }.addTo(this)
                }
            }
        }
        // Placeholders come after any rows built above, so loading with existing data shows them
        // below the current items.
        if (data.isLoading) {
            // Four placeholder rows while loading
            for (i in 0..3) {
                NewUsedPlaceholderItemViewModel().apply {
                    id("USED_PLACEHOLDER", i.toString())
                }.addTo(this)
            }
        }
    }
}
