/*
 * Declares the injector for the sell screen: it supplies SellFragmentViewModel and injects
 * SellFragment and SellController, and it is assembled through Builder from an AppComponent and a
 * UserRepoComponent.
 */
package com.zenvavex.goat.newSell

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.newSell.ui.SellFragment
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel
import com.zenvavex.goat.newSell.ui.v2.SellController
import com.zenvavex.goat.user.repo.android.UserRepoComponent

interface SellComponent {
    companion object {
        /**
         * Returns the builder of DaggerNewSellComponent, typed as Builder.
         */
        fun factory(): Builder = DaggerNewSellComponent.builder()
    }

    val uiComponent: SellFragmentViewModel

    fun injectSellFragment(sellFragment: SellFragment)
    fun injectSellController(sellController: SellController)

    interface Builder {
        fun setBaseComponent(component: AppComponent): Builder
        fun setUserRepoComponent(component: UserRepoComponent): Builder
        fun build(): SellComponent
    }

}
