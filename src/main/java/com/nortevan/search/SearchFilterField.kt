/*
 * Lists the filter field names that are sent to and read from the search backend. Each constant
 * repeats one string twice. @SerializedName decides how Gson reads and writes it, while value is
 * what buildQueryString puts inside filters[...], so the two must be edited together. Gson reads a
 * JSON string that matches no annotation as null instead of failing.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class SearchFilterField(val value: String) {

    @SerializedName("activity")
    ACTIVITY("activity"),

    @SerializedName("box_condition")
    BOX_CONDITION("box_condition"),

    @SerializedName("designer")
    DESIGNER("designer"),

    @SerializedName("gender")
    GENDER("gender"),

    /**
     * Spelled in camelCase, like primaryColor and productType below, unlike the snake_case
     * majority. The strings are matched exactly, so keep each spelling as it stands.
     */
    @SerializedName("hasStock")
    HAS_STOCK("hasStock"),

    @SerializedName("discount_tag")
    DISCOUNT_TAG("discount_tag"),

    @SerializedName("discount_tag_sale")
    DISCOUNT_TAG_SALE("discount_tag_sale"),

    @SerializedName("discount_tag_under_retail")
    DISCOUNT_TAG_UNDER_RETAIL("discount_tag_under_retail"),

    @SerializedName("size_converted")
    SIZE_CONVERTED("size_converted"),

    /**
     * For example, a FilterInfo naming this field with a RangeStatus of min 5000 and max 20000
     * becomes filters[lowest_price_cents]=5000-20000, while a plain String value 5000 becomes
     * filters[lowest_price_cents]=5000.
     */
    @SerializedName("lowest_price_cents")
    LOWEST_PRICE_CENTS("lowest_price_cents"),

    // Currency-specific price fields
    @SerializedName("lowest_price_cents_aud")
    LOWEST_PRICE_CENTS_AUD("lowest_price_cents_aud"),

    @SerializedName("lowest_price_cents_cad")
    LOWEST_PRICE_CENTS_CAD("lowest_price_cents_cad"),

    @SerializedName("lowest_price_cents_cny")
    LOWEST_PRICE_CENTS_CNY("lowest_price_cents_cny"),

    @SerializedName("lowest_price_cents_eur")
    LOWEST_PRICE_CENTS_EUR("lowest_price_cents_eur"),

    @SerializedName("lowest_price_cents_gbp")
    LOWEST_PRICE_CENTS_GBP("lowest_price_cents_gbp"),

    @SerializedName("lowest_price_cents_hkd")
    LOWEST_PRICE_CENTS_HKD("lowest_price_cents_hkd"),

    @SerializedName("lowest_price_cents_jpy")
    LOWEST_PRICE_CENTS_JPY("lowest_price_cents_jpy"),

    @SerializedName("lowest_price_cents_krw")
    LOWEST_PRICE_CENTS_KRW("lowest_price_cents_krw"),

    @SerializedName("lowest_price_cents_sgd")
    LOWEST_PRICE_CENTS_SGD("lowest_price_cents_sgd"),

    @SerializedName("lowest_price_cents_twd")
    LOWEST_PRICE_CENTS_TWD("lowest_price_cents_twd"),

    @SerializedName("lowest_price_cents_usd")
    LOWEST_PRICE_CENTS_USD("lowest_price_cents_usd"),

    @SerializedName("midsole")
    MIDSOLE("midsole"),

    @SerializedName("primaryColor")
    PRIMARY_COLOR("primaryColor"),

    @SerializedName("productType")
    PRODUCT_TYPE("productType"),

    /**
     * release_date, release_date_month, release_date_queryable, release_date_name and the year
     * bucket below are five separate fields, and choosing one sends only its own key.
     */
    @SerializedName("release_date")
    RELEASE_DATE("release_date"),

    @SerializedName("release_date_month")
    RELEASE_DATE_MONTH("release_date_month"),

    @SerializedName("release_date_queryable")
    RELEASE_DATE_QUERYABLE("release_date_queryable"),

    @SerializedName("release_date_name")
    RELEASE_DATE_NAME("release_date_name"),

    @SerializedName("has_image")
    HAS_IMAGE("has_image"),

    @SerializedName("special_type")
    SPECIAL_TYPE("special_type"),

    @SerializedName("instant_ship_lowest_price_cents")
    INSTANT_SHIP_LOWEST_PRICE_CENTS("instant_ship_lowest_price_cents"),

    @SerializedName("lowest_price_cents_bucket")
    LOWEST_PRICE_CENTS_BUCKET("lowest_price_cents_bucket"),

    @SerializedName("release_date_year_bucket")
    RELEASE_DATE_YEAR_BUCKET("release_date_year_bucket"),

    @SerializedName("mobile_groups")
    MOBILE_GROUPS("mobile_groups"),

    @SerializedName("silhouette")
    SILHOUETTE("silhouette"),

    @SerializedName("web_groups")
    WEB_GROUPS("web_groups"),

    @SerializedName("brand")
    BRAND("brand"),

    @SerializedName("category")
    CATEGORY("category"),

    @SerializedName("color")
    COLOR("color"),

    @SerializedName("product_condition")
    PRODUCT_CONDITION("product_condition"),

    @SerializedName("size")
    SIZE("size"),

    @SerializedName("technology")
    TECHNOLOGY("technology"),

    @SerializedName("upper_material")
    UPPER_MATERIAL("upper_material"),

    @SerializedName("recently_released")
    RECENTLY_RELEASED("recently_released"),

    /**
     * is_in_stock and hasStock above are separate constants with separate strings, and neither is
     * turned into the other.
     */
    @SerializedName("is_in_stock")
    IS_IN_STOCK("is_in_stock"),

    /**
     * Shares the string range with FilterSelectionType.RANGE but belongs to a different enum, so
     * Gson reads "range" into whichever type the target field declares.
     */
    @SerializedName("range")
    RANGE("range")

}
