package com.zenvavex.goat.pager.container.presentation

/**
 * Lists the user actions a container screen can emit: close, back, tab choice, sort key choice and
 * retry.
 */
sealed class ContainerEvent {
    object CloseClicked : ContainerEvent()
    object BackClicked : ContainerEvent()
    data class TabSelected(val tabName: String) : ContainerEvent()
    data class SortOptionClicked(val sortKey: String) : ContainerEvent()
    object RetryClicked : ContainerEvent()
}
