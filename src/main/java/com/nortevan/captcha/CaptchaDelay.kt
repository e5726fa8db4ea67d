/*
 * Suspends the calling coroutine for a fixed 1500 milliseconds without blocking its thread.
 */
package com.nortevan.captcha

import kotlinx.coroutines.delay

class CaptchaDelay {
    suspend fun waitForQueue(next: String) {
        delay(1500)
    }
}
