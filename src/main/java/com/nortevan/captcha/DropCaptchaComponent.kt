/*
 * Holds the API service plus a process-wide cached instance of this component.
 */
package com.nortevan.captcha

interface DropCaptchaComponent {

    val apiService: DropCaptchaApiService

    companion object ComponentHolder {

        @Volatile
        var component: DropCaptchaComponent? = null
    }
}
