package com.zenvavex.goat.seller.onboarding.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decorations shared by the onboarding search lists.
 */
object RecyclerDecorations {

    /**
     * A divider between the rows of a vertical list.
     */
    @JvmStatic
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
}
