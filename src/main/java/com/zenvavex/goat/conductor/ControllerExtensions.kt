/*
 * Kotlin extensions for Conductor controllers: string lookup through resources, keyboard show and
 * hide on the controller's view, opening a URL in a Custom Tab, and showing a DialogController
 * aimed back at the calling controller.
 */
package com.zenvavex.goat.conductor

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import com.zenvavex.goat.conductor.extensions.showDialog as showDialogOn
import com.nortevan.utils.android.view.hideKeyboard
import com.nortevan.utils.android.view.showKeyboard

/**
 * Throws when the controller is not attached, as resources is then null.
 */
inline fun Controller.getString(resId: Int): String = resources!!.getString(resId)

inline fun Controller.getFormattedString(resId: Int, vararg formatArgs: Any): String {
    return resources!!.getString(resId, *formatArgs)
}

fun Controller.hideKeyboard() {
    // Does nothing when the controller has no view.
    view?.hideKeyboard()
}

fun Controller.showKeyboard() {
    view?.showKeyboard()
}

fun Controller.openCustomTab(
        url: String,
        intentBuilder: (CustomTabsIntent.Builder.() -> Unit)? = null
) {

    // Returns without opening anything when the controller has no activity.
    val context = activity ?: return

    val builder = CustomTabsIntent.Builder().apply {
        setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        enableUrlBarHiding()
        // Runs after the defaults, so the caller's block can override the toolbar colour or URL
        // bar hiding.
        intentBuilder?.invoke(this)
    }

    val intent = builder.build()

    intent.launchUrl(context, Uri.parse(url))

}

/**
 * Shows a message dialog ([DialogController]) over this controller's screen; this controller is
 * its target, so its dialog listener receives the dialog's button clicks. Texts left null are
 * hidden.
 */
fun Controller.showDialog(
        title: String? = null,
        message: String? = null,
        primaryButton: String? = null,
        secondaryButton: String? = null,
        isDismissible: Boolean = true,
        cancelButton: String? = null,
        tag: String = javaClass.name
) {
    val dialog = DialogController(
            targetController = this,
            title = title,
            message = message,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            isDismissible = isDismissible,
            cancelButton = cancelButton,
            tag = tag
    )
    // Calls the extension imported as showDialogOn; the alias keeps this call from resolving to
    // this showDialog itself.
    showDialogOn(router, dialog, false)
}
