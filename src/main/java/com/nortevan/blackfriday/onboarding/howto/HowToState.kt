/*
 * Holds the educational items HowToView renders; the default empty list keeps its dialog hidden.
 */
package com.nortevan.blackfriday.onboarding.howto

import com.nortevan.schedule.EducationalItem

data class HowToState(
    val educationalItems: List<EducationalItem> = emptyList(),
)
