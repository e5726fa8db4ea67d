/*
 * Models each user action on the owns list as one sealed event type, so a `when` over it can be
 * exhaustive; product actions carry either the whole product or just its id.
 */
package com.nortevan.profile.usercollections.owns

import com.zenvavex.goat.owns.models.domain.OwnProduct

sealed interface UserOwnsEvent {
    data class Edit(val ownProduct: OwnProduct) : UserOwnsEvent
    data class ListProduct(val ownProduct: OwnProduct) : UserOwnsEvent
    data class OpenPdp(val ownProduct: OwnProduct) : UserOwnsEvent
    data class Deactivate(val productId: Int) : UserOwnsEvent
    data class Delete(val productId: Int) : UserOwnsEvent
    data object DismissError : UserOwnsEvent
    data object DismissVacationWarning : UserOwnsEvent
    /**
     * Both scroll values are plain ints with no bounds check here.
     */
    data class UpdateScrollState(
        val firstVisibleItemIndex: Int,
        val firstVisibleItemScrollOffset: Int,
    ) : UserOwnsEvent
}
