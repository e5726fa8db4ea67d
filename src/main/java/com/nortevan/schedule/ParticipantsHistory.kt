/*
 * Serializable wrapper holding a list of participant user records.
 */
package com.nortevan.schedule

import java.io.Serializable

data class ParticipantsHistory(
    val participantsHistory: List<ParticipantsUserData>
) : Serializable
