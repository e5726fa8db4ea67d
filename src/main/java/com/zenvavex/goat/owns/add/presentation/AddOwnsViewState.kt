/*
 * Immutable state that holds loading and save flags, product template details, size unit and
 * gender strings, and two optional owns size lists, starting out loading with save disabled.
 */
package com.zenvavex.goat.owns.add.presentation

import com.zenvavex.goat.owns.add.models.domain.OwnsSize

data class AddOwnsViewState(
    val isLoading: Boolean = true,
    val showAsConversion: Boolean = true,
    val productTemplateImageUrl: String? = null,
    val productTemplateName: String? = null,
    val userConvertedSizeUnit: String? = null,
    val userSizeGender: String? = null,
    val productGender: String? = null,
    val initialOwnsList: List<OwnsSize>? = null,
    val ownsList: List<OwnsSize>? = null,
    val saveEnabled: Boolean = false,
    val firstIsOwnPosition: Int = -1
)
