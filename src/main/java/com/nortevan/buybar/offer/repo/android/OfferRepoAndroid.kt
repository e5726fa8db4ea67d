/*
 * Gives any ApiConfig a shortcut to the shared offer repository component.
 */
package com.nortevan.buybar.offer.repo.android

import com.zenvavex.goat.api2.ApiConfig

internal fun <C : ApiConfig> C.offerTabRepoComponent(): OfferRepoProvider =
    OfferRepoComponent.getOfferRepo(this)
