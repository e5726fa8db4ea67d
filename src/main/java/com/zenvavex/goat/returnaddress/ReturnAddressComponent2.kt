/*
 * Describes the dependency graph for the return address screen: it exposes the view model and also
 * inherits the address form and China id navigation contracts. The nested Builder takes the app,
 * user, address repository and regional settings components, and build() then produces the graph.
 */
package com.zenvavex.goat.returnaddress

import com.zenvavex.goat.addressforms.AddressFormsComponent
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.returnaddress.ui.ReturnAddressViewModel
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.nortevan.address.repo.android.AddressRepositoryProvider

interface ReturnAddressComponent2 : AddressFormsComponent, ChinaIdNavigator {

    val viewModel: ReturnAddressViewModel

    interface Builder {
        fun baseComponent(component: AppComponent): Builder
        fun userComponent(component: UserRepoComponent): Builder
        fun addressRepoComponent(component: AddressRepositoryProvider): Builder
        fun regionalSettingsComponent(component: RegionDependencies): Builder

        fun build(): ReturnAddressComponent2
    }

    companion object {
        /**
         * Delegates to ReturnAddressComponent, so the concrete builder comes from there.
         */
        fun builder(): Builder = ReturnAddressComponent.builder()
    }
}
