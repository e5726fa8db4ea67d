/*
 * Turns a flat list of size facet options into size-conversion filter data, one filter per product
 * type. buildSizeConversionFilters splits the options by the product type stored on each option.
 * It passes each group to createSizeConversionFilter, which calls groupSizesByGender to sort the
 * options into men's, women's, youth and infant lists and then picks the gender to show first.
 * groupSizesByGender relies on getProductTypeSizing to pick, for each region, the sizing block
 * that matches the option's product type. normalizeSize and appendGenderSuffix are standalone
 * helpers for size labels. Nothing is kept between calls, and each call builds new lists.
 */
package com.nortevan.search.filters.size

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.FacetOption
import com.nortevan.search.GenderBasedSizeData
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SizeConversionFilterData
import com.nortevan.search.SizeData
import java.text.DecimalFormat

object SizeConversions {
    /**
     * Callers pass options that share productType. The per-option sizing, however, is looked up
     * from each option's own data product type, not from this parameter.
     */
    fun createSizeConversionFilter(
        selectedGender: Gender,
        productType: ProductType,
        productFacetOptionList: List<FacetOption>,
    ): SizeConversionFilterData {
        // Destructuring binds by component order. If GenderBasedSizeData's constructor parameters
        // were reordered, these names would silently get the wrong lists.
        val (
            mensSizeDataList,
            womensSizeDataList,
            youthSizeDataList,
            infantSizeDataList,
        ) = groupSizesByGender(productFacetOptionList)

        val hasMensSizes = mensSizeDataList.isNotEmpty()
        val hasWomensSizes = womensSizeDataList.isNotEmpty()
        val hasYouthSizes = youthSizeDataList.isNotEmpty()
        val hasInfantSizes = infantSizeDataList.isNotEmpty()

        // Prefer the selected gender when it has sizes, otherwise fall back to the first gender that does.
        val initialGender = when (selectedGender) {
            // Example: selectedGender MEN with only youth and infant sizes gives YOUTH. If no list
            // has sizes, the result is MEN, and any gender without a branch here, such as NONE,
            // also falls to MEN without checking the lists.
            Gender.MEN -> when {
                hasMensSizes -> Gender.MEN
                hasWomensSizes -> Gender.WOMEN
                hasYouthSizes -> Gender.YOUTH
                hasInfantSizes -> Gender.INFANT
                else -> Gender.MEN
            }
            Gender.WOMEN -> when {
                hasWomensSizes -> Gender.WOMEN
                hasMensSizes -> Gender.MEN
                hasYouthSizes -> Gender.YOUTH
                hasInfantSizes -> Gender.INFANT
                else -> Gender.MEN
            }
            Gender.YOUTH -> when {
                hasYouthSizes -> Gender.YOUTH
                hasMensSizes -> Gender.MEN
                hasWomensSizes -> Gender.WOMEN
                hasInfantSizes -> Gender.INFANT
                else -> Gender.MEN
            }
            Gender.INFANT -> when {
                hasInfantSizes -> Gender.INFANT
                hasMensSizes -> Gender.MEN
                hasWomensSizes -> Gender.WOMEN
                hasYouthSizes -> Gender.YOUTH
                else -> Gender.MEN
            }
            else -> Gender.MEN
        }

        // All four lists are passed through even when empty, so the filter still carries genders
        // that have no sizes.
        return SizeConversionFilterData(
            productType.toString(),
            productType,
            initialGender,
            GenderBasedSizeData(
                mensSizeDataList = mensSizeDataList,
                womensSizeDataList = womensSizeDataList,
                youthSizeDataList = youthSizeDataList,
                infantSizeDataList = infantSizeDataList,
            ),
        )
    }

    /**
     * Numeric strings are reformatted with at most two decimals and no trailing zeros, so "10.0"
     * becomes "10" and "8.50" becomes "8.5". Strings that don't parse, such as "XL", come back
     * unchanged. DecimalFormat built from a pattern uses the default locale, so the decimal
     * separator can be a comma on some devices.
     */
    fun normalizeSize(sizeRepresentation: String): String {
        return try {
            val sizeDouble = sizeRepresentation.toDouble()
            DecimalFormat("0.##").format(sizeDouble)
        } catch (e: NumberFormatException) {
            sizeRepresentation
        }
    }

