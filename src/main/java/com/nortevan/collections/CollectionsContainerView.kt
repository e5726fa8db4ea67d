/*
 * Frame layout root of the container screen; Conductor change handlers run inside it.
 */
package com.nortevan.collections

import android.content.Context
import android.util.AttributeSet
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout

class CollectionsContainerView(
  context: Context,
  attrs: AttributeSet?,
) : ChangeHandlerFrameLayout(context, attrs)
