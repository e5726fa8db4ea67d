/*
 * Returns the flow of captcha names built by the activity's captchaNameFlow.
 */
package com.nortevan.captcha

import kotlinx.coroutines.flow.Flow

class CaptchaFlowFactory(
    private val activity: DropCaptchaActivity
) {
    suspend fun invoke(param: Boolean): Flow<String> {
        return activity.captchaNameFlow()
    }
}
