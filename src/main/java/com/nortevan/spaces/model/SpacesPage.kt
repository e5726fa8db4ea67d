/*
 * Pairs a list of user spaces with a nullable pagination token.
 */
package com.nortevan.spaces.model

data class SpacesPage(
    val paginationToken: String?,
    val spaces: List<UserSpace>,
)
