/*
 * Turns ShareOptions into one row model per option, each carrying the shared availability flag.
 * Rows are keyed by list index, so a three-option list yields ids 0, 1 and 2.
 */
package com.zenvavex.goat.contest.ui.sharemenu.epoxy

import com.airbnb.epoxy.TypedEpoxyController

class ShareOptionsEpoxyController : TypedEpoxyController<ShareOptions>() {
    override fun buildModels(data: ShareOptions) {
        data.options.forEachIndexed { i, option ->
            ShareOptionEpoxyModel().apply {
                id(i)
                optionData(option)
                setSharingAvailable(data.isSharingAvailable)
            }.let(::add)
        }
    }

}
