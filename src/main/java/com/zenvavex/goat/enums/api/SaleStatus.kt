/*
 * Sale states that Gson maps by snake_case names such as "in_review_skipped"; string holds the
 * same text for the toSaleStatus lookup.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class SaleStatus(val string: String) {

    @SerializedName("active")
    ACTIVE("active"),

    @SerializedName("in_review")
    IN_REVIEW("in_review"),

    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("not_for_sale")
    NOT_FOR_SALE("not_for_sale"),

    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("cancelled")
    CANCELLED("cancelled"),

    @SerializedName("contact_seller")
    CONTACT_SELLER("contact_seller"),

    @SerializedName("paused")
    PAUSED("paused"),

    @SerializedName("pending_test_listing")
    PENDING_TEST_LISTING("pending_test_listing"),

    @SerializedName("in_review_skipped")
    IN_REVIEW_SKIPPED("in_review_skipped"),

    @SerializedName("reserved")
    RESERVED("reserved")
}
