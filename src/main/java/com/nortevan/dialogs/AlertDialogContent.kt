package com.nortevan.dialogs

import android.widget.TextView

/**
 * The title and message views of an alert dialog's content.
 */
interface AlertDialogContent {
    val title: TextView
    val message: TextView
}
