/*
 * Holds one layout resource id as a compile-time constant.
 */
package com.nortevan.calendar.fragment;

import androidx.annotation.LayoutRes;

public final class FragmentLayout {
	/** Layout id. */
	@LayoutRes
    public static final int fragmentLayoutId = 2131558800;
}
