/*
 * Names the two order directions, each printing its lowercase value through toString.
 */
package com.nortevan.user.orders

enum class OrderDirection(private val value: String) {
    PURCHASED("purchased"),
    SOLD("sold");

    override fun toString(): String {
        return value
    }

    companion object;
}
