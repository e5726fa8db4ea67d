/*
 * Response body with a nullable game id and image asset URLs.
 */
package com.nortevan.contest.socialgame

data class GetLatestEligibleGameResponse(
    val gameId: String?,
    val imageAssetUrls: List<String>?
)
