/*
 * Wraps a context so that getSystemService treats the service name as a class name and returns a
 * component that a subclass builds from the application's AppComponent. Each built component is
 * cached under its name.
 */
package com.zenvavex.goat.inject

import android.content.Context
import android.content.ContextWrapper
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.base.AppComponent
import java.util.WeakHashMap
import kotlin.jvm.functions.Function2

abstract class ComponentContextWrapper(base: Context?) : ContextWrapper(base),
    Function2<AppComponent, Class<*>, Any?> {


    private val componentCache = WeakHashMap<String, Any>()


    override fun invoke(baseAppComponent: AppComponent, componentClass: Class<*>): Any? {
        return createComponent(baseAppComponent, componentClass)
    }

    abstract fun createComponent(baseAppComponent: AppComponent, componentClass: Class<*>): Any?

    override fun getSystemService(name: String): Any? {
        componentCache[name]?.let {
            return it
        }
        // If the name is not a loadable class or createComponent returns null, the platform lookup
        // answers and nothing is cached; for example, "layout_inflater" fails Class.forName.
        val component = try {
            // Needs a non-null base context whose application is a GoatApplication; otherwise the
            // NPE or ClassCastException is not caught.
            val appComponent = (baseContext!!.applicationContext as GoatApplication).appConfig
            invoke(appComponent, Class.forName(name))
        } catch (e: ClassNotFoundException) {
            return super.getSystemService(name)
        } ?: return super.getSystemService(name)
        componentCache[name] = component
        return component
    }
}
