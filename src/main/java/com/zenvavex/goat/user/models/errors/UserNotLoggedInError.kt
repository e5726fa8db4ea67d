/*
 * One shared Throwable instance, created with no message or cause.
 */
package com.zenvavex.goat.user.models.errors

object UserNotLoggedInError : Throwable()
