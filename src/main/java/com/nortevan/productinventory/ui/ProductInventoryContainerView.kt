/*
 * Gives the inventory screen a Conductor ChangeHandlerFrameLayout, adding no behavior of its own.
 */
package com.nortevan.productinventory.ui

import android.content.Context
import android.util.AttributeSet
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout

class ProductInventoryContainerView(context: Context, attrs: AttributeSet?) : ChangeHandlerFrameLayout(context, attrs)
