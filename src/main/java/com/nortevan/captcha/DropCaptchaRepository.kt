/*
 * Lets callers submit a captcha answer and receive the updated drop as a DropEntity.
 */
package com.nortevan.captcha

import com.nortevan.dropflow.DropEntity
import io.reactivex.Single

interface DropCaptchaRepository {
    fun submitCaptcha(dropId: String, assetId: String): Single<DropEntity>
}
