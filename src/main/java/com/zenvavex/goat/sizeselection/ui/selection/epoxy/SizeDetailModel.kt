package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import com.zenvavex.goat.sizeselection.R
import com.zenvavex.goat.sizeselection.domain.SizeDetail
import com.zenvavex.goat.sizeselection.util.getImageForBrand

/**
 * Epoxy model class for a size detail. The Epoxy processor generates SizeDetailModel_
 * that extends this.
 * The layout displayed for this model will either be one showing a text with an image
 * below (for brands) or just a text (for categories and other sizes)
 */
abstract class SizeDetailModel : BaseSizeModel<SizeDetailModel.ViewHolder>() {

    /**
     * A brand with a known icon gets the image layout, checked before the category test.
     */
    override fun getDefaultLayout(): Int {
        val imageRes = getImageRes(detail)
        return when {
            imageRes > 0 -> R.layout.item_size_image
            detail is SizeDetail.Category -> R.layout.item_size_category_text
            else -> R.layout.item_size_text
        }
    }

    class ViewHolder : SizeDetailViewHolder() {

        override fun bind(detail: SizeDetail, listener: DetailSelectionListener) {
            super.bind(detail, listener)
            val imageRes = getImageRes(detail)
            // Resource id 0 means no icon, so the text is left without a compound drawable.
            if (imageRes > 0) {
                //show only the drawable from top
                textView.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0)
            }
        }
    }

    companion object {

        /**
         * Returns the image icon for the brand sizes, if one exists.
         * @return The drawable resource for the brand image, or 0 if there is none.
         */
        private fun getImageRes(detail: SizeDetail): Int {
            return when {
                // A brand missing from the icon map also yields 0, falling back to the plain text
                // layout.
                detail is SizeDetail.Brand && detail.brand != null -> getImageForBrand(detail.brand!!)
                else -> 0
            }
        }
    }
}
