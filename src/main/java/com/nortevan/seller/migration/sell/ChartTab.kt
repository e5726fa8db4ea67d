/*
 * The three chart tabs that ChangeSelectedTab events select between.
 */
package com.nortevan.seller.migration.sell

enum class ChartTab {
    NEW,
    USED,
    NEW_WITH_DEFECTS,
}
