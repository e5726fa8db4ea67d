// Stand-in for the PubNub Kotlin SDK's push answers (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer.push

class PNPushAddChannelResult

class PNPushRemoveChannelResult

class PNPushListProvisionsResult(val channels: List<String>)
