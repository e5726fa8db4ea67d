/*
 * Pairs an optional Asset with a required description string.
 */
package com.nortevan.cms.schedule

data class EducationalItem(
    val asset: Asset?,
    val description: String,
)
