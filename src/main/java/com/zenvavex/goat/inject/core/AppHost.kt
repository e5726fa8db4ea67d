/*
 * Holds a process-wide AppHost singleton. initialize must run once before getComponent, which
 * throws until then, while release does nothing before initialization.
 */
package com.zenvavex.goat.inject.core

interface AppHost {
    fun getComponent(): AppComponent

    fun release()

    companion object {
        fun getComponent(): AppComponent = requireApp().getComponent()

        fun release() {
            app?.release()
        }

        fun initialize(app: AppHost) {
            // Any second call throws, even when it passes the same instance.
            this.app =
                app.takeIf { this.app == null }
                    ?: throw RuntimeException("Application instance already initialized")
        }

        private fun requireApp(): AppHost =
            requireNotNull(app) { "Application singleton instance not initialized" }

        @Volatile
        private var app: AppHost? = null
    }
}
