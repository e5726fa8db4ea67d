/*
 * Groups want events under a plain interface rather than a sealed one, so a when over them needs
 * an else branch.
 */
package com.nortevan.profile.usercollections.wants

interface UserWantsEvent {
    data class OpenPdp(val want: Want) : UserWantsEvent
    data class EditWant(val want: Want) : UserWantsEvent
    data class MakeOffer(val want: Want) : UserWantsEvent
    data class Buy(val want: Want) : UserWantsEvent
    data class Delete(val wantId: Long) : UserWantsEvent
    data object DismissError : UserWantsEvent

    /**
     * Reports the list scroll position, in the same form as the initial index and offset fields of
     * UserWantsState.
     */
    data class UpdateScrollState(val firstVisibleItemIndex: Int, val firstVisibleItemScrollOffset: Int) : UserWantsEvent
}
