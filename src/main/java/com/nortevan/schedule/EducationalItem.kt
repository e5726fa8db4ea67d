/*
 * Pairs a media asset with its description text for educational content.
 */
package com.nortevan.schedule

data class EducationalItem(
    val asset: BFMediaAsset,
    val description: String
)
