/*
 * The class is sealed, so every exhaustive when over HomeAction must handle each subtype,
 * including any added later.
 */
package com.nortevan.home

import com.nortevan.blackfriday.BlackFridayDestination

sealed class HomeAction {
    object EmptyAction : HomeAction()
    data class TabSelected(val tabNumber: Int) : HomeAction()
    data class SelectBlackFridayTabAndEnterIfCan(val destination: BlackFridayDestination) : HomeAction()
}
