/*
 * View extensions that hide or show the soft keyboard through InputMethodManager, and do nothing
 * when that service is unavailable.
 */
package com.nortevan.utils.android.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.hideKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.apply {
        // Targets the window that this view's token belongs to.
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.showKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.apply {
        toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }
}
