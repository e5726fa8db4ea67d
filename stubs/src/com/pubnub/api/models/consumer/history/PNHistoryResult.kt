// Stand-in for the PubNub Kotlin SDK's history answer (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement

class PNHistoryResult(val messages: List<PNHistoryItemResult>)

class PNHistoryItemResult(val entry: JsonElement, val timetoken: Long?)
