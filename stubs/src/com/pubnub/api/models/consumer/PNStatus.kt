// Stand-in for the PubNub Kotlin SDK's request status (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer

class PNStatus(val error: Boolean)
