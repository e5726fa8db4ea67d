/*
 * Frame layout that lets Conductor swap child views with its change handlers.
 */
package com.zenvavex.goat.stylesnew.ui

import android.content.Context
import android.util.AttributeSet

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout

class StylesContainerView constructor(context: Context, attrs: AttributeSet?)
    : ChangeHandlerFrameLayout(context, attrs)
