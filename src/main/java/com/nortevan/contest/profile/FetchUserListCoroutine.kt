/*
 * Runs the presenter's suspending ticket-item load for one user, turning any thrown Exception into
 * null.
 */
package com.nortevan.contest.profile

class FetchUserListCoroutine(
    private val presenter: ProfilePresenter,
    private val userId: String
) {
    suspend fun fetch(): List<ProfileItem>? = try {
        presenter.loadTicketItemsSuspend(userId)
    } catch (e: Exception) {
        null
    }
}
