/*
 * Events the pager view emits: a tab chosen by name, or close.
 */
package com.nortevan.inspiration

sealed class InspirationPagerEvent {
    data class TabSelected protected constructor(
            val tabName: String
    ) : InspirationPagerEvent()

    object Close : InspirationPagerEvent()
}
