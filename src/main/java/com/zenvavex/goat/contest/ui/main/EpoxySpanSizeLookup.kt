package com.zenvavex.goat.contest.ui.main

import androidx.recyclerview.widget.GridLayoutManager
import com.zenvavex.goat.contest.ui.main.epoxy.BlackFridayEpoxyController
import com.zenvavex.goat.contest.ui.main.epoxy.PrizeGridViewModel

class EpoxySpanSizeLookup(controller: BlackFridayEpoxyController) : GridLayoutManager.SpanSizeLookup() {
    private val adapter= controller.adapter

    // Prize grid items take a single column, every other model spans the full row.
    override fun getSpanSize(position: Int): Int {
        // 2 must equal the span count given to GridLayoutManager; full-width prize models still
        // take both columns.
        return if (adapter.copyOfModels[position] is PrizeGridViewModel) 1 else 2
    }
}
