/*
 * Reducer that sets errorDialog to INELIGIBLE_COUNTRY, replacing any previous errorDialog value
 * and leaving other fields unchanged.
 */
package com.nortevan.drops.timeline

object IneligibleCountryReducer3 : Function1<DropsTimelineState, DropsTimelineState> {

    override fun invoke(prev: DropsTimelineState) = prev.copy(
        errorDialog = DropsTimelineState.DialogState.INELIGIBLE_COUNTRY
    )
}
