/*
 * Callbacks for reporting a wants status change or an error.
 */
package com.zenvavex.goat.wants.add.presentation

interface WantsAddView {

    fun onWantsStatusChanged(isWantsStatusChanged: Boolean)

    fun onError(throwable: Throwable)
}
