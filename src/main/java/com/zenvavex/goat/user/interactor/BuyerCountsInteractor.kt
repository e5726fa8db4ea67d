/*
 * Contract for fetching the user's buyer counts as one async result.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.responses.BuyerCounts
import io.reactivex.Single

interface BuyerCountsInteractor {
    fun getBuyerCounts(): Single<BuyerCounts>
}
