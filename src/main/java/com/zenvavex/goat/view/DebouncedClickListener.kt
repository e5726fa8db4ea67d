/*
 * Lets the first click through, then ignores clicks until a runnable posted on the clicked view
 * re-enables them after timeoutMillis; subclasses handle each accepted click in onDebouncedClick.
 */
package com.zenvavex.goat.view

import android.view.View

abstract class DebouncedClickListener(private val timeoutMillis: Long) : View.OnClickListener {
    private var clickable = true
    private val resetRunnable = Runnable { reEnable() }

    final override fun onClick(v: View) {
        if (clickable) {
            clickable = false
            // Re-enable clicks after the timeout
            v.postDelayed(resetRunnable, timeoutMillis)
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View)

    private fun reEnable() {
        clickable = true
    }
}
