/*
 * Declares the contract of the release-day dependency graph, which also acts as a GridHost.
 * Callers get a Builder from createBuilder and give it the app component, the user and promo-code
 * repository providers, a FragmentManager and a ReleaseDayGrid, then call build. The built
 * component injects ReleaseDayFragment. It also hands out the pager adapter, a grid presenter made
 * from a ReleaseDayGridModule, and a fragment view model that may be null.
 */
package com.zenvavex.goat.releaseday

import androidx.fragment.app.FragmentManager
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.grid.GridHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridModule
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridPresenter
import com.zenvavex.goat.releaseday.domain.models.ReleaseDayFragmentViewModel
import com.zenvavex.goat.releaseday.ui.ReleaseDayFragment
import com.zenvavex.goat.releaseday.ui.ReleasesPagerAdapter
import com.zenvavex.goat.user.repo.android.UserRepoComponent

interface ReleaseDayComponent2 : GridHost {

    companion object {

        /**
         * Delegates to ReleaseDayComponent.builder(), so the concrete builder comes from that
         * type.
         */
        fun createBuilder(): Builder =
            ReleaseDayComponent.builder()
    }

    interface Builder {

        fun setBaseComponent(component: AppComponent): Builder

        fun setUserRepoModule(component: UserRepoComponent): Builder

        fun setPromocodeRepoModule(component: PromoCodeRepositoryProvider): Builder

        fun setFragmentManager(fm: FragmentManager): Builder

        fun setGridPresenter(em: ReleaseDayGrid): Builder

        fun build(): ReleaseDayComponent2
    }

    fun inject(fragment: ReleaseDayFragment)

    fun getFragmentFactory(): ReleasesPagerAdapter

    fun provideGridPresenter(releasesGridModule: ReleaseDayGridModule): ReleaseDayGridPresenter

    fun getViewModel(): ReleaseDayFragmentViewModel?
}
