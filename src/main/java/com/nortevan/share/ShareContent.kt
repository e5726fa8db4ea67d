package com.nortevan.share

import com.nortevan.communitysharing.model.ShareItemType
import com.nortevan.communitysharing.model.ShareType
import com.nortevan.pubnub.model.AnalyticsMeta
import java.io.Serializable

/**
 * [ShareContent] represents content that can be shared via share sheet.
 */
data class ShareContent(
    private val id: String,
    private val shareItemType: ShareItemType,
    private val shareType: ShareType,
    val shareAsset: ShareAsset,
    private val earnsTickets: Boolean = false,
    private var analyticsMeta: AnalyticsMeta? = null
) : Serializable
