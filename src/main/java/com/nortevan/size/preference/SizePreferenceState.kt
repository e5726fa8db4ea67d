/*
 * Holds one snapshot of the size preference screen: the category, brand, country and size lists,
 * the selected index in each, and flags for selecting, resetting, saving, submitting and loading.
 */
package com.nortevan.size.preference

/**
 * Indices start at -1, matching selectedItemPosition when the snap position is 0; isLoading starts
 * true.
 */
data class SizePreferenceState(
    val categories: List<String> = emptyList(),
    val brands: List<String> = emptyList(),
    val countries: List<String> = emptyList(),
    val sizes: List<String> = emptyList(),
    val selectedCategoryIndex: Int = -1,
    val selectedBrandIndex: Int = -1,
    val selectedCountryIndex: Int = -1,
    val selectedSizeIndex: Int = -1,
    val canSelectBrand: Boolean = false,
    val canSelectCountry: Boolean = false,
    val canSelectSize: Boolean = false,
    val canResetSelections: Boolean = false,
    val canSave: Boolean = false,
    val isSubmitting: Boolean = false,
    val isLoading: Boolean = true
)
