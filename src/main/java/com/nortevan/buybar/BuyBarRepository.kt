/*
 * Contract for the data the buy-bar screen uses. The product template is fetched on demand, and
 * the user, country, size list and sheet states are exposed as flows. It also covers drop data and
 * its sizes, the promo code and the region code. resolveDeeplinkSize maps a deeplink size string
 * against drop data to an Int or null. getTabsAndPosition returns a tab list paired with a
 * position, or null.
 */
package com.nortevan.buybar

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.user.models.User
import com.nortevan.buybar.models.domain.BuyBarSheetState
import com.nortevan.buybar.models.domain.BuyBarTabItem
import com.nortevan.buybar.models.domain.SizeItem
import com.nortevan.buybar.models.responses.BuyBarDropDataItem
import kotlinx.coroutines.flow.Flow

public interface BuyBarRepository {
    public suspend fun getProductTemplate(forceFetch: Boolean = false): ProductTemplateEntity

    public fun getUsers(): Flow<User?>

    public suspend fun getDropData(): BuyBarDropDataItem?

    public suspend fun getSizesForDrop(buyBarDropDataItem: BuyBarDropDataItem): MutableList<SizeItem>

    public fun getSizeList(): Flow<List<SizeItem>?>

    public suspend fun resolveDeeplinkSize(
        buyBarSizeFromDeeplink: String,
        buyBarDropDataItem: BuyBarDropDataItem
    ): Int?

    public suspend fun getTabsAndPosition(
        selectedSizeItem: SizeItem,
        isDropFlow: Boolean
    ): Pair<List<BuyBarTabItem>, Int>?

    public fun getSheetStates(): Flow<BuyBarSheetState>

    public fun getCountries(): Flow<Country?>

    public suspend fun getPromoCode(productTemplateId: String): PromoCode?

    public suspend fun getRegionCode(): String?

    public fun reset()
}
