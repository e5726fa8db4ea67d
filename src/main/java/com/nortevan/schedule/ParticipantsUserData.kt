/*
 * Serializable participant record; rank defaults to empty when not supplied.
 */
package com.nortevan.schedule

import java.io.Serializable

data class ParticipantsUserData(
    val userId: String,
    val userName: String,
    val countryName: String,
    val flagAssetUrl: String,
    val rank: String = "",
) : Serializable
