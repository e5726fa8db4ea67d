/*
 * Describes ID validation as either not yet run, or a result with separate flags for the number
 * and for both photos.
 */
package com.zenvavex.goat.chinaid.model

sealed class CnIdValidationState {
    object Unvalidated: CnIdValidationState()

    data class CnIdValidation (
        val isCnIdValid: Boolean,
        val isFrontPhotoValid: Boolean,
        val isBackPhotoValid: Boolean
    ): CnIdValidationState() {
        fun isAllValid(): Boolean {
            return isCnIdValid && isFrontPhotoValid && isBackPhotoValid
        }
    }
}
