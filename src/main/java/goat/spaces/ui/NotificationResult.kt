/*
 * This is the single outcome a showNotification call returns once its notification is dismissed.
 */
package goat.spaces.ui

enum class NotificationResult { Dismissed }
