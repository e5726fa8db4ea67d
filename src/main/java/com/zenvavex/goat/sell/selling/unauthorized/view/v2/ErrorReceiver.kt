/*
 * Lets a child controller hand an error and an optional title to its host.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view.v2

interface ErrorReceiver {
    fun onError(title: String? = null, error: String?)
}
