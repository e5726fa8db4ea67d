/*
 * Lets any ApiConfig obtain the shared offers provider through OffersRepoComponent2.provide.
 */
package com.zenvavex.goat.user.offers.repo.android

import com.zenvavex.goat.api2.ApiConfig

fun <C : ApiConfig> C.asOffersRepo(): OffersRepoProvider {
    return OffersRepoComponent2.provide(this)
}
