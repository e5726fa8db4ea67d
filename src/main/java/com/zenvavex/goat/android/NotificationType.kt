/*
 * Names two notification kinds as constants: POST_ON_BOARDING_NOTIFICATION and
 * BUCKET_LIST_NOTIFICATION.
 */
package com.zenvavex.goat.android

enum class NotificationType {
    POST_ON_BOARDING_NOTIFICATION,
    BUCKET_LIST_NOTIFICATION
}
