/*
 * Lazily creates the shared drop-captcha component from an ApiConfig and caches it in
 * ComponentHolder.
 */
package com.nortevan.captcha

import com.zenvavex.goat.api2.ApiConfig

val ApiConfig.dropCaptchaApiComponent: DropCaptchaComponent
    get() {
        if (DropCaptchaComponent.ComponentHolder.component == null) {
            // Double-checked locking: only the first caller builds the component. Later calls,
            // even with a different ApiConfig, get that same instance.
            synchronized(DropCaptchaComponent::class) {
                if (DropCaptchaComponent.ComponentHolder.component == null) {
                    DropCaptchaComponent.ComponentHolder.component =
                        ApiServiceComponent.createFactory().create(this)
                }
            }
        }
        return DropCaptchaComponent.ComponentHolder.component!!
    }
