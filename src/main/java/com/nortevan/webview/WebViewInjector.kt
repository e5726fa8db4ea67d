/*
 * Exposes a process-wide injector for WebViewActivity that is built on first use.
 */
package com.nortevan.webview

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider

interface WebViewInjector {
    fun inject(webViewActivity: WebViewActivity)

    companion object {
        @Volatile
        private var injector: WebViewInjector? = null

        val instance: WebViewInjector
            get() {
                // Double-checked locking on a @Volatile field builds the component only once, even
                // when several threads ask at the same time; later calls skip the lock.
                if (injector == null) {
                    synchronized(WebViewInjector::class.java) {
                        if (injector == null) {
                            val io = AppHost.getComponent()

                            // The host component is passed as both the first and the third
                            // dependency.
                            injector = WebViewComponent.factory().createComponent(io, SharedPrefsComponentProvider.component, io)
                        }
                    }
                }
                return injector!!
            }
    }
}
