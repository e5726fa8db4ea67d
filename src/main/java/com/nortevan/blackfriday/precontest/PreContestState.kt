/*
 * Immutable snapshot of the pre-contest screen, which starts out loading with every field null
 * until the presenter copies in contest values.
 */
package com.nortevan.blackfriday.precontest

data class PreContestState(
    val isLoading: Boolean = true,
    val millisToStartContest: Long? = null,
    val preContestAssetUrl: String? = null,
    val contestShareText: String? = null,
    val contestShareLink: String? = null,
    val contestImageShareAssetUrl: String? = null,
    val contestVideoShareAssetUrl: String? = null
)
