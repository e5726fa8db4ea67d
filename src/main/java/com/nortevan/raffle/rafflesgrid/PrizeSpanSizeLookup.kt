/*
 * Makes half-width prize models take one grid span and every other model two, so two half-width
 * prizes can share a row in a two-span grid.
 */
package com.nortevan.raffle.rafflesgrid

import androidx.recyclerview.widget.GridLayoutManager

class PrizeSpanSizeLookup(controller: RafflesEpoxyController) : GridLayoutManager.SpanSizeLookup() {
    private val adapter = controller.adapter

    override fun getSpanSize(position: Int): Int {
        // Reads the adapter's current model list by position.
        return if (adapter.copyOfModels[position] is GridPrizeViewModel) 1 else 2
    }
}
