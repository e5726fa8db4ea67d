/*
 * Closed set of ten notification kinds, held as the nullable type of NotificationPreference.
 */
package com.nortevan.user

enum class NotificationType {
    SNEAKER_SIZE_AVAILABLE,
    SNEAKER_SOLD,
    SHIPPED_FOR_VERIFICATION,
    SNEAKER_SHIPPED,
    SOMEONE_UPVOTED_YOUR_POST,
    SOMEONE_COMMENTED_ON_POST,
    SELLER_STATUS,
    FUNDS_AVAILABLE,
    SELLING_UPDATE,
    OFFER_UPDATE
}
