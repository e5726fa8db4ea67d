package com.zenvavex.goat.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.android.extensions.setupToolbar
import com.zenvavex.goat.base.AppComponent

/**
 * Requires an attached fragment. With no activity, the cast to BaseApp throws.
 */
val Fragment.appComponent: AppComponent
    get() {
        val goatApplication = activity?.application as GoatApplication
        return goatApplication.appConfig
    }

/**
 * Dismiss the DialogFragment with the given tag
 * @param tag the dialog tag for the fragment.
 */
fun Fragment.dismissDialogByTag(tag: String) {
    // Looks only in childFragmentManager. No match, or a non-dialog fragment with this tag, does
    // nothing.
    childFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        if (fragment is DialogFragment) {
            fragment.dismiss()
        }
    }
}

/**
 * Returns null when the fragment has no activity.
 */
fun Fragment.finishHostActivity(): Unit? = activity?.hideKeyboard()

/**
 * Fragment must be attached to AppCompatActivity to use this method
 *
 * @param title the toolbar title, or null
 */
fun Fragment.setupToolbar(toolbar: Toolbar, title: String? = null) {
    (activity as? AppCompatActivity)?.setupToolbar(toolbar, title)
}
