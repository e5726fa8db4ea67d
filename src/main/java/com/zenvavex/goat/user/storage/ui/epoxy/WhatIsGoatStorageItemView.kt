/*
 * A plain ConstraintLayout subclass that adds no behavior beyond the context and attributes it
 * takes.
 */
package com.zenvavex.goat.user.storage.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class WhatIsGoatStorageItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs)
