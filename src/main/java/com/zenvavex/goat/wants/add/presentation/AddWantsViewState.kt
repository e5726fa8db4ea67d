/*
 * Holds immutable view state that starts out loading, with saving off, every string and both lists
 * null, and firstIsWantedPosition at -1.
 */
package com.zenvavex.goat.wants.add.presentation

import com.zenvavex.goat.wants.add.models.domain.WantsSize

/**
 * Being a data class, it is changed through copy, which keeps unnamed fields and returns a new
 * instance compared by value.
 */
data class AddWantsViewState(
    val isLoading: Boolean = true,
    val showAsConversion: Boolean = true,
    val productTemplateImageUrl: String? = null,
    val productTemplateName: String? = null,
    val userConvertedSizeUnit: String? = null,
    val userSizeGender: String? = null,
    val productGender: String? = null,
    val productSizeUnit: String? = null,
    val initialWantsList: List<WantsSize>? = null,
    val wantsList: List<WantsSize>? = null,
    val saveEnabled: Boolean = false,
    val firstIsWantedPosition: Int = -1
)
