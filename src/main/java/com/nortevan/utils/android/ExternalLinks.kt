/*
 * Launches view intents from an Activity: a URI opens only when some app resolves it, or else a
 * caller-supplied fallback runs, and a store listing falls back from the store's own scheme to its
 * web page.
 */
package com.nortevan.utils.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

fun Activity.open(uri: Uri, noSuchIntentHandler: () -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }

    // Checking for resolvers first lets the fallback run, so startActivity is not called with no
    // handler.
    val resolvingApps = packageManager.queryIntentActivities(intent, 0)

    if (resolvingApps.isNotEmpty()) {
        startActivity(intent)
    } else {
        noSuchIntentHandler()
    }
}

fun Activity.openAppStore(packageName: String) {
    try {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        ))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        ))
    }
}