    /**
     * A null list gives four empty lists. Each list keeps the input order. Options whose gender is
     * null or has no branch below are dropped.
     */
    fun groupSizesByGender(facetOptions: List<FacetOption>?): GenderBasedSizeData {
        val mensSizeDataList = mutableListOf<SizeData>()
        val womensSizeDataList = mutableListOf<SizeData>()
        val youthSizeDataList = mutableListOf<SizeData>()
        val infantSizeDataList = mutableListOf<SizeData>()

        facetOptions?.forEach { facetOption ->
            val gender = facetOption.data?.gender
            // If the option's product type has no mapping, this is null and every region size in
            // the SizeData below becomes null. The option is still added with its display name and
            // value.
            val productTypeSizing = getProductTypeSizing(
                productType = facetOption.data?.productType,
                facetOption = facetOption,
            )

            // Each branch copies the same gender's field out of every region's sizing, so a MEN
            // option only ever receives men's conversions.
            when (gender) {
                Gender.MEN -> {
                    mensSizeDataList.add(
                        SizeData(
                            sizeUS = productTypeSizing?.sizingInfoUS?.men,
                            sizeEu = productTypeSizing?.sizingInfoEU?.men,
                            sizeUk = productTypeSizing?.sizingInfoUK?.men,
                            sizeFr = productTypeSizing?.sizingInfoFR?.men,
                            sizeJp = productTypeSizing?.sizingInfoJP?.men,
                            sizeIt = productTypeSizing?.sizingInfoIT?.men,
                            sizeRepresentation = facetOption.displayName,
                            value = facetOption.value,
                            isSelected = facetOption.status == SelectionStatus.SELECTED,
                        ),
                    )
                }
                Gender.WOMEN -> {
                    womensSizeDataList.add(
                        SizeData(
                            sizeUS = productTypeSizing?.sizingInfoUS?.women,
                            sizeEu = productTypeSizing?.sizingInfoEU?.women,
                            sizeUk = productTypeSizing?.sizingInfoUK?.women,
                            sizeFr = productTypeSizing?.sizingInfoFR?.women,
                            sizeJp = productTypeSizing?.sizingInfoJP?.women,
                            sizeIt = productTypeSizing?.sizingInfoIT?.women,
                            sizeRepresentation = facetOption.displayName,
                            value = facetOption.value,
                            isSelected = facetOption.status == SelectionStatus.SELECTED,
                        ),
                    )
                }
                Gender.YOUTH -> {
                    youthSizeDataList.add(
                        SizeData(
                            sizeUS = productTypeSizing?.sizingInfoUS?.youth,
                            sizeEu = productTypeSizing?.sizingInfoEU?.youth,
                            sizeUk = productTypeSizing?.sizingInfoUK?.youth,
                            sizeFr = productTypeSizing?.sizingInfoFR?.youth,
                            sizeJp = productTypeSizing?.sizingInfoJP?.youth,
                            sizeIt = productTypeSizing?.sizingInfoIT?.youth,
                            sizeRepresentation = facetOption.displayName,
                            value = facetOption.value,
                            isSelected = facetOption.status == SelectionStatus.SELECTED,
                        ),
                    )
                }
                Gender.INFANT -> {
                    infantSizeDataList.add(
                        SizeData(
                            sizeUS = productTypeSizing?.sizingInfoUS?.infant,
                            sizeEu = productTypeSizing?.sizingInfoEU?.infant,
                            sizeUk = productTypeSizing?.sizingInfoUK?.infant,
                            sizeFr = productTypeSizing?.sizingInfoFR?.infant,
                            sizeJp = productTypeSizing?.sizingInfoJP?.infant,
                            sizeIt = productTypeSizing?.sizingInfoIT?.infant,
                            sizeRepresentation = facetOption.displayName,
                            value = facetOption.value,
                            isSelected = facetOption.status == SelectionStatus.SELECTED,
                        ),
                    )
                }
                else -> Unit
            }
        }

        return GenderBasedSizeData(
            mensSizeDataList = mensSizeDataList,
            womensSizeDataList = womensSizeDataList,
            youthSizeDataList = youthSizeDataList,
            infantSizeDataList = infantSizeDataList,
        )
    }

    /**
     * Builds one filter per distinct non-null product type, in order of first appearance. Example:
     * options typed [SNEAKERS, TOPS, SNEAKERS, null] give the keys SNEAKERS, TOPS and null, which
     * yield two filters. Options with a null type go into no filter. A null list returns an empty
     * list.
     */
    fun buildSizeConversionFilters(
        selectedGender: Gender,
        facetOptionList: List<FacetOption>?,
    ): List<SizeConversionFilterData> {
        val productsFilterList = mutableListOf<SizeConversionFilterData>()

        // distinctBy keeps the first option for each type only to get the key. The full list is
        // then filtered again for each type, so every matching option reaches its filter.
        facetOptionList?.distinctBy { it.data?.productType }
            ?.map { it.data?.productType }
            ?.forEach { productType ->
                val productFacetOptionList = facetOptionList.filter { it.data?.productType == productType }

                // A null product type survives distinctBy as its own key and is dropped here.
                if (productType != null) {
                    productsFilterList.add(
                        createSizeConversionFilter(
                            selectedGender = selectedGender,
                            productType = productType,
                            productFacetOptionList = productFacetOptionList,
                        ),
                    )
                }
            }

        return productsFilterList
    }

