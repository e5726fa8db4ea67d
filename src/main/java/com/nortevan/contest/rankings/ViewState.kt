/*
 * Screen load status, Ready or Loading, used as the presenter's view-state type.
 */
package com.nortevan.contest.rankings

sealed class ViewState {
    object Ready : ViewState()
    object Loading : ViewState()
}
