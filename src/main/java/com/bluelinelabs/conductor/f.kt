/*
 * Enumerates all four combinations of the isPush and isEnter flags, one constant per pair.
 */
package com.bluelinelabs.conductor

import kotlin.jvm.JvmField

enum class f(
        @JvmField
        val isPush: Boolean,
        @JvmField
        val isEnter: Boolean) {

	PUSH_ENTER(true, true),
	PUSH_EXIT(true, false),
	POP_ENTER(false, true),
	POP_EXIT(false, false)
}
