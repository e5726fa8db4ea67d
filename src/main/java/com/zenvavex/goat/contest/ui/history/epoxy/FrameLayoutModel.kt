/*
 * Epoxy model for the contest frame-layout item; it supplies only its layout resource and binds no
 * data.
 */
package com.zenvavex.goat.contest.ui.history.epoxy

import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.zenvavex.goat.contest.ContestLayouts

@EpoxyModelClass
abstract class FrameLayoutModel : EpoxyModel<FrameLayout>() {

    override fun getDefaultLayout(): Int = ContestLayouts.frameLayoutItem
}
