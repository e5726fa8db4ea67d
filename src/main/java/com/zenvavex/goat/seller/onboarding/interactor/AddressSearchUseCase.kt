/*
 * Contract for address lookup: a query string yields observable lists of AddressDMO.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import io.reactivex.Observable

interface AddressSearchUseCase {

  fun search(query: String): Observable<List<AddressDMO>>
}
