/*
 * Exposes a per-classifier GridComponent factory and a shared RecyclerView view pool, reached
 * through GridHostProvider.
 */
package com.zenvavex.goat.grid

import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.grid.presentation.GridComponent

interface GridHost {
    val queryHandler: (classifier: String) -> GridComponent
    val viewPool: RecyclerView.RecycledViewPool

    interface GridHostProvider {
        val gridHost: GridHost
    }
}
