package com.zenvavex.goat.conductor

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import com.nortevan.utils.android.view.hideKeyboard
import com.nortevan.utils.android.view.showKeyboard

/**
 * Throws when resources is null, e.g. while the controller has no activity.
 */
inline fun Controller.getString(resId: Int): String = resources!!.getString(resId)

inline fun Controller.getFormattedString(resId: Int, vararg formatArgs: Any): String {
    return resources!!.getString(resId, *formatArgs)
}

fun Controller.hideKeyboard() {
    view?.hideKeyboard()
}

fun Controller.showKeyboard() {
    view?.showKeyboard()
}

fun Controller.openCustomTab(
        url: String,
        intentBuilder: (CustomTabsIntent.Builder.() -> Unit)? = null
) {

    // Without an attached activity, nothing is opened and no error is raised.
    val context = activity ?: return

    val builder = CustomTabsIntent.Builder().apply {
        setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        enableUrlBarHiding()
        // The caller's block runs last, so it can override the toolbar color set above.
        intentBuilder?.invoke(this)
    }

    val intent = builder.build()

    intent.launchUrl(context, Uri.parse(url))

}
