/*
 * Contract that emits an address summary as a pair of Int values.
 */
package com.zenvavex.goat.checkout.domain.address

import io.reactivex.Observable

interface AddressSummarySource {
    fun getAddressSummary(): Observable<Pair<Int, Int>>
}
