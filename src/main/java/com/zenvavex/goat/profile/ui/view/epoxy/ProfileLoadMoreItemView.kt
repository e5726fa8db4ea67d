/*
 * A frame layout with no behavior of its own, built only through XML inflation.
 */
package com.zenvavex.goat.profile.ui.view.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ProfileLoadMoreItemView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
