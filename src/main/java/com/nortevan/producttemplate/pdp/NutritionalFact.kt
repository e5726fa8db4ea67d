/*
 * Models product facts shown as text, either a plain string or a date formatted on each access.
 * Each fact carries a Type that fixes whether it renders as a link and whether it uses an image
 * carousel.
 */
package com.nortevan.producttemplate.pdp

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor

sealed class NutritionalFact {
    abstract val type: Type

    abstract val displayValue: String

    data class StringFact(
        override val type: Type,
        val value: String,
    ) : NutritionalFact() {
        override val displayValue: String
            get() = value
    }

    /**
     * The value needs date fields, or an instant the UTC zone can resolve; otherwise format throws
     * DateTimeException.
     */
    data class DateFact(
        override val type: Type,
        val value: TemporalAccessor,
    ) : NutritionalFact() {
        // Formatted on each access as a short localized date in UTC
        override val displayValue: String
            get() =
                DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.SHORT)
                    .withZone(ZoneId.of("UTC"))
                    .format(value)
    }

    /**
     * isLink is fixed per constant, and SEASON, SKU, NICKNAME and COLORWAY are the only non-link
     * types.
     */
    enum class Type(
        val isLink: Boolean,
    ) {
        BRAND(true),
        SILHOUETTE(true),
        RELEASE_DATE(true),
        SEASON(false),
        SKU(false),
        NICKNAME(false),
        COLORWAY(false),
        COLOR(true),
        UPPER_MATERIAL(true),
        TECHNOLOGY(true),
        DESIGNER(true),
        CATEGORY(true),
        MCQ(true), ;

        /**
         * True only for BRAND and SILHOUETTE, both of which are also links.
         */
        val isImageCarousel get() = (this == BRAND || this == SILHOUETTE)

        companion object {
            const val MCQ_WEBSITE = "mymcq.com"
        }
    }
}
