/*
 * Lists the actions the viewer view emits to the presenter; only the share event carries data, a
 * file URI string.
 */
package com.nortevan.spaces.viewer

sealed interface ViewerEvent {
    object OnBackClick : ViewerEvent
    object OnShopTabClick : ViewerEvent
    object OnLikesTabClick : ViewerEvent
    object OnCloseClick : ViewerEvent
    data class OnShareClick(val fileUri: String) : ViewerEvent
    object OnRetryClick : ViewerEvent
    object OnLoadMore : ViewerEvent

}
