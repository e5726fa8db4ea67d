/*
 * Callback a target controller implements to receive the add-owns dialog's result.
 */
package com.zenvavex.goat.owns.add.conductor

interface AddOwnsTargetListener {
    fun onOwnsStatusChanged(isOwnsStatusChanged: Boolean)
}
