package com.zenvavex.goat.epoxy

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import com.zenvavex.goat.kotterknife.createOptionalViewProperty
import com.zenvavex.goat.kotterknife.createOptionalViewsProperty
import com.zenvavex.goat.kotterknife.createViewProperty
import com.zenvavex.goat.kotterknife.createViewsProperty
import kotlin.properties.ReadOnlyProperty

/**
 * Viewholder with helper methods to easily bind views
 */
@Deprecated("Use Epoxy in conjuction with custom views")
open class ViewBindingHolder : EpoxyHolder() {

    /**
     * Set only in bindView(View); reading it, context or any bound view before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemView: View

    /**
     * Lazy application context that makes the holder Immune to context leaks (assuming we only need to use a application context)
     *
     * Warning: Do not use this if you need an activity context
     */
    val context: Context by lazy {
        // Cached on first access, so a later rebind to another view keeps this first application
        // context.
        itemView.context.applicationContext
    }

    protected fun <T : View> bindView(@IdRes id: Int): ReadOnlyProperty<ViewBindingHolder, T> {
        return createViewProperty(id, viewFinder)
    }

    protected fun <T : View> bindOptionalView(@IdRes id: Int): ReadOnlyProperty<ViewBindingHolder, T?> {
        return createOptionalViewProperty(id, viewFinder)
    }

    protected fun <T : View> bindViews(@IdRes vararg ids: Int): ReadOnlyProperty<ViewBindingHolder, List<T>> {
        return createViewsProperty(ids, viewFinder)
    }

    protected fun <T : View> bindOptionalViews(@IdRes vararg ids: Int): ReadOnlyProperty<ViewBindingHolder, List<T>> {
        return createOptionalViewsProperty(ids, viewFinder)
    }

    /**
     * Epoxy passes the inflated item view here, and every view lookup searches inside it.
     */
    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    // Looks up views inside the bound item view
    private val viewFinder:
                ViewBindingHolder.(Int) -> View? = { itemView.findViewById<View>(it) }
}
