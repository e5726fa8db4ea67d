/*
 * On a retry click, subscribes to both stored fetch streams and a one-item close stream at once
 * through mergeArray. Emissions interleave as they arrive, so the close action can come before
 * fetch results, and an error from any source ends the merged stream.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableSource

private class FetchAllMergeMapper(

    private val fetchMicropost: Observable<PdpAction>,

    private val fetchObs: Observable<PdpAction>

) : (PdpAction.RetryClicked) -> ObservableSource<out PdpAction> { /**
 * Merge both fetch streams with a close action.
 * */

    override fun invoke(event: PdpAction.RetryClicked): ObservableSource<out PdpAction> =
        Observable.mergeArray(
            fetchMicropost,
            fetchObs,
            Observable.just(PdpAction.CloseClicked)
        )

}
