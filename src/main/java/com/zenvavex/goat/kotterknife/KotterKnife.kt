/*
 * Builds read-only property delegates that look a view up by ID on first read and then cache it.
 * Each bindView overload pairs a receiver type with a finder lambda and hands both to
 * createViewProperty, which wraps them in a ViewProperty. The lookup runs only when the property
 * is first read, so the view hierarchy must exist by then. KotterKnife forwards bind and reset to
 * ViewPropertyRegistry, so cached views can be dropped when a target's views are replaced and
 * looked up again on the next read.
 */
package com.zenvavex.goat.kotterknife

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Deprecated("Use ViewBinding")
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = createViewProperty(id, viewFinder)

@Deprecated("Use ViewBinding")
@JvmName("bindViewOf")
fun <V : View> bindView(view: View, id: Int): ReadOnlyProperty<View, V> = view.bindView(id)

@Deprecated("Use ViewBinding")
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> = createViewProperty(id, fragmentViewFinder)

@Deprecated("Use ViewBinding")
fun <V : View> bindFragmentView(fragment: DialogFragment, id: Int): ReadOnlyProperty<DialogFragment, V> = fragment.bindView(id)

@Deprecated("Use ViewBinding")
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = createViewProperty(id, activityViewFinder)

@Deprecated("Use ViewBinding")
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = createViewProperty(id, viewHolderViewFinder)

/**
 * View and Activity search with findViewById on the receiver itself, while a ViewHolder searches
 * its itemView.
 */
private val viewFinder: View.(Int) -> View? = { findViewById(it) }
private val activityViewFinder: Activity.(Int) -> View? = { findViewById(it) }
private val viewHolderViewFinder: RecyclerView.ViewHolder.(Int) -> View? = { itemView.findViewById(it) }

// Looks in the dialog first, then falls back to the fragment's view.
private val fragmentViewFinder: DialogFragment.(Int) -> View? = {
    dialog?.findViewById(it) ?: view?.findViewById(it)
}

/**
 * A missing view throws IllegalStateException naming the ID and the property. The cast to V is
 * unchecked, so a view of the wrong type surfaces as a ClassCastException where the caller uses
 * the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T, V : View> createViewProperty(id: Int, finder: T.(Int) -> View?): ViewProperty<T, V> {
    return ViewProperty<T, V> { t, desc -> (t.finder(id) ?: viewNotFound(id, desc)) as V }
}

/**
 * Gives null instead of throwing when the ID is absent.
 */
@Suppress("UNCHECKED_CAST")
fun <T, V : View> createOptionalViewProperty(id: Int, finder: T.(Int) -> View?): ViewProperty<T, V?> {
    return ViewProperty<T, V?> { t, _ -> t.finder(id) as V? }
}

/**
 * Looks up every ID in array order and throws on the first one that is missing.
 */
@Suppress("UNCHECKED_CAST")
fun <T, V : View> createViewsProperty(ids: IntArray, finder: T.(Int) -> View?): ViewProperty<T, List<V>> {
    return ViewProperty<T, List<V>> { t, desc -> ids.map { t.finder(it) as V? ?: viewNotFound(it, desc) } }
}

/**
 * Missing IDs are dropped, so the list can be shorter than ids; e.g. three IDs with one absent
 * yield two views.
 */
@Suppress("UNCHECKED_CAST")
fun <T, V : View> createOptionalViewsProperty(ids: IntArray, finder: T.(Int) -> View?): ViewProperty<T, List<V>> {
    return ViewProperty<T, List<V>> { t, _ -> ids.map { t.finder(it) as V? }.filterNotNull() }
}

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing = throw IllegalStateException("View ID $id for '${desc.name}' not found.")

/**
 * Lets a target whose views come and go (such as a controller) keep bound properties across views.
 */
object KotterKnife {
    fun bind(target: Any, view: View) = ViewPropertyRegistry.register(target, view)

    fun reset(target: Any) = ViewPropertyRegistry.reset(target)
}
