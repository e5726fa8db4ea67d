/*
 * Callbacks the screen receives for errors and owns status changes.
 */
package com.zenvavex.goat.owns.add.presentation

interface OwnsAddView {
    fun onError(throwable: Throwable)
    fun onOwnsStatusChanged(isOwnsStatusChanged: Boolean)
}
