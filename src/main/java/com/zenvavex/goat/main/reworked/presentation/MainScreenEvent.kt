/*
 * The user actions the main screen sends into its presenter, which maps each one to a view or
 * analytics call.
 */
package com.zenvavex.goat.main.reworked.presentation

sealed class MainScreenEvent {
    object ScreenRefresh : MainScreenEvent()
    object ProfileOpened : MainScreenEvent()
    object SearchOpened : MainScreenEvent()
    data class TabSelected(val position: Int) : MainScreenEvent()
}
