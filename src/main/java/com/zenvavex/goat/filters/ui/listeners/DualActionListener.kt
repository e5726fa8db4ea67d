/*
 * Callback contract for a component offering two separate actions.
 */
package com.zenvavex.goat.filters.ui.listeners

interface DualActionListener {
    fun onFirstAction()
    fun onSecondAction()
}
