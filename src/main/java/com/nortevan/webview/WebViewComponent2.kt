/*
 * Declares the Dagger component that fills WebViewActivity's injected fields from three parent
 * dependencies. Its factory takes those dependencies as ready-made instances.
 */
package com.nortevan.webview

import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.nortevan.config.AppConfig
import dagger.Component

@Component(
    dependencies = [AppConfig::class, SharedPrefsComponentProvider::class, AndroidDependencies::class]
)
interface WebViewActivityComponent : WebViewInjector {
    @Component.Factory
    interface Factory {
        fun createComponent(
            configComponent: AppConfig,
            sharedPrefsRepoComponent: SharedPrefsComponentProvider,
            androidComponent: AndroidDependencies
        ): WebViewActivityComponent
    }
}
