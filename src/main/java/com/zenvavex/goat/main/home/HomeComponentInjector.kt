/*
 * Context wrapper that answers component requests with the application component, or null when it
 * cannot serve the requested class.
 */
package com.zenvavex.goat.main.home

import android.content.Context
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.ComponentContextWrapper

class HomeComponentInjector(base: Context) : ComponentContextWrapper(base) {

    @Suppress("UNCHECKED_CAST")
    override fun createComponent(baseAppComponent: AppComponent, componentClass: Class<*>): Any? {
        // Matches AppComponent itself or any supertype of it; a more specific type yields null.
        return if (componentClass.isAssignableFrom(AppComponent::class.java)) baseAppComponent else null
    }
}
