/*
 * Groups the data classes that describe user actions on owned collection items; most of them carry
 * the affected item so a handler can act on it.
 */
package com.nortevan.profile.userv2.owns

import com.nortevan.profile.userv2.shared.ProfileCollectionItemVariation
import com.nortevan.profile.userv2.shared.UserCollectionItem
import java.time.Instant

class UserOwnsEvent {
    data class ItemClick(val item: UserCollectionItem)

    data class EditListingClick(val item: UserCollectionItem)
    data class OwnedSinceClick(val item: UserCollectionItem)
    /**
     * The date is nullable, so this event may carry no date at all.
     */
    data class OwnedSinceSet(val item: UserCollectionItem, val date: Instant?)
    data class ManageOwnClick(val item: UserCollectionItem)
    /**
     * Identifies the product template and the variation's index instead of carrying a collection
     * item.
     */
    data class VariationSelected(
        val productTemplateId: String,
        val variationIndex: Int,
        val variation: ProfileCollectionItemVariation
    )
    data class SellClick(val item: UserCollectionItem)
}
