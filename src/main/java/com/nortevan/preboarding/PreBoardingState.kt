/*
 * Immutable screen state; it starts loading, with no group or error.
 */
package com.nortevan.preboarding

import com.nortevan.protos.buying.spaces.api.v1.Group

data class PreBoardingState(
    val activeGroup: Group? = null,
    val isLoading: Boolean = true,
    val error: Throwable? = null
)
