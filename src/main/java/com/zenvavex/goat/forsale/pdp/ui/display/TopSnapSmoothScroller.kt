/*
 * Smooth-scrolls a RecyclerView so the target item's top aligns with the list's top.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
