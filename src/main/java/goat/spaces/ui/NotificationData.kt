/*
 * Describes one shown message: its text, its display time in milliseconds, and how to dismiss it.
 */
package goat.spaces.ui

interface NotificationData {
    val message: String
    val duration: Long

    fun dismiss()
}
