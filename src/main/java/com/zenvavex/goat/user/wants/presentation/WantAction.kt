package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.enums.api.ShoeCondition

/**
 * Retry and Dismiss carry no data, so each is a single shared object compared by identity.
 */
sealed class WantAction {
    data class OpenProduct(
        val slug: String,
        val productCondition: ShoeCondition,
        val isProduct: Boolean,
        val productSlug: String?
    ) : WantAction()

    data class MakeOffer(
        val want: WantItem,
        val defectsString: String
    ) : WantAction()

    data class EditWant(val id: Int) : WantAction()

    data class Buy(val wantItem: WantItem) : WantAction()

    object Retry : WantAction()
    object Dismiss : WantAction()
}
