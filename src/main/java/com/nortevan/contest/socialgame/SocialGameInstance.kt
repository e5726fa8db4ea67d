/*
 * Declares an empty singleton object with no members or state.
 */
package com.nortevan.contest.socialgame

object SocialGameInstance
