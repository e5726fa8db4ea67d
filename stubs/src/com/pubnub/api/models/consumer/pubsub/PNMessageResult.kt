// Stand-in for the PubNub Kotlin SDK's received message (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

class PNMessageResult(val channel: String, val message: JsonElement, val timetoken: Long?)
