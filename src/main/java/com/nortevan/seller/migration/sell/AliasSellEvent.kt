/*
 * Sealed set of alias sell screen events: tab switches, opening alias or store, going back, and
 * showing the banner.
 */
package com.nortevan.seller.migration.sell

sealed class AliasSellEvent {
    data class ChangeSelectedTab(val selectedTab: ChartTab) : AliasSellEvent()
    data class OpenAliasOrStore(val isAccountLinking: Boolean) : AliasSellEvent()
    data object GoBack : AliasSellEvent()
    data object ShowSellerMigrationBanner : AliasSellEvent()
}
