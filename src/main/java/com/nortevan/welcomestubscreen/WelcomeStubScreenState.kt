package com.nortevan.welcomestubscreen

import com.zenvavex.goat.user.models.User

/**
 * State of the welcome stub: the screen it stands in for, the stored user (null when signed out)
 * and whether a logout is running.
 */
data class WelcomeStubScreenState(
    val stubScreenType: WelcomeStubScreenType,
    val user: User? = null,
    val isLoading: Boolean = false
)
