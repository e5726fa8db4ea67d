/*
 * A smooth scroller that stops with the target item aligned to the top of the list.
 */
package com.zenvavex.goat.owns.add.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class TopSnapScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
