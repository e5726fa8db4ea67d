package com.zenvavex.goat.size.conversion.extensions

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.models.SizeDataEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.nortevan.utils.core.formatOneDecimal
import java.util.Locale

/**
 * Formats a single size line using already-extracted parameters,
 * without the no-conversion symbol.
 *
 * @param productGender Gender of the product (e.g., "mens", "womens").
 * @param productSize Numeric size value of the product.
 * @param userGender User's preferred gender for display formatting.
 * @param sizeUnit The size unit (e.g., "us", "eu"); may be null
 * @return A formatted string representing the size line.
 */
fun SizeMetaEntity.formatSize(
    productGender: String,
    productSize: Float,
    userGender: String?,
    sizeUnit: String?
): String = buildSizeText(
    isFashionOrApparel = false,
    productGender = productGender,
    productSize = productSize,
    userGender = userGender,
    showNoConversionSymbol = false,
    sizeUnit = sizeUnit,
    sizePresentation = null
)

/**
 * Formats the size + gender prefix; returns an empty string for a null size.
 */
fun Float?.formatGenderSize(gender: String): String {

    var returnValue = ""

    if (this != null) {
        // Do conversion
        returnValue = this.formatOneDecimal().formatGenderAndSize(
            gender
        )
    }

    return returnValue
}

/* Prefixes the size with the gender's initial, uppercased. */
fun String.formatGenderAndSize(
    gender: String

): String {

    return ("" + gender.firstLetterUpperCase() + " " + this).uppercase(Locale.getDefault())
}

fun String.formatUnitGenderSize(
    sizeUnit: String,
    gender: String

): String {

    return (sizeUnit + " " + gender.firstLetterUpperCase() + " " + this).uppercase(Locale.getDefault())
}

/**
 * Picks the primary and optional secondary size entries, with their display formats, for the given size.
 */
fun buildConvertedSizeBox(
    sizeToInsert: Float,
    productGender: String,
    productUnit: String,
    userGender: String,
    originalSizeToConversionDataMap: Map<Float, SizeMetaEntity>?
): ConvertedSizeDataBox {

    var primarySizeData: SizeDataEntity = SizeDataEntity(sizeToInsert, productGender, productUnit) // (original meta isn't available)
    var primaryDisplayFormat: ConvertedSizeDisplayFormat = ConvertedSizeDisplayFormat.SIZE_GENDER_AND_UNIT
    var secondarySizeData: SizeDataEntity? = null
    var secondaryDisplayFormat: ConvertedSizeDisplayFormat? = null

    val originalSizeToConversionData = originalSizeToConversionDataMap?.get(sizeToInsert)

    if (originalSizeToConversionData != null)
    {
        if (originalSizeToConversionData.full != null) {

            // Even if it doesn't match the user preference

            primarySizeData = originalSizeToConversionData.full
            primaryDisplayFormat = ConvertedSizeDisplayFormat.SIZE_AND_GENDER

            // add the unit (original meta) too, in the same format
            secondarySizeData = originalSizeToConversionData.original
            secondaryDisplayFormat = ConvertedSizeDisplayFormat.SIZE_AND_GENDER
        }
        else {

            // Extract the most relevant value (favoring unit meta, in the event of the respective genders matching)
            if (originalSizeToConversionData.unitOnly.gender == userGender) {
                primarySizeData = originalSizeToConversionData.unitOnly
                primaryDisplayFormat = ConvertedSizeDisplayFormat.SIZE_ONLY
            } else {
                primarySizeData = originalSizeToConversionData.original
                primaryDisplayFormat = ConvertedSizeDisplayFormat.SIZE_GENDER_AND_UNIT
            }

            // Add the remaining value, if it matches the user's preference
            if ((originalSizeToConversionData.unitOnly != originalSizeToConversionData.original) &&
                (originalSizeToConversionData.original.gender == userGender)
            ) {
                secondarySizeData = originalSizeToConversionData.original
                secondaryDisplayFormat = ConvertedSizeDisplayFormat.SIZE_ONLY
            }

        }
    }


    return ConvertedSizeDataBox(
        primarySizeDataEntity = primarySizeData,
        primaryDisplayFormat = primaryDisplayFormat,
        secondarySizeDataEntity = secondarySizeData,
        secondaryDisplayFormat = secondaryDisplayFormat
    )

}


/**
 * Formats the size and optional conversion line into a user-facing string.
 *
 * If no conversion exists, the conversion portion will display `(--)` instead of being blank.
 *
 * @param isFashionOrApparel If true, omits conversion entirely (returns only the first line).
 * @param productGender Gender of the product (e.g., "mens", "womens").
 * @param productSize Numeric size value.
 * @param sizePresentation Optional text shown instead of the numeric size.
 * @param userGender User's preferred gender for display formatting.
 * @param sizeUnit The size unit; may be null.
 *
 * @return A formatted string displaying the user-centric size line, plus optional conversion.
 */
