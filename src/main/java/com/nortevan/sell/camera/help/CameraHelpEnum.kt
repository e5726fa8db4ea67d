/*
 * Lists the camera help pages, each value being the pager index CameraHelpActivity opens, and maps
 * a product image type to its help page.
 */
package com.nortevan.sell.camera.help

import com.nortevan.producttemplate.product.ProductImageType

enum class CameraHelpEnum(val value: Int) {
    HELP_TAG(0),
    HELP_OUTER(1),
    HELP_INNER(2),
    HELP_TOP(3),
    HELP_SOLES(4),
    HELP_BACK(5),
    HELP_BOX(6),
    HELP_ISSUES(7);

    companion object {
        fun fromImageType(type: ProductImageType): CameraHelpEnum {
            return when (type) {
                ProductImageType.OUTER -> HELP_OUTER
                ProductImageType.TAG -> HELP_TAG
                ProductImageType.INNER -> HELP_INNER
                ProductImageType.TOP -> HELP_TOP
                ProductImageType.SOLE -> HELP_SOLES
                ProductImageType.BACK -> HELP_BACK
                ProductImageType.BOX -> HELP_BOX
                // All three extra photo types share the issues page; any other unlisted type falls
                // back to the tag page.
                ProductImageType.EXTRA1, ProductImageType.EXTRA2, ProductImageType.EXTRA3 -> HELP_ISSUES
                else -> HELP_TAG
            }
        }
    }
}
