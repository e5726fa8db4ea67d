/*
 * Declares the activity's dependency graph and builds it from the app-wide component, the
 * active-drop API component and the cached drop-captcha API component. createComponent reads
 * AppHost.getComponent() on every call, and it uses appComponent as an ApiConfig too, since
 * dropCaptchaApiComponent is an ApiConfig extension.
 */
package com.nortevan.captcha

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent

interface DropCaptchaActivityComponent {
    val factory: DropCaptchaViewModel.Factory

    fun inject(activity: DropCaptchaActivity)

    companion object {
        fun createComponent(): DropCaptchaActivityComponent {
            val appComponent = AppHost.getComponent()
            val activeDropApiComponent = appComponent.activeDropApiComponent()
            val dropCaptchaComponent = appComponent.dropCaptchaApiComponent
            return CaptchaComponent.createFactory()
                .create(
                    goatComponent = appComponent,
                    activeDropApiComponent = activeDropApiComponent,
                    dropCaptchaApiComponent = dropCaptchaComponent
                )
        }
    }

    /**
     * A single method takes all three upstream components, so a graph cannot be built with any of
     * them missing.
     */
    interface Factory {
        fun create(
            goatComponent: AppComponent,
            activeDropApiComponent: ActiveDropApiComponent,
            dropCaptchaApiComponent: DropCaptchaComponent
        ): DropCaptchaActivityComponent
    }
}
