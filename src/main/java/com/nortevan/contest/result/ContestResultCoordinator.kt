/*
 * Lists the navigation actions the contest result screen delegates to its host: close, gift shop,
 * rankings and share sheet.
 */
package com.nortevan.contest.result

interface ContestResultCoordinator {
    fun onClose()
    fun showGiftShop(slug: String)
    fun openRankings(triviaId: String, sharedUserId: String, isGlobal: Boolean)
    fun openShareSheet(triviaId: String, userId: String, baseEndPoint: String, appLinkUrl: String, previewUrl: String)
}
