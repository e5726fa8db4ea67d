package com.nortevan.contest.socialgame

/**
 * Answer of social_game/play-game. No caller reads a field of it, so it declares none.
 */
class PlayGameResponse
