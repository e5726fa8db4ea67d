/*
 * Builds a fallback size label from the captured order when a size lookup fails; the throwable
 * itself is ignored.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.android.extensions.capitalizeFirstLetter
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import java.util.Locale

internal class SizeFallbackErrorMapper(
    val checkoutOrder: CheckoutOrder,
) : (Throwable) -> String {

    override fun invoke(it: Throwable): String {
        val order = checkoutOrder
        val sizeUnit = SizeConversionEntity.recommendedSizeUnit.uppercase(Locale.getDefault())
        val gender = order.sneakerGender?.capitalizeFirstLetter() ?: "M"
        val size = order.productSizeString
        // A null gender becomes M, so a unit of us with a size of 9 yields "US M 9".
        return "$sizeUnit $gender $size"
    }
}
