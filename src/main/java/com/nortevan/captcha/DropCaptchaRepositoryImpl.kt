/*
 * Implements the repository by delegating to the API client and mapping each response's data to a
 * DropEntity.
 */
package com.nortevan.captcha

import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.toDropEntity
import com.nortevan.protos.buying.drops.api.v1.SubmitDropCaptchaResponse
import io.reactivex.Single

class DropCaptchaRepositoryImpl(
    private val dropCaptchaApiClient: DropCaptchaApiClient
) : DropCaptchaRepository {

    override fun submitCaptcha(dropId: String, assetId: String): Single<DropEntity> {
        return dropCaptchaApiClient.submitCaptcha(dropId, assetId)
            .map(ResponseMapper)
    }

    /**
     * A stateless object, so one mapper instance is reused for every submission. A failed Single
     * skips the mapping and passes its error straight through.
     */
    private object ResponseMapper : (SubmitDropCaptchaResponse) -> DropEntity {
        override fun invoke(response: SubmitDropCaptchaResponse): DropEntity {
            return response.data.toDropEntity()
        }
    }
}
