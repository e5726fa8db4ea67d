/*
 * Holds size-picking state: the edited sizes against the persisted ones, the product's size unit
 * and gender, and a loading flag that starts true.
 */
package com.nortevan.wants.add

import com.nortevan.producttemplate.Gender

data class AddWantsState(
    val persistedSizes: List<Size> = emptyList(),
    val sizes: List<Size> = emptyList(),
    val productSizeDetails: SizeDetails = SizeDetails.DEFAULT,
    val isLoading: Boolean = true,
    val convertedSizeDetails: SizeDetails? = null,
    val userDefaultSize: Size? = null
) {
    /**
     * Computed from data-class equality when the object is constructed, and recomputed on copy(),
     * so a change to any size's selection state makes this true.
     */
    val sizesChanged = sizes != persistedSizes

    enum class SelectedState {
        SELECTED {
            override fun invert() = UNSELECTED
        },
        /**
         * Inverting an automatic selection gives UNSELECTED, so one toggle clears it.
         */
        SELECTED_AUTOMATICALLY {
            override fun invert() = UNSELECTED
        },
        UNSELECTED {
            override fun invert() = SELECTED
        };

        fun isSelected() = this == SELECTED || this == SELECTED_AUTOMATICALLY
        abstract fun invert(): SelectedState
    }

    data class Size(
        val raw: Float,
        val original: String,
        val convertedSize: Float?,
        val convertedFullString: String?,
        val selectedState: SelectedState
    )

    data class SizeDetails(
        val unit: String,
        val gender: Gender,
    ) {
        companion object {
            @JvmStatic
            val DEFAULT = SizeDetails("us", Gender.MEN)
        }
        /**
         * Example: unit "us" with Gender.MEN gives "US M", using the enum name's first letter.
         */
        fun toLabel(): String {
            return "${unit.uppercase()} ${gender.name.first()}"
        }
    }
}
