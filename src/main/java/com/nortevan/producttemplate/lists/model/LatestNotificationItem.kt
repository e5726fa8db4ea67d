/*
 * Pairs a template size with an optional saved condition string.
 */
package com.nortevan.producttemplate.lists.model

data class LatestNotificationItem(
    val size: ProductTemplateListsPT.Size,
    val savedCondition: String?
)
