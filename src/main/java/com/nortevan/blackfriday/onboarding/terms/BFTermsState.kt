/*
 * Screen state; the defaults describe a screen still loading, with no brand media yet.
 */
package com.nortevan.blackfriday.onboarding.terms

import com.nortevan.schedule.BFMediaAsset

data class BFTermsState(
    val dataLoaded: Boolean = false,
    val brandMediaAsset: BFMediaAsset? = null,
    val loading: Boolean = true,
)
