package com.nortevan.filter

/**
 * Product categories for filtering
 */
enum class ProductCategory2 {
    BASKETBALL,
    BOOTS,
    LIFESTYLE,
    RUNNING,
    SANDALS,
    SKATEBOARDING
}
