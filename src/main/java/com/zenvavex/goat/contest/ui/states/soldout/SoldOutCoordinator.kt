/*
 * Navigation callback the sold-out screen uses to leave itself.
 */
package com.zenvavex.goat.contest.ui.states.soldout

interface SoldOutCoordinator {

    fun goBack()
}
