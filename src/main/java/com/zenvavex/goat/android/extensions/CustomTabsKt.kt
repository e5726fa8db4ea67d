/*
 * Opens a URL in a Custom Tab styled with the app's primary colour, with optional caller tweaks to
 * the builder.
 */
package com.zenvavex.goat.android.extensions

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvavex.goat.android.DimenIds
import com.zenvavex.goat.R

fun Fragment.openCustomTab(url: String, intentBuilder: (CustomTabsIntent.Builder.() -> Unit)? = null) {
    // A fragment that is not attached to an activity returns here, so nothing opens and no error
    // is raised.
    val context = activity ?: return
    CustomTabsIntent.Builder().apply {
        setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        enableUrlBarHiding()
        // Caller tweaks run after the defaults, so they can override the toolbar colour or the
        // URL-bar hiding.
        intentBuilder?.invoke(this)
    }.build().launchUrl(context, Uri.parse(url))
}
