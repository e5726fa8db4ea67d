/*
 * Exposes the offer repository from whatever component supplies it.
 */
package com.nortevan.buybar.offer.repo.android

import com.nortevan.buybar.offer.repo.OfferRepository

interface OfferRepoProvider {
    val offerRepo: OfferRepository
}
