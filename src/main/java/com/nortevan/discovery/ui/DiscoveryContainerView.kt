/*
 * A Conductor ChangeHandlerFrameLayout with no added behaviour, used as a host for controller
 * views.
 */
package com.nortevan.discovery.ui

import android.content.Context
import android.util.AttributeSet
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout

class DiscoveryContainerView(context: Context, attrs: AttributeSet?) :
        ChangeHandlerFrameLayout(context, attrs)
