package com.zenvavex.goat.info.alias.dialog.ui

/**
 * Receives the action button (onConfirm) and close button (onClose) clicks from
 * AliasInfoDialogView.
 */
interface AliasInfoDialogListener {
    fun onConfirm()
    fun onClose()
}
