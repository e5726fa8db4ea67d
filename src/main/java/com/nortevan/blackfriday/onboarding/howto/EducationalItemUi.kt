/*
 * One how-to item for display: optional media asset with its description text.
 */
package com.nortevan.blackfriday.onboarding.howto

data class EducationalItemUi(
    val mediaAsset: MediaAsset?,
    val description: String
)
