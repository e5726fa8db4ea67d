/*
 * Maps any location-fetch error event to SomethingWentWrongReducer, ignoring its contents, so the
 * generic error dialog appears.
 */
package com.nortevan.drops.timeline

class ErrorDialogHandler : suspend (DropsTimelineEvent.OnFetchingLocationError) -> (DropsTimelineState) -> DropsTimelineState {

    override suspend operator fun invoke(event: DropsTimelineEvent.OnFetchingLocationError): (DropsTimelineState) -> DropsTimelineState =
        SomethingWentWrongReducer
}
