package com.zenvavex.goat.user.offers.repo.android

import com.zenvavex.goat.offers.repo.OffersRepository

/** A component providing an [OffersRepository]. */
interface OffersRepoProvider {
    /**
     * asOffersRepo returns the single shared provider from OffersRepoComponent2.
     */
    fun getRepository(): OffersRepository
}
