// Stand-in for the PubNub Kotlin SDK's push services (see com.pubnub.api.PubNub).
package com.pubnub.api.enums

enum class PNPushType { FCM }
