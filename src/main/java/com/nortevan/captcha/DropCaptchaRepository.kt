package com.nortevan.captcha

import com.nortevan.dropflow.DropEntity
import io.reactivex.c0

/**
 * Submits the chosen asset for a drop and returns the response mapped to a DropEntity.
 */
interface DropCaptchaRepository {
    fun submitCaptcha(dropId: String, assetId: String): c0<DropEntity>
}
