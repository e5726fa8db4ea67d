package com.nortevan.contest.socialgame

/**
 * The presenters' view of the social game backend, over the network repository.
 */
class SocialGameRepositoryImpl(
    private val socialGameRepository: SocialGameRepository,
) : SocialGameRepository2 {

    /**
     * Null when the backend has no eligible game (a missing id or asset list).
     */
    override suspend fun getLatestEligibleGame(): SocialGame? =
        socialGameRepository.getLatestEligibleGame().toGame()

    /**
     * Plays the game through the backend. The play answer carries no prize fields, so no prize
     * can be read from it and null is returned.
     */
    override suspend fun joinGame(gameId: String, skipGame: Boolean): Prize? {
        socialGameRepository.playGame(PlayGameRequest())
        return null
    }
}
