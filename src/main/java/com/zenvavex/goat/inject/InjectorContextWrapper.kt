/*
 * Wraps a context so that getSystemService returns a single component built from the application's
 * AppComponent whenever the requested name is a class or interface that component implements.
 */
package com.zenvavex.goat.inject

import android.content.Context
import android.content.ContextWrapper
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.base.AppComponent

class InjectorContextWrapper @JvmOverloads constructor(
    base: Context?,
    private val componentInitializer: (AppComponent) -> Any
) :
    ContextWrapper(base) {

    /**
     * Built only once, on the first lookup whose name loads as a class.
     */
    private val component by lazy {
        componentInitializer.invoke(
            (baseContext!!.applicationContext as GoatApplication).appConfig
        )
    }

    private fun resolveComponent(): Any = component

    override fun getSystemService(name: String): Any? = try {
        // Any other name, loadable or not, falls back to the platform service lookup.
        if (Class.forName(name).isAssignableFrom(resolveComponent().javaClass)) {
            resolveComponent()
        } else {
            super.getSystemService(name)
        }
    } catch (e: ClassNotFoundException) {
        super.getSystemService(name)
    }
}
