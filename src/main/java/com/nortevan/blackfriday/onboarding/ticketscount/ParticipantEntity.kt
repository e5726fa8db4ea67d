/*
 * Holds a participant's id, optional flag, name and country code, with a case-insensitive check
 * for the code "TWN".
 */
package com.nortevan.blackfriday.onboarding.ticketscount

data class ParticipantEntity(
    val id: String,
    val flag: String?,
    val name: String,
    val countryCode: String
){
    fun isTaiwan(): Boolean {
        return countryCode.equals("TWN", ignoreCase = true)
    }
}
