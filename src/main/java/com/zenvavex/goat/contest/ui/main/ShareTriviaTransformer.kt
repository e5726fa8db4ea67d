/*
 * Builds the stream for a share-trivia intent. It loads contest trivia from the view model's
 * repository, sends the share event, then yields NoOp.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent
import io.reactivex.ObservableSource

internal class ShareTriviaTransformer(private val viewModel: BlackFridayViewModel) :
    (ContestIntent.ShareTrivia) -> ObservableSource<out ContestIntent.NoOp> {
    override fun invoke(shareTrivia: ContestIntent.ShareTrivia): ObservableSource<out ContestIntent.NoOp> {
        // doOnNext runs before map, so the event is sent before NoOp passes on. If the source
        // delivers nothing, no event is sent.
        return viewModel.triviaRepository.getContestTrivia()
            .toObservable()
            .doOnNext(ShareTriviaEmitter(viewModel, shareTrivia))
            .map(ShareTriviaResultMapper)
    }
}