    /**
     * Example: "10.5" with SNEAKERS and WOMEN gives "10.5W". With TOPS, or with Gender.NONE, the
     * input comes back unchanged.
     */
    fun appendGenderSuffix(productType: ProductType, selectedGender: Gender, sizeRepresentation: String): String {
        val baseSize = sizeRepresentation

        // Only sneaker sizes carry a gender suffix.
        return if (productType == ProductType.SNEAKERS) {
            // This when is an expression without else, so a new Gender constant must get a branch
            // here before the code compiles.
            when (selectedGender) {
                Gender.MEN -> "${baseSize}M"
                Gender.WOMEN -> "${baseSize}W"
                Gender.YOUTH -> "${baseSize}Y"
                Gender.INFANT -> "${baseSize}I"
                Gender.NONE -> baseSize
            }
        } else {
            baseSize
        }
    }

    /**
     * Reads the six regional sizing blocks from the option. For each region it then takes the
     * sub-block named for productType, so the result is a per-region set of gender-keyed sizes.
     * Product types without a branch, and a null type, return null.
     */
    fun getProductTypeSizing(productType: ProductType?, facetOption: FacetOption): ProductTypeSizing? {
        val usSizing = facetOption.data?.sizingInfo?.us
        val euSizing = facetOption.data?.sizingInfo?.eu
        val frSizing = facetOption.data?.sizingInfo?.fr
        val itSizing = facetOption.data?.sizingInfo?.it
        val jpSizing = facetOption.data?.sizingInfo?.jp
        val ukSizing = facetOption.data?.sizingInfo?.uk

        return when (productType) {
            ProductType.SNEAKERS -> ProductTypeSizing(
                sizingInfoUS = usSizing?.sneakers,
                sizingInfoEU = euSizing?.sneakers,
                sizingInfoUK = ukSizing?.sneakers,
                sizingInfoFR = frSizing?.sneakers,
                sizingInfoJP = jpSizing?.sneakers,
                sizingInfoIT = itSizing?.sneakers,
            )
            ProductType.TOPS -> ProductTypeSizing(
                sizingInfoUS = usSizing?.tops,
                sizingInfoEU = euSizing?.tops,
                sizingInfoUK = ukSizing?.tops,
                sizingInfoFR = frSizing?.tops,
                sizingInfoJP = jpSizing?.tops,
                sizingInfoIT = itSizing?.tops,
            )
            ProductType.BOTTOMS -> ProductTypeSizing(
                sizingInfoUS = usSizing?.bottoms,
                sizingInfoEU = euSizing?.bottoms,
                sizingInfoUK = ukSizing?.bottoms,
                sizingInfoFR = frSizing?.bottoms,
                sizingInfoJP = jpSizing?.bottoms,
                sizingInfoIT = itSizing?.bottoms,
            )
            ProductType.DRESSES -> ProductTypeSizing(
                sizingInfoUS = usSizing?.dresses,
                sizingInfoEU = euSizing?.dresses,
                sizingInfoUK = ukSizing?.dresses,
                sizingInfoFR = frSizing?.dresses,
                sizingInfoJP = jpSizing?.dresses,
                sizingInfoIT = itSizing?.dresses,
            )
            ProductType.BELT -> ProductTypeSizing(
                sizingInfoUS = usSizing?.belts,
                sizingInfoEU = euSizing?.belts,
                sizingInfoUK = ukSizing?.belts,
                sizingInfoFR = frSizing?.belts,
                sizingInfoJP = jpSizing?.belts,
                sizingInfoIT = itSizing?.belts,
            )
            ProductType.HAT -> ProductTypeSizing(
                sizingInfoUS = usSizing?.hats,
                sizingInfoEU = euSizing?.hats,
                sizingInfoUK = ukSizing?.hats,
                sizingInfoFR = frSizing?.hats,
                sizingInfoJP = jpSizing?.hats,
                sizingInfoIT = itSizing?.hats,
            )
            ProductType.OUTERWEAR -> ProductTypeSizing(
                sizingInfoUS = usSizing?.outerwear,
                sizingInfoEU = euSizing?.outerwear,
                sizingInfoUK = ukSizing?.outerwear,
                sizingInfoFR = frSizing?.outerwear,
                sizingInfoJP = jpSizing?.outerwear,
                sizingInfoIT = itSizing?.outerwear,
            )
            ProductType.RING -> ProductTypeSizing(
                sizingInfoUS = usSizing?.ring,
                sizingInfoEU = euSizing?.ring,
                sizingInfoUK = ukSizing?.ring,
                sizingInfoFR = frSizing?.ring,
                sizingInfoJP = jpSizing?.ring,
                sizingInfoIT = itSizing?.ring,
            )
            else -> null
        }
    }
}
