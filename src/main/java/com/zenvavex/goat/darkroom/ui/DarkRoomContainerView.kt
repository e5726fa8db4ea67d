/*
 * Adds no behavior to Conductor's ChangeHandlerFrameLayout; it only provides the two-argument
 * constructor used for XML inflation.
 */
package com.zenvavex.goat.darkroom.ui

import android.content.Context
import android.util.AttributeSet
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout

class DarkRoomContainerView(
  context: Context,
  attrs: AttributeSet?
) : ChangeHandlerFrameLayout(context, attrs)
