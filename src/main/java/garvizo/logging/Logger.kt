package garvizo.logging

import android.util.Log
import timber.log.Timber

/**
 * Shared logger. Every level takes a message, an optional throwable and an optional tag, and
 * writes through Timber, so nothing is printed until a tree is planted.
 */
object Logger {

    fun d(msg: String, t: Throwable? = null, tag: String? = null) = log(Log.DEBUG, msg, t, tag)

    fun w(msg: String, t: Throwable? = null, tag: String? = null) = log(Log.WARN, msg, t, tag)

    fun e(msg: String, t: Throwable? = null, tag: String? = null) = log(Log.ERROR, msg, t, tag)

    fun error(msg: String, t: Throwable? = null, tag: String? = null) = log(Log.ERROR, msg, t, tag)

    private fun log(priority: Int, msg: String, t: Throwable?, tag: String?) {
        val tree = if (tag != null) Timber.tag(tag) else Timber.asTree()
        tree.log(priority, t, msg)
    }
}
