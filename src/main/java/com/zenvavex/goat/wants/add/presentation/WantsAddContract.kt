/*
 * Declares the presenter operations for adding wants: loading selectable sizes for a product
 * template, and sending a wants update. Each result is wrapped in Result.
 */
package com.zenvavex.goat.wants.add.presentation

import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse

import io.reactivex.Observable
import io.reactivex.Single

interface WantsAddContract {

    fun getWantsSizes(
        productTemplateSlug: String,
        productTemplateId: Int
    ): Observable<Result<AddWantsDataResult>>

    fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<Result<UserWantsResponse>>
}
