/*
 * Groups size data into four separate lists for men, women, youth and infants.
 */
package com.nortevan.search

data class GenderBasedSizeData(
    val mensSizeDataList: List<SizeData>,
    val womensSizeDataList: List<SizeData>,
    val youthSizeDataList: List<SizeData>,
    val infantSizeDataList: List<SizeData>
)
