/*
 * Builds the Dagger graph that yields a PreContestPresenter. The factory binds the coordinator as
 * an instance and takes ContestRepoProvider as a component dependency, so its exposed bindings can
 * be injected. The companion invoke fills that dependency from the app-wide component, so callers
 * supply only the coordinator.
 */
package com.nortevan.blackfriday.precontest

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.raffle.ContestRepoProvider
import com.nortevan.raffle.contestRepoComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ContestRepoProvider::class],
)
interface PreContestComponent {

    fun createPresenter(): PreContestPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance preContestCoordinator: PreContestCoordinator,
            contestRepoComponent: ContestRepoProvider,
        ): PreContestComponent
    }

    companion object {
        /**
         * Reads AppHost's component on each call, so the app component must already be set up.
         */
        operator fun invoke(preContestCoordinator: PreContestCoordinator): PreContestComponent =
            DaggerPreContestComponent
                .factory()
                .create(
                    preContestCoordinator = preContestCoordinator,
                    contestRepoComponent = AppHost.getComponent().contestRepoComponent,
                )
    }
}
