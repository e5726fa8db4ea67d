/*
 * Because getSnapHelperFactory returns null, items scroll freely. The overloaded constructor lets
 * the carousel be created from code or XML.
 */
package com.zenvavex.goat.contentui.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

/**
 * Carousel that does not attach a snap helper.
 */
class SnaplessCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null
}
