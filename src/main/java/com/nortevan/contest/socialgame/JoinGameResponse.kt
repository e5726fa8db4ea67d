package com.nortevan.contest.socialgame

/**
 * Answer of joining a social game. No caller reads a field of it, so it declares none.
 */
class JoinGameResponse
