/*
 * Enumerates three delivery types: shipping, pickup and storage.
 */
package com.nortevan.checkout.orderoverview

enum class DeliveryType {
    SHIP,
    PICKUP,
    STORAGE;
}
