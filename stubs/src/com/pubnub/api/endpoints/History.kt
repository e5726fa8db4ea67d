// Stand-in for the PubNub Kotlin SDK's history request (see com.pubnub.api.PubNub).
package com.pubnub.api.endpoints

import com.pubnub.api.Endpoint
import com.pubnub.api.models.consumer.history.PNHistoryResult

class History(run: () -> PNHistoryResult) : Endpoint<PNHistoryResult>(run)
