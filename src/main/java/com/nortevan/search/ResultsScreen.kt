/*
 * Serializable value pairing search action data with a tracking type, so kotlinx.serialization can
 * encode and decode it.
 */
package com.nortevan.search

import com.nortevan.producttemplate.search.SearchActionData
import com.nortevan.producttemplate.search.TrackingType
import kotlinx.serialization.Serializable

/**
 * An omitted trackingType becomes TrackingType.NONE, including when decoded input lacks that
 * field.
 */
@Serializable
data class ResultsScreen(
    val searchActionData: SearchActionData,
    val trackingType: TrackingType = TrackingType.NONE,
)
