/*
 * Maps any user result to the retry intent, ignoring its contents.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.user.models.UserResult

internal object UserResultToRetry : (UserResult) -> SearchIntent.Retry {
    override fun invoke(it: UserResult) = SearchIntent.Retry
}
