/*
 * Callback that the dialog's target implements to act on confirmation.
 */
package com.zenvavex.goat.info.alias.dialog.presentation

interface AliasInfoConfirmListener {
    fun onConfirm()
}
