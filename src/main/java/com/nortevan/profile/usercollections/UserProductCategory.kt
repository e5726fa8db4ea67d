/*
 * Lists four product category values: ALL, then three named categories.
 */
package com.nortevan.profile.usercollections

enum class UserProductCategory {
    ALL,
    SHOES,
    CLOTHING,
    ACCESSORIES,
}
