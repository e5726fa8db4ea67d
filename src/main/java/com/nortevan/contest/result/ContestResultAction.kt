/*
 * Sealed set of four actions, so a when over them can be exhaustive; each case carries only its
 * own data.
 */
package com.nortevan.contest.result

sealed class ContestResultAction {
    object Dismiss : ContestResultAction()
    data class ShowRanking(val isGlobal: Boolean) : ContestResultAction()
    data class ShowGiftShop(val slug: String) : ContestResultAction()
    data class ShareContestResult(val triviaAssetUrl: String, val username: String) : ContestResultAction()
}
