/*
 * Pairs a UserOffer with its converted size text and tags it as a want or an offer; Serializable
 * marks every subtype for Java serialization.
 */
package com.nortevan.profile.usercollections.edit.offer

import com.nortevan.wants.UserOffer
import java.io.Serializable

sealed interface EditUserItem : Serializable {
    val data: UserOffer
    val convertedSize: String

    data class WantItem(
        override val data: UserOffer,
        override val convertedSize: String
    ) : EditUserItem

    data class OfferItem(
        override val data: UserOffer,
        override val convertedSize: String
    ) : EditUserItem
}
