/*
 * Models the filter options a search screen can offer as one closed, Serializable hierarchy:
 * toggles, multi-column lists, year and month calendars, range sliders and size pickers. Every
 * variant has a display name and a FilterType, and nests FilterData records holding the value,
 * sort settings and product filters that a choice stands for. The two slider variants share bounds
 * and buckets and differ only in how they format a slider position. ColumnFilter, SizeFilter and
 * SizeFilterProductCategory have var fields, so a header, sort state, conversion toggle or gender
 * can change in place.
 */
package com.nortevan.producttemplate.search

import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyFormatter
import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.consumersearch.SearchProductFilter
import com.nortevan.producttemplate.consumersearch.SortType
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Sealed, so a when over Filter in this module can list every variant without an else branch.
 */
sealed class Filter constructor() : Serializable {
    abstract val filterType: FilterType
    abstract val displayName: String

    /**
     * A single on/off option; subCollectionId stays null unless a caller supplies one.
     */
    data class ToggleFilter(
            override val displayName: String,
            override val filterType: FilterType,
            val isSelected: Boolean,
            val filterData: FilterData,
            val subCollectionId: String? = null
    ) : Filter()

    /**
     * Each row carries its own FilterData and selection flag; headers is null when no header row
     * is given. The var fields take part in equals and hashCode, so changing them changes
     * equality.
     */
    data class ColumnFilter(
            override val displayName: String = "",
            override val filterType: FilterType,
            val headers: List<ColumnHeader>? = null,
            val headersSortable: Boolean = false,
            var selectedHeader: ColumnHeader? = null,
            var headerSortInfo: HeaderSortInfo? = null,
            val rowDataList: List<ColumnFilterRow>
    ) : Filter() {
        enum class SortFilterDisplayName {
            NEWEST_TO_OLDEST,
            OLDEST_TO_NEWEST,
            UPCOMING_RELEASES,
            RECENTLY_RELEASED_SNEAKERS,
            NONE
        }

        enum class ColumnHeader {
            BRAND,
            LOCATION,
            ITEMS,
            CATEGORY,
            CONDITION,
            COLOR,
            EMPTY
        }

        /**
         * Pairs the column being sorted with its direction.
         */
        data class HeaderSortInfo(
                val sortedColumn: ColumnHeader,
                val sortOrder: BrandSortOrder
        ) : Serializable

        enum class BrandSortOrder {
            ASCENDING,
            DESCENDING
        }

        /**
         * The three collapsible flags and parent describe where a row sits in an expandable group;
         * all default to a plain top-level row.
         */
        data class ColumnFilterRow(
                val filterData: FilterData,
                val rowItems: List<RowItem>,
                val parent: String = "",
                val isCollapsibleParent: Boolean = false,
                val isChildOfCollapsibleParent: Boolean = false,
                val isExpandedChild: Boolean = false,
                val isSelected: Boolean
        ) : Serializable {
            data class RowItem(
                    val image: String? = null,
                    val text: String? = null,
                    val subtext: String? = null
            ) : Serializable

            /**
             * Empty string when there are no items or the first has no text. Kotlin's lowercase()
             * ignores the device locale, so comparisons on this value do not vary by locale.
             */
            val firstItemTextLower: String
                get() = rowItems.firstOrNull()?.text?.lowercase() ?: ""

            // Parses the third row item's text as a locale-formatted number
            val parsedNumber: Int?
                get() {
                    val format = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
                    // Null when there are fewer than three items or the third has no text. parse
                    // reads the leading number and accepts the locale's grouping marks, so "1,234"
                    // under a US locale gives 1234 and "12.7" becomes 12 after toInt. Text that
                    // starts with no number throws ParseException.
                    return rowItems.getOrNull(2)?.text?.let { format.parse(it) }?.toInt()
                }
        }
    }

    data class YearFilter(
            override val displayName: String,
            override val filterType: FilterType,
            val years: List<CalendarData>,
            val months: List<CalendarData>,
    ) : Filter() {
        enum class YearFilterDisplayName {
            TODAY_PLUS,
        }

        /**
         * One selectable year or month entry.
         */
        data class CalendarData(
                val displayName: String,
                val filterData: FilterData,
                val isSelected: Boolean
        ) : Serializable
    }

    sealed class SliderFilter : Filter() {
        // for rendering range slider value
        abstract val sliderMinMaxValues: Pair<Float, Float>
        /**
         * The currently chosen range, as opposed to the outer bounds above.
         */
        abstract val selectedRangeSliderValues: Pair<Float, Float>
        abstract val bucketItems: List<BucketItem>

        data class PriceSliderFilter(
                override val displayName: String,
                override val filterType: FilterType,
                override val sliderMinMaxValues: Pair<Float, Float>,
                override val selectedRangeSliderValues: Pair<Float, Float>,
                override val bucketItems: List<BucketItem>,
                val currency: Currency,
        ) : SliderFilter() {
            // toLong truncates toward zero, so 149.9 is formatted from 149.
            override fun formatSliderValue(sliderValue: Float) =
                    CurrencyFormatter.formatAmount(currency, sliderValue.toLong())
        }

        data class YearSliderFilter(
                override val displayName: String,
                override val filterType: FilterType,
                override val sliderMinMaxValues: Pair<Float, Float>,
                override val selectedRangeSliderValues: Pair<Float, Float>,
                override val bucketItems: List<BucketItem>,
        ) : SliderFilter() {
            /**
             * Truncates, so 2019.8 shows as "2019".
             */
            override fun formatSliderValue(sliderValue: Float) = sliderValue.toInt().toString()
        }

        /**
         * A preset range on the slider with its own FilterData and selection flag.
         */
        data class BucketItem(
                val filterData: FilterData,
                val sliderRange: Pair<Float, Float>,
                val displayName: String,
                val isSelected: Boolean,
        ) : Serializable

        // Formats a slider position as display text
        abstract fun formatSliderValue(sliderValue: Float): String
    }

    /**
     * Every field defaults to null, so FilterData() is an empty record. Equality compares all six
     * fields.
     */
    data class FilterData(
            val filterType: FilterType? = null,
            val filterValue: String? = null,
            val sortBy: SortBy? = null,
            val sortOrder: SortOrder? = null,
            val searchProductFilters: List<SearchProductFilter>? = null,
            val sortType: SortType? = null,
    ): Serializable

    /**
     * sizeConversionsSelected is a var that starts true.
     */
    data class SizeFilter(
        override val displayName: String,
        override val filterType: FilterType,
        var sizeConversionsSelected: Boolean = true,
        val sizeFilterProductCategoryList: List<SizeFilterProductCategory>,
    ) : Filter() {

        /**
         * genderSizeData keys each size list by Gender; selectedGender is a var, so it can change
         * without rebuilding the category.
         */
        data class SizeFilterProductCategory(
            val categoryDisplayName: String,
            val userRegionPreference: String?,
            var selectedGender: Gender,
            val genderSizeData: Map<Gender, List<ProductSizeData>>,
        ) : Serializable {
            /**
             * All defaults are empty, so ProductSizeData() is an unselected blank size.
             */
            data class ProductSizeData(
                val filterData: FilterData = FilterData(),
                val sizeRaw: String = "",
                val sizeDisplay: String = "",
                val countrySizingData: Map<CountrySizing, String> = emptyMap(),
                val isSelected: Boolean = false,
            ) : Serializable
        }
    }
}
