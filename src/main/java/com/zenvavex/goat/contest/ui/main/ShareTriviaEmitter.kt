/*
 * Pushes a share event onto the view model's event subject when trivia data arrives, serving as
 * the side-effect step of the share-trivia stream.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.Event as ContestEvent
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

internal class ShareTriviaEmitter(
    private val viewModel: BlackFridayViewModel,
    private val shareTrivia: ContestIntent.ShareTrivia
) : (ContestTriviaEntity) -> Unit {
    /**
     * The entity argument is ignored. Every event field comes from the ShareTrivia intent captured
     * at construction, so one identical event fires per item received.
     */
    override fun invoke(entity: ContestTriviaEntity) {
        viewModel.eventSubject.onNext(
            ContestEvent.ShareTrivia(
                shareTrivia.triviaId,
                shareTrivia.imageShareAssetUrl,
                shareTrivia.videoShareAssetUrl,
                shareTrivia.shareText,
                shareTrivia.shareLink
            )
        )
    }
}
