/*
 * Names the four categories a product can have in ProductInfo.category.
 */
package com.nortevan.profile.userv2.shared

enum class ProfileProductCategory {
    SHOES,
    APPAREL,
    ACCESSORIES,
    OTHER,
}
