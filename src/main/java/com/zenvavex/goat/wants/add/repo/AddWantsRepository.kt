/*
 * Contract for loading the wanted sizes for a product template and for sending a wants update,
 * each as an Rx Single that emits one value or an error.
 */
package com.zenvavex.goat.wants.add.repo

import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse

import io.reactivex.Single

interface AddWantsRepository {
    fun getUserWants(productTemplateId: Int): Single<List<Float>>
    fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<UserWantsResponse>
}
