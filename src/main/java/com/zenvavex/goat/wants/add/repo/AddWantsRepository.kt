package com.zenvavex.goat.wants.add.repo

import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse

import io.reactivex.c0

interface AddWantsRepository {
    /**
     * Emits only the wanted sizes, as floats, for one product template.
     */
    fun getUserWants(productTemplateId: Int): c0<List<Float>>
    fun updateUserWants(updateWantsRequest: UpdateWantsRequest): c0<UserWantsResponse>
}
