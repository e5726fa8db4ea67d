/*
 * Lists the discovery feed tabs; each carries a @StringRes-checked resource id for its page title.
 */
package com.zenvavex.goat.enums

import androidx.annotation.StringRes
import com.zenvavex.goat.commons.CommonStrings

enum class DiscoveryFeedTab(@StringRes val pageTitleResource: Int) {
    CALENDAR(pageTitleResource = CommonStrings.calendarTitle),
    BF(pageTitleResource = CommonStrings.bfTitle),
    SINGLE_HOME_FEED(pageTitleResource = CommonStrings.singleHomeFeedTitle)
}
