/*
 * Returns the localeTag extension value read from the given resources.
 */
package com.nortevan.webview

import android.content.res.Resources
import com.zenvavex.goat.android.extensions.localeTag

class AppNameResolver () {
    fun getAppName(resources: Resources): String {
        return resources.localeTag
    }
}
