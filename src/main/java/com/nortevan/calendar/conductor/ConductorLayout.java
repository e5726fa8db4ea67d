/*
 * Holds one layout resource id as a compile-time constant.
 */
package com.nortevan.calendar.conductor;

import androidx.annotation.LayoutRes;

public final class ConductorLayout {
	/** Layout id. */
	@LayoutRes
    public static final int layoutId = 2131558515;
}
