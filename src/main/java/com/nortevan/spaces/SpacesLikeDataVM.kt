/*
 * Holds a user name and location as one Serializable value.
 */
package com.nortevan.spaces

import java.io.Serializable

data class SpacesLikeDataVM(
    val userName: String,
    val userLocation: String,
) : Serializable
