/*
 * On a login prompt, merges the micropost fetch with a single close action. The close action is
 * emitted on subscription, so it can arrive before any fetch result.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableSource

private class FetchMergeMapper(private val fetchMicropost: Observable<PdpAction>) :

    (PdpAction.LoginPrompt) -> ObservableSource<out PdpAction> { /**
 * Merge the micropost fetch with a close action.
 * */

    override fun invoke(event: PdpAction.LoginPrompt): ObservableSource<out PdpAction> =
        Observable.mergeArray(fetchMicropost, Observable.just(PdpAction.CloseClicked))

}
