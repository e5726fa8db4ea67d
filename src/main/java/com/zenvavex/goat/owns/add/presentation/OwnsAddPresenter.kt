/*
 * Defines how a product's owned-size data is loaded as a stream of Result values, and how an owns
 * update is sent back as a single Result.
 */
package com.zenvavex.goat.owns.add.presentation

import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import io.reactivex.Observable
import io.reactivex.Single

interface OwnsAddPresenter {
    fun loadUserOwns(productTemplateSlug: String, productTemplateId: Int): Observable<Result<AddOwnsDataResult>>
    fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest): Single<Result<List<UserOwnSizesResponse>>>
}
