/*
 * First marks the clicked module as visited. Only after that completes does it subscribe to the
 * refresh, passed through the presenter's effect transformer, and expose the result as an
 * observable. If marking fails, the error is passed on and the refresh never runs.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2
import io.reactivex.ObservableSource

class RefreshOnEventMapper(
    private val presenter: DiscoveryPresenter,
) : (DiscoveryEvent.ArHeroStartSectionClicked) -> ObservableSource<out Result2<DiscoveryState>> {
    override fun invoke(event: DiscoveryEvent.ArHeroStartSectionClicked): ObservableSource<out Result2<DiscoveryState>> =
        presenter.interactor
            .markModuleVisited(event.analyticsData.moduleId)
            .andThen(
                presenter.interactor.refresh().compose(presenter.effectTransformer)
            ).toObservable()
}
