/*
 * Auction lot number and type, both nullable, carried as AnalyticsMeta for analytics.
 */
package com.nortevan.pubnub.model

public data class AuctionAnalyticsData(
    public val lotNumber: Long?,
    public val auctionType: String?,
) : AnalyticsMeta