fun SizeMetaEntity.formatSizeForDisplay(
    isFashionOrApparel: Boolean = false,
    productGender: String,
    productSize: Float?,
    sizePresentation: String? = null,
    userGender: String?,
    sizeUnit: String?
): String = buildSizeText(
    isFashionOrApparel = isFashionOrApparel,
    productGender = productGender,
    productSize = productSize,
    userGender = userGender,
    showNoConversionSymbol = true,
    sizeUnit = sizeUnit,
    sizePresentation = sizePresentation
)

private fun SizeMetaEntity.buildSizeText(
    isFashionOrApparel: Boolean,
    productGender: String,
    productSize: Float?,
    userGender: String?,
    showNoConversionSymbol: Boolean,
    sizeUnit: String?,
    sizePresentation: String?
): String {
    val normalizedUnit = sizeUnit?.uppercase(Locale.getDefault()).orEmpty()
    val genderLabel = productGender.firstLetterUpperCase()
    val formattedSize = productSize?.let { it.formatOneDecimal() }.orEmpty()

    val mainLine = when {
        sizePresentation != null -> "$normalizedUnit $genderLabel ${sizePresentation.uppercase()}"
        else -> "$normalizedUnit $genderLabel $formattedSize"
    }

    val conversionLine = if (!isFashionOrApparel) {
        formatConversionPlain(
            productGender = productGender,
            productSize = productSize,
            userGender = userGender,
            fullConversionData = this.full,
            defaultSizeUnit = normalizedUnit,
            sizeUnitOnly = this.unitOnly,
            showNoConversionSymbol = showNoConversionSymbol
        )
    } else ""

    val trailer = if (conversionLine.isNotEmpty()) "($conversionLine)" else ""
    return "$mainLine $trailer".trim()
}


/**
 * Formats a pair of strings (main line and conversion line) without parentheses.
 *
 * @param productGender Gender of the product (e.g., "mens", "womens").
 * @param productSize Numeric size value.
 * @param userGender User's preferred gender.
 * @param sizeUnit The size unit; may be null.
 *
 * @return A pair of formatted strings: (main size line, conversion line).
 */
fun SizeMetaEntity.formatSizePair(
    productGender: String,
    productSize: Float?,
    userGender: String?,
    sizeUnit: String?
): Pair<String, String> {
    val normalizedUnit = sizeUnit?.uppercase(Locale.getDefault()) ?: ""
    val genderLabel = productGender.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    val formattedSize = productSize?.let { it.formatOneDecimal() } ?: ""

    val conversionLine = formatConversionText(
        productGender = productGender,
        productSize = productSize,
        userGender = userGender,
        fullConversionData = this.full,
        defaultSizeUnit = normalizedUnit,
        sizeUnitOnly = this.unitOnly,
        showNoConversionSymbol = true
    )

    val mainLine = if (productGender.equals("youth", ignoreCase = true) || productGender.equals("infant", ignoreCase = true)) {
        "$normalizedUnit $genderLabel $formattedSize"
    } else "$normalizedUnit $genderLabel$formattedSize"

    return Pair(mainLine, conversionLine)
}

/**
 * Builds a conversion string from available size metadata.
 *
 * Used by:
 * - formatSizePair()
 *
 * Chooses between full conversion and unit-only conversion.
 * If the conversion already matches the product's base, it is skipped.
 * The unit-only conversion is shown only when the product gender matches the user's gender;
 * otherwise, if `showNoConversionSymbol` is true, the output is `(--)`.
 *
 * @param productGender Gender of the product (e.g., "mens", "womens").
 * @param productSize Size of the product.
 * @param userGender User's preferred gender (used for comparison).
 * @param fullConversionData Full-size data entry (preferred if available).
 * @param defaultSizeUnit Size unit of the displayed size (e.g., "US").
 * @param sizeUnitOnly Fallback unit-only conversion entry.
 * @param showNoConversionSymbol Whether to show `(--)` when no meaningful conversion is available.
 *
 * @return The conversion string, the no-conversion symbol or an empty string.
 */
