/*
 * The calls a trivia display takes: show content, an error or loading.
 */
package com.zenvavex.goat.contest.trivia

import com.zenvavex.goat.repo.contest.model.Content

interface TriviaView {
    fun showTrivia(triviaResponse: Content)

    fun showError()

    fun showLoading()
}
