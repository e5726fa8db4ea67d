/*
 * Lists the sale states that toSaleStatus can map a string to.
 */
package com.nortevan.producttemplate.product

enum class SaleStatus {
    ACTIVE,
    IN_REVIEW,
    PENDING,
    NOT_FOR_SALE,
    COMPLETED,
    CANCELLED,
    CONTACT_SELLER,
    PAUSED,
    PENDING_TEST_LISTING,
    IN_REVIEW_SKIPPED,
    RESERVED
}
