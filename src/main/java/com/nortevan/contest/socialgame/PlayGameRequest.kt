package com.nortevan.contest.socialgame

/**
 * Body of social_game/play-game. No caller builds one with fields yet, so it carries none.
 */
class PlayGameRequest
