/*
 * Lets any ApiConfig reach the shared address repository provider.
 */
package com.nortevan.address.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C : ApiConfig>C.addressFormRepoComponent() : AddressRepositoryProvider {
    return AddressRepoComponent.getOrCreate(
        goatNetworkComponent = this
    )
}
