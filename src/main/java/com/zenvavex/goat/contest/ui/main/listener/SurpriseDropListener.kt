/*
 * Two callbacks, one for entering a surprise drop and one for a purchased drop.
 */
package com.zenvavex.goat.contest.ui.main.listener

interface SurpriseDropListener {
    fun onEnterDropClicked()
    fun onPurchasedDropClicked()
}
