/*
 * A sealed set of actions: data classes carry their payload, and Retry and Dismiss are
 * payload-free singletons, so a when over WantAction needs no else branch.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.enums.api.ShoeCondition

sealed class WantAction {
    data class OpenProduct(
        val slug: String,
        val productCondition: ShoeCondition,
        val isProduct: Boolean,
        val productSlug: String?
    ) : WantAction()

    data class MakeOffer(
        val want: Want2,
        val defectsString: String
    ) : WantAction()

    data class EditWant(val id: Int) : WantAction()

    data class Buy(val wantItem: Want2) : WantAction()

    object Retry : WantAction()
    object Dismiss : WantAction()
}