fun formatConversionText(
    productGender: String,
    productSize: Float?,
    userGender: String?,
    fullConversionData: SizeDataEntity?,
    defaultSizeUnit: String,
    sizeUnitOnly: SizeDataEntity,
    showNoConversionSymbol: Boolean
): String {

    val conversionLine = if (fullConversionData != null) {
        val unit = fullConversionData.unit.uppercase()
        val gender = fullConversionData.gender.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val size = fullConversionData.size.formatOneDecimal()
        // Youth and infant sizes keep a space before the size
        if (gender.equals("youth", true) || gender.equals("infant", true)) {
            "$unit $gender $size"
        } else {
            "$unit $gender$size"
        }
    } else {
        val fallbackUnit = sizeUnitOnly.unit
        val fallbackGender = sizeUnitOnly.gender
        val fallbackSize = sizeUnitOnly.size

        val isSameAsDisplay = defaultSizeUnit.equals(fallbackUnit, true) &&
                productGender.equals(fallbackGender, true) &&
                productSize == fallbackSize

        if (isSameAsDisplay) {
            ""
        } else if (productGender == userGender) {
            // Same gender as the user: display the unit-only conversion including gender
            val unit = fallbackUnit.uppercase(Locale.getDefault())
            val gender = fallbackGender.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            val size = fallbackSize.formatOneDecimal()
            // Youth and infant sizes keep a space before the size
            if (gender.equals("youth", true) || gender.equals("infant", true)) {
                "$unit $gender $size"
            } else {
                "$unit $gender$size"
            }
        } else if (showNoConversionSymbol) {
            return "(--)"
        } else {
            ""
        }
    }

    return conversionLine
}

fun formatConversionPlain(
    productGender: String,
    productSize: Float?,
    userGender: String?,
    fullConversionData: SizeDataEntity?,
    defaultSizeUnit: String,
    sizeUnitOnly: SizeDataEntity,
    showNoConversionSymbol: Boolean
): String {
    val conversionLine = if (fullConversionData != null) {
        val unit = fullConversionData.unit.uppercase(Locale.getDefault())
        val gender = fullConversionData.gender.firstLetterUpperCase()
        val size = fullConversionData.size.formatOneDecimal()
        "$unit $gender $size"
    } else {
        val fallbackUnit = sizeUnitOnly.unit
        val fallbackGender = sizeUnitOnly.gender
        val fallbackSize = sizeUnitOnly.size

        val isSameAsDisplay = defaultSizeUnit.equals(fallbackUnit, true) &&
                productGender.equals(fallbackGender, true) &&
                productSize == fallbackSize

        if (isSameAsDisplay) {
            ""
        } else if (productGender == userGender) {
            val unit = fallbackUnit.uppercase(Locale.getDefault())
            val gender = fallbackGender.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }.firstOrNull() ?: ""
            val size = fallbackSize.formatOneDecimal()
            "$unit $gender $size"
        } else if (showNoConversionSymbol) {
            "--"
        } else {
            ""
        }
    }

    return conversionLine
}

fun String.firstLetterUpperCase(): String =
    if (isNotEmpty()) this[0].toString().uppercase(Locale.getDefault()) else ""

/**
 * Looks up the size-to-conversion map for the given gender and brand,
 * falling back to the "default" brand when the brand isn't present.
 */
fun Map<String, Map<String, Map<Float, SizeMetaEntity>>>.findSizeMetaMap(
    productBrand: String?,
    productGender: String?
): Map<Float, SizeMetaEntity>? {
    var genderToSizeMap: Map<Float, SizeMetaEntity>? = null
    if (productBrand != null && productGender != null) {
        val brandToGenderToSizeMap = this[productGender]
        if (brandToGenderToSizeMap != null) {
            val brandToUse = if (brandToGenderToSizeMap.containsKey(productBrand)) {
                productBrand
            } else {
                "default"
            }
            genderToSizeMap = brandToGenderToSizeMap[brandToUse]
        }
    }
    return genderToSizeMap
}


/**
 * Converts a [SizeConversionEntity] into a nested map for easier runtime lookup.
 *
 * This transformation flattens the original [SizeMetaEntity] lists into a map keyed by:
 *
 *   gender → brand → (original size → SizeMetaEntity)
 *
 * It allows quick access to conversions like:
 * ```
 * map["womens"]?.get("nike")?.get(10.5f)
 * ```
 *
 * @return A deeply nested map containing conversion metadata grouped by gender, brand, and size.
 */
fun SizeConversionEntity.toBrandSizeMap(): Map<String, Map<String, Map<Float, SizeMetaEntity>>> {
    val result = mutableMapOf<String, MutableMap<String, MutableMap<Float, SizeMetaEntity>>>()

    for ((gender, brandMap) in genderToBrandMaps) {
        val brandToSizeMap = mutableMapOf<String, MutableMap<Float, SizeMetaEntity>>()
        result[gender] = brandToSizeMap

        for ((brand, conversionList) in brandMap) {
            val sizeToMetaMap = mutableMapOf<Float, SizeMetaEntity>()
            brandToSizeMap[brand] = sizeToMetaMap

            for (meta in conversionList) {
                sizeToMetaMap[meta.original.size] = meta
            }
        }
    }

    return result
}
