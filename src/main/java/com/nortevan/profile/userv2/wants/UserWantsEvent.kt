/*
 * Groups the payloads for user wants actions as nested data classes; they share no common
 * supertype, so UserWantsEvent only namespaces them rather than typing a handler.
 */
package com.nortevan.profile.userv2.wants

import com.nortevan.profile.userv2.shared.ProfileCollectionItemVariation
import com.nortevan.profile.userv2.shared.UserCollectionItem

class UserWantsEvent {
    data class BuyNowClick(val item: UserCollectionItem)
    data class VariationSelected(val productTemplateId: String, val variationIndex: Int, val variation: ProfileCollectionItemVariation)
    data class ItemClick(val item: UserCollectionItem)
    data class OfferClick(val item: UserCollectionItem)
    data class NotificationClick(val item: UserCollectionItem)
}
