/*
 * Declares access to the price selection view model and a hook for binding a PriceSelectionScreen
 * controller.
 */
package com.zenvavex.goat.priceselection.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionScreen
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel

interface PriceSelectionComponent {

    fun getViewModel(): PriceSelectionViewModel

    fun bindController(priceSelectionController: PriceSelectionScreen)
}
